// Stand-in for Fabric API net.fabricmc.fabric.api.attachment.v1.AttachmentTarget.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public interface AttachmentTarget {
	/**
	 * This stub keeps attachments in one shared weak map keyed by each target's equals, while
	 * Fabric stores them on each target.
	 */
	Map<AttachmentTarget, Map<AttachmentType<?>, Object>> STORE = new WeakHashMap<>();

	private Map<AttachmentType<?>, Object> fabric_attachments() {
		return STORE.computeIfAbsent(this, t -> new HashMap<>());
	}

	@SuppressWarnings("unchecked")
	default <A> A getAttached(AttachmentType<A> type) {
		return (A) fabric_attachments().get(type);
	}

	default <A> A getAttachedOrCreate(AttachmentType<A> type) {
		A value = getAttached(type);
		if (value == null && type.initializer() != null) {
			value = type.initializer().get();
			setAttached(type, value);
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	default <A> A setAttached(AttachmentType<A> type, A value) {
		return (A) (value == null ? fabric_attachments().remove(type) : fabric_attachments().put(type, value));
	}
}
