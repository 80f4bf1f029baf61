/*
 * Generates item model files for the "jean" namespace during data generation. registerModels gives
 * each listed mod item a flat model whose parent is the vanilla item/generated template, with one
 * layer0 texture at jean:item/<registry path>. For every entry of the spawn-egg register that is a
 * SpawnEggItem, it writes a model that only points at the vanilla template_spawn_egg parent. The
 * item must already be registered, since ids are read through each RegistryObject.
 */
package com.gallenix.mod.jeanmod.datagen;

import com.gallenix.mod.jeanmod.entity.ModEntities;
import com.gallenix.mod.jeanmod.item.ModItems;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

//物品模型生成器
public class ModItemProvider extends ItemModelProvider {
    public ModItemProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // The namespace passed here must match the "jean" namespace hard-coded in the texture
        // paths below, or models and textures would resolve under different namespaces.
        super(output, "jean", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        simpleItem(ModItems.COPY_ID_ITEM);
        simpleItem(ModItems.COMMAND_ITEM);
        simpleItem(ModItems.NIGHT_VISION_CARROT);
        simpleItem(ModItems.RELEASE_PET_ITEM);
        simpleItem(ModItems.CHAIR_ME_ITEM);
        simpleItem(ModItems.BAMBOO_COAL);

        simpleItem(ModItems.PHOTO_ITEM);

        // Filtering on SpawnEggItem means any other item in SPAWN_EGGS gets no model from this
        // loop.
        for (RegistryObject<Item> item : ModEntities.SPAWN_EGGS.getEntries()) {
            if (item.get() instanceof SpawnEggItem) {
                // getBuilder takes only the path, so the model lands in this provider's own
                // namespace; no layer0 is set because the template parent supplies the egg shape.
                this.getBuilder(item.getId().m_135815_())
                        .parent(getExistingFile(ResourceLocation.withDefaultNamespace("item/template_spawn_egg")));
            }
        }

    }

    /**
     * For an item registered as jean:foo this writes model item/foo, parented to
     * minecraft:item/generated, with layer0 set to jean:item/foo, so the texture file name must
     * equal the registry path.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                ResourceLocation.withDefaultNamespace("item/generated"))
                .texture("layer0",
                        ResourceLocation.fromNamespaceAndPath("jean", "item/" + item.getId().m_135815_()));
    }

    private ItemModelBuilder handheldItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                ResourceLocation.withDefaultNamespace("item/handheld"))
                .texture("layer0",
                        ResourceLocation.fromNamespaceAndPath("jean", "item/" + item.getId().m_135815_()));
    }

}
