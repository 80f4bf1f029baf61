/*
 * Gathers the mod's game-event handlers, found automatically through the EventBusSubscriber
 * annotation for mod "jean". It registers commands, sets bamboo coal's burn time, reacts to
 * entities joining a level, hands out experience when a Maid kills something, blocks damage
 * between pets with the same owner, and gives the mod items their entity actions. Many handlers
 * run on both logical sides: client-only work is gated by the f_46443_ flag plus Dist.CLIENT, and
 * server-only work by m_5776_ being false. Handlers signal "handled" by cancelling the event,
 * which stops the vanilla interaction.
 */
package com.gallenix.mod.jeanmod.event;

import com.github.tartaricacid.touhoulittlemaid.entity.monster.EntityFairy;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.gallenix.mod.jeanmod.command.RootCommand;
import com.gallenix.mod.jeanmod.datagen.LangDefinition;
import com.gallenix.mod.jeanmod.entity.elf.EntityElf;
import com.gallenix.mod.jeanmod.entity.maid.Maid;
import com.gallenix.mod.jeanmod.inventory.golem.GolemInventoryScreenHandler;
import com.gallenix.mod.jeanmod.item.ModItems;
import com.gallenix.mod.jeanmod.util.GlobalHelper;
import com.gallenix.mod.jeanmod.util.ItemUtil;
import com.gallenix.mod.jeanmod.util.Placeutil;
import com.gallenix.mod.jeanmod.util.SlimeEvent;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetPassengersPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * 事件入口
 * 包含Minecraft触发的各种事件
 *
 */

@Mod.EventBusSubscriber(modid = "jean")
public class MiscEvent {

    /**
     * Runs each time the command dispatcher is built; RootCommand and NbtCommands both attach to
     * the same dispatcher, and NbtCommands registers itself in its constructor, so the instance is
     * not kept.
     */
    @SubscribeEvent
    public static void onCommandsRegister(RegisterCommandsEvent event) {
        CommandBuildContext context = event.getBuildContext();
        RootCommand.register(event.getDispatcher(), context);
        new NbtCommands(event.getDispatcher());
    }
    @SubscribeEvent
    public static void smeltingItem(FurnaceFuelBurnTimeEvent event){
        ItemStack stack = event.getItemStack();
        if (stack.m_41720_().equals(ModItems.BAMBOO_COAL.get())){
            // 200 ticks of burn time is 10 seconds of fuel.
            event.setBurnTime(200);
        }

    }




    /**
     * Fires for every entity added to a level on either side, so each check below filters by
     * entity type.
     */
    @SubscribeEvent
    public static void onWorldJoin(EntityJoinLevelEvent e) {
        if (e.getEntity() instanceof Player player) {

            // The effect duration counts ticks: 24 * 3600 * 1000 = 86,400,000 ticks, about 50 days
            // of game time at 20 ticks per second.
            int duration = 24 * 3600 * 1000;
            if (GlobalHelper.isDevelopmentEnvironment()) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, duration));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, duration, 255));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, duration, 2));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, duration, 255));
            }
        }
        // When SlimeEvent.onWorldJoin returns false the join is cancelled and the entity is never
        // added; this applies to every entity type, players included.
        if (!SlimeEvent.onWorldJoin(e.getLevel(), e.getEntity())) {
            e.setCanceled(true);
        }
        if (e.getEntity() instanceof Zombie zombie) {
        }
        if (e.getEntity() instanceof EntityFairy entityFairy) {
            // Inserting a HurtByTargetGoal at priority 0 makes the fairy target whatever hurt it
            // ahead of its other targeting goals.
            entityFairy.f_21346_.m_25352_(0, new HurtByTargetGoal(entityFairy));
        }
        if(e.getEntity() instanceof EntityElf){
            // Only the nearest player within 30 blocks of the elf gets the message.
            if (!e.getLevel().m_5776_() && e.getLevel().m_45930_(e.getEntity(), 30) instanceof Player nearby) {
                nearby.m_213846_(Component.m_237113_("女仆精灵出现了!"));
            }
        }
    }



    @SubscribeEvent
    public static void EntityDieEvt(LivingDeathEvent event) {


        if (event.getEntity() instanceof Maid maid) {

        }

        // Only applies when the source's m_7639_ entity is a Maid and m_21824_ is true for it.
        if (event.getSource().m_7639_() instanceof Maid animal && animal.m_21824_()) {
            LivingEntity target = event.getEntity();

                // The cast applies before the division, so a m_21233_ value of 39.5 becomes 39,
                // and 39 / 20 gives 1 exp; any value below 20 gives 0.
                int exp = (int) target.m_21233_() / 20;
                animal.addExp(animal,exp);
            
        }
    }

    /**
     * HIGHEST priority lets the same-owner cancellation take effect before normal-priority
     * listeners see the attack.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onEntityAttack(LivingAttackEvent event) {
        Entity target = event.getEntity();

        DamageSource source = event.getSource();
        Entity attacker = event.getSource().m_7639_();
        // 确保攻击者和被攻击者都是可驯服的动物
        if (attacker instanceof TamableAnimal && target instanceof TamableAnimal) {
            TamableAnimal attackerTame = (TamableAnimal) attacker;
            TamableAnimal targetTame = (TamableAnimal) target;

            // 检查双方是否都已被驯服且主人相同
            if (attackerTame.m_21824_() && targetTame.m_21824_() && attackerTame.m_269323_() == targetTame.m_269323_()) {
                // 如果是同一主人的驯服动物，取消伤害事件
                event.setCanceled(true);
            }
        }
        if (attacker instanceof Player player) {
            Item item = player.m_21205_().m_41720_();

            // The Minecraft class is only touched when f_46443_ is set and the physical side is
            // the client, which keeps this branch off a dedicated server.
            if (player.f_19853_.f_46443_&&FMLEnvironment.dist == Dist.CLIENT){
                if (item == ModItems.COPY_ID_ITEM.get()) {
                    // Copies the target's entity type key, e.g. minecraft:zombie, and echoes it in
                    // chat after the get_entity_id text; with no key the handler stops there.
                    ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(target.m_6095_());
                    if (key == null) return;
                    Minecraft.m_91087_().f_91068_.m_90911_(key.toString());
                    player.m_213846_(Component.m_237115_(LangDefinition.get_entity_id).m_7220_(Component.m_237113_(key.toString())));
                }
                 if (item == ModItems.NIGHT_VISION_CARROT.get()) {
                    if (target instanceof EntityMaid && ((EntityMaid) target).m_21223_()>1) {

                    }
                }

            }


        }
    }


    @SubscribeEvent
    public static void clickItem(LivingEntityUseItemEvent event){
        if (event.getEntity() instanceof Player player){
            boolean flag = player.m_21205_().m_41720_() == ModItems.COPY_ID_ITEM.get();

        }

    }
    @SubscribeEvent
    public static void leftClick(PlayerInteractEvent.LeftClickEmpty event) {
        Player player = event.getEntity();
        ItemStack itemStack = player.m_21205_();
        if (itemStack.m_41720_() == ModItems.COPY_ID_ITEM.get()) {

            // LeftClickEmpty is fired on the client, so this print appears only in the client log.
            System.out.println(player.m_7755_().getString() + " left-clicked with the item!");
        }
    }
    @SubscribeEvent
    public static void onPlayerInteractBlock(PlayerInteractEvent.RightClickBlock event){

    }
    @SubscribeEvent
    public static void onItemRightClick(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();
        Level level = event.getLevel();
        InteractionHand hand = event.getHand();

        // A ray from the player with reach 5.0 decides the branch: on an ENTITY or BLOCK hit,
        // right-clicking with CHAIR_ME_ITEM or PHOTO_ITEM is cancelled so those items' own use
        // does not run; any other hit type is only printed.
        HitResult hity = player.m_19907_(5.0D, 0.0F, false);
        if (hity.m_6662_() == HitResult.Type.ENTITY || hity.m_6662_() == HitResult.Type.BLOCK) {
            if (event.getItemStack().m_150930_(ModItems.CHAIR_ME_ITEM.get())) {
                event.setCanceled(true);
            }
            if (event.getItemStack().m_150930_(ModItems.PHOTO_ITEM.get())) {
                event.setCanceled(true);
            }
        } else {
            System.out.println(hity.m_6662_().toString());
        }


    }

    //实体交互时触发


    @SubscribeEvent
    public static void copyEntityId(PlayerInteractEvent.EntityInteract event) {

        // Dispatches entity right-clicks by held item: photo capture, copying the UUID, the golem
        // inventory screen, releasing a pet, and mounting. The later checks use m_21120_(hand), so
        // they fire for either hand, unlike the photo branch.
        Player player = event.getEntity();
        InteractionHand hand = event.getHand();
        Entity target = event.getTarget();
        Level level = event.getLevel();
        ItemStack itemstack = event.getItemStack();
        // EntityInteract fires once per hand, so the photo logic is limited to the main hand to
        // avoid running twice.
        if (hand.equals(InteractionHand.MAIN_HAND)) {
            if (itemstack.m_150930_(ModItems.PHOTO_ITEM.get())) {
                // Cancelling at once, on both sides, stops the target's own interaction even when
                // nothing is saved.
                event.setCanceled(true);

                Optional<TamableAnimal> result = Placeutil.rayTraceMaid(player, 8);
                // Saving happens only on the server and only when rayTraceMaid finds a
                // TamableAnimal within 8 blocks.
                if (!level.m_5776_() && result.isPresent()) {
                    CompoundTag entityTag = new CompoundTag();
                    CompoundTag photoTag = new CompoundTag();
                    CompoundTag data = itemstack.m_41783_();
                    // Only a stack with no tag at all can take a capture; any existing tag counts
                    // as already filled.
                    if (data == null) {
                        // The target's data gets an "id" entry so it can be recreated later, and
                        // it is nested under "MaidInfo" as the photo's whole tag.
                        target.m_20240_(entityTag);
                        entityTag.m_128359_("id", target.m_20078_());
                        photoTag.m_128365_("MaidInfo", entityTag);
                        itemstack.m_41751_(photoTag);
                        // The tag must be set first, because ItemUtil.getEntityInItemStack reads
                        // the name from this same stack.
                        itemstack.m_41714_(Component.m_237113_(ItemUtil.getEntityInItemStack(itemstack)).m_130940_(ChatFormatting.AQUA));
                        // The captured entity is removed from the world, so the photo holds the
                        // only copy.
                        target.m_146870_();

                        player.m_213846_(Component.m_237113_("已保存!"));
                        event.setCanceled(true);
                    } else {
                        player.m_213846_(
                                Component.m_237113_("这张照片已经有内容了!").m_130940_(ChatFormatting.RED)
                        );
                    }

                }
            }
        }


        if (player.m_21120_(hand).m_150930_(ModItems.COPY_ID_ITEM.get())) {

            if (player.f_19853_.f_46443_ && FMLEnvironment.dist == Dist.CLIENT) {
                // Client work is queued with execute onto the client thread; the event is still
                // cancelled on both sides so no vanilla interaction follows.
                Minecraft.m_91087_().execute(() -> {
                    copyEntityId(player, target);

                });


            }
event.setCanceled(true);
        }
        // Everything below changes server state and runs only when m_5776_ is false.
        if (!player.f_19853_.m_5776_()) {

            if (!player.m_5833_() && !target.m_213877_() && target instanceof IronGolem ironGolem) {
                // Needs sneaking plus a specific vanilla item in the used hand; the golem's
                // m_19879_ number is written into the extra data that NetworkHooks sends with the
                // open-screen request.
                if (player.m_6144_() && player.m_21120_(hand).m_150930_(Items.f_42416_) && player instanceof ServerPlayer serverPlayer) {
                    System.out.println("点击铁傀儡");
                    NetworkHooks.openScreen(
                            serverPlayer,
                            GolemInventoryScreenHandler.createMenuProvider(ironGolem),
                            (Consumer<FriendlyByteBuf>) buf -> buf.writeInt(ironGolem.m_19879_())
                    );
                    event.setCanceled(true);
                }
            }
            // Resets the pet through four setters, clearing its owner with null, whatever its
            // previous state.
            if (player.m_21120_(hand).m_150930_(ModItems.RELEASE_PET_ITEM.get())) {
                if (target instanceof TamableAnimal tamableAnimal) {
                    tamableAnimal.m_7105_(false);
                    tamableAnimal.m_21816_(null);
                    tamableAnimal.m_21839_(false);
                    tamableAnimal.m_21837_(false);
                    event.setCanceled(true);

                }


            }
            if (player.m_21120_(hand).m_150930_(ModItems.CHAIR_ME_ITEM.get())) {

                if (player instanceof ServerPlayer serverPlayer) {
                    // 已有生物坐在头上则放下，否则让目标坐上来
                    if (serverPlayer.m_146862_(e -> e instanceof LivingEntity)) {
                        serverPlayer.m_20153_();
                        player.m_6674_(hand);
                        // The updated passenger list is sent to the player's own connection.
                        serverPlayer.f_8906_.m_9829_(new ClientboundSetPassengersPacket(serverPlayer));
                    } else {
                        // The target is mounted onto the player, so it sits on the player's head.
                        target.m_7998_(serverPlayer, true);
                        player.m_6674_(hand);
                        serverPlayer.f_8906_.m_9829_(new ClientboundSetPassengersPacket(serverPlayer));
                        event.setCanceled(true);
                    }


                }
            }
            if (player.m_21120_(hand).m_150930_(Items.f_42450_)) {
                if (player instanceof ServerPlayer serverPlayer) {
                    // The reverse of the chair item: with this vanilla item the player mounts the
                    // target, and the passenger update goes to the player's own connection.
                    serverPlayer.m_7998_(target, true);
                    serverPlayer.f_8906_.m_9829_(new ClientboundSetPassengersPacket(serverPlayer));
                    event.setCanceled(true);
                }
            }
        }


    }

    /**
     * Only present in the client build; it is reached only through the client-gated execute call
     * above, and it copies the target's m_20149_ string and echoes it after the get_entity_uuid
     * text.
     */
    @OnlyIn(Dist.CLIENT)
    private static void copyEntityId(Player player, Entity target) {

        String uuid = target.m_20149_();
        System.out.println(target.m_19879_());

        Minecraft.m_91087_().f_91068_.m_90911_(uuid);

        player.m_213846_(Component.m_237115_(LangDefinition.get_entity_uuid).m_7220_(Component.m_237113_(uuid)));

    }


}
