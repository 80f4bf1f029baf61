/*
 * Builds the maid inventory container on both sides from a maid found by entity id in the player's
 * world. Slots are added in a fixed order that other code depends on: main hand 0, offhand 1,
 * head, chest, legs and feet 2–5, the maid's inventory from 6, then the player's 27 main slots and
 * 9 hotbar slots. The hand slots use their own one-slot inventories, and a listener pushes changes
 * in slots 0–5 back onto the maid's equipment. Shift-click uses fixed index bounds that assume 72
 * maid inventory slots, and the menu stays usable only while the maid is alive and within 8
 * blocks.
 */
package com.gallenix.mod.jeanmod.inventory.maid;

import com.mojang.datafixers.util.Pair;
import com.gallenix.mod.jeanmod.entity.maid.Maid;
import com.gallenix.mod.jeanmod.inventory.ModMenus;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1277;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1712;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2960;
import net.minecraft.class_9636;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MaidScreenHandler extends class_1703 {
	public Maid maid;
	private static final class_2960[] TEXTURE_EMPTY_SLOTS;
	private static final class_1304[] SLOT_IDS;

	static {
		// Indexed by the equipment slot's entity slot id (feet = 0 ... head = 3)
		TEXTURE_EMPTY_SLOTS = new class_2960[]{class_1723.field_21672,
				class_1723.field_21671, class_1723.field_21670,
				class_1723.field_21669};
		SLOT_IDS = new class_1304[]{class_1304.field_6169, class_1304.field_6174,
				class_1304.field_6172, class_1304.field_6166};
	}

	public MaidScreenHandler(int syncId, class_1661 inventory, MaidData maidData) {
		// Client path: the id arrives in MaidData from the opening packet.
		this(syncId, inventory, maidData.maidId());
	}

	protected MaidScreenHandler(int syncId, class_1661 playerInventory, int maidId) {
		super(ModMenus.MAID_SCREEN_HANDLER_MENU_TYPE, syncId);
		// The id must name a loaded Maid in this world; any other entity fails the cast, and a
		// missing one leaves maid null for the next line.
		this.maid = (Maid) playerInventory.field_7546.method_37908().method_8469(maidId);
		class_1277 armorInventory = maid.getArmorInv();


		// Positions 0 and 1 match the listener's main-hand and offhand cases; each slot starts
		// with the maid's current item.
		this.method_7621(new MaidScreenHandler.MaidHeldItemSlot(23, 72));
		this.method_7621(new MaidScreenHandler.MaidOffhandSlot(41, 72));


		int leftMove=15;
		// Slots 2–5 hold head, chest, legs and feet in a 2x2 grid at x 23/41 and y 90/108,
		// matching listener cases 2–5.
		this.method_7621(new MaidEquipSlot(armorInventory, 0, leftMove+8, 90, class_1304.field_6169));
		this.method_7621(new MaidEquipSlot(armorInventory, 1, leftMove+8 + 18, 90, class_1304.field_6174));
		this.method_7621(new MaidEquipSlot(armorInventory, 2, leftMove+8, 108, class_1304.field_6172));
		this.method_7621(new MaidEquipSlot(armorInventory, 3, leftMove+8 + 18, 108, class_1304.field_6166));

		for (int i = 0; i < 4; ++i) {
			final class_1304 equipmentSlot = SLOT_IDS[i];
		}

		final class_1277 maidInventory = maid.method_35199();
		int size = maidInventory.method_5439();
		// Only full rows of nine are shown, up to eight rows: a 20-slot inventory yields rows 0
		// and 1 (18 slots), and its last 2 items get no slot. Each slot accepts any stack and can
		// always be taken.
		for (int i = 0; i < 8; i++) {
			if ((i+1)*9 <= size) {
				for (int j = 0; j < 9; j++) {
					if (i*9 + j + 1 <= size) {
						this.method_7621(
								new class_1735(maidInventory, j + i * 9, 88 + j * 18, 18 + i * 18) {
									@Override
									public boolean method_7680(class_1799 stack) {
										return true;
									}

									@Override
									public boolean method_7674(class_1657 player) {
										return true;
									}
								} );
					}
				}
			}
		}

		// Player main slots 9–35, then hotbar 0–8; with 72 maid slots these land at handler
		// indices 78–104 and 105–113.
		for (int row = 0; row < 3; ++row) {
			for (int column = 0; column < 9; ++column) {
				this.method_7621(new class_1735(playerInventory, column + row * 9 + 9, 88 + column * 18, 174 + row * 18));
			}
		}

		for(int slot = 0; slot < 9; ++slot) {
			this.method_7621(new class_1735(playerInventory, slot, 88 + slot * 18, 232));
		}


		// slotId is the handler index, so these cases depend on the addSlot order above; other
		// indices fall to the default case and change nothing here.
		method_7596(new class_1712() {
			@Override
			public void method_7635(class_1703 handler, int slotId, class_1799 itemStack) {
				switch (slotId) {
					case 0: {
						maid.method_6122(class_1268.field_5808, itemStack);
						break;
					}
					case 1: {
						maid.method_5673(class_1304.field_6171, itemStack);
						break;
					}
					case 2: {
						maid.method_5673(class_1304.field_6169, itemStack);
						break;
					}
					case 3: {
						maid.method_5673(class_1304.field_6174, itemStack);
						break;
					}
					case 4:{
						maid.method_5673(class_1304.field_6172, itemStack);
						break;
					}
					case 5:{
						maid.method_5673(class_1304.field_6166, itemStack);
						break;
					}
					default:
						break;
				}

			}

			@Override
			public void method_7633(class_1703 handler, int property, int value) {

			}
		});
	}

	@Override
	public @NotNull class_1799 method_7601(class_1657 player, int index) {
		class_1799 itemStack = class_1799.field_8037;
		class_1735 slot = this.field_7761.get(index);
		if (slot != null && slot.method_7681()) {
			class_1799 clickedStack = slot.method_7677();
			itemStack = clickedStack.method_7972();

			final class_1277 maidInventory = maid.method_35199();
			final class_1277 armorInv = maid.getArmorInv();
			int inventorySize = maidInventory.method_5439();
			int armorSize= armorInv.method_5439();
			int maidSize=inventorySize+armorSize+2;
			int start=0;
			int end=start+maidSize;
			if (index >= start && index < end) {
				// Move from Maid to Player
				if (!this.method_7616(clickedStack,78,114,false)) {
					return class_1799.field_8037;
				}
				return class_1799.field_8037;
			} else if (index >= 78 && index <= 113) {
				// Move from Player to Maid
				if (!this.method_7616(clickedStack,6,78,false)) {
					if (index < 105) { // From main inventory to hotbar
						if (!this.method_7616(clickedStack, 105, 114, false)) {
							return class_1799.field_8037;
						}
					} else if (!this.method_7616(clickedStack, 78, 105, false)) { // From hotbar to main inventory
						return class_1799.field_8037;
					}
					return class_1799.field_8037;
				}
			}

			// An emptied slot is cleared; otherwise the slot is marked changed.
			if (clickedStack.method_7960()) {
				slot.method_53512(class_1799.field_8037);
			} else {
				slot.method_7668();
			}

		}
		return itemStack;
	}

	@Override
	public boolean method_7597(class_1657 player) {
		// Usable only while the maid's inventory allows this player, the maid is alive and it is
		// less than 8 blocks away.
		return this.maid.method_35199().method_5443(player) && this.maid.method_5805() && maid.method_5739(player) < 8.0F;
	}



	/**
	 * Holds one armor piece for one equipment slot, starting from the item the maid has equipped
	 * there.
	 */
	private class MaidEquipSlot extends class_1735{
		private class_1304 equipmentSlot;
		public MaidEquipSlot(class_1263 container, int slot, int x, int y,class_1304 equipmentSlot) {
			super(container, slot, x, y);
			this.equipmentSlot=equipmentSlot;
			this.method_53512(maid.method_6118(equipmentSlot));
		}

		@Override
		public int method_7675() {
			return 1;
		}

		@Override
		public boolean method_7680(class_1799 itemStack) {
			// Accepts only stacks the maid would equip in this exact slot, so a helmet fits only
			// the head slot.
			return itemStack.method_7909().method_31568() && maid.method_32326(itemStack) == this.equipmentSlot;
		}

		@Override
		public boolean method_7674(class_1657 playerIn) {
			class_1799 itemstack = this.method_7677();
			// Non-creative players cannot take out items whose enchantments carry the effect
			// checked here.
			boolean curseEnchant = !itemstack.method_7960() && !playerIn.method_7337() && class_1890.method_60138(itemstack, class_9636.field_51551);
			return !curseEnchant && super.method_7674(playerIn);
		}


		public Pair<class_2960, class_2960> method_7679() {
			// The background icon is picked by the slot's entity slot id; for example, head maps
			// to index 3.
			return Pair.of( class_1723.field_21668, TEXTURE_EMPTY_SLOTS[equipmentSlot.method_5927()]);
		}
	}

	/**
	 * Backed by its own one-slot inventory seeded with the maid's main-hand item; changes reach
	 * the maid only through listener case 0.
	 */
	private class MaidHeldItemSlot extends class_1735{
		public MaidHeldItemSlot( int x, int y) {
			super(new class_1277(1), 0, x, y);
			this.method_53512(maid.method_6047());
		}

		@Environment(EnvType.CLIENT)
		@Nullable
		public Pair<class_2960, class_2960> method_7679() {
			return Pair.of( class_1723.field_21668, MaidInventoryScreen.EMPTY_HELD_SLOT_TEXTURE);
		}
	}
	/**
	 * Same pattern for the offhand, reported through listener case 1 and shown with the player's
	 * empty-offhand icon.
	 */
	private class MaidOffhandSlot extends class_1735{
		public MaidOffhandSlot( int x, int y) {
			super(new class_1277(1), 0, x, y);
			this.method_53512(maid.method_6079());
		}

		@Environment(EnvType.CLIENT)
		@Nullable
		public Pair<class_2960, class_2960> method_7679() {
			return Pair.of( class_1723.field_21668, class_1723.field_21673);
		}
	}


}
