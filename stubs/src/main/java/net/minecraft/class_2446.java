// Stand-in for Minecraft 1.21.1 net.minecraft.data.server.recipe.RecipeProvider (intermediary class_2446).
package net.minecraft;

public abstract class class_2446 implements class_2405 {
	public abstract void method_10419(class_8790 exporter);

	public static class_175<?> method_10426(class_1935 item) {
		return new class_175<>();
	}
}
