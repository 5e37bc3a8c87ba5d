/*
 * Builds a text message by appending markup pieces to one shared StringBuilder through chained
 * calls, each of which returns the same builder. Nested content goes through the function
 * overloads: each one fills a fresh builder and appends that builder's get() result, so inner
 * output is whitespace-trimmed before it joins the outer text. Only the as methods that take a
 * String run escape. get() or get(int) reads the final text, and the static helpers handle
 * escaping, shortening, line limiting and hex colours.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.enums.CodeBlockLanguages;
import io.cytetec.lib.object.channel.Channel;

import java.awt.Color;
import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.Collectors;

public class MarkdownBuilder {

	/**
	 * Holds everything appended so far and is never cleared, so one builder produces one growing
	 * message.
	 */
	private final StringBuilder sb = new StringBuilder();
	
	public MarkdownBuilder() { }

	public MarkdownBuilder a(String value) {
		sb.append(value);
		return this;
	}

	public MarkdownBuilder a(String value, Function<String, String> replace) {
		sb.append(replace.apply(value));
		return this;
	}

	/**
	 * The function receives an empty builder, and the get() of the builder it returns is appended;
	 * an exception thrown inside is caught and nothing is appended for that piece.
	 */
	public MarkdownBuilder a(Function<MarkdownBuilder, MarkdownBuilder> text) {
		try {
			sb.append(text.apply(new MarkdownBuilder()).get());
		} catch (Exception e) { }
		return this;
	}

	public MarkdownBuilder as(String value) {
		sb.append(escape(value));
		return this;
	}

	/**
	 * Escaping happens after cutting, so an escape sequence is never split. Because escaping
	 * lengthens text, the raw cut shrinks by one on each pass until the escaped result fits. For
	 * "a*b*c" with length 6 and over true, cuts of 6 and 5 give "a\*b\*c" (7 chars), cuts of 4 and
	 * 3 give longer text ending in "...", and a cut of 2 gives "a\*..." (6 chars), which is
	 * appended.
	 */
	public MarkdownBuilder as(String value, int length, boolean over) {
		int trim = 0;
		boolean shortening = true;
		// shorten the raw text until the escaped result fits into length
		while(shortening) {
			String text = escape(trim(value, length-trim, over));
			if(text.length() <= length) {
				shortening = false;
				sb.append(text);
			} else {
				trim++;
			}
		}
		return this;
	}

	/**
	 * Like a(Function), this appends the nested output as returned; no escaping is applied to it
	 * here.
	 */
	public MarkdownBuilder as(Function<MarkdownBuilder, MarkdownBuilder> text) {
		try {
			sb.append(text.apply(new MarkdownBuilder()).get());
		} catch (Exception e) { }
		return this;
	}

	public MarkdownBuilder newLine() {
		sb.append("\n");
		return this;
	}

	public MarkdownBuilder newLine(int lines) {
		sb.append("\n".repeat(lines));
		return this;
	}

	public MarkdownBuilder when(boolean logik, String text) {
		if(logik) {
			sb.append(text);
		}
		return this;
	}

	/**
	 * The function runs only when the condition holds, so a false condition appends nothing and
	 * skips the work.
	 */
	public MarkdownBuilder when(boolean logik, Function<MarkdownBuilder, MarkdownBuilder> text) {
		if(logik) {
			try {
				sb.append(text.apply(new MarkdownBuilder()).get());
			} catch (Exception e) { }
		}
		return this;
	}

	public MarkdownBuilder or(boolean logik, String yes, String no) {
		sb.append(logik ? yes : no);
		return this;
	}

	/**
	 * Only the chosen function is applied; unlike the other function overloads there is no try
	 * block, so its exceptions reach the caller.
	 */
	public MarkdownBuilder or(boolean logik, Function<MarkdownBuilder, MarkdownBuilder> yes, Function<MarkdownBuilder, MarkdownBuilder> no) {
		sb.append(logik ? yes.apply(new MarkdownBuilder()).get() : no.apply(new MarkdownBuilder()).get());
		return this;
	}

	public MarkdownBuilder role(Role role) {
		return role(role.getId());
	}
	
	public MarkdownBuilder role(String role) {
		// role, user and channel write the id after the prefix "<@&", "<@" or "<#" and close it
		// with ">"; the object overloads only pass on getId().
		sb.append("<@&").append(role).append(">");
		return this;
	}

	public MarkdownBuilder user(User user) {
		return user(user.getId());
	}

	public MarkdownBuilder user(String user) {
		sb.append("<@").append(user).append(">");
		return this;
	}

	public MarkdownBuilder channel(Channel channel) {
		return channel(channel.getId());
	}

	public MarkdownBuilder channel(String channel) {
		sb.append("<#").append(channel).append(">");
		return this;
	}

	@Deprecated
	public MarkdownBuilder emote(String emoji) {
		return this;
	}

	public MarkdownBuilder bold(String text) {
		sb.append("**").append(text).append("**");
		return this;
	}

	public MarkdownBuilder italic(String text) {
		sb.append("*").append(text).append("*");
		return this;
	}

	public MarkdownBuilder spoiler(String text) {
		sb.append("||").append(text).append("||");
		return this;
	}

	public MarkdownBuilder h1(String header) {
		sb.append("# ").append(header).append("\n");
		return this;
	}

	public MarkdownBuilder h2(String header) {
		sb.append("## ").append(header).append("\n");
		return this;
	}

	public MarkdownBuilder link(String text, String link) {
		sb.append("[").append(text).append("](").append(link).append(")");
		return this;
	}

	public MarkdownBuilder image(String image) {
		sb.append("![](").append(image).append(")");
		return this;
	}

	public MarkdownBuilder image(String image, String description) {
		sb.append("![").append(description).append("](").append(image).append(")");
		return this;
	}

	/**
	 * Each item begins with a newline rather than ending with one, so the list starts on a fresh
	 * line after earlier text; at the very start of the builder, get() trims that newline away.
	 */
	public MarkdownBuilder dotList(String[] list) {
		for(String s : list) {
			sb.append("\n* ").append(s);
		}
		return this;
	}
	
	public MarkdownBuilder numberList(String[] list) {
		// Numbering starts at 1 and follows array order, e.g. {"x","y"} appends "\n1. x\n2. y".
		int i = 1;
		for(String s : list) {
			sb.append("\n").append(i).append(". ").append(s);
			i++;
		}
		return this;
	}
	
	public MarkdownBuilder blockquote(String text) {
		// Each newline inside the text gets "> " after it, so every line of a multi-line text
		// stays quoted.
		sb.append("> ").append(text.replace("\n", "\n> "));
		return this;
	}
	
	public MarkdownBuilder horizontalRule() {
		sb.append("---");
		return this;
	}
	
	public MarkdownBuilder code(String code) {
		// Only backticks are escaped, with a backslash, so the span is not closed early; other
		// characters are left as given.
		sb.append("`").append(code.replace("`", "\\`")).append("`");
		return this;
	}
	
	public MarkdownBuilder codeBlock(String code) {
		sb.append("```").append(code.replace("`", "\\`")).append("```");
		return this;
	}
	
	public MarkdownBuilder codeBlock(CodeBlockLanguages language, String code) {
		// The enum constant's name() goes right after the opening fence, followed by a newline; no
		// newline is added before the closing fence.
		sb.append("```").append(language.name()).append("\n").append(code.replace("`", "\\`")).append("```");
		return this;
	}
	
	public String get() {
		// Leading and trailing whitespace, including newlines from newLine or the list methods, is
		// dropped from the returned text, while the buffer itself keeps it.
		return sb.toString().trim();
	}
	
	public String get(int maxSize) {
		// The whitespace-trimmed text is shortened with over false, so the result, including
		// "...", is at most maxSize characters.
		return trim(sb.toString().trim(), maxSize, false);
	}
	
	public int length() {
		// Counts the raw buffer before get() trims it, so this can exceed get().length().
		return sb.length();
	}

	public static Color hex2Rgb(String hexadecimal) {
		// Accepts exactly six hex digits with an optional leading "#"; for example "#ff8000" gives
		// red 255, green 128, blue 0.
		if(hexadecimal.matches("^#?[0-9a-fA-F]{6}$")) {
			if(hexadecimal.startsWith("#")) {
				hexadecimal = hexadecimal.substring(1);
			}
			return new Color(
				    Integer.valueOf(hexadecimal.substring( 0, 2 ), 16),
				    Integer.valueOf(hexadecimal.substring( 2, 4 ), 16),
				    Integer.valueOf(hexadecimal.substring( 4, 6 ), 16));
		}
		// Any other input, including three-digit shorthand, yields Color(0), which is black.
		return new Color(0);
	}
	
	public static boolean isColor(String color) {
		return color.matches("^#?[0-9a-fA-F]{6}$");
	}

	public static String escape(String text) {
		// The backslash is replaced first so that the backslashes added by the later replacements
		// are not doubled again.
		return text.replace("\\", "\\\\")
				.replace("`", "\\`")
				.replace("*", "\\*")
				.replace("~", "\\~")
				.replace("_", "\\_")
				.replace(">", "\\>")
				.replace("|", "\\|")
				.replace("[", "\\[")
				.replace(":", "\\:")
				.replace("#", "\\#")
				.replace("@", "\\@");
	}

	public static String trim(String text, int length, boolean over) {
		if(text.length() <= length) {
			return text;
		}
		// With over false the "..." fits inside length, so "abcdefgh" with 5 gives "ab..."; with
		// over true the kept part is the full length and the result is three characters longer,
		// "abcde...".
		return text.substring(0, over ? length : length - 3)+"...";
	}

	public static String limitLines(String text, int maxLines) {
		String[] lines = text.lines().toArray(String[]::new);
		StringBuilder sb = new StringBuilder();
		// Each kept line gets a trailing "\n"; for "a\nb\nc\nd" with maxLines 2 the result is
		// "a\nb\nc d".
		for(int i = 0; i < maxLines && i < lines.length; i++) {
			sb.append(lines[i]).append("\n");
		}
		// remaining lines are joined into the last one
		if(maxLines < lines.length) {
			sb.append(Arrays.stream(lines).skip(maxLines).collect(Collectors.joining(" ")));
		}
		return sb.toString();
	}
}
