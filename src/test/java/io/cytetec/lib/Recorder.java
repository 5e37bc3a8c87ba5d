package io.cytetec.lib;

import io.cytetec.lib.action.channel.GetChannelAction;
import io.cytetec.lib.events.EventListener;
import io.cytetec.lib.object.channel.Channel;
import workbench.common.packet.Packet;

import java.lang.reflect.Proxy;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Test support: a connected bot client whose listener keeps every event it gets, in order; an
 * event the library does not know is kept as its name and data.
 */
public final class Recorder {
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    public final Client client;

    public Recorder() {
        try {
            client = TestPlatform.connect((EventListener) Proxy.newProxyInstance(EventListener.class.getClassLoader(), new Class<?>[]{EventListener.class},
                    (proxy, method, args) -> {
                        if (method.getDeclaringClass() == Object.class) return method.invoke(events, args);
                        events.add(args.length == 1 ? args[0] : args);
                        return null;
                    }));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next event of the type, passing over the others. */
    public <T> T next(Class<T> type) throws InterruptedException {
        for (Object event; (event = events.poll(5, TimeUnit.SECONDS)) != null; ) {
            if (type.isInstance(event)) return type.cast(event);
        }
        throw new AssertionError("No " + type.getSimpleName());
    }

    /** The data of the next event of this name that the library does not know. */
    public Packet next(String name) throws InterruptedException {
        while (true) {
            Object[] event = next(Object[].class);
            if (event[0].equals(name)) return (Packet) event[1];
        }
    }

    /** The seed channel of the type. */
    public Channel channel(String type) {
        return new GetChannelAction(client, TestPlatform.channel(type)).complete();
    }
}
