/*
 * Builds the barrel menu on the server and supplies the block position sent with the opening
 * packet, so the client can build a matching menu.
 */
package com.gallenix.mod.jeanmod.inventory;

import com.gallenix.mod.jeanmod.block.ModBlocks;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public class CompressedBarrelsScreenHandlerFactory implements ExtendedScreenHandlerFactory<CompressedBarrelsData> {
    private final class_2338 pos;
    private final class_1263 container;

    public CompressedBarrelsScreenHandlerFactory(class_2338 pos, class_1263 container) {
        this.pos = pos;
        this.container = container;
    }

    @Override
    public CompressedBarrelsData getScreenOpeningData(class_3222 player) {
        return new CompressedBarrelsData(pos);
    }

    @Override
    public class_2561 method_5476() {
        // The title is the translated text of the barrel block's translation key.
        return class_2561.method_43471(ModBlocks.COMPRESSED_BARRELS.method_9539());
    }

    @Nullable
    @Override
    public class_1703 createMenu(int id, class_1661 inventory, class_1657 player) {
        // The server-side menu wraps the real container, while the client builds its menu through
        // ModMenus from the decoded position alone.
        return new CompressedBarrelsMenu(id, inventory, pos, container);
    }
}
