/*
 * Builds the created webhook from the packet's nested webhook object; the event adds no fields of
 * its own.
 */
package io.cytetec.lib.events.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.commons.Webhook;

import workbench.common.packet.Packet;

public class WebhookCreatedEvent extends Webhook {

    public WebhookCreatedEvent(Client client, Packet data) {
        super(client, data.getPacket("webhook"));
    }
}
