/*
 * Holds an emote's id, name and url, each read once as a string from a packet in the constructor
 * and fixed after that.
 */
package io.cytetec.lib.object;

import workbench.common.packet.Packet;

public class Emote {

    private final String id;
    private final String name;
    private final String url;

    public Emote(final Packet p) {
        this.id = p.getString("id");
        this.name = p.getString("name");
        this.url = p.getString("url");
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getUrl() { return url; }
}
