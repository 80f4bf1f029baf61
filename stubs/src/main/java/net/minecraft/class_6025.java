// Stand-in for Minecraft 1.21.1 net.minecraft.entity.Tameable (intermediary class_6025).
package net.minecraft;

import java.util.UUID;

public interface class_6025 {
	UUID method_6139();

	class_1924 method_48926();

	default class_1309 method_35057() {
		UUID uuid = method_6139();
		return uuid == null ? null : method_48926().method_18470(uuid);
	}
}
