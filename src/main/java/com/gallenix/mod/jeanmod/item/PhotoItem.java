/*
 * Item that keeps a saved entity tag under the key maid_info in its field_49628 component and
 * spawns that entity back on use. storeEntity writes the tag and then sets the field_49631 name
 * from ItemUtil.getEntityInItemStack; hasEntity only tests whether the component is present. On
 * method_7836 with method_8608() false, the stored id is checked against field_41177 and an entity
 * is built from the tag. That entity is placed one block from the player's position in the
 * class_2350 returned by method_5735, spawned, and the component is removed so the photo releases
 * once. method_7851 adds the entity type's name to the tooltip while the config's isShowInfoAnimal
 * is on.
 */
package com.gallenix.mod.jeanmod.item;

import com.gallenix.mod.jeanmod.JeanMod;
import com.gallenix.mod.jeanmod.util.ItemUtil;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class PhotoItem extends class_1792 {
    public PhotoItem() {
        super(new class_1792.class_1793().method_7889(1));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 pUsedHand) {
        class_1799 item = player.method_5998(pUsedHand);
        class_2338 playerPos = player.method_24515();
        class_2350 face = player.method_5735();
        class_2338 frontPos = playerPos.method_10093(face);
        // 读取物品数据
        class_9279 data = item.method_57824(class_9334.field_49628);
        // data is null when the stack lacks the component; nothing is spawned unless method_8608()
        // is false.
        if (data != null && !level.method_8608()) {
            class_2487 photoTag = data.method_57461();
            // 读取存储的实体数据
            class_2487 entityTag = photoTag.method_10562("maid_info");

            // 获取实体类型
            class_1299<?> entityType = class_7923.field_41177.method_10223(class_2960.method_60654(entityTag.method_10558("id")));
            // The registry lookup only gates the spawn; class_1299.method_5892 reads the type
            // again from the same tag to build the entity.
            if (entityType != null) {
                // 创建实体
                Optional<class_1297> livingEntityOpt = class_1299.method_5892(entityTag, level);
                // 在玩家面前生成生物
                livingEntityOpt.ifPresent(livingEntity -> {
                    // Runs only when method_5892 produced an entity, so a failed build leaves the
                    // stored data in place for another try.
                    livingEntity.method_5725(frontPos, 0.0F, 0.0F);
                    level.method_8649(livingEntity);
                    // The third argument is 0.9 plus up to 0.1 from method_43057(), giving values
                    // from 0.9 up to 1.0.
                    livingEntity.method_5783(class_3417.field_14810, 1.0F, level.field_9229.method_43057() * 0.1F + 0.9F);
                    // 处理后清空物品数据
                    item.method_57381(class_9334.field_49628);
                    // 给出提示
                    player.method_43496(class_2561.method_43470("生物已释放!"));
                });
            }
        }
        // The superclass result is returned whether or not an entity was spawned.
        return super.method_7836(level, player, pUsedHand);
    }
    @Override
    public void method_7851(class_1799 pStack, class_1792.class_9635 pContext, List<class_2561> pTooltipComponents, class_1836 pIsAdvanced) {
        // The config is checked first, so when isShowInfoAnimal is false no line is added, even
        // for a filled photo.
        if (!JeanMod.getConfig().isShowInfoAnimal()) {
            return;
        }

        class_9279 data = pStack.method_57824(class_9334.field_49628);
        if (data != null) {
            class_2487 photoTag = data.method_57461();
            // 读取存储的实体数据
            class_2487 entityTag = photoTag.method_10562("maid_info");
            String id = entityTag.method_10558("id");
            class_1299<?> entityType = class_7923.field_41177.method_10223(class_2960.method_60654(id));
            if (entityType != null) {
                // Adds entityType.method_5897() as a plain string coloured with field_1075, but
                // only when the lookup returned non-null.
                pTooltipComponents.add(class_2561.method_43470(entityType.method_5897().getString()).method_27692(class_124.field_1075));
            }
        }


    }
    // 存储实体数据到物品
    public static void storeEntity(class_1799 stack, class_2487 entityTag) {
        class_2487 photoTag = new class_2487();
        photoTag.method_10566("maid_info", entityTag);
        // The data component is written first, and the name on the next line is then derived from
        // the already updated stack.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(photoTag));
        stack.method_57379(class_9334.field_49631, class_2561.method_43470(ItemUtil.getEntityInItemStack(stack)).method_27692(class_124.field_1075));
    }

    // 检查物品是否包含实体数据
    public static boolean hasEntity(class_1799 stack) {
        // True whenever the field_49628 component exists, whether or not it holds a maid_info
        // entry.
        return stack.method_57826(class_9334.field_49628);
    }


}
