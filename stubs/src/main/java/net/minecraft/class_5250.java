// Stand-in for Minecraft 1.21.1 net.minecraft.text.MutableText (intermediary class_5250).
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class class_5250 implements class_2561 {
	private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");
	final String literal;
	final String key;
	final Object[] args;
	private final List<class_2561> field_39006 = new ArrayList<>();
	private class_2583 field_39007 = class_2583.field_24360;

	class_5250(String literal, String key, Object[] args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	public class_2583 method_10866() {
		return field_39007;
	}

	public List<class_2561> method_10855() {
		return field_39006;
	}

	public class_5250 method_27662() {
		return new class_5250(literal, key, args);
	}

	public String contentString() {
		if (key == null) return literal;
		String fmt = class_2477.method_10517().method_48307(key);
		StringBuilder b = new StringBuilder();
		Matcher m = ARG.matcher(fmt);
		int last = 0, next = 0;
		while (m.find()) {
			b.append(fmt, last, m.start());
			last = m.end();
			if ("%".equals(m.group(2))) b.append('%');
			else if ("s".equals(m.group(2)) || "d".equals(m.group(2))) {
				int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
				// An argument index outside args appends nothing here, whereas Minecraft treats it
				// as a format error and shows the untranslated template instead.
				if (i >= 0 && i < args.length) b.append(args[i] instanceof class_2561 t ? t.getString() : String.valueOf(args[i]));
			} else return fmt;
		}
		return b.append(fmt.substring(last)).toString();
	}

	public String getString() {
		StringBuilder b = new StringBuilder(contentString());
		for (class_2561 s : field_39006) b.append(s.getString());
		return b.toString();
	}

	public class_5250 method_10862(class_2583 style) {
		this.field_39007 = style;
		return this;
	}

	public class_5250 method_27694(UnaryOperator<class_2583> op) {
		return method_10862(op.apply(field_39007));
	}

	public class_5250 method_27696(class_2583 style) {
		return method_10862(field_39007.method_27702(style));
	}

	public class_5250 method_27692(class_124 f) {
		return method_10862(field_39007.method_27706(f));
	}

	public class_5250 method_27695(class_124... fs) {
		return method_10862(field_39007.method_27705(fs));
	}

	public class_5250 method_10852(class_2561 t) {
		field_39006.add(t);
		return this;
	}

	public class_5250 method_27693(String s) {
		return method_10852(class_2561.method_43470(s));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_5250 t && Objects.equals(t.literal, literal) && Objects.equals(t.key, key) && Arrays.equals(t.args, args) && t.field_39007.equals(field_39007) && t.field_39006.equals(field_39006);
	}

	@Override
	public int hashCode() {
		return Objects.hash(literal, key, field_39007, field_39006);
	}

	@Override
	public String toString() {
		return getString();
	}
}
