/*
 * Represents an embed in two directions. The packet constructor parses a received embed,
 * flattening nested author, footer, image and thumbnail objects into plain fields and reading
 * color as an int. The protected constructor takes values from EmbedBuilder.build, and getData
 * serialises them back into the nested packet shape, leaving out keys whose values are unset.
 * Fields are kept as Field records in insertion order.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.commons.TimeDate;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

public class Embed {
    private final String title;
    private final String description;
    private final String url;
    private final Color color;
    private final String thumbnail;
    private final String image;
    private final TimeDate timestamp;
    private final String author_name;
    private final String author_url;
    private final String author_icon;
    private final String footer_text;
    private final String footer_icon;
    /**
     * Owned by this embed: both constructors copy entries into it, and getFields hands out copies.
     */
    private final List<Field> field = new ArrayList<>();
    public Embed(Packet p){
        this.title = p.getString("title");
        this.description = p.getString("description");
        this.url = p.getString("url", null);
        // color is a packed 0xRRGGBB int; a missing key leaves it null so getData omits it.
        this.color = p.has("color") ? new Color(p.getInt("color")) : null;
        this.timestamp = p.has("timestamp") ? new TimeDate(p.getString("timestamp")) : null;
        // Image and thumbnail are kept only when their nested object has a url key; any other
        // nested keys are dropped.
        this.image = p.has("image") && p.getPacket("image").has("url") ? p.getPacket("image").getString("url") : null;
        this.thumbnail = p.has("thumbnail") && p.getPacket("thumbnail").has("url") ? p.getPacket("thumbnail").getString("url") : null;

        if(p.has("author")){
            Packet author = p.getPacket("author");
            this.author_name = author.getString("name", null);
            this.author_url = author.getString("url", null);
            this.author_icon = author.getString("icon_url", null);
        } else {
            this.author_name = null;
            this.author_url = null;
            this.author_icon = null;
        }

        if (p.has("footer")){
            Packet footer = p.getPacket("footer");
            // Within a footer, text is read without a default while icon_url falls back to null.
            this.footer_text = footer.getString("text");
            this.footer_icon = footer.getString("icon_url", null);
        } else {
            this.footer_text = null;
            this.footer_icon = null;
        }

        if(p.has("fields")){
            for(var fieldData : p.getList(Packet.class, "fields"))
            {
                // Each entry's name key becomes the Field title.
                this.field.add(new Field(fieldData.getString("name"), fieldData.getString("value"), fieldData.getBoolean("inline")));
            }
        }
    }

    /**
     * Argument order must match EmbedBuilder.build's call exactly; most parameters are Strings, so
     * a swap would compile but put values in the wrong fields.
     */
    protected Embed(String title , String description, String url, Color color, String footer_text, String footer_icon, String thumbnail, TimeDate timestamp, String image, String author_icon, String author_name, String author_url, List<Field> field) {
        this.title = title;
        this.description = description;
        this.url = url;
        this.color = color;
        this.footer_text = footer_text;
        this.footer_icon = footer_icon;
        this.thumbnail = thumbnail;
        this.timestamp = timestamp;
        this.image = image;
        this.author_name = author_name;
        this.author_icon = author_icon;
        this.author_url = author_url;
        this.field.addAll(field);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
    public Color getColor() {
        return color;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getImage() {
        return image;
    }

    public TimeDate getTimestamp() {
        return timestamp;
    }

    public String getAuthorName() {
        return author_name;
    }

    public String getAuthorIcon() {
        return author_icon;
    }

    public String getAuthorUrl() {
        return author_url;
    }

    public String getFooterText() {
        return footer_text;
    }

    public String getFooterIcon() {
        return footer_icon;
    }

    public List<Field> getFields() {
        // Returns an unmodifiable copy, so callers cannot alter this embed's fields.
        return List.copyOf(field);
    }


    /**
     * Serialises the embed; an empty or null string means "unset" and that key is omitted.
     */
    public Packet getData(){
        Packet p = new Packet();
        if(!title.isEmpty()) p.put("title", title);
        if(!description.isEmpty()) p.put("description", description);
        if(set(url)) p.put("url", url);
        // getRGB puts alpha in the top byte; the mask keeps the 24-bit RGB part, e.g. opaque red
        // 0xFFFF0000 becomes 0xFF0000 (16711680).
        if(color != null) p.put("color", color.getRGB() & 0xFFFFFF);
        if(set(image)) p.put("image", new Packet().put("url", image));
        if(set(thumbnail)) p.put("thumbnail", new Packet().put("url", thumbnail));
        if(timestamp != null) p.put("timestamp", timestamp.getISO8601());
        // The author object is written only when a name is set; without one, icon and url are
        // dropped too. The footer below follows the same rule with its text.
        if(set(author_name)){
            Packet author = new Packet().put("name", author_name);
            if(set(author_icon)) author.put("icon_url", author_icon);
            if(set(author_url)) author.put("url", author_url);
            p.put("author", author);
        }
        if(set(footer_text)){
            Packet footer = new Packet().put("text", footer_text);
            if(set(footer_icon)) footer.put("icon_url", footer_icon);
            p.put("footer", footer);
        }
        List<Packet> fields = new ArrayList<>();
        field.forEach(x ->{
            fields.add(new Packet().put("name", x.title).put("value", x.value).put("inline", x.inline));
        });
        // An embed without fields gets no fields key rather than an empty array.
        if(!fields.isEmpty()) p.put("fields", fields);
        return p;
    }
    private static boolean set(String s) {
        return s != null && !s.isEmpty();
    }
    /**
     * title is written as the packet's name key by getData.
     */
    public record Field(String title, String value, boolean inline) {}

}
