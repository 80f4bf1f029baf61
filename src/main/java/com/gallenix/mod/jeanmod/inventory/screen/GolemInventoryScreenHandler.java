/*
 * Container menu pairing an iron golem's inventory with the player's inventory. createMenuProvider
 * builds the menu on the server from the golem's entity id; the constructor looks the golem up in
 * the player's level, lays out golem slots that accept only iron ingots, then the 27 main and 9
 * hotbar player slots. Golem slots come first, so indices below the golem container size belong to
 * the golem, which quickMoveStack relies on.
 */
package com.gallenix.mod.jeanmod.inventory.screen;

import com.gallenix.mod.jeanmod.villagerInventory.ModMenus;

import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.InventoryCarrier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class GolemInventoryScreenHandler extends AbstractContainerMenu {
  public IronGolem ironGolem;
  public Container ironGolemInventory;

  // Method to create a menu provider
  public static MenuProvider createMenuProvider(IronGolem entityId) {
    return new MenuProvider() {
      @Override
      public Component getDisplayName() {
        return entityId.getDisplayName();
      }

      @Override
      public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // Only the entity id is passed; the client side rebuilds the same menu from an id read in
        // ModMenus.
        return new GolemInventoryScreenHandler(syncId, playerInventory, entityId.getId());
      }
    };
  }

  // Constructor
  public GolemInventoryScreenHandler(int syncId, Inventory playerInventory, int ironGolemId) {
    super((MenuType<?>) ModMenus.VILLAGER_INVENTORY_SCREEN_HANDLER.get(), syncId);

    Entity entity = playerInventory.player.level().getEntity(ironGolemId);
    if (entity instanceof IronGolem golem) {
      this.ironGolem = golem;

      // The golem must implement InventoryCarrier for this cast to succeed.
      InventoryCarrier inventoryCarrier = (InventoryCarrier) ironGolem;

      this.ironGolemInventory = inventoryCarrier.getInventory();
    }

    final int size = this.ironGolemInventory.getContainerSize();
    // Two slots per column
    final int numCols = size / 2;
    final int numRows = size / numCols;

    final int invW = 88; // Weird measurement
    final int invH = 51;
    // Centers the grid in an 88x51 area: with 8 slots, xPad = (88-72)/2 = 8 and yPad = (51-36)/2 =
    // 7, so xp = 89 and yp = 27.
    final int xPad = (invW - (numCols * 18)) / 2;
    final int yPad = (invH - (numRows * 18)) / 2;

    final int xp = 81 + xPad;
    final int yp = 20 + yPad;

    for (int i = 0; i < this.ironGolemInventory.getContainerSize(); i++) {
      //依次排
      this.addSlot(new Slot(this.ironGolemInventory, i, xp + 18 * (i / 2), yp + 18 * (i % 2)) {
        @Override
        public boolean mayPlace(ItemStack stack) {
          return stack.is(Items.IRON_INGOT);
        }
      });
    }

    // Player inventory
    for (int i = 0; i < 3; ++i) {
      for (int k = 0; k < 9; ++k) {
        // Container indices 9 to 35 are the main inventory rows; hotbar indices 0 to 8 follow
        // below at y 142.
        this.addSlot(new Slot(playerInventory, k + i * 9 + 9, 8 + k * 18, 84 + i * 18));
      }
    }
    //hotbar
    for (int i = 0; i < 9; ++i) {
      this.addSlot(new Slot(playerInventory, i, 8 + i * 18, 142));
    }
  }

  // The menu stays valid while the golem is alive and within 8 blocks of the player
  @Override
  public boolean stillValid(Player player) {
    // The golem container's own stillValid must also pass.
    return this.ironGolemInventory.stillValid(player) && this.ironGolem.isAlive() && this.ironGolem.distanceTo(player) < 8.0F;
  }

  @Override
  public ItemStack quickMoveStack(Player player, int invSlot) {

    ItemStack newStack = ItemStack.EMPTY;

    Slot slot = this.slots.get(invSlot);

    if (slot.hasItem()) {
      ItemStack originalStack = slot.getItem();
      newStack = originalStack.copy();

      // Shift-clicking a golem slot sends the stack into the player slots, filling from the last
      // slot backwards. Shift-clicking a player slot tries golem slots in order, where mayPlace
      // lets only iron ingots in.
      if (invSlot < ironGolemInventory.getContainerSize()) {

        if (!this.moveItemStackTo(originalStack, ironGolemInventory.getContainerSize(), this.slots.size(), true)) {
          // Returning EMPTY when nothing moved stops the caller from retrying the same slot.
          return ItemStack.EMPTY;
        }
      } else if (!this.moveItemStackTo(originalStack, 0, ironGolemInventory.getContainerSize(), false)) {
        return ItemStack.EMPTY;
      }

      // An emptied source slot is cleared; a partly moved stack only marks the slot changed.
      if (originalStack.isEmpty()) {
        slot.setByPlayer(ItemStack.EMPTY);
      } else {
        slot.setChanged();
      }
    }

    return newStack;
  }

}
