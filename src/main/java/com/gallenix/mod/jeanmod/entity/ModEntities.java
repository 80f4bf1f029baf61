/*
 * Registers the mod's entity types as static fields in the order they are declared. Mob types go
 * through registerMob, which also registers a spawn egg item and collects it in spawnEggs, while
 * the danmaku projectile goes through plain register and gets no egg. Calling init makes those
 * static initialisers run. registerEntityAttributes and registerEntityRenderers take registrar
 * callbacks, so the caller decides where attributes and renderers end up, and the renderer method
 * is marked client-only.
 */
package com.gallenix.mod.jeanmod.entity;

import com.gallenix.mod.jeanmod.entity.elf.ElfModel;
import com.gallenix.mod.jeanmod.entity.elf.EntityElf;
import com.gallenix.mod.jeanmod.entity.elf.projectile.EntityDanmaku;
import com.gallenix.mod.jeanmod.entity.gangster.Gangster;
import com.gallenix.mod.jeanmod.entity.giant.GiantMiner;
import com.gallenix.mod.jeanmod.entity.human.Human;
import com.gallenix.mod.jeanmod.entity.maid.Maid;
import com.gallenix.mod.jeanmod.entity.maid.MaidModel;
import com.gallenix.mod.jeanmod.util.GlobalHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_5132;
import net.minecraft.class_5614;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.minecraft.class_897;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Entity types of the mod, each registered as jean:<path> with a spawn egg jean:<path>_spawn_egg.
 */
public class ModEntities {
	/**
	 * Each registerMob call adds to this list while the class initialises, so it holds the five
	 * eggs only after the class has loaded.
	 */
	public static final List<class_1826> spawnEggs = new ArrayList<>();

	/**
	 * The two ints passed to registerMob are the egg's primary and secondary colours, written as
	 * hex RGB.
	 */
	public static final class_1299<Maid> MAID_ENTITY_TYPE = registerMob("maid",
			class_1299.class_1300.method_5903(Maid::new, class_1311.field_6294).method_17687(0.6F, 1.5F), 0xF2D5C4, 0x3A3A4A);
	public static final class_1299<EntityElf> ENTITY_ELF = registerMob("elf",
			class_1299.class_1300.method_5903(EntityElf::new, class_1311.field_6294).method_17687(0.6F, 1.5F), 0xF7E9A0, 0x6BB6E8);
	public static final class_1299<Human> HUMAN = registerMob("human",
			class_1299.class_1300.method_5903(Human::new, class_1311.field_6294).method_17687(0.6F, 1.8F), 0xC69C6D, 0x2E5A88);
	/**
	 * The gangster is the only mob given field_6302 as its spawn group; the other four use
	 * field_6294.
	 */
	public static final class_1299<Gangster> GANGSTER = registerMob("gangster",
			class_1299.class_1300.method_5903(Gangster::new, class_1311.field_6302).method_17687(0.6F, 1.8F), 0x2B2B2B, 0xA12B2B);
	/**
	 * The giant miner's box is 3.6 by 12, which is six times as wide and eight times as tall as
	 * the maid's 0.6 by 1.5.
	 */
	public static final class_1299<GiantMiner> GIANT_MINER = registerMob("giant_miner",
			class_1299.class_1300.method_5903(GiantMiner::new, class_1311.field_6294).method_17687(3.6F, 12.0F), 0x7A5230, 0xE0B000);

	/**
	 * Registered with plain register, so the projectile has no spawn egg and is not passed to
	 * registerEntityAttributes.
	 */
	public static final class_1299<EntityDanmaku> DANMAKU = register("danmaku",
			class_1299.class_1300.<EntityDanmaku>method_5903(EntityDanmaku::new, class_1311.field_17715).method_17687(0.25F, 0.25F).method_27299(4).method_27300(10));

	private static <T extends class_1297> class_1299<T> register(String path, class_1299.class_1300<T> builder) {
		// The same path serves as the registry id and as the argument to method_5905.
		return class_2378.method_10230(class_7923.field_41177, GlobalHelper.id(path), builder.method_5905(path));
	}

	private static <T extends class_1308> class_1299<T> registerMob(String path, class_1299.class_1300<T> builder, int primaryColor, int secondaryColor) {
		class_1299<T> type = register(path, builder);
		// The egg's path must be <entity path>_spawn_egg, which the lang keys item.jean.<path>_spawn_egg expect.
		class_1826 egg = new class_1826(type, primaryColor, secondaryColor, new class_1792.class_1793());
		spawnEggs.add(class_2378.method_10230(class_7923.field_41178, GlobalHelper.id(path + "_spawn_egg"), egg));
		return type;
	}

	// Calling this forces the static registration above to run.
	public static void init() {
	}

	/**
	 * Only the five mob types get attributes here, because the registrar accepts only class_1309
	 * types and DANMAKU extends class_1682.
	 */
	public static void registerEntityAttributes(BiConsumer<class_1299<? extends class_1309>, class_5132.class_5133> registrar) {
		registrar.accept(MAID_ENTITY_TYPE, Maid.createAttributes());
		registrar.accept(ENTITY_ELF, EntityElf.createFairyAttributes());
		registrar.accept(HUMAN, Human.createAttributes());
		registrar.accept(GANGSTER, Gangster.createAttributes());
		registrar.accept(GIANT_MINER, GiantMiner.createAttributes());
	}

	@Environment(EnvType.CLIENT)
	public static void registerEntityRenderers(EntityRendererRegistrar entities, BlockEntityRendererRegistrar blockEntities) {
		// The maid and the elf use GeckoLib renderers built from their models. The other four
		// types use the plain renderer from textured.
		entities.register(MAID_ENTITY_TYPE, ctx -> new GeoEntityRenderer<>(ctx, new MaidModel(GlobalHelper.id("maid"))));
		entities.register(ENTITY_ELF, ctx -> new GeoEntityRenderer<>(ctx, new ElfModel()));
		entities.register(HUMAN, textured("human"));
		entities.register(GANGSTER, textured("gangster"));
		entities.register(GIANT_MINER, textured("giant_miner"));
		entities.register(DANMAKU, textured("danmaku"));
	}

	/**
	 * A plain renderer that only names the texture textures/entity/<path>.png.
	 */
	@Environment(EnvType.CLIENT)
	private static <T extends class_1297> class_5617<T> textured(String path) {
		// The identifier is built once for each call to textured and shared by every renderer the
		// factory creates, so all entities of that type return the same texture.
		class_2960 texture = GlobalHelper.id("textures/entity/" + path + ".png");
		return ctx -> new class_897<T>(ctx) {
			@Override
			public class_2960 method_3931(T entity) {
				return texture;
			}
		};
	}

	/**
	 * Each of these interfaces has a single method, so a lambda or method reference can be passed
	 * to registerEntityRenderers.
	 */
	@FunctionalInterface
	public interface EntityRendererRegistrar {
		<E extends class_1297> void register(class_1299<? extends E> type, class_5617<E> factory);
	}

	@FunctionalInterface
	public interface BlockEntityRendererRegistrar {
		<T extends class_2586> void register(class_2591<? extends T> type, class_5614<T> factory);
	}
}
