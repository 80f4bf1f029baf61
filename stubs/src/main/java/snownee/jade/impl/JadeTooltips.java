// Stand-in for Jade snownee.jade.impl (the tooltip pipeline, reduced to one helper).
package snownee.jade.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.config.IPluginConfig;
import snownee.jade.api.ui.IElement;

public final class JadeTooltips implements IWailaCommonRegistration, IWailaClientRegistration {
	private static final JadeTooltips REGISTRY = new JadeTooltips();
	private static final IPluginConfig CONFIG = new IPluginConfig() {};
	private final List<Map.Entry<Class<? extends class_1297>, IServerDataProvider<EntityAccessor>>> dataProviders = new ArrayList<>();
	private final List<Map.Entry<Class<? extends class_1297>, IEntityComponentProvider>> components = new ArrayList<>();

	public static void load(IWailaPlugin plugin) {
		plugin.register(REGISTRY);
		plugin.registerClient(REGISTRY);
	}

	@Override
	public void registerEntityDataProvider(IServerDataProvider<EntityAccessor> dataProvider, Class<? extends class_1297> entityClass) {
		dataProviders.add(Map.entry(entityClass, dataProvider));
	}

	@Override
	public void registerEntityComponent(IEntityComponentProvider provider, Class<? extends class_1297> entityClass) {
		components.add(Map.entry(entityClass, provider));
	}

	public static List<String> tooltip(class_1297 entity, class_1657 player) {
		class_2487 data = new class_2487();
		EntityAccessor serverSide = new EntityAccessor(entity, data, player, entity.method_37908());
		// Server data providers fill the same tag in this process, just before the client
		// components read it; in Jade the server collects that data and sends it to the client
		// over the network.
		for (var e : REGISTRY.dataProviders) if (e.getKey().isInstance(entity)) e.getValue().appendServerData(data, serverSide);
		EntityAccessor accessor = new EntityAccessor(entity, data, player, player.method_37908());
		Lines tooltip = new Lines();
		for (var e : REGISTRY.components) if (e.getKey().isInstance(entity)) e.getValue().appendTooltip(tooltip, accessor, CONFIG);
		return tooltip.lines.stream().map(StringBuilder::toString).toList();
	}

	private static final class Lines implements ITooltip {
		final List<StringBuilder> lines = new ArrayList<>();

		public void add(class_2561 text) { lines.add(new StringBuilder(text.getString())); }
		public void append(IElement element) { last().append(element.describe()); }

		private StringBuilder last() {
			if (lines.isEmpty()) lines.add(new StringBuilder());
			return lines.get(lines.size() - 1);
		}
	}
}
