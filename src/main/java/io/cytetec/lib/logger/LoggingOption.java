package io.cytetec.lib.logger;

import io.cytetec.lib.commons.Checks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A Logging-Option that can be added to {@link iOgger}#write()
 */
public class LoggingOption
{
	private final List<String> tags = new ArrayList<>();
	private final HashMap<String, String> extra = new HashMap<>();
	/**
	 * Details and modul start empty, not null, so hasDetails and hasModul are false until set;
	 * neither may be set to null, because those checks call isEmpty.
	 */
	private String details = "";
	private String modul = "";

	/**
	 * Gets the List of the Tags
	 *
	 * @return tags
	 */
	public List<String> getTags()
	{
		// Returns the live list, so changes made by the caller change this option's tags.
		return tags;
	}

	/**
	 * These Tags were used for grouping the logged Messages
	 *
	 * @param tags Stored tags
	 * @return this for fluent interface
	 */
	public LoggingOption addTag(final String... tags)
	{
		// List.of rejects null elements, so a null tag throws NullPointerException; duplicates are
		// kept.
		this.tags.addAll(List.of(tags));
		return this;
	}

	/**
	 * These Tags were used for grouping the logged Messages<br>
	 * This Method clears the old tags!
	 *
	 * @param tags Stored tags
	 * @return this for fluent interface
	 */
	public LoggingOption setTag(final String... tags)
	{
		// The list is cleared before List.of checks the tags, so a null tag leaves the list empty.
		this.tags.clear();
		this.tags.addAll(List.of(tags));
		return this;
	}

	/**
	 * These Tags were used for grouping the logged Messages
	 *
	 * @param tags Stored tags
	 * @return this for fluent interface
	 */
	public LoggingOption removeTag(final String... tags)
	{
		// removeAll drops every occurrence of each given tag, not just the first one.
		this.tags.removeAll(List.of(tags));
		return this;
	}

	/**
	 * Used for good checking, if any tags were added
	 *
	 * @return true is the List isn't empty
	 */
	public boolean hasTags()
	{
		return !this.tags.isEmpty();
	}

	/**
	 * Used forc lear the tag List
	 *
	 * @return this for fluent interface
	 */
	public LoggingOption clearTags()
	{
		this.tags.clear();
		return this;
	}

	/**
	 * Gets the Additional Details about the current Logged Message
	 *
	 * @return Additional Details
	 */
	public String getDetails()
	{
		return this.details;
	}

	/**
	 * Sets the Additional Details about the current Logged Message
	 *
	 * @param details Additional Details
	 * @return this for fluent interface
	 */
	public LoggingOption setDetails(final String details)
	{
		this.details = details;
		return this;
	}

	/**
	 * This Method is used for checking, if any details were added
	 *
	 * @return true, if details were set
	 */
	public boolean hasDetails()
	{
		return !this.details.isEmpty();
	}

	/**
	 * This method get the current Modul
	 *
	 * @return Current Modul
	 */
	public String getModul()
	{
		return modul;
	}

	/**
	 * Sets the Modul, where the Error was brought by the Code
	 *
	 * @param modul current Modul
	 * @return this for fluent interface
	 */
	public LoggingOption setModul(final String modul)
	{
		this.modul = modul;
		return this;
	}

	/**
	 * This Method is used for checking, if the 'modul' variables has been set
	 *
	 * @return true, if Modul has been set
	 */
	public boolean hasModul()
	{
		return !this.modul.isEmpty();
	}

	/**
	 * Gets all Extra Information, e.g. Method Names
	 *
	 * @return HashMap with Extra Data
	 */
	public HashMap<String, String> getExtra()
	{
		// Returns the live map, so changes made by the caller change this option's extras.
		return extra;
	}

	/**
	 * Gets the Extra Information with the provided key
	 *
	 * @param key Providing Key
	 * @return Value
	 */
	public String getExtra(final String key)
	{
		// A missing key yields the empty string.
		return this.getExtra(Checks.nonnull("key", key), "");
	}

	/**
	 * Gets the Extra Information with the provided key
	 *
	 * @param key          Providing Key
	 * @param defaultValue Using for default
	 * @return Value
	 */
	public String getExtra(final String key, final String defaultValue)
	{
		// putExtra never stores null values, so defaultValue is returned only when the key is
		// absent.
		return this.extra.getOrDefault(Checks.nonnull("key", key), defaultValue);
	}

	/**
	 * Sets Extra Information
	 *
	 * @param key   Providing Key
	 * @param value Providing Value
	 * @return this for fluent interface
	 */
	public LoggingOption putExtra(final String key, final String value)
	{
		this.extra.put(Checks.nonnull("key", key), Checks.nonnull("value", value));
		return this;
	}

	/**
	 * Removes an Extra Information
	 *
	 * @param key Key to Value
	 * @return this for fluent interface
	 */
	public LoggingOption removeExtra(final String key)
	{
		this.extra.remove(Checks.nonnull("key", key));
		return this;
	}

	/**
	 * Used for good checking, if any extras were added
	 *
	 * @return true is the Map isn't empty
	 */
	public boolean hasExtras()
	{
		return !extra.isEmpty();
	}

	/**
	 * Used forc lear the extra Map
	 *
	 * @return this for fluent interface
	 */
	public LoggingOption clearExtras()
	{
		this.extra.clear();
		return this;
	}
}
