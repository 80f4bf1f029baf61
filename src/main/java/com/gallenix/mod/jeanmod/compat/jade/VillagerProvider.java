/*
 * Adds Jade tooltip lines for class_1439 and class_3988 entities. For class_1439, the client shows
 * a player-created line when method_6496 is true. It shows a remaining-ingot line only when the
 * server wrote the golemHealCompound key, which happens only for entities that also implement
 * GolemHealTask. For class_3988, the server encodes each non-empty inventory stack under "inv",
 * and the client decodes them and shows them as icons on one line.
 */
package com.gallenix.mod.jeanmod.compat.jade;

import com.gallenix.mod.jeanmod.datagen.LangDefinition;
import com.gallenix.mod.jeanmod.inventory.golem.GolemHealTask;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1277;
import net.minecraft.class_1297;
import net.minecraft.class_1439;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3988;

import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;
import snownee.jade.api.ui.IElement;
import snownee.jade.api.ui.IElementHelper;

/**
 * 村民和铁傀儡
 *
 */
public enum VillagerProvider implements IEntityComponentProvider, IServerDataProvider<EntityAccessor> {
	INSTANCE;

	/**
	 * This UID constant is named villager, so inside the instanceof blocks below, the pattern
	 * variable villager shadows it and refers to the entity instead.
	 */
	private static final class_2960 villager = class_2960.method_60655("jean", "villager");

	/**
	 * appendServerData and appendTooltip both read this one field, so the key that is written
	 * always equals the key that is read.
	 */
	private String golemHealCompound = "healIngotNum";


	@Override
	public void appendTooltip(ITooltip iTooltip, EntityAccessor entityAccessor, IPluginConfig iPluginConfig) {
		if (entityAccessor.getEntity() instanceof class_1439 ironGolem) {
			// 获取实体传递过来的数据
			class_2487 data = entityAccessor.getServerData();
			boolean createdByPlayer = ironGolem.method_6496();
			if (createdByPlayer) {
				iTooltip.add(class_2561.method_43471(LangDefinition.player_created).method_27692(class_124.field_1075));
			}
			if (data.method_10545(golemHealCompound)) {
				// The ingot count taken from server data is passed as the argument of the
				// remains_ingot text.
				iTooltip.add(class_2561.method_43469(LangDefinition.remains_ingot, data.method_10550(golemHealCompound)).method_27692(class_124.field_1075));
			}
		}

		if (entityAccessor.getEntity() instanceof class_3988 villager) {
			class_2487 data = entityAccessor.getServerData();
			// 叠加信息， key 要和 appendServerData 方法中添加的 CompoundTag 的 key 一致
			if (data.method_10545("inv")) {
				class_2499 itemTags = data.method_10554("inv", 10);
				if (!itemTags.isEmpty()) {
					iTooltip.add(class_2561.method_43470("村民背包:"));
					iTooltip.add(class_2561.method_43470(""));
					itemTags.forEach(item -> {
						IElementHelper elements = IElementHelper.get();
						IElement icon = elements.item(class_1799.method_57359(villager.method_56673(), ((class_2487) item)), 0.8F);
						iTooltip.append(icon);
					});

				}
			}
		}

	}


	@Override
	public void appendServerData(class_2487 compoundTag, EntityAccessor entityAccessor) {
		class_1297 entity = entityAccessor.getEntity();
//第一步是要在服务端获取想要展示的数据,然后通过 appendServerData添加给客户端


		if (entity instanceof class_3988 villager) {
			List<class_1799> inventoryList = new ArrayList<>();
			class_1277 villagerInventory = villager.method_35199();
			//第一步是要在服务端获取想要展示的数据,然后通过 appendServerData添加给客户端
			class_2499 listTag = new class_2499();
			for (int i = 0; i < villagerInventory.method_5439(); i++) {
				class_1799 itemStack = villagerInventory.method_5438(i);
				if (!itemStack.method_7960()) {
					listTag.add(itemStack.method_57358(villager.method_56673()));
				}
			}
			compoundTag.method_10566("inv", listTag);

		}

		// The count is written only when the entity is both class_1439 and GolemHealTask;
		// otherwise the tooltip leaves out the ingot line.
		if (entity instanceof class_1439 golem) {
			if (golem instanceof GolemHealTask golemHealTask) {
				compoundTag.method_10569(golemHealCompound, golemHealTask.getIronIngotNum());
			}

		}


	}


	@Override
	public class_2960 getUid() {
		return villager;
	}
}
