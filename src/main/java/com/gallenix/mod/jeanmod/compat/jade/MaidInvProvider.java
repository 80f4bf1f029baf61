/*
 * Shows a Maid's backpack in the Jade tooltip. On the server, appendServerData copies each
 * non-empty inventory slot into a list of compounds under "inv", each holding only "count" and
 * "id". On the client, appendTooltip reads that list back, rebuilds the stacks and draws their
 * icons in rows of ten using splitIntoChunks. It also adds a sit-status line for an EntityElf
 * whose method_6181 returns true, read straight from the client entity.
 */
package com.gallenix.mod.jeanmod.compat.jade;

import com.gallenix.mod.jeanmod.datagen.LangDefinition;
import com.gallenix.mod.jeanmod.entity.elf.EntityElf;
import com.gallenix.mod.jeanmod.entity.maid.Maid;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1277;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;
import snownee.jade.api.ui.IElement;
import snownee.jade.api.ui.IElementHelper;

/**
 * 女仆背包
 *
 */
public enum MaidInvProvider implements IEntityComponentProvider, IServerDataProvider<EntityAccessor> {
	INSTANCE;
	private static final class_2960 UID = class_2960.method_60655("jean", "maid_inv");

	@Override
	public void appendTooltip(ITooltip iTooltip, EntityAccessor entityAccessor, IPluginConfig iPluginConfig) {

		if (entityAccessor.getEntity() instanceof Maid maid) {
			class_2487 data = entityAccessor.getServerData();
			// 叠加信息， key 要和 appendServerData 方法中添加的 CompoundTag 的 key 一致
			if (data.method_10545("inv")) {
				class_2499 itemTags = data.method_10554("inv", 10);
				if (!itemTags.isEmpty()) {
					iTooltip.add(class_2561.method_43471(LangDefinition.maid_backpack_content));
					// add starts a new line and append adds to the last one, so this empty line
					// holds the first row of icons and the empty line after each chunk holds the
					// next row; for 23 items the chunks are 10, 10 and 3, giving three rows.
					iTooltip.add(class_2561.method_43470(""));
					ArrayList<class_2520> allItem = new ArrayList<>(itemTags);
					List<List<class_2520>> finalList = splitIntoChunks(allItem, 10);
					finalList.forEach(chunk -> {
						for (class_2520 item : chunk) {
							IElementHelper elements = IElementHelper.get();
							// The server sends only id and count, so the rebuilt stack shows the
							// item type and count but none of the stack's other data.
							IElement icon = elements.item(class_1799.method_57359(maid.method_56673(), ((class_2487) item)), 0.8F);
							iTooltip.append(icon);
						}
						iTooltip.add(class_2561.method_43470(""));
					});

				}
			}

		}

		if (entityAccessor.getEntity() instanceof EntityElf entityElf && entityElf.method_6181()) {
			iTooltip.add(class_2561.method_43471(LangDefinition.sit_status).method_27693(String.valueOf(entityElf.method_6172())));
		}
	}


	/**
	 * Returns subList views of source, each chunkSize long except possibly the last. An empty
	 * source gives an empty list, and a chunkSize of zero with a non-empty source never ends the
	 * loop.
	 */
	public static <T> List<List<T>> splitIntoChunks(List<T> source, int chunkSize) {
		List<List<T>> result = new ArrayList<>();
		for (int i = 0; i < source.size(); i += chunkSize) {
			int end = Math.min(i + chunkSize, source.size());
			result.add(source.subList(i, end));
		}
		return result;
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
			List<class_1799> inventoryList = new ArrayList<>();
			class_1277 maidInv = maid.method_35199();
			//第一步是要在服务端获取想要展示的数据,然后通过 appendServerData添加给客户端
			class_2499 listTag = new class_2499();
			// Empty slots are skipped, so list positions do not match slot indices.
			for (int i = 0; i < maidInv.method_5439(); i++) {
				class_1799 itemStack = maidInv.method_5438(i);
				if (!itemStack.method_7960()) {
					class_1799 copyedItem = itemStack.method_7972();

					class_2487 tag = new class_2487();
					tag.method_10569("count", copyedItem.method_7947());
					tag.method_10582("id", class_7923.field_41178.method_10221(copyedItem.method_7909()).toString());
					listTag.add(tag);
				}
			}
			// The list is written even when the inventory is empty, which is why the client checks
			// isEmpty before adding the heading.
			compoundTag.method_10566("inv", listTag);

		}

	}
}
