/*
 * Registers the server-side game hooks with Fabric's event buses. These cover a fuel value, the
 * root command tree, block and item right-click handlers that delegate to InteractionHandler and
 * ItemStrategyManager, a pre-join veto, death bookkeeping, passenger damage redirection and
 * entity-load adjustments. All registration happens inside initialize, so it must be called once
 * during mod setup; a second call would register every listener again and run each hook twice. The
 * hooks gated by GlobalHelper.isDev() keep rain cleared and give players long-lasting effects only
 * in the dev environment.
 */
package com.gallenix.mod.jeanmod.event;

import com.gallenix.mod.jeanmod.JeanMod;
import com.gallenix.mod.jeanmod.command.RootCommand;
import com.gallenix.mod.jeanmod.components.JeanAttachments;
import com.gallenix.mod.jeanmod.datagen.LangDefinition;
import com.gallenix.mod.jeanmod.entity.elf.EntityElf;
import com.gallenix.mod.jeanmod.entity.maid.Maid;
import com.gallenix.mod.jeanmod.event.callbacks.CoolEntityEvents;
import com.gallenix.mod.jeanmod.item.ModItems;
import com.gallenix.mod.jeanmod.util.GlobalHelper;

import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1338;
import net.minecraft.class_1439;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4208;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

/**
 * 注册服务端事件
 *
 */
public class ServerLevelEvents {
    public static void initialize() {
        //燃料
        FuelRegistry.INSTANCE.add(ModItems.BAMBOO_COAL, 400);
        //命令监听器
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                RootCommand.register(dispatcher, registryAccess)
        );
//使用方块事件
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> // 直接处理右键
                InteractionHandler.handleRightClick(player, world, hitResult.method_17777(), hand)
        );
//使用物品事件
        UseItemCallback.EVENT.register(new UseItemCallback() {
            @Override
            public class_1271<class_1799> interact(class_1657 player, class_1937 world, class_1268 hand) {

                // The stack is read before any strategy runs, so the returned result carries the
                // stack that was in the hand at the moment of use.
                class_1799 itemStack = player.method_5998(hand);
                // The sound pack is initialised only on the client-side world and only for the
                // field_8600 item; the strategies below still run on both sides.
                if (world.method_8608()) {//客户端
                    if (itemStack.method_31574(class_1802.field_8600)) {
                        JeanMod.initSoundPack();
                    }
                }

                // 使用策略模式处理物品
                class_1269 strategyResult = ItemStrategyManager.handle(player, world, hand);
                // field_5811 from the strategy manager means no strategy claimed the use. Any
                // other result ends handling here: field_5812 is wrapped by method_22427 and every
                // other result by method_22428, both with the same stack.
                if (strategyResult != class_1269.field_5811) {
                    // 返回策略处理的结果
                    return strategyResult == class_1269.field_5812
                            ? class_1271.method_22427(itemStack)
                            : class_1271.method_22428(itemStack);
                }


                // Reached only when the strategy manager returned field_5811; the stack goes back
                // unchanged through method_22430.
                return class_1271.method_22430(itemStack);
            }
        });
//实体加入世界
        CoolEntityEvents.PRE_ENTITY_JOIN_WORLD.register(new CoolEntityEvents.Pre_Entity_Join_World() {
            @Override
            public boolean onPreSpawn(class_1937 world, class_1297 entity) {
                // The result goes straight to the array-backed invoker in CoolEntityEvents, where
                // false stops any later listeners and becomes the event's overall result.
                return GlobalHelper.onWorldJoin(world, entity);
            }
        });
//死亡事件
        ServerLivingEntityEvents.AFTER_DEATH.register(new ServerLivingEntityEvents.AfterDeath() {
            @Override
            public void afterDeath(class_1309 livingEntity, class_1282 damageSource) {
                // Only a killer that is a Maid with method_6181() true earns experience, and it is
                // credited to that maid.
                if (damageSource.method_5529() instanceof Maid maid && maid.method_6181()) {
                    // The cast applies to method_6063() before the division, so the value is
                    // truncated and then integer-divided: 20.0 gives 1, 39.9 gives 39 / 20 = 1,
                    // and anything under 20 gives 0.
                    int exp = (int) livingEntity.method_6063() / 20;
                    maid.addExp(maid, exp);
                }
                // For a dying server player, the world's method_27983() key and the method_24515()
                // position are stored inside an Optional in LAST_DEATH_POS, replacing the
                // previously stored location.
                if (livingEntity instanceof class_3222 player) {

                    class_4208 currentPos = class_4208.method_19443(player.method_37908().method_27983(), player.method_24515());
                    player.setAttached(JeanAttachments.LAST_DEATH_POS, Optional.of(currentPos));
                }
            }
        });

        //生物受伤：乘客替玩家承受伤害
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((livingEntity, damageSource, amount) -> {
            // Returning false cancels the damage to the player; every path that does not move the
            // hit to a passenger returns true, leaving normal damage untouched.
            if (livingEntity instanceof class_1657 player) {

                if (player.method_5782()) {
                    List<class_1297> passengers = player.method_5685();
                    if (!passengers.isEmpty()) {
                        // Only an attacker that is a living entity triggers the redirect; damage
                        // without a living source entity reaches the player normally, and
                        // passengers are left alone.
                        class_1297 sourceEntity = damageSource.method_5529();
                        if (sourceEntity instanceof class_1309 attacker) {
                            // Every mob riding the player is pointed at the attacker through
                            // method_5980, even when the damage ends up not being redirected.
                            for (class_1297 entity : passengers) {
                                if (entity instanceof class_1308 mob) {
                                    mob.method_5980(attacker);
                                }
                            }

                            // passengers was checked as non-empty, so getFirst cannot throw here;
                            // only this first passenger can take the hit.
                            class_1297 firstPassenger = passengers.getFirst();
                            // The hit moves only when the first passenger is living, is not itself
                            // the attacker, and the amount is positive. In that case the passenger
                            // is hurt with the same source and amount and the player's damage is
                            // cancelled; otherwise the player takes it as usual.
                            if (firstPassenger instanceof class_1309 livingPassenger && firstPassenger != damageSource.method_5529() && amount > 0) {
                                livingPassenger.method_5643(damageSource, amount);
                                return false;
                            } else {
                                return true;
                            }
                        }
                    }
                }
            }
            return true;

        });
        //每次tick结束的事件
        ServerTickEvents.END_SERVER_TICK.register((MinecraftServer server) -> {
            // Runs at the end of every server tick, but only in the dev environment.
            if(!GlobalHelper.isDev())return;
            for (class_3218 level : server.method_3738()) {
                // Checked every tick, so rain in any level is cleared within one tick of starting.
                if (level.method_8419()) { // 检查是否在下雨。
                    level.method_27910(0, 0, false, false); // 设置为晴天。
                }
            }
        });

        //实体加载
        ServerEntityEvents.ENTITY_LOAD.register(new ServerEntityEvents.Load() {
            @Override
            public void onLoad(class_1297 entity, class_3218 world) {
                if (entity instanceof class_1548 creeper) {
                    // 让苦力怕避开 Maid 实体。
                    // 半径25。速度为1.0（正常），加速为1.2（20%加速）。
                    creeper.field_6201.method_6277(1, new class_1338<>(creeper, Maid.class, 25f, 1.0, 1.2));
                }
                if (entity instanceof class_1657 p) {

                    // 86,400,000 ticks is 4,320,000 seconds at 20 ticks per second, which is 50
                    // days.
                    int duration = 86400000; // 以 tick 为单位

                    // 开发环境下给予玩家长效增益
                    if (GlobalHelper.isDev()) {
                        // The effects are applied on every player load event, so they are renewed
                        // whenever the player entity loads again.
                        p.method_6092(new class_1293(class_1294.field_5914, duration, 3));
                        p.method_6092(new class_1293(class_1294.field_5925, duration));
                        p.method_6092(new class_1293(class_1294.field_5924, duration, 255));
                        p.method_6092(new class_1293(class_1294.field_5910, duration, 3));
                        p.method_6092(new class_1293(class_1294.field_5922, duration, 255));
                    }
                }
                // Both base values are overwritten on every load, so any other change made to them
                // is replaced with 1 and 12 the next time the golem loads.
                if (entity instanceof class_1439 ironGolem) {
                    ironGolem.method_5996(class_5134.field_23725).method_6192(1);
                    ironGolem.method_5996(class_5134.field_23724).method_6192(12);
                }
                if (entity instanceof EntityElf) {
                    // The instanceof test also rejects a null result from method_18460, so the
                    // message is sent only when it returns a server player.
                    if (world.method_18460(entity, 30) instanceof class_3222 nearby) {
                        nearby.method_43496(class_2561.method_43471(LangDefinition.elf_appear));
                    }
                }
            }
        });
    }
}
