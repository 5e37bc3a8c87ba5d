/*
 * Builds an Embed step by step: setters validate input through Checks and return this for
 * chaining, and build() passes the current values to Embed's protected constructor. String values
 * start as empty strings, which Embed.getData treats as unset. A builder can start from an
 * existing Embed or from another builder's copy() and is then edited independently, apart from the
 * Color and TimeDate instances they share.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.commons.TimeDate;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class EmbedBuilder {

    /**
     * Empty strings, not null, mark unset text here, though values copied from a parsed Embed may
     * be null.
     */
    private String title = "";
    private String description = "";
    private String url = "";
    private Color color = null;
    private String footerText = "";
    private String footerIcon = "";
    private TimeDate timestamp = null;
    private String thumbnail = "";
    private String image = "";
    private String authorName = "";
    private String authorUrl = "";
    private String authorIcon = "";
    private final List<Embed.Field> field = new ArrayList<>();

    public EmbedBuilder(){

    }
    public EmbedBuilder(Embed embed){
        // Some values from a parsed Embed, such as url or author fields, can be null, unlike this
        // builder's empty-string defaults.
        this(embed.getTitle(), embed.getDescription(), embed.getUrl(), embed.getColor(), embed.getFooterText(), embed.getFooterIcon(), embed.getThumbnail(), embed.getTimestamp(), embed.getImage(), embed.getAuthorIcon(), embed.getAuthorName(), embed.getAuthorUrl(), embed.getFields());
    }

    /**
     * Used by copy() and EmbedBuilder(Embed). The field list is copied, but Color and TimeDate
     * instances are shared.
     */
    private EmbedBuilder(String title, String description, String url, Color color, String footer_text, String footer_icon, String thumbnail, TimeDate timestamp, String image, String author_icon, String author_name, String author_url, List<Embed.Field> field) {
       this.title = title;
       this.description = description;
       this.url = url;
       this.color = color;
       this.footerText = footer_text;
       this.footerIcon = footer_icon;
       this.thumbnail = thumbnail;
       this.timestamp = timestamp;
       this.image = image;
       this.authorName = author_name;
       this.authorIcon = author_icon;
       this.authorUrl = author_url;
       this.field.addAll(field);
   }

    public String getTitle() {
        return title;
    }

    public EmbedBuilder setTitle(String title) {
        // Limits are passed to Checks.length per field: 256 for title and author name, 2048 for
        // description and footer text, 1024 for urls and icons.
        this.title = Checks.length("title", title, 256);
        return this;
    }

    public String getDescription() {
        return description;
    }

    public EmbedBuilder setDescription(String description) {
        this.description = Checks.length("description", description, 2048);
        return this;
    }
    public EmbedBuilder setDescription(Function<MarkdownBuilder, MarkdownBuilder> description){
        // The lambda receives a fresh MarkdownBuilder, and the string from its get() is
        // length-checked like plain text.
        this.description = Checks.length("description", description.apply(new MarkdownBuilder()).get(), 2048);
        return this;
    }

    public String getUrl() {
        return url;
    }

    /**
     * @param url
     * <br><b>Note:</b> If url is empty then we will set the url to empty
     */
    public EmbedBuilder setUrl(String url) {
        // An empty url skips Checks.url so the value can be cleared, which getData then treats as
        // unset.
        if(url.isEmpty()){
            this.url = "";
        } else {
            this.url = Checks.url("url", url, 1024);
        }
        return this;
    }
    public Color getColor() {
        return color;
    }

    /**
     *
     * @param color - RGB value (0 to 16777215)
     */
    public EmbedBuilder setColor(int color) {
        // 16777215 is 0xFFFFFF, the largest 24-bit RGB value, so the value fits without an alpha
        // byte.
        this.color = new Color(Checks.range("color", 0, 16777215, color));
        return this;
    }

    /**
     *
     * @param hexadecimal - Hexadecimal (Ignores Prefix #)
     */
    public EmbedBuilder setColor(String hexadecimal) {
        Checks.match("hexadecimal","^#?[0-9a-fA-F]{6}$", hexadecimal, "String is not Hexadecimal");

        if(hexadecimal.startsWith("#")){
            hexadecimal = hexadecimal.substring(1);
        }
        // Each pair of hex digits is one channel: "#1E90FF" gives red 30, green 144, blue 255.
        color = new Color(
                Integer.valueOf( hexadecimal.substring( 0, 2 ), 16 ),
                Integer.valueOf( hexadecimal.substring( 2, 4 ), 16 ),
                Integer.valueOf( hexadecimal.substring( 4, 6 ), 16 ) );

        return this;
    }

    /**
     * @param color - The color of the embed, or null to clear it
     */
    public EmbedBuilder setColor(Color color) {
        if(color == null) this.color = null;
        else this.color = new Color(color.getRGB() & 0xFFFFFF);
        return this;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public EmbedBuilder setThumbnail(String thumbnail) {
        this.thumbnail = Checks.url("thumbnail", thumbnail, 1024);
        return this;
    }
    public String getImage() {
        return image;
    }
    public EmbedBuilder setImage(String image) {
        this.image = Checks.url("image", image, 1024);
        return this;
    }
    public TimeDate getTimestamp() {
        return timestamp;
    }
    public EmbedBuilder setTimestamp(TimeDate timestamp) {
        this.timestamp = timestamp;
        return this;
    }
    public EmbedBuilder setTimestamp(long timestamp) {
        this.timestamp = new TimeDate(timestamp);
        return this;
    }
    public EmbedBuilder setTimestamp() {
        this.timestamp = new TimeDate();
        return this;
    }
    public EmbedBuilder setAuthor(Member member) {
        Checks.nonnull("member", member);
        // Sets name and icon from the member; authorUrl keeps its previous value.
        this.authorName = member.getName();
        this.authorIcon = member.getAvatar();
        return this;
    }
    public EmbedBuilder setAuthor(String name, String icon) {
        this.authorName = Checks.length("name", name, 256);
        // These two- and three-argument overloads check icon and url only by length, while
        // setAuthorIcon and setAuthorUrl use Checks.url.
        this.authorIcon = Checks.length("icon", icon, 1024);
        return this;
    }
    public EmbedBuilder setAuthor(String name, String icon, String url) {
        this.authorName = Checks.length("name", name, 256);
        this.authorIcon = Checks.length("icon", icon, 1024);
        this.authorUrl = Checks.length("url", url, 1024);
        return this;
    }
    public String getAuthorName() {
        return authorName;
    }

    public EmbedBuilder setAuthorName(String name) {
        this.authorName = Checks.length("name", name, 256);
        return this;
    }
    public String getAuthorIcon() {
        return authorIcon;
    }
    public EmbedBuilder setAuthorIcon(String icon) {
        this.authorIcon = Checks.url("icon", icon, 1024);
        return this;
    }
    public String getAuthorUrl() {
        return authorUrl;
    }
    public EmbedBuilder setAuthorUrl(String url) {
        this.authorUrl = Checks.url("url", url, 1024);
        return this;
    }
    public EmbedBuilder setFooter(String text, String icon) {
        this.footerText = Checks.length("text", text, 2048);
        // A null icon becomes an empty string, so getData leaves icon_url out of the footer.
        if(icon == null) this.footerIcon = "";
        else this.footerIcon = Checks.length("icon", icon, 1024);
        return this;
    }
    public String getFooterText() {
        return footerText;
    }
    public EmbedBuilder setFooterText(String text) {
        // Unlike setFooter, this and setFooterIcon store the value without any check.
        this.footerText = text;
        return this;
    }
    public String getFooterIcon() {
        return footerIcon;
    }
    public EmbedBuilder setFooterIcon(String icon) {
        this.footerIcon = icon;
        return this;
    }
    public List<Embed.Field> getFields() {
        // Returns the live list, so changes made through it change this builder's fields.
        return field;
    }
    public Embed.Field getField(int index) {
        return field.get(index);
    }
    public EmbedBuilder addField(String title, String value, boolean inline) {
        this.field.add(new Embed.Field(title, value, inline));
        return this;
    }

    public EmbedBuilder addBlankField(boolean inline)
    {
        // Name and value get the same one-character string, so neither is empty.
        this.field.add(new Embed.Field("\u1CBC","\u1CBC", inline));
        return this;
    }
    public EmbedBuilder removeField(int index) {
        this.field.remove(index);
        return this;
    }
    public EmbedBuilder removeField(String title)
    {
        // Removes every field with a matching title, not just the first one.
        this.field.removeIf(x -> x.title().equals(title));
        return this;
    }

    public EmbedBuilder clearFields(){
        this.field.clear();
        return this;
    }
    public EmbedBuilder copy(){
        // The new builder's constructor copies the field list, so adding or removing fields on
        // either builder leaves the other unchanged.
        return new EmbedBuilder(title, description, url, color, footerText, footerIcon, thumbnail, timestamp, image, authorIcon, authorName, authorUrl, field);
    }

    public Embed build(){
        // Embed's constructor copies the field list, so later builder changes do not reach an
        // embed that has already been built.
        return new Embed(title, description, url, color, footerText, footerIcon, thumbnail, timestamp, image, authorIcon, authorName, authorUrl, field);
    }
}
