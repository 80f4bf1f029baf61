/*
 * Backs the compressed barrels block with a fixed list of SIZE item stacks and implements the
 * class_1263 inventory methods directly over that list. The methods that change contents through
 * method_5434 and method_5447 call method_5431 so the change is kept. method_11014 and
 * method_11007 load and save the whole list through class_1262's NBT helpers.
 */
package com.gallenix.mod.jeanmod.block.entity;

import com.gallenix.mod.jeanmod.block.ModBlockEntities;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

/**
 * 78 slots: room for everything a maid carries (2 hands, 4 armour, 72 inventory). The items are
 * saved with the block.
 */
public class CompressedBarrelsBlockEntity extends class_2586 implements class_1263 {
    public static final int SIZE = 78;
    /**
     * Every slot starts as field_8037 and the list never grows or shrinks. method_5439 therefore
     * reports 78, not the number of filled slots, and method_5442 is true only when all 78 stacks
     * are empty.
     */
    private final class_2371<class_1799> items = class_2371.method_10213(SIZE, class_1799.field_8037);

    public CompressedBarrelsBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.COMPRESSED_BARRELS, pos, state);
    }

    @Override
    public int method_5439() {
        return items.size();
    }

    @Override
    public boolean method_5442() {
        return items.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // method_5431 runs only when the returned stack is not empty, so a request on an empty
        // slot returns an empty stack without marking the entity changed.
        class_1799 stack = class_1262.method_5430(items, slot, amount);
        if (!stack.method_7960()) {
            method_5431();
        }
        return stack;
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(items, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        items.set(slot, stack);
        method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return class_1263.method_49105(this, player);
    }

    @Override
    public void method_5448() {
        items.clear();
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        // The list is cleared before reading, so slots that are absent from the saved NBT come
        // back empty instead of keeping stacks from before the load.
        items.clear();
        class_1262.method_5429(nbt, items, registries);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        class_1262.method_5426(nbt, items, registries);
    }
}
