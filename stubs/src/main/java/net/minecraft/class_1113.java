// Stand-in for Minecraft 1.21.1 net.minecraft.client.sound.SoundInstance (intermediary class_1113).
package net.minecraft;

public interface class_1113 {
	class_2960 method_4775();
	float method_4781();
	double method_4784();
	double method_4779();
	double method_4778();

	enum class_1114 { field_5476, field_5478 }
}
