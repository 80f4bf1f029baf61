/*
 * A tameable flying mob whose behavior comes from a brain built by EntityElfAi and whose
 * animations come from GeckoLib. It shoots danmaku at targets. Each method_5958 call ticks the
 * brain inside a method_15396/method_15407 pair named "entityElfBrain" and then lets
 * EntityElfAi.updateActivity choose the activity. Offering ModTags.maidFood items tames the elf at
 * a one-in-three chance. After that, the same food heals it, and periodic healing and an upward
 * knock on non-player hits apply only while method_6181() is true. A fairy type ordinal is stored
 * in the field_6011 entry FAIRY_TYPE, chosen at random on spawn and written to NBT under
 * "FairyType".
 */
package com.gallenix.mod.jeanmod.entity.elf;

import com.mojang.serialization.Dynamic;
import com.gallenix.mod.jeanmod.JeanMod;
import com.gallenix.mod.jeanmod.entity.elf.projectile.DanmakuShoot;
import com.gallenix.mod.jeanmod.item.ModTags;
import com.gallenix.mod.jeanmod.sound.ModSoundEvents;

import java.util.List;

import net.minecraft.class_1266;
import net.minecraft.class_1267;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1321;
import net.minecraft.class_1331;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1432;
import net.minecraft.class_1588;
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityElf extends class_1321 implements class_1603, class_1432,  GeoEntity {
    /**
     * The y threshold checked in method_5643 when choosing the upward velocity.
     */
    private static final int MAX_FLY_HEIGHT = 150;
    public EntityElf(class_1299<? extends class_1321> type, class_1937 worldIn) {
        super(type, worldIn);

        this.field_6207 = new class_1331(this, 15, true);
    }


    protected class_4095.class_5303<EntityElf> method_28306() {
        // Both the memory and the sensor lists come from EntityElfAi, so brain contents are
        // defined there rather than in this class.
        return class_4095.method_28311(EntityElfAi.MEMORY_TYPES, EntityElfAi.SENSOR_TYPES);
    }

    protected class_4095<?> method_18867(Dynamic<?> dynamic) {
        // Saved brain data is decoded through the provider from method_28306 and then handed to
        // EntityElfAi.makeBrain.
        return EntityElfAi.makeBrain(this.method_28306().method_28335(dynamic));
    }
    @Override
    protected void method_5958() {
        this.method_37908().method_16107().method_15396("entityElfBrain");
        this.method_18868().method_19542((class_3218) method_37908(), this);
        this.method_37908().method_16107().method_15407();
       // Runs after the brain's method_19542 call and before the superclass step.
       EntityElfAi.updateActivity(this);
        super.method_5958();
    }


    public class_4095<EntityElf> method_18868() {
        // The narrowing cast relies on the brain having been built by method_18867 above.
        return (class_4095<EntityElf>) super.method_18868();
    }
    @Override
    public boolean method_6481(class_1799 stack) {
        return stack.method_31573(ModTags.maidFood);
    }



    public static class_5132.class_5133 createFairyAttributes() {
        // Starts from class_1588.method_26918() and overrides five attribute base values: 35, 0.3,
        // 3, 1 and 0.6.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23717, 35)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23721, 3)
                .method_26868(class_5134.field_23724, 1)
                .method_26868(class_5134.field_23720, 0.6);
    }



    public static boolean checkFairySpawnRules(class_1299<EntityElf> entityType, class_5425 levelAccessor, class_3730 spawnType, class_2338 pos, class_5819 randomSource) {
        // Always returns true, so this check adds no spawn condition of its own.
        return true;
    }


    public boolean method_18395(class_1309 pTarget) {
        // Refuses any class_1321 whose method_6139() is non-null. Every other target is left to
        // the superclass.
        if (pTarget instanceof class_1321) {
            class_1321 tamableanimal = (class_1321)pTarget;
            if (tamableanimal.method_6139() != null) {
                return false;
            }
        }

        return super.method_18395(pTarget);
    }

    @NotNull
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemstack = player.method_5998(hand);

        // On the side where method_8608() is true, nothing is changed or consumed. The result only
        // reports field_21466 when the player passes method_6171 or the elf is already tamed.
        if (this.method_37908().method_8608()) {
            boolean ownerOrTamed = this.method_6171(player) || this.method_6181();
            return ownerOrTamed ? class_1269.field_21466 : class_1269.field_5811;
        }
        if (this.method_6481(itemstack) && !this.method_6181()) {
            if (itemstack.method_31573(ModTags.maidFood)) {
                if (!player.method_31549().field_7477) {
                    // One item is used up unless player.method_31549().field_7477 is set.
                    itemstack.method_7934(1);
                }
                // method_43048(3) yields 0, 1 or 2, so only 0 (one time in three) takes this
                // branch. The field_23716 attribute's base becomes 60, health is set to
                // method_6063(), and the elf sits with no target.
                if (this.field_5974.method_43048(3) == 0) {

                    this.method_6170(player);
                    double newMaxHealth = 60.0;
                    this.method_5996(class_5134.field_23716).method_6192(newMaxHealth);
                    this.method_6033(this.method_6063());
                    this.method_6179(true);
                    this.method_5980(null);
                    this.method_37908().method_8421(this, (byte)7);
                } else {
                    this.method_37908().method_8421(this, (byte)6);
                }





            }

            // The result is field_5812 whether or not the roll succeeded, and the item was
            // consumed in both cases.
            return class_1269.field_5812;
        } else if (!this.method_6181() || !this.method_6171(player)) {



            // Reached for an untamed elf with a non-food item, or for any player who fails
            // method_6171 on a tamed elf.
            return super.method_5992(player, hand);
        } else {
            // The owner feeding maidFood heals the elf by 4 and uses up one item under the same
            // field_7477 rule.
            if (itemstack.method_31573(ModTags.maidFood)) {
                if (this.method_6181() && this.method_6171(player)) {
                    this.method_6025(4.0F);
                    if (!player.method_31549().field_7477) {
                        itemstack.method_7934(1);
                    }
                    this.method_37908().method_8421(this, (byte)10);


                    return class_1269.field_5812;
                } else {
                    return super.method_5992(player, hand);
                }
            } else {
                class_1269 interactionresult = super.method_5992(player, hand);
                // The sit pose is toggled only when the superclass result fails method_23665 and
                // the player passes method_6171. Navigation is stopped and field_6282 is cleared,
                // so the elf stays put.
                if (!interactionresult.method_23665() && this.method_6171(player)) {

                    this.method_6179(!this.method_6172());
                    this.field_6282 = false;
                    this.field_6189.method_6340();
                    return class_1269.field_5812;
                } else {
                    return interactionresult;
                }
            }
        }
    }
    @Override
    public void method_6179(boolean inSittingPose) {
        super.method_6179(inSittingPose);
        this.method_24346(inSittingPose);

        if (inSittingPose) {
            this.method_5942().method_6340();
            this.method_18868().method_18875(class_4140.field_22355);
            this.method_5980(null);
        }
    }



    public void method_6007() {
        super.method_6007();
        // The healing block runs only when field_6012 is a multiple of 20. Example: over 100 ticks
        // a tamed, alive elf on the non-field_9236 side heals 5 outside combat, or 10 while
        // isInCombat holds.
        if (this.field_6012 % 20 == 0) {
            if (!this.isInCombat()) {
                if (!this.method_37908().field_9236 && this.method_5805() && this.method_6181()) {
                    this.method_6025(1.0F);
                }
            } else if (!this.method_37908().field_9236 && this.method_5805() && this.method_6181()) {
                this.method_6025(2.0F);
            }
        }
    }

    private boolean isInCombat() {
        // True only when method_59664 is non-null and that entity passes method_5805.
        class_1309 target = this.method_59664();
        return target != null && target.method_5805();
    }

    private static final String FAIRY_TYPE_TAG_NAME = "FairyType";
    /**
     * Integer entry holding a FairyType ordinal. Its default is set in method_5693.
     */
    private static final class_2940<Integer> FAIRY_TYPE = class_2945.method_12791(EntityElf.class, class_2943.field_13327);


    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // BLACK stays in place until method_5943 or method_5749 writes another ordinal.
        builder.method_56912(FAIRY_TYPE, FairyType.BLACK.ordinal());

    }
    @Override
    protected void method_6108() {
        super.method_6108();
    }

    @Override
    public boolean method_5747(float distance, float damageMultiplier, class_1282 source) {
        // Always false, whatever the distance, multiplier or source.
        return false;
    }
    private static final double AIMED_SHOT_PROBABILITY = 0.9;
    /**
     * damageBase is 1.0 and becomes 1.5 for field_5802 or 2.0 for field_5807. The count of
     * class_1309 in the bounding box grown by 16 picks the pattern: up to 4 gives one shot, 5 to
     * 16 gives a 5-shot fan, and more gives a 9-shot fan. Example: field_5807 with distanceFactor
     * 0.5 gives damage 2.5 for the single shot or 3.0 for the fans, and velocity 0.5 * 1.5 = 0.75
     * in every case.
     */
    public void method_7105(class_1309 target, float distanceFactor) {
        float damageBase = 1.0F;
        class_1267 difficulty = target.method_37908().method_8407();
        switch (difficulty) {
            case field_5802:
                damageBase = 1.5F;
                break;
            case field_5807:
                damageBase = 2.0F;
                break;
        }
        List<class_1309> nearbyEntities = this.method_37908().method_8390(
                class_1309.class,
                this.method_5829().method_1014(16.0D),
                e -> e instanceof class_1309
        );
        int livingCount = nearbyEntities.size();

        if (livingCount <= 4) {

            DanmakuShoot.create()
                    .setWorld(this.method_37908())
                    .setThrower(this)
                    .setTarget(target)
                    .setRandomColor()
                    .setRandomType()
                    .setDamage(distanceFactor + damageBase)
                    .setGravity(0.0F)
                    .setVelocity(0.5F * (distanceFactor + 1.0F))
                    .setInaccuracy(0.2F)
                    .setFanNum(1)
                    .fanShapedShot();
        } else if (livingCount <= 16) {
            DanmakuShoot.create()
                    .setWorld(this.method_37908())
                    .setThrower(this)
                    .setTarget(target)
                    .setRandomColor()
                    .setRandomType()
                    .setDamage(distanceFactor + damageBase + 0.5F)
                    .setGravity(0.0F)
                    .setVelocity(0.5F * (distanceFactor + 1.0F))
                    .setInaccuracy(0.2F)
                    .setFanNum(5)
                    .setYawTotal(0.5235987755982988)
                    .fanShapedShot();
        } else {
            DanmakuShoot.create()
                    .setWorld(this.method_37908())
                    .setThrower(this)
                    .setTarget(target)
                    .setRandomColor()
                    .setRandomType()
                    .setDamage(distanceFactor + damageBase + 0.5F)
                    .setGravity(0.0F)
                    .setVelocity(0.5F * (distanceFactor + 1.0F))
                    .setInaccuracy(0.2F)
                    .setFanNum(9)
                    .setYawTotal(0.5235987755982988)
                    .fanShapedShot();
        }
    }



    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // The superclass always runs first. If the source's method_5529() is a class_1657, false
        // is returned even when the superclass accepted the damage.
        if (super.method_5643(source, amount) && !(source.method_5529() instanceof class_1657)) {
            // Only a tamed elf stands up and gets its y velocity replaced while x and z are kept.
            // An untamed elf still returns true.
            if (this.method_6181()) {
                method_6179(false);

                // Above the height cap the elf is not pushed further up
                if(method_23318() > MAX_FLY_HEIGHT){
                    method_18800(method_18798().field_1352, 0,method_18798().field_1350);
                } else {
                    method_18800(method_18798().field_1352,3,method_18798().field_1350);
                }
                JeanMod.LOGGER.info("movemovemove");
            }

            return true;
        } else {
            return false;
        }
    }
    protected class_1408 method_5965(class_1937 worldIn) {
        // A class_1407 is built with method_6332(false), method_6354(true) and method_6331(true)
        // and replaces the default navigation.
        class_1407 FlyingPathNavigation = new class_1407(this, worldIn);
        FlyingPathNavigation.method_6332(false);
        FlyingPathNavigation.method_6354(true);
        FlyingPathNavigation.method_6331(true);
        return FlyingPathNavigation;
    }







    @Override
    public class_1315 method_5943(class_5425 level, class_1266 difficulty, class_3730 spawnType, @Nullable class_1315 spawnGroupData) {

        // Picks an ordinal from 0 to n-1 for n FairyType values before the superclass step runs.
        setFairyTypeOrdinal(this.field_5974.method_43048(FairyType.values().length));
        return super.method_5943(level, difficulty, spawnType, spawnGroupData);
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 pLevel, class_1296 pOtherParent) {
        // Always null, so no offspring entity is produced.
        return null;
    }



    @Override
    public void method_5652(class_2487 compound) {
        super.method_5652(compound);
        // Saves the same ordinal that getFairyTypeOrdinal reads.
        compound.method_10569(FAIRY_TYPE_TAG_NAME, getFairyTypeOrdinal());
    }

    @Override
    public void method_5749(class_2487 compound) {
        super.method_5749(compound);
        // 3 is the NBT int tag type
        if(compound.method_10573(FAIRY_TYPE_TAG_NAME, 3)) {
            setFairyTypeOrdinal(compound.method_10550(FAIRY_TYPE_TAG_NAME));
        }
    }

    public int getFairyTypeOrdinal() {
        return this.field_6011.method_12789(FAIRY_TYPE);
    }

    public void setFairyTypeOrdinal(int ordinal) {
        this.field_6011.method_12778(FAIRY_TYPE, ordinal);
    }

    public boolean method_6581() {
        // True whenever method_24828() is false.
        return !this.method_24828();
    }
    @Override
    @Nullable
    protected class_3414 method_5994() {
        return ModSoundEvents.FAIRY_AMBIENT;
    }

    @Override
    protected class_3414 method_6011(class_1282 pDamageSource) {
        return ModSoundEvents.FAIRY_HURT;
    }

    @Override
    protected class_3414 method_6002() {
        return ModSoundEvents.FAIRY_DEATH;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // "sit" plays DefaultAnimations.SIT while method_6172() is true and stops otherwise.
        // "controller" always loops "misc.idle". "attackController" plays the strike.
        controllers.add(new AnimationController<>(this, "sit", 0,
                state -> state.getAnimatable().method_6172() ?
                        state.setAndContinue(DefaultAnimations.SIT) :
                        PlayState.STOP));
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
        controllers.add(new AnimationController<>(this, "attackController", 0, this::attackPredicate));
    }
    private PlayState predicate(AnimationState animationState) {
        animationState.getController().setAnimation(
                RawAnimation.begin().then("misc.idle", Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }

    private PlayState attackPredicate(AnimationState state) {
        // The strike starts only when field_6252 is set and the controller is STOPPED, and the
        // flag is then cleared. A swing that arrives mid-animation keeps the flag set and plays
        // once the controller stops.
        if(field_6252 && state.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
            state.getController().forceAnimationReset();
            state.getController().setAnimation(RawAnimation.begin().then("attack.strike", Animation.LoopType.PLAY_ONCE));
            field_6252 = false;
        }

        return PlayState.CONTINUE;
    }
    /**
     * Created once per entity at construction and returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
    @Override
    public class_1924 method_48926() {
        // Returns the same object as method_37908().
        return super.method_37908();
    }
}
