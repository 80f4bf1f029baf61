// Stand-in for Minecraft 1.21.1 net.minecraft.inventory.DoubleInventory (intermediary class_1258).
package net.minecraft;

public class class_1258 implements class_1263 {
	final class_1263 first, second;
	public class_1258(class_1263 first, class_1263 second) { this.first = first; this.second = second; }
	public int method_5439() { return first.method_5439() + second.method_5439(); }
	public boolean method_5442() { return first.method_5442() && second.method_5442(); }
	private class_1263 of(int slot) { return slot >= first.method_5439() ? second : first; }
	private int at(int slot) { return slot >= first.method_5439() ? slot - first.method_5439() : slot; }
	public class_1799 method_5438(int slot) { return of(slot).method_5438(at(slot)); }
	public class_1799 method_5434(int slot, int amount) { return of(slot).method_5434(at(slot), amount); }
	public class_1799 method_5441(int slot) { return of(slot).method_5441(at(slot)); }
	public void method_5447(int slot, class_1799 stack) { of(slot).method_5447(at(slot), stack); }
	public int method_5444() { return first.method_5444(); }
	public void method_5431() { first.method_5431(); second.method_5431(); }
	public boolean method_5443(class_1657 player) { return first.method_5443(player) && second.method_5443(player); }
	public void method_5435(class_1657 player) { first.method_5435(player); second.method_5435(player); }
	public void method_5432(class_1657 player) { first.method_5432(player); second.method_5432(player); }
	public boolean method_5437(int slot, class_1799 stack) { return of(slot).method_5437(at(slot), stack); }
	public void method_5448() { first.method_5448(); second.method_5448(); }
}
