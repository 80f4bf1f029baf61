/*
 * Item that reports a block's registry id when used on a block, and casts a 5.0-length ray from
 * the player when used in the air. method_7884 acts only when level.method_8608() is true and a
 * player is present. It resolves the clicked block's id through field_41175 and passes the id
 * string to method_1455 on class_310.method_1551().field_1774. It also echoes the id to the player
 * after the get_block_id translation. method_7836 calls getEntityHitResult and then hands the held
 * stack back through method_29237.
 */
package com.gallenix.mod.jeanmod.item;

import com.gallenix.mod.jeanmod.datagen.LangDefinition;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;

public class CopyIdItem extends class_1792 {
    public CopyIdItem(class_1792.class_1793 pProperties) {
        super(pProperties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 pLevel, class_1657 pPlayer, class_1268 pUsedHand) {
        getEntityHitResult(pPlayer, pLevel);
        return class_1271.method_29237(pPlayer.method_5998(pUsedHand), pLevel.method_8608());
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 level = context.method_8045();
        class_1657 player = context.method_8036();

        if (level.method_8608() && player != null) {
            class_2680 blockState = level.method_8320(context.method_8037());
            class_2248 block = blockState.method_26204();
            // The id comes from the block registry, so its string form is namespace:path, for
            // example minecraft:stone.
            class_2960 blockId = class_7923.field_41175.method_10221(block);
            class_310.method_1551().field_1774.method_1455(blockId.toString());

            player.method_43496(class_2561.method_43471(LangDefinition.get_block_id).method_10852(class_2561.method_43470(blockId.toString())));
        }

        // field_5812 is returned on every path, including when nothing was done because the player
        // was null or method_8608() was false.
        return class_1269.field_5812;
    }

    private class_239 getEntityHitResult(class_1657 player, class_1937 level) {
        player.method_33571();
        player.method_5828(1.0F);

        // The ray length is 5.0 and is passed to method_5745 together with 1.0F and false.
        double range = 5.0;
        return player.method_5745(range, 1.0F, false);
    }
}
