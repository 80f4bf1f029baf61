/*
 * An entity-interaction strategy: an empty PHOTO_ITEM in the main hand, used on a class_1308,
 * writes that mob's data plus its type id into the photo through PhotoItem.storeEntity and removes
 * the mob from the world. A photo that already holds an entity is refused with a message.
 */
package com.gallenix.mod.jeanmod.event;

import com.gallenix.mod.jeanmod.item.ModItems;
import com.gallenix.mod.jeanmod.item.PhotoItem;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

/**
 * An empty photo in the main hand stores the clicked mob and takes it out of the world; PhotoItem
 * releases it again.
 */
class PhotoCaptureStrategy implements EntityInteractionStrategy {
    @Override
    public boolean canHandle(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 entityHitResult)
    {
        // Main hand only, mobs only, and the held stack must be PHOTO_ITEM; anything else is left
        // to other strategies.
        return hand == class_1268.field_5808 && entity instanceof class_1308 && player.method_5998(hand).method_31574(ModItems.PHOTO_ITEM);
    }

    @Override
    public class_1269 execute(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 entityHitResult)
    {
        if (world.method_8608()) {
            // The client returns the same result without storing anything; only the server
            // captures.
            return class_1269.field_5812;
        }
        class_1799 photo = player.method_5998(hand);
        // A photo that already holds an entity is never overwritten.
        if (PhotoItem.hasEntity(photo)) {
            player.method_43496(class_2561.method_43470("这张照片已经有内容了!").method_27692(class_124.field_1061));
            return class_1269.field_5812;
        }
        class_2487 entityTag = new class_2487();
        // The type id is added after method_5647 so the saved tag carries the registry key needed
        // to recreate the mob.
        entity.method_5647(entityTag);
        entityTag.method_10582("id", class_1299.method_5890(entity.method_5864()).toString());
        // The data is stored before method_31472 removes the entity, so the data is captured while
        // the mob still exists.
        PhotoItem.storeEntity(photo, entityTag);
        entity.method_31472();
        player.method_43496(class_2561.method_43470("已保存!"));
        return class_1269.field_5812;
    }
}
