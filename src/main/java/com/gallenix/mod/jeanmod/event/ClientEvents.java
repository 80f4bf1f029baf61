/*
 * Client setup that runs from initialize. It prepares sounds and the biome info renderer, then
 * registers event listeners. Entity use is delegated to EntityInteractionManager and tooltips to
 * TooltipEvent. The attack callback copies an entity's registry key when the copy item is held.
 * The EntityAttackEvent listener blocks damage between tamed class_1321 mobs that share an owner.
 */
package com.gallenix.mod.jeanmod.event;

import com.gallenix.mod.jeanmod.datagen.LangDefinition;
import com.gallenix.mod.jeanmod.entity.maid.Maid;
import com.gallenix.mod.jeanmod.event.callbacks.CoolEntityEvents;
import com.gallenix.mod.jeanmod.event.callbacks.CoolMaidEvent;
import com.gallenix.mod.jeanmod.gui.BiomeInfoRenderer;
import com.gallenix.mod.jeanmod.item.ModItems;
import com.gallenix.mod.jeanmod.sound.SoundUtils;
import com.gallenix.mod.jeanmod.util.GlobalHelper;

import java.util.List;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_437;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public class ClientEvents {
  public static void initialize() {
    GlobalHelper.copySounds();
    SoundUtils.getAllSounds();
    BiomeInfoRenderer.initialize();

    CoolMaidEvent.PlayMaidSoundEvent.EVENT.register(new CoolMaidEvent.PlayMaidSoundEvent() {
      @Override
      public boolean play(Maid maid) {
        return false;
      }
    });

    ScreenEvents.AFTER_INIT.register(new ScreenEvents.AfterInit() {
      @Override
      public void afterInit(class_310 minecraftClient, class_437 screen, int scaledWidth, int scaledHeight) {
        ScreenMouseEvents.afterMouseClick(screen).register(new ScreenMouseEvents.AfterMouseClick() {
          @Override
          public void afterMouseClick(class_437 screen, double mouseX, double mouseY, int button) {
          }
        });
      }
    });

    // entity interactions
    UseEntityCallback.EVENT.register(new UseEntityCallback() {
      @Override
      public class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity,
          @Nullable class_3966 entityHitResult) {
        // Every entity use goes through the strategy chain, and its result is returned as is; that
        // result is field_5811 when no strategy acted.
        return EntityInteractionManager.handle(player, world, hand, entity, entityHitResult);
      }
    });

    AttackEntityCallback.EVENT.register((player, level, interactionHand, entity, entityHitResult) -> {
      // Only the stack returned by method_6047 is tested for the copy item.
      class_1799 itemStack = player.method_6047();
      // Copy mob id
      if (level.method_8608() && itemStack.method_31574(ModItems.COPY_ID_ITEM)) {
        // Reached only when level.method_8608() is true and that stack is ModItems.COPY_ID_ITEM.
        // The entity type's key in class_7923.field_41177 is written through
        // class_310.method_1551() and echoed to the player after the get_entity_id text.
        class_1299<?> entityType = entity.method_5864();
        class_2960 key = class_7923.field_41177.method_10221(entityType);
        //复制到剪切板
        class_310.method_1551().field_1774.method_1455(key.toString());
        player.method_43496(class_2561.method_43471(LangDefinition.get_entity_id).method_10852(class_2561.method_43470(key.toString())));
      }

      // Returned in every case, including after a copy.
      return class_1269.field_5811;
    });
    CoolEntityEvents.EntityHurtEvent.EVENT.register((entity, damageSource) -> {
    });
    // friendly fire
    CoolEntityEvents.EntityAttackEvent.EVENT.register(new CoolEntityEvents.EntityAttackEvent() {
      @Override
      public boolean attack(class_1937 level, class_1309 entity, class_1282 damageSource, float amount) {
        // If the source's method_5529 result is not a class_1321, null included, the attack is
        // allowed.
        class_1297 attacker = damageSource.method_5529();
        class_1309 target = entity;

        if (attacker instanceof class_1321 && target instanceof class_1321) {
          class_1321 attackerTame = (class_1321) attacker;
          class_1321 targetTame = (class_1321) target;

          // Owners are compared with ==, by reference. If method_6181 holds for both mobs and both
          // method_35057 calls give null, the attack is blocked too.
          if (attackerTame.method_6181() && targetTame.method_6181() && attackerTame.method_35057() == targetTame.method_35057()) {
            return false; // Prevent infighting between tamed mobs belonging to the same owner
          }
        }

        return true; // Allow attack for all other cases
      }
    });

    // tooltips
    ItemTooltipCallback.EVENT.register(new ItemTooltipCallback() {
      @Override
      public void getTooltip(class_1799 stack, class_1792.class_9635 tooltipContext, class_1836 tooltipType, List<class_2561> lines) {
        // tooltipContext is not forwarded; only the stack, the line list and the tooltip type
        // reach TooltipEvent.
        TooltipEvent.onItemTooltip(stack, lines, tooltipType);
      }
    });

  }

}
