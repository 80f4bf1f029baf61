// Stand-in for Brigadier com.mojang.brigadier.context.StringRange.
package com.mojang.brigadier.context;

public record StringRange(int getStart, int getEnd) {
	public static StringRange at(int pos) {
		return new StringRange(pos, pos);
	}
}
