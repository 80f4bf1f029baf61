// Stand-in for Minecraft 1.21.1 net.minecraft.server.PlayerManager (intermediary class_3324).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_3324 {
	private final List<class_3222> players = new ArrayList<>();

	public void add(class_3222 player) {
		players.add(player);
	}

	public List<class_3222> method_14571() {
		return players;
	}

	public class_3222 method_14566(String name) {
		for (class_3222 player : players) {
			if (player.method_5477().getString().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public class_3222 method_14602(UUID uuid) {
		for (class_3222 player : players) {
			if (player.method_5667().equals(uuid)) {
				return player;
			}
		}
		return null;
	}
}
