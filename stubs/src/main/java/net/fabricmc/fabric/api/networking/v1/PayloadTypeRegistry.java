// Stand-in for Fabric API net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * This stub has only play registries; Fabric API also provides configurationC2S and
 * configurationS2C.
 */
public final class PayloadTypeRegistry<B extends class_2540> {
	private static final PayloadTypeRegistry<class_9129> PLAY_C2S = new PayloadTypeRegistry<>();
	private static final PayloadTypeRegistry<class_9129> PLAY_S2C = new PayloadTypeRegistry<>();
	private final Map<class_2960, class_8710.class_9155<B, ? extends class_8710>> types = new HashMap<>();

	private PayloadTypeRegistry() {
	}

	public static PayloadTypeRegistry<class_9129> playC2S() {
		return PLAY_C2S;
	}

	public static PayloadTypeRegistry<class_9129> playS2C() {
		return PLAY_S2C;
	}

	@SuppressWarnings("unchecked")
	public <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
		if (types.containsKey(id.comp_2242())) {
			throw new IllegalArgumentException("Packet type " + id + " is already registered!");
		}
		class_8710.class_9155<B, T> type = new class_8710.class_9155<>(id, (class_9139<B, T>) codec);
		types.put(id.comp_2242(), type);
		return type;
	}

	public class_8710.class_9155<B, ? extends class_8710> get(class_2960 id) {
		return types.get(id);
	}
}
