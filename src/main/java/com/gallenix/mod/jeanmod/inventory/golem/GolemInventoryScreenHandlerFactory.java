/*
 * Opens the golem inventory menu, sending the golem's entity id as opening data so the client menu
 * finds the same golem. The server menu is built from that same id.
 */
package com.gallenix.mod.jeanmod.inventory.golem;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1439;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class GolemInventoryScreenHandlerFactory implements ExtendedScreenHandlerFactory {
    private final class_1439 ironGolem;

    public GolemInventoryScreenHandlerFactory(class_1439 ironGolem) {
        this.ironGolem = ironGolem;
    }

    @Override
    public Object getScreenOpeningData(class_3222 player) {
        return ironGolem.method_5628();
    }

    @Override
    public class_2561 method_5476() {
        // The menu title is the golem's own name text.
        return ironGolem.method_5476();
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new GolemInventoryScreenHandler(syncId, playerInventory, ironGolem.method_5628());
    }
}
