/*
 * Opens the maid inventory: the server builds its handler from the maid's entity id, and the same
 * id is sent as MaidData so the client can build a matching handler. The maid's display name
 * becomes the screen title.
 */
package com.gallenix.mod.jeanmod.inventory.maid;

import com.gallenix.mod.jeanmod.entity.maid.Maid;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MaidScreenHandlerFactory implements ExtendedScreenHandlerFactory<MaidData> {

    Maid maid;
    public MaidScreenHandlerFactory(Maid maid){
        this.maid=maid;


    }

    @Override
    public MaidData getScreenOpeningData(class_3222 player) {
        return new MaidData(maid.method_5628());
    }

    @Override
    public @NotNull class_2561 method_5476() {
        return maid.method_5476();
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player) {
        return new MaidScreenHandler(syncId,inventory,maid.method_5628());
    }


}
