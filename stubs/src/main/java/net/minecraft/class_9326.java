// Stand-in for Minecraft 1.21.1 net.minecraft.component.ComponentChanges (intermediary class_9326).
package net.minecraft;

import java.util.*;

public final class class_9326 {
	public static final class_9326 field_49588 = new class_9326(Map.of());
	final Map<class_9331<?>, Optional<?>> changes;
	class_9326(Map<class_9331<?>, Optional<?>> changes) { this.changes = Collections.unmodifiableMap(new LinkedHashMap<>(changes)); }
	public Set<Map.Entry<class_9331<?>, Optional<?>>> method_57846() { return changes.entrySet(); }
	public boolean equals(Object o) { return o instanceof class_9326 c && c.changes.equals(changes); }
	public int hashCode() { return changes.hashCode(); }
	public String toString() { return changes.toString(); }
}
