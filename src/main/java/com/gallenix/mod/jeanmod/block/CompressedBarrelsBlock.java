/*
 * Places a block whose block entity, made by method_10123 as a CompressedBarrelsBlockEntity,
 * stores the items. method_55766 looks that entity up again at the clicked position and, when it
 * is a class_1263 inventory, opens a screen through a CompressedBarrelsScreenHandlerFactory built
 * from the position and that inventory.
 */
package com.gallenix.mod.jeanmod.block;

import com.gallenix.mod.jeanmod.block.entity.CompressedBarrelsBlockEntity;
import com.gallenix.mod.jeanmod.inventory.CompressedBarrelsScreenHandlerFactory;

import net.minecraft.class_1263;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * Holds what a dead maid carried; using it opens its inventory.
 */
public class CompressedBarrelsBlock extends class_2248 implements class_2343 {
    public CompressedBarrelsBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CompressedBarrelsBlockEntity(pos, state);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The screen opens only when method_8608 is false and the block entity found is a
        // class_1263. Otherwise nothing happens, yet field_5812 is returned in every case.
        if (!world.method_8608() && world.method_8321(pos) instanceof class_1263 inventory) {
            player.method_17355(new CompressedBarrelsScreenHandlerFactory(pos, inventory));
        }
        return class_1269.field_5812;
    }
}
