// Stand-in for Minecraft 1.21.1 net.minecraft.client.resource.DefaultClientResourcePackProvider (intermediary class_1065).
package net.minecraft;

public class class_1065 extends class_7678 {}
