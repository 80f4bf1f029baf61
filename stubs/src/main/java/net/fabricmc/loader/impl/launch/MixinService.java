// Stand-in for Fabric Loader's Mixin service (net.fabricmc.loader.impl.launch.knot.MixinServiceKnot): class bytes from the class path, global properties in a map, Mixin's log to stderr.
package net.fabricmc.loader.impl.launch;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;

public class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	static IMixinTransformer transformer;
	private static final Map<String, Object> PROPERTIES = new HashMap<>();
	private final ClassLoader loader = MixinService.class.getClassLoader();

	@Override
	public String getName() {
		return "JeanStandIn";
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) {
			transformer = factory.createTransformer();
		}
		super.offer(internal);
	}

	@Override
	public MixinEnvironment.CompatibilityLevel getMaxCompatibilityLevel() {
		return MixinEnvironment.CompatibilityLevel.JAVA_22;
	}

	@Override
	protected ILogger createLogger(String name) {
		return new LoggerAdapterAbstract(name) {
			@Override
			public String getType() {
				return "stderr";
			}

			@Override
			public void catching(Level level, Throwable t) {
				log(level, t.toString(), t);
			}

			@Override
			public void log(Level level, String message, Object... params) {
				// Only FATAL, ERROR and WARN reach stderr; lower levels are dropped, unlike Knot,
				// which passes every level to the loader's log.
				if (level.ordinal() <= Level.WARN.ordinal()) {
					System.err.println("[Mixin/" + level + "] " + new LoggerAdapterAbstract.FormattedMessage(message, params).getMessage());
				}
			}

			@Override
			public void log(Level level, String message, Throwable t) {
				if (level.ordinal() <= Level.WARN.ordinal()) {
					System.err.println("[Mixin/" + level + "] " + message);
					t.printStackTrace();
				}
			}

			@Override
			public <T extends Throwable> T throwing(T t) {
				return t;
			}
		};
	}

	@Override
	public IClassProvider getClassProvider() {
		return this;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	@Override
	public IClassTracker getClassTracker() {
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents() {
		return Collections.emptyList();
	}

	@Override
	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return loader.getResourceAsStream(name);
	}

	@Override
	public URL[] getClassPath() {
		return new URL[0];
	}

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException {
		return Class.forName(name, true, loader);
	}

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, loader);
	}

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, loader);
	}

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
		return getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		return getClassNode(name, runTransformers, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		// The runTransformers flag is ignored and the bytes come straight from the class path,
		// unlike Knot, which applies its other transforms when the flag is true.
		String path = name.replace('.', '/') + ".class";
		InputStream in = path.startsWith("java/") ? ClassLoader.getSystemResourceAsStream(path) : loader.getResourceAsStream(path);
		if (in == null) {
			throw new ClassNotFoundException(name);
		}
		try (in) {
			ClassNode node = new ClassNode();
			new ClassReader(in.readAllBytes()).accept(node, readerFlags);
			return node;
		}
	}

	@Override
	public IPropertyKey resolveKey(String name) {
		return new IPropertyKey() {
			@Override
			public String toString() {
				return name;
			}
		};
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key) {
		return (T) PROPERTIES.get(key.toString());
	}

	@Override
	public void setProperty(IPropertyKey key, Object value) {
		PROPERTIES.put(key.toString(), value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) PROPERTIES.getOrDefault(key.toString(), defaultValue);
	}

	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue) {
		Object value = PROPERTIES.get(key.toString());
		return value != null ? value.toString() : defaultValue;
	}
}
