// Stand-in for Minecraft 1.21.1 net.minecraft.entity.damage.DamageSources (intermediary class_8109).
package net.minecraft;

public class class_8109 {
	private final class_1282 generic = method_48795(key("generic"), "generic"), magic = method_48795(key("magic"), "magic"), wither = method_48795(key("wither"), "wither"), fall = method_48795(class_8111.field_42345, "fall");

	/**
	 * The registry manager is ignored; each source gets a fresh type with exhaustion 0.1, not the
	 * registered damage type.
	 */
	public class_8109(class_5455 registryManager) {}

	private static class_5321<class_8110> key(String id) { return class_8111.of(id); }
	private class_1282 method_48795(class_5321<class_8110> key, String msg) { return method_48797(key, msg, null, null); }
	private class_1282 method_48797(class_5321<class_8110> key, String msg, class_1297 source, class_1297 attacker) {
		return new class_1282(new class_6880.class_6883<>(key, new class_8110(msg, 0.1f)), source, attacker);
	}

	public class_1282 method_48830() { return generic; }
	public class_1282 method_48831() { return magic; }
	public class_1282 method_48832() { return wither; }
	public class_1282 method_48812(class_1309 attacker) { return method_48797(key("mob_attack"), "mob", attacker, attacker); }
	public class_1282 method_48802(class_1657 attacker) { return method_48797(key("player_attack"), "player", attacker, attacker); }
}
