/*
 * Deferred register of menu types in the "jean" namespace. Every type is created through
 * IMenuTypeExtension.create, so its client factory receives the extra data buffer.
 */
package com.gallenix.mod.jeanmod.villagerInventory;

import com.gallenix.mod.jeanmod.inventory.maid.MaidScreenHandler;
import com.gallenix.mod.jeanmod.inventory.screen.GolemInventoryScreenHandler;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenus {

	  public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "jean");

	  /**
	   * Registers the Menu class under the id "jean".
	   */
	  public static final DeferredHolder<MenuType<?>, MenuType<Menu>> Inventory = REGISTRY.register("jean",
	      () -> IMenuTypeExtension.create(Menu::new));
	  public static final DeferredHolder<MenuType<?>, MenuType<MaidScreenHandler>> MaidInventory = REGISTRY.register("maid_inventory",
	      () -> IMenuTypeExtension.create(MaidScreenHandler::new));

	  /**
	   * Registers the golem menu as "golem_inventory". The client factory reads one int as the
	   * golem's entity id, so whatever opens this menu must write exactly that int.
	   */
	  public static final DeferredHolder<MenuType<?>, MenuType<GolemInventoryScreenHandler>> VILLAGER_INVENTORY_SCREEN_HANDLER = REGISTRY.register("golem_inventory",
	      () -> IMenuTypeExtension.create((windowId, inv, data) -> new GolemInventoryScreenHandler(windowId, inv, data.readInt())));

}
