/*
 * Gives Jade tooltip lines for two entity types. For a Maid, appendTooltip reads level and exp
 * from the client-side entity and shows the level and the experience still needed;
 * appendServerData also writes them as "level" and "exp". For a Gangster, the server encodes every
 * non-empty inventory stack under "inv", and the client decodes them and appends them as icons on
 * one line.
 */
package com.gallenix.mod.jeanmod.compat.jade;

import com.gallenix.mod.jeanmod.datagen.LangDefinition;
import com.gallenix.mod.jeanmod.entity.gangster.Gangster;
import com.gallenix.mod.jeanmod.entity.maid.Maid;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1277;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;
import snownee.jade.api.ui.IElement;
import snownee.jade.api.ui.IElementHelper;

/**
 * 暴徒和女仆背包
 *
 */
public enum MaidProvider implements IEntityComponentProvider, IServerDataProvider<EntityAccessor> {
	INSTANCE;
	private static final class_2960 UID = class_2960.method_60655("jean", "maid");

	@Override
	public void appendTooltip(ITooltip iTooltip, EntityAccessor entityAccessor, IPluginConfig iPluginConfig) {
		if (entityAccessor.getEntity() instanceof Maid maid) {
			// 获取实体传递过来的数据
			int maidLevel = maid.getLevel(maid);
			int maidExp = maid.getExp(maid);
			// The threshold starts at 100 and grows by 20 per level: level 3 with 50 exp gives 100
			// + 60 - 50 = 110. The result is not clamped, so exp above the threshold gives a
			// negative number.
			int remain = 100 + maidLevel * 20 - maidExp;
			iTooltip.add(class_2561.method_43471(LangDefinition.maid_level_jade).method_10852(class_2561.method_43470(String.valueOf(maidLevel)).method_27692(class_124.field_1075)));
			iTooltip.add(class_2561.method_43470("升级需要经验: ").method_27693(String.valueOf(remain)));
		}

		if (entityAccessor.getEntity() instanceof Gangster gangster) {
			class_2487 data = entityAccessor.getServerData();
			// 叠加信息， key 要和 appendServerData 方法中添加的 CompoundTag 的 key 一致
			if (data.method_10545("inv")) {
				class_2499 itemTags = data.method_10554("inv", 10);
				if (!itemTags.isEmpty()) {
					iTooltip.add(class_2561.method_43470("暴徒背包:"));
					iTooltip.add(class_2561.method_43470(""));
					// Unlike MaidInvProvider, these icons are not split into rows, so every stack
					// goes onto the single empty line added above.
					itemTags.forEach(item -> {
						IElementHelper elements = IElementHelper.get();
						IElement icon = elements.item(class_1799.method_57359(gangster.method_56673(), ((class_2487) item)), 0.8F);
						iTooltip.append(icon);
					});

				}
			}
		}

	}

	@Override
	public class_2960 getUid() {
		return UID;
	}

	@Override
	public void appendServerData(class_2487 compoundTag, EntityAccessor entityAccessor) {
		class_1297 entity = entityAccessor.getEntity();
//第一步是要在服务端获取想要展示的数据,然后通过 appendServerData添加给客户端


		if (entity instanceof Maid maid) {
			//获取实体的信息
			int maidLevel = maid.getLevel(maid);
			int maidExp = maid.getExp(maid);
			compoundTag.method_10569("level", maidLevel);
			compoundTag.method_10569("exp", maidExp);
		}
		if (entity instanceof Gangster gangster) {
			List<class_1799> inventoryList = new ArrayList<>();
			class_1277 gangsterInv = gangster.method_35199();
			//第一步是要在服务端获取想要展示的数据,然后通过 appendServerData添加给客户端
			class_2499 listTag = new class_2499();
			for (int i = 0; i < gangsterInv.method_5439(); i++) {
				class_1799 itemStack = gangsterInv.method_5438(i);
				if (!itemStack.method_7960()) {
					// The whole stack is encoded with the entity's method_56673 lookup, and
					// appendTooltip uses the same lookup with method_57359 to decode it.
					listTag.add(itemStack.method_57358(gangster.method_56673()));
				}
			}
			compoundTag.method_10566("inv", listTag);

		}

	}
}
