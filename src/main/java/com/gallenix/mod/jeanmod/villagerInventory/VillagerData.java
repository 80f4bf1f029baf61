/*
 * Wraps a villager to read and write mod values in a "villager_data" compound inside its
 * persistent entity data. Each accessor goes through root(), which creates that compound on first
 * use. Food is not stored: it is recounted from the villager's inventory on every call.
 */
package com.gallenix.mod.jeanmod.villagerInventory;

import com.gallenix.mod.jeanmod.util.IEntityDataSaver;

import net.minecraft.class_1646;
import net.minecraft.class_2487;

public final class VillagerData {
    private static final String TAG = "villager_data";
    private static final String BREED = "breed";
    private static final String NAME = "name";

    private final class_1646 villager;

    private VillagerData(class_1646 villager) {
        this.villager = villager;
    }

    public static VillagerData of(class_1646 villager) {
        return new VillagerData(villager);
    }

    /**
     * The villager must implement IEntityDataSaver or this cast throws; a missing "villager_data"
     * entry is added as an empty compound before being returned.
     */
    private class_2487 root() {
        class_2487 data = ((IEntityDataSaver)villager).getPersistentData();

        if (!data.method_10545(TAG)) {
            data.method_10566(TAG, new class_2487());
        }

        return data.method_10562(TAG);
    }

    /**
     * Computed live through VillagerMenu.countFoodPointsInInventory, so it always reflects the
     * current inventory.
     */
    public int getFood() {
        return VillagerMenu.countFoodPointsInInventory(villager.method_35199());
    }

    public int getBreed() {
        return root().method_10550(BREED);
    }

    public void setBreed(int value) {
        root().method_10569(BREED, value);
    }

    public String getName() {
        return root().method_10558(NAME);
    }

    public void setName(String name) {
        root().method_10582(NAME, name);
    }
}
