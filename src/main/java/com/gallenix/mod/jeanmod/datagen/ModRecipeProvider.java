/*
 * Generates four shaped crafting recipes. Each builder takes a category and an output, then
 * pattern rows in which 'x' stands for the one ingredient. It then takes an unlock criterion named
 * has_craft, tied to class_1802.field_8465, and ends by writing the recipe to writer. The name
 * has_craft can repeat because it only has to be unique within one builder.
 */
package com.gallenix.mod.jeanmod.datagen;

import com.gallenix.mod.jeanmod.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_2447;
import net.minecraft.class_3489;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

public class ModRecipeProvider extends FabricRecipeProvider {
    public ModRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    public void method_10419(class_8790 writer) {
        // A 2x2 grid of the same item yields NIGHT_VISION_CARROT, so the four slots may sit in any
        // 2x2 area of the crafting grid.
        class_2447.method_10437(class_7800.field_40642, ModItems.NIGHT_VISION_CARROT)
                .method_10439("xx")
                .method_10439("xx")
                .method_10434('x', class_1802.field_8179)
                .method_10429("has_craft", method_10426(class_1802.field_8465))
                .method_10431(writer);

        // Five ingredients form an arch, with the middle of the second row left empty.
        class_2447.method_10437(class_7800.field_40642, class_1802.field_29025)
                .method_10439("xxx")
                .method_10439("x x")
                .method_10439("   ")
                .method_10434('x', class_1802.field_8110)
                .method_10429("has_craft", method_10426(class_1802.field_8465))
                .method_10431(writer);
        // This recipe and the next share the plus-shaped pattern. They stay distinct only because
        // 'x' is bound to different constants; binding both to the same one would leave one grid
        // with two outputs.
        class_2447.method_10437(class_7800.field_40642, ModItems.COMMAND_ITEM)
                .method_10439(" x ")
                .method_10439("xxx")
                .method_10439(" x ")
                .method_10433('x', class_3489.field_15539)
                .method_10429("has_craft", method_10426(class_1802.field_8465))
                .method_10431(writer);
        class_2447.method_10437(class_7800.field_40642, ModItems.COPY_ID_ITEM)
                .method_10439(" x ")
                .method_10439("xxx")
                .method_10439(" x ")
                .method_10433('x', class_3489.field_15537)
                .method_10429("has_craft", method_10426(class_1802.field_8465))
                .method_10431(writer);


    }
}
