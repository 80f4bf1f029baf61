// Stand-in for Fabric Loader's mixin bootstrap (Knot): a Java agent that starts Mixin and hands each net/minecraft class to its transformer as it loads.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import net.fabricmc.loader.api.FabricLoader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class MixinAgent {
	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		System.setProperty("mixin.service", MixinService.class.getName());
		MixinBootstrap.init();
		for (JsonObject mod : FabricLoader.getInstance().getModJsons()) {
			for (JsonElement config : mod.getAsJsonArray("mixins")) {
				Mixins.addConfiguration(config.getAsString());
			}
		}
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.valueOf(System.getProperty("fabric.side", "CLIENT")));
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				// Only classes under net/minecraft from a non-bootstrap loader reach Mixin, unlike
				// Knot, which can also apply mixins to mod classes.
				if (loader == null || className == null || !className.startsWith("net/minecraft/")) {
					return null;
				}
				try {
					String name = className.replace('/', '.');
					return MixinService.transformer.transformClassBytes(name, name, bytes);
				} catch (Throwable t) {
					System.err.println("Mixin failed on " + className);
					t.printStackTrace();
					return null;
				}
			}
		});
	}
}
