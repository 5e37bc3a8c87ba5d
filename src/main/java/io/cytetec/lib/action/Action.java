package io.cytetec.lib.action;

import io.cytetec.lib.Client;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.CacheAction;

import java.time.Duration;
import java.time.Instant;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.annotation.CheckReturnValue;

import workbench.common.packet.Packet;

/**
 * C is the concrete subclass, so the fluent setters return it without a cast at the call site.
 */
public abstract class Action<R, C extends Action<R, C>> {
    protected final Client client;
    private CacheAction cache = CacheAction.Policy;
    /**
     * The default deadline is one Julian year ahead: 365.25 × 86400 = 31,557,600 seconds.
     */
    private long deadline = Instant.now().plusSeconds(31557600L).getEpochSecond();
    private Duration delay;

    protected Action(Client client){
        this.client = Checks.nonnull("client", client);
    }


    /**
     * Called on every submit, so each submission builds a fresh request.
     */
    protected abstract RestAction<R> preparing();

    /**
     * Returning null suits actions with no result. Subclasses override this to build R from the
     * response.
     */
    protected R convertToResult(Packet data){ return null; }

    public CacheAction getCache() {
        return cache;
    }

    public C setCache(CacheAction cache) {
        this.cache = Checks.nonnull("CacheAction", cache);
        return (C) this;
    }

    public long getDeadline() {
        return deadline;
    }

    public C setDeadline(Duration duration) {
        // Stored as an absolute epoch second. For example, now = 1000 with 30 s gives 1030, so the
        // clock starts at this call, not at submit.
        this.deadline = Instant.now().getEpochSecond() + duration.getSeconds();
        return (C) this;
    }

    public Duration getDelay() {
        return delay;
    }

    public C setDelay(Duration delay) {
        this.delay = delay;
        return (C) this;
    }

    public void queue(){
        queue(null, null);
    }

    public void queue(Consumer<R> success){
        queue(success, null);
    }

    /**
     * A failure reaches the failure consumer with its cause, or the bug tracker when there is none.
     */
    public void queue(Consumer<R> success, Consumer<Exception> failure){
        submit().whenComplete((x, e) -> {
            if(e != null) {
                Exception cause = (Exception) (e instanceof CompletionException ? e.getCause() : e);
                if(failure != null) failure.accept(cause);
                else client.getLogger().getBugTracker().action(cause);
                return;
            }
            if(success != null) success.accept(x);
        });
    }

    public R complete(){
        try {
            return submit().join();
        } catch (CompletionException e){
            // Unwraps so callers see the exception raised during the request, not the future's
            // wrapper; a checked cause (a timeout) stays wrapped.
            if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw e;
        }
    }


    @CheckReturnValue
    public CompletableFuture<R> submit(){
        RestAction<R> action = preparing();
        // Nothing to send: completes with null.
        if(action == null) return CompletableFuture.completedFuture(null);
        // Set before the call is scheduled, because execute reads the converter when the response
        // arrives.
        action.setResponseConverter(this::convertToResult).setCache(cache);
        // With a delay, the request is sent once it has passed.
        CompletableFuture<R> cf = delay == null ? client.getRestManager().callRestAction(action)
                : CompletableFuture.runAsync(() -> {}, CompletableFuture.delayedExecutor(delay.toMillis(), TimeUnit.MILLISECONDS))
                        .thenCompose(x -> client.getRestManager().callRestAction(action));
        // deadline is an epoch second, so the timeout is the time left until it
        if(deadline != 0L) cf.orTimeout(deadline - Instant.now().getEpochSecond(), TimeUnit.SECONDS);
        return cf;
    }
}
