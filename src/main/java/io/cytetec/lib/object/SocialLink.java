/*
 * Parses one social link from a packet. handle and serviceId may be absent and become null, while
 * type is read with no default and is annotated not null.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import workbench.common.packet.Packet;

public class SocialLink {
    private final Client client;

    private final String handle, serviceId, type;

    public SocialLink(Client client, Packet p) {
        this.client = client;
        this.handle = p.getString("handle", null);
        this.serviceId = p.getString("serviceId", null);
        this.type = p.getString("type");
    }

    @Nullable
    public String getHandle() {
        return handle;
    }

    @Nullable
    public String getServiceId() {
        return serviceId;
    }

    @NotNull
    public String getType() {
        return type;
    }

    public Client getClient() {
        return client;
    }
}
