/*
 * Draws the client-side maid inventory panel: a 256x256 background, the maid's model turned toward
 * the cursor, and five stat rows (health, armor, experience, level, attack damage), each with an
 * icon, a frame, a proportional fill bar and a half-size number. The slot grid comes from
 * MaidScreenHandler, whose maid this screen reuses for the title and for every stat read. Init
 * adds one button that replaces this screen with a SoundPackSelectScreen for the same maid,
 * passing this screen as its parent. Render records the cursor position before the superclass
 * draws the background, because the model drawing reads those stored values, and it draws
 * hovered-item tooltips last.
 */
package com.gallenix.mod.jeanmod.inventory.maid;

import com.gallenix.mod.jeanmod.entity.maid.Maid;
import com.gallenix.mod.jeanmod.resource.screen.SoundPackSelectScreen;
import com.gallenix.mod.jeanmod.util.GlobalHelper;

import java.text.DecimalFormat;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.minecraft.class_5134;

public class MaidInventoryScreen extends class_465<MaidScreenHandler> {
	private final Maid maid;
	private static final class_2960 MAID_SCREEN_TEXTURE = GlobalHelper.id("textures/gui/maid_inv.png");

	/**
	 * Sprite sheet for the stat rows: icons along the top at u = 0, 9, 18, 27 and 36, the frame at
	 * v = 9, fill strips at v = 18 to 38 in 5-pixel steps, and two larger panels.
	 */
	private static final class_2960 SIDE = class_2960.method_60655("jean", "textures/gui/maid_gui_side.png");
	public static final class_2960 EMPTY_HELD_SLOT_TEXTURE = GlobalHelper.id("item/empty_held_item_slot");
	private static final class_2960 CHEST_SLOTS_SPRITE = class_2960.method_60656("container/horse/chest_slots");
	/**
	 * Pads to at least two integer digits and drops fractions, so 7 shows as 07 and 12.6 as 13.
	 */
	private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("00");
	/**
	 * Last cursor position seen by render, kept as floats for the entity drawing in the background
	 * pass.
	 */
	private float xMouse;
	private float yMouse;
	public MaidInventoryScreen(MaidScreenHandler menu, class_1661 playerInventory, class_2561 title) {
		// The title argument is ignored; the maid's display name is used instead.
		super(menu, playerInventory, menu.maid.method_5476());
		this.maid = menu.maid;
		// The panel is 256x256, matching the region copied from MAID_SCREEN_TEXTURE.
		this.field_2792=256;
		this.field_2779=256;

	}

	@Override
	protected void method_2389(class_332 context, float partialTick, int mouseX, int mouseY) {


		int inventoryColumns = 7;
		int centerX = (this.field_22789 - this.field_2792) / 2;
		int centerY = (this.field_22790 - this.field_2779) / 2;


		context.method_25302(MAID_SCREEN_TEXTURE, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779);
		maid.method_35199().method_5439();
		// Renders the maid inside the 60x60 box from (x+10, y+10) to (x+70, y+70) at size 35,
		// facing the cursor position stored by render.
		class_490.method_2486(context, this.field_2776 +10, this.field_2800 + 10, this.field_2776 +70, this.field_2800 + 70, 35, -0.05F, xMouse, yMouse, maid);

		drawBaseInfoGui(context);
	}

	@Override
	protected void method_2388(class_332 guiGraphics, int mouseX, int mouseY) {
		// Only the title is drawn, 54 pixels above its default y; no player-inventory label is
		// drawn.
		guiGraphics.method_51439(this.field_22793, this.field_22785, this.field_25267, this.field_25268 - 54, 4210752, false);

	}

	@Override
	protected void method_25426() {
		super.method_25426();
		// The button sits at (x+8, y+196) and is 20 pixels square; pressing it opens the
		// sound-pack picker for this maid and gives it this screen to return to.
		class_4185 button = class_4185.method_46430(class_2561.method_43470("音"), new class_4185.class_4241() {
			@Override
			public void onPress(class_4185 button) {
				SoundPackSelectScreen<Maid> screen = new SoundPackSelectScreen<>(
                        class_2561.method_30163(""), MaidInventoryScreen.this.maid);
				screen.setParentScreen(MaidInventoryScreen.this);
				class_310.method_1551().method_1507(screen);
			}
		}).method_46434(this.field_2776 + 8, this.field_2800 + 196, 20, 20).method_46431();
		this.method_37063(button);
	}

	@Override
	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Stored before super.render, which runs the background pass that reads them.
		xMouse=mouseX;
		yMouse=mouseY;
		super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
		// Development builds only: shows the raw cursor coordinates and the panel origin as debug
		// text.
		if (FabricLoader.getInstance().isDevelopmentEnvironment()) {
			String coordinates = String.format("X: %d, Y: %d", mouseX, mouseY);
			guiGraphics.method_51433(field_22787.field_1772,coordinates, 30, 100, 0xFFFFFF,false);
			guiGraphics.method_51433(field_22787.field_1772, this.field_2776+"-"+ this.field_2800, 30, 120, 0xFFFFFF, false);
		}

		// Tooltips come last so they draw over everything else.
		this.method_2380(guiGraphics, mouseX, mouseY);


	}

	/**
	 * Each row has a 9x9 icon at x+59, a 47x9 frame at x+11, a 5-pixel fill at x+13 whose width is
	 * 43 times a ratio, and its value at x+69; rows start at y+134 and step down by 11 pixels.
	 * Example: health 10 of 20 gives a ratio of 0.5 and a 21-pixel fill.
	 */
	private void drawBaseInfoGui(class_332 graphics) {
		int leftMove=-6;
		int topMove=21;
		int widthShrink=0;


		// Moves the following draws forward in depth by 200 so they layer over the background and
		// the model.
		graphics.method_51448().method_46416(0F, 0F, 200F);

		graphics.method_25302(SIDE,  this.field_2776 + 53- leftMove, this.field_2800 + 113 +topMove, 0, 0, 9-widthShrink, 9);
		graphics.method_25302(SIDE,  this.field_2776 + 5- leftMove, this.field_2800 + 113 +topMove, 0, 9, 47-widthShrink, 9);
		double hp = maid.method_6032() / maid.method_6063();
		graphics.method_25302(SIDE,  this.field_2776 + 7- leftMove, this.field_2800 + 115 +topMove, 2, 18, (int) (43 * hp)-widthShrink, 5);
		drawNumberScale(graphics, maid.method_6032(), this.field_2776 + 63- leftMove, this.field_2800 + 114 +topMove);


		graphics.method_25302(SIDE,  this.field_2776 + 53- leftMove, this.field_2800 + 124 +topMove, 9, 0, 9, 9);
		graphics.method_25302(SIDE,  this.field_2776 + 5- leftMove, this.field_2800 + 124 +topMove, 0, 9, 47, 9);
		// Armor attribute over 20, so 10 armor fills half the bar; the number beside it comes from
		// the maid's armor value rather than from this attribute read.
		double armor = maid.method_45325(class_5134.field_23724) / 20;
		graphics.method_25302(SIDE,  this.field_2776 + 7- leftMove, this.field_2800 + 126 +topMove, 2, 23, (int) (43 * armor), 5);
		drawNumberScale(graphics, maid.method_6096(), this.field_2776 + 63- leftMove, this.field_2800 + 125 +topMove);


		graphics.method_25302(SIDE,  this.field_2776 + 53- leftMove, this.field_2800 + 135 +topMove, 18, 0, 9, 9);
		graphics.method_25302(SIDE,  this.field_2776 + 5- leftMove, this.field_2800 + 135 +topMove, 0, 9, 47, 9);
		int exp = maid.getExp(maid);
		int level = maid.getLevel(maid);
		// Experience fills against 100 plus 20 per level: at level 5 the cap is 200, so 50 exp
		// gives 0.25 and a 10-pixel fill.
		double percent = ((double) exp / (100 + 20 * level));
		graphics.method_25302(SIDE,  this.field_2776 + 7- leftMove, this.field_2800 + 137 +topMove, 2, 28, (int) (43 * percent), 5);
		drawNumberScale(graphics, exp, this.field_2776 + 63- leftMove, this.field_2800 + 136 +topMove);


		graphics.method_25302(SIDE,  this.field_2776 + 53- leftMove, this.field_2800 + 146 +topMove, 27, 0, 9, 9);
		graphics.method_25302(SIDE,  this.field_2776 + 5- leftMove, this.field_2800 + 146 +topMove, 0, 9, 47, 9);
		level = maid.getLevel(maid);
		// Level is measured against 50; level 25 gives a 21-pixel fill.
		percent = (double) level / 50;
		graphics.method_25302(SIDE,  this.field_2776 + 7- leftMove, this.field_2800 + 148 +topMove, 2, 33, (int) (43 * percent), 5);
		drawNumberScale(graphics, level, this.field_2776 + 63- leftMove, this.field_2800 + 147 +topMove);


		graphics.method_25302(SIDE,  this.field_2776 + 53- leftMove, this.field_2800 + 157 +topMove, 36, 0, 9, 9);
		graphics.method_25302(SIDE,  this.field_2776 + 5- leftMove, this.field_2800 + 157 +topMove, 0, 9, 47, 9);
		double maidDamage = maid.method_5996(class_5134.field_23721).method_6201();
		// Attack damage attribute over 30; damage 6 gives 0.2 and an 8-pixel fill.
		percent = (maidDamage / 30);
		graphics.method_25302(SIDE,  this.field_2776 + 7- leftMove, this.field_2800 + 159 +topMove, 2, 38, (int) (43 * percent), 5);
		drawNumberScale(graphics, maidDamage, this.field_2776 + 63- leftMove, this.field_2800 + 156 +topMove);


		// Two larger side panels: 149x21 at (x+94, y+28) and 67x25 at (x+6, y+199), the second one
		// under the sound button.
		graphics.method_25302(SIDE,  this.field_2776 + 94, this.field_2800 + 7 +topMove, 107, 0, 149, 21);
		graphics.method_25302(SIDE,  this.field_2776 + 6, this.field_2800 + 178 +topMove, 0, 47, 67, 25);
	}


	/**
	 * Draws at half scale inside a pushed matrix, so coordinates are doubled to land at the given
	 * panel position, and half the font height is added in scaled space as a small downward
	 * offset. The pop restores full scale for later draws.
	 */
	private void drawNumberScale(class_332 graphics, double value, int posX, int posY) {
		String text = DECIMAL_FORMAT.format(value);
		graphics.method_51448().method_22903();
		graphics.method_51448().method_22905(0.5F, 0.5F, 1.0F);
		graphics.method_51433(this.field_22793, text, posX * 2, posY * 2 + this.field_22793.field_2000 / 2, class_124.field_1063.method_532(),false);
		graphics.method_51448().method_22909();
	}
}
