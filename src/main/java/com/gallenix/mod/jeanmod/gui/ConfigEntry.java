/*
 * Typed settings rows, each reading and writing one value through a FieldAccess that supplies the
 * current value, a setter and a default. Each subclass replaces a null current value with its own
 * fallback and implements resetToDefault by writing the default back through the same accessor.
 * The int and double entries keep a min and max that set does not apply; min also serves as the
 * value returned when the stored one is null. ColorChannelEntry edits one byte inside a shared
 * packed int, so several entries with different shifts can point at the same color.
 */
package com.gallenix.mod.jeanmod.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public abstract class ConfigEntry {
    public static final int ROW_HEIGHT = 24;
    private final class_2561 label;
    protected ConfigEntry(class_2561 label) { this.label = label; }
    public class_2561 getLabel() { return label; }
    public abstract void resetToDefault();

    public static class BooleanEntry extends ConfigEntry {
        private final FieldAccess<Boolean> value;
        public BooleanEntry(class_2561 label, FieldAccess<Boolean> value) { super(label); this.value = value; }
        /**
         * A null value reads as false, and a null default resets the value to false.
         */
        public boolean get() { return Boolean.TRUE.equals(value.get()); }
        public void set(boolean v) { value.set(v); }
        @Override public void resetToDefault() { set(Boolean.TRUE.equals(value.getDefault())); }
    }

    public static class IntEntry extends ConfigEntry {
        private final FieldAccess<Integer> value;
        private final int min;
        private final int max;
        public IntEntry(class_2561 label, FieldAccess<Integer> value, int min, int max) {
            super(label);
            this.value = value;
            this.min = min;
            this.max = max;
        }
        public int get() { Integer v = value.get(); return v == null ? min : v; }
        public void set(int v) { value.set(v); }
        public int getMin() { return min; }
        public int getMax() { return max; }
        /**
         * A null default leaves the current value unchanged, unlike the string and boolean
         * entries, which write an empty or false value.
         */
        @Override public void resetToDefault() { Integer def = value.getDefault(); if (def != null) set(def); }
    }

    public static class DoubleEntry extends ConfigEntry {
        private final FieldAccess<Double> value;
        private final double min;
        private final double max;
        public DoubleEntry(class_2561 label, FieldAccess<Double> value, double min, double max) {
            super(label);
            this.value = value;
            this.min = min;
            this.max = max;
        }
        public double get() { Double v = value.get(); return v == null ? min : v; }
        public void set(double v) { value.set(v); }
        public double getMin() { return min; }
        public double getMax() { return max; }
        @Override public void resetToDefault() { Double def = value.getDefault(); if (def != null) set(def); }
    }

    public static class StringEntry extends ConfigEntry {
        private final FieldAccess<String> value;
        public StringEntry(class_2561 label, FieldAccess<String> value) { super(label); this.value = value; }
        public String get() { return value.get() == null ? "" : value.get(); }
        public void set(String v) { value.set(v); }
        @Override public void resetToDefault() { String def = value.getDefault(); set(def == null ? "" : def); }
    }

    public static class StringListEntry extends ConfigEntry {
        private final FieldAccess<List<String>> value;
        public StringListEntry(class_2561 label, FieldAccess<List<String>> value) { super(label); this.value = value; }
        /**
         * A null list reads as a new empty list, so toText then yields an empty string.
         */
        public List<String> get() { List<String> list = value.get(); return list == null ? new ArrayList<>() : list; }
        public void set(List<String> v) { value.set(v); }
        /**
         * Example: ["a", "b"] gives "a,b".
         */
        public String toText() { return String.join(",", get()); }
        /**
         * Splits on commas and newlines, trims each piece and drops empty ones; "a, b\n\nc,"
         * becomes ["a", "b", "c"].
         */
        public void fromText(String text) {
            List<String> list = new ArrayList<>();
            for (String part : text.split("[,\\n]")) { // \n for newlines
                String trimmed = part.trim();
                if (!trimmed.isEmpty()) list.add(trimmed);
            }
            set(list);
        }
        /**
         * The default is copied into a new list, so later edits to the value do not change the
         * default's list object.
         */
        @Override public void resetToDefault() { List<String> def = value.getDefault(); set(def == null ? new ArrayList<>() : new ArrayList<>(def)); }
    }

    public static class EnumEntry<T extends Enum<T>> extends ConfigEntry {
        private final FieldAccess<T> value;
        private final T[] constants;

        @SuppressWarnings("unchecked")
        public EnumEntry(class_2561 label, FieldAccess<T> value, Class<T> type) {
            super(label);
            this.value = value;
            this.constants = type.getEnumConstants();
        }
        /**
         * A null value reads as the first declared constant.
         */
        public T get() { T v = value.get(); return v == null ? constants[0] : v; }
        public void set(T v) { value.set(v); }
        /**
         * Steps to the next constant by ordinal and wraps: with three constants, ordinal 2 gives
         * (2 + 1) % 3 = 0.
         */
        public void cycle() { T current = get(); set(constants[(current.ordinal() + 1) % constants.length]); }
        @Override public void resetToDefault() { T def = value.getDefault(); if (def != null) set(def); }
    }

    /**
     * Edits one 8-bit channel of a packed color, located at the given bit shift.
     */
    public static class ColorChannelEntry extends ConfigEntry {
        private final FieldAccess<Integer> color;
        private final int shift;
        public ColorChannelEntry(class_2561 label, FieldAccess<Integer> color, int shift) {
            super(label);
            this.color = color;
            this.shift = shift;

        }
        /**
         * Example with shift 8 and color 0x11223344: 0x11223344 >> 8 = 0x112233, and masking with
         * 0xFF gives 0x33.
         */
        public int get() { Integer v = color.get(); return v == null ? 0 : (v >> shift) & 0xFF; }
        /**
         * Clears this channel's byte with a mask and ORs in the low 8 bits of v; with shift 8,
         * set(0x1AB) turns 0x11223344 into 0x1122AB44. A null color counts as 0.
         */
        public void set(int v) { Integer cur = color.get(); if (cur == null) cur = 0; int mask = 0xFF << shift; color.set((cur & ~mask) | ((v & 0xFF) << shift)); }
        /**
         * Copies only this channel's byte from the default, so the other channels keep their
         * current values; a null default changes nothing.
         */
        @Override public void resetToDefault() { Integer def = color.getDefault(); if (def == null) return; set((def >> shift) & 0xFF); }
    }

    /**
     * Entries accept null from get and getDefault and substitute their own fallbacks.
     */
    public interface FieldAccess<T> {
        T get();
        void set(T value);
        T getDefault();
    }
}
