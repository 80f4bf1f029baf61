/*
 * Defines a GeckoLib-animated class_1321 entity that holds a 72-slot and a 4-slot class_1277, a
 * synced level and experience pair, a begging flag and a sound-pack name. Its brain is built from
 * MEMORY_TYPES and SENSOR_TYPES through MaidAi. That brain is ticked in method_5958, and
 * MaidAi.updateActivity runs right after it. The damage, ambient, death and interaction hooks each
 * pick a sound name and pass it to an ISoundPlayer, which looks up the current pack when the sound
 * plays. Level changes rescale attributes in onLevelUp, and level and experience are saved to and
 * loaded from NBT. When method_16078 runs, every item container is emptied into a
 * compressed-barrel block placed at the entity's position.
 */
package com.gallenix.mod.jeanmod.entity.maid;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Dynamic;
import com.gallenix.mod.jeanmod.block.ModBlocks;
import com.gallenix.mod.jeanmod.block.entity.CompressedBarrelsBlockEntity;
import com.gallenix.mod.jeanmod.entity.ModEntities;
import com.gallenix.mod.jeanmod.entity.ModSensorTypes;
import com.gallenix.mod.jeanmod.inventory.maid.MaidScreenHandlerFactory;
import com.gallenix.mod.jeanmod.item.ModTags;
import com.gallenix.mod.jeanmod.resource.ISoundPlayable;
import com.gallenix.mod.jeanmod.resource.ISoundPlayer;
import com.gallenix.mod.jeanmod.sound.SoundUtil;
import com.gallenix.mod.jeanmod.util.GlobalHelper;
import com.gallenix.mod.jeanmod.util.ItemUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1324;
import net.minecraft.class_1542;
import net.minecraft.class_1569;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1924;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2745;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_4148;
import net.minecraft.class_4149;
import net.minecraft.class_4209;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_6067;
import net.minecraft.class_8107;
import net.minecraft.class_8111;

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

public class Maid extends class_1321 implements GeoEntity, ISoundPlayable, class_6067 {
    /**
     * Per-instance GeckoLib animation state, handed back by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * The pack is passed as a method reference, not a string, so the player reads DATA_SOUND_PACK
     * each time it plays and a later setSoundpack call takes effect at once.
     */
    private final ISoundPlayer soundPlayer = new ISoundPlayer(this, this::getSoundPack);
    /**
     * Used in three places: as the tracker's starting value in method_5693, as the value written
     * into a loaded tag that has no "soundpack" key, and as the fallback when the tracker returns
     * null.
     */
    private final String defaultSoundPack = "atri_sound_pack-1.0.0";
    /**
     * Tracked-data keys registered for Maid.class. method_5693 gives each of them a starting
     * value. DATA_LEVEL and DATA_EXP are public so other code can refer to them.
     */
    private static final class_2940<Boolean> DATA_BEGGING = class_2945.method_12791(Maid.class, class_2943.field_13323);
    private static final class_2940<String> DATA_SOUND_PACK = class_2945.method_12791(Maid.class, class_2943.field_13326);
    public static final class_2940<Integer> DATA_LEVEL = class_2945.method_12791(Maid.class, class_2943.field_13327);
    public static final class_2940<Integer> DATA_EXP = class_2945.method_12791(Maid.class, class_2943.field_13327);

    /**
     * Only createAttributes reads this. onLevelUp and method_56996 later replace the field_23716
     * base with other values.
     */
    private static final int MAX_HEALTH = 40;
    /**
     * Backing store returned by method_35199. pickupItem fills it, and dropItemsToCompressedBarrel
     * empties it.
     */
    private final class_1277 inventory = new class_1277(72);
    /**
     * In this class it is only read when items are dropped or moved to the barrel.
     */
    private final class_1277 armorInv = new class_1277(4);

    /**
     * Four vanilla sensor types plus three mod sensors. method_28306 pairs this list with
     * MEMORY_TYPES to build the brain provider.
     */
    protected static final ImmutableList<? extends class_4149<? extends class_4148<? super Maid>>> SENSOR_TYPES = ImmutableList.of(
            class_4149.field_18466,
            class_4149.field_18469,
            class_4149.field_18467,
            class_4149.field_22358,
            ModSensorTypes.MAID_HOSTILE_SENSOR,
            ModSensorTypes.MAID_PICKUP_ENTITIES_SENSOR_SENSOR_TYPE,
            ModSensorTypes.MAID_TEMPTATIONS

    );


    /**
     * Memory slots the brain can hold. The list includes the mod's
     * ModSensorTypes.VISIBLE_PICKUP_ENTITIES, and method_5992 erases class_4140.field_22355 from
     * it when the sitting state is toggled.
     */
    protected static final ImmutableList<? extends class_4140<?>> MEMORY_TYPES = ImmutableList.of(
            class_4140.field_18446,
            class_4140.field_18449,
            class_4140.field_18445,
            class_4140.field_19293,
            class_4140.field_18441,
            class_4140.field_18453,
            class_4140.field_18442,
            class_4140.field_18444,
            ModSensorTypes.VISIBLE_PICKUP_ENTITIES,
            class_4140.field_18448,
            class_4140.field_22355,
            class_4140.field_22475,


            class_4140.field_28325,
            class_4140.field_28326,
            class_4140.field_22474,
            class_4140.field_22353,
            class_4140.field_28327,
            class_4140.field_39408


    );


    private static final long MORNING_START = 0L;
    private static final long MORNING_END = 3000L;
    private static final long EVENING_START = 12000L;
    private static final long EVENING_END = 15000L;

    /**
     * Both calls run in the constructor, so every instance gets these settings, including one
     * created before NBT is loaded.
     */
    public Maid(class_1299<? extends class_1321> entityTypeIn, class_1937 level) {
        super(entityTypeIn,level);
        this.method_5942().method_6354(true);
        this.method_5952(true);

    }

    /**
     * Starts from class_1588.method_26918 and overrides five attributes. The field_23716 base of
     * 40 holds only until onLevelUp or method_56996 runs. For example, setLevel(0) during a load
     * already raises it to 100.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, MAX_HEALTH)
                .method_26868(class_5134.field_23719, 0.3f)
                .method_26868(class_5134.field_23718, 0.4f)
                .method_26868(class_5134.field_23722, 1)
                .method_26868(class_5134.field_23721, 3.0f);
    }
    @Override
    public class_1277 method_35199() {
        return this.inventory;
    }

    public class_1277 getArmorInv() {
        return this.armorInv;
    }

    /**
     * Any stack tagged ModTags.maidFood counts. method_5992 relies on this test to choose its
     * feeding branches.
     */
    public boolean method_6481(class_1799 stack) {
        return stack.method_31573(ModTags.maidFood);
    }


    /**
     * Radius used by method_18407. It is squared there, so the limit is 64.
     */
    public float method_18413() {
        return 8.0f;
    }

    public boolean method_18411() {
        return this.method_18407(this.method_24515());
    }

    /**
     * When method_18410 is false, every position is accepted. Otherwise the squared distance to
     * method_18412 must be strictly below 64: a distance of 7 gives 49 and passes, while exactly 8
     * gives 64 and fails.
     */
    public boolean method_18407(class_2338 pos) {
        if (method_18410()) {
            return method_18412().method_10262(pos) < (double)(method_18413() * method_18413());
        }
        return true;
    }

    @Override
    protected class_4095.class_5303<Maid> method_28306() {
        return class_4095.method_28311(MEMORY_TYPES, SENSOR_TYPES);
    }

    @Override
    protected class_4095<?> method_18867(Dynamic<?> dynamic) {
        return MaidAi.makeBrain(this, this.method_28306().method_28335(dynamic));
    }

    /**
     * Narrows the brain's type so callers such as method_5958 and method_5992 can use it as
     * class_4095<Maid> without casting.
     */
    @Override
    public class_4095<Maid> method_18868() {
        return (class_4095<Maid>) super.method_18868();
    }

    /**
     * A target counts only if method_59664 returns one and that target passes method_5805.
     */
    private boolean isInCombat() {
        class_1309 target = this.method_59664();
        return target != null && target.method_5805();
    }

    /**
     * Only when field_6012 is a multiple of 40, when field_9236 is false, and when method_5805 and
     * method_6181 are both true, this calls method_6025 with 2.0 during combat and 1.0 otherwise.
     * Both branches use the same guard, so only the amount differs.
     */
    @Override
    public void method_6007() {
        super.method_6007();
        if(this.field_6012 % 40 == 0) {
            if(!isInCombat()) {
                if(!this.method_37908().field_9236 && this.method_5805() && this.method_6181()) {
                    this.method_6025(1.0F);
                }
            } else {
                if(!this.method_37908().field_9236 && this.method_5805() && this.method_6181()) {
                    this.method_6025(2.0F);
                }
            }
        }

    }
    /**
     * The brain is ticked before MaidAi.updateActivity, so the activity is chosen from memories
     * refreshed in this same call. The cast to class_3218 requires that this runs on that kind of
     * level. Each step is wrapped in its own profiler section.
     */
    @Override
    protected void method_5958() {
        this.method_37908().method_16107().method_15396("maidBrain");
        this.method_18868().method_19542((class_3218)this.method_37908(), this);
        this.method_37908().method_16107().method_15407();
        this.method_37908().method_16107().method_15396("maidActivityUpdate");
        MaidAi.updateActivity(this);
        this.method_37908().method_16107().method_15407();
        super.method_5958();
    }

    /**
     * Accepts every position, type and random source, so the spawn rule never blocks this entity.
     */
    public static boolean checkMaidSpawnRules(
            @NotNull class_1299<Maid> type, @NotNull class_1936 level, class_3730 spawnType,
            @NotNull class_2338 pos, @NotNull class_5819 random) {
        return true;
    }


    @Override
    public void play(String soundName) {
        this.soundPlayer.play(soundName);
    }

    /**
     * The entity argument is ignored: level and experience are always read from this instance's
     * tracker.
     */
    public int getLevel(class_1321 entity) {
        return this.field_6011.method_12789(DATA_LEVEL);
    }

    /**
     * Levels of 51 or more are dropped without any effect. Every accepted value, even a lower one
     * or the same one, runs onLevelUp and resets attributes. For example, setLevel(0) during a
     * load still sets the field_23716 base to 100.
     */
    public void setLevel(class_1321 entity, int level) {
        if(level < 51) {
            this.field_6011.method_12778(Maid.DATA_LEVEL, level);
            onLevelUp();

        }
    }

    public int getExp(class_1321 entity) {
        return this.field_6011.method_12789(DATA_EXP);
    }

    /**
     * Returns the value read back from the tracker right after writing it.
     */
    public int setExp(int exp) {
        this.field_6011.method_12778(Maid.DATA_EXP, exp);
        return this.field_6011.method_12789(DATA_EXP);
    }

    /**
     * The threshold is 100 + 20 × current level, and at most one level is gained per call.
     * Example: level 3 with 150 experience, adding 30, gives 180 ≥ 160, so the level becomes 4 and
     * 20 remains. From level 0, adding 500 gives level 1 and stores 400. At level 50, setLevel(51)
     * has no effect but the subtraction still happens. A negative sum is stored as 0.
     */
    public void addExp(class_1321 entity, int exp) {
        int currentExp = getExp(entity);
        int currentLevel = getLevel(entity);
        currentExp += exp;
        int requiredExp = 100 + (20 * currentLevel);
        if(currentExp >= requiredExp) {
            // Level up the entity
            this.setLevel(entity, currentLevel + 1);
            currentExp -= requiredExp;
        }
        this.field_6011.method_12778(Maid.DATA_EXP, Math.max(currentExp, 0)); // Set the new experience
    }

    /**
     * Runs only when field_9236 and field_6272 are false. A method_6032 / method_6063 ratio below
     * 0.3 plays the feed sound: 11/40 qualifies, while 12/40 = 0.3 does not. Otherwise a non-null
     * method_59664 picks a name from SoundUtil.attackSound, and the remaining case picks one from
     * SoundUtil.environmentSound.
     */
    @Override
    public void method_5966() {
        if (!this.method_37908().field_9236 && !field_6272) {
            if (this.method_6032() / this.method_6063() < 0.3F) {
                this.play("maid.mode.feed");
            } else if (this.method_59664() != null) {
                this.play(SoundUtil.attackSound(this, 0.7f));
            } else {
                   this.play(SoundUtil.environmentSound(this, 0.5f));
            }
        }
    }

    /**
     * Older chooser with more branches, tried in order. field_6012 % 4 == 0 together with
     * method_8311 leads to the biome temperature checks. A remainder of 1 together with
     * method_8419 leads to the precipitation check. After that come a method_5968 target, then two
     * hand items that both differ from field_8557, and finally the time of day. Each branch ends
     * the chain even if it plays nothing, for example a biome that matches neither temperature
     * test.
     */
    public void oldplayAmbientSound() {
        if (!this.method_37908().field_9236 && !field_6272) {
            if (this.method_6032() / this.method_6063() < 0.3F) {
                this.play("maid.mode.feed");
            } else if (this.field_6012 % 4 == 0 && this.method_37908().method_8311(this.method_24515())) {
                class_1959  biome = this.method_37908().method_23753(this.method_24515()).comp_349(); // 获取该生物群系
                if (biome.method_33599(this.method_24515())) {
                    this.play("maid.environment.cold");
                } else if(2.0F <= biome.method_8712()) {
                    this.play("maid.environment.hot");
                }
            } else if (this.field_6012 % 4 == 1 && this.method_37908().method_8419()) {
                class_2338 pos = this.method_24515(); // 获取女仆的位置
                class_1959  biome = this.method_37908().method_23753(pos).comp_349(); // 获取该生物群系
                if (biome.method_48162(pos) == class_1959.class_1963.field_9382) {
                    this.play("maid.environment.rain");
                } else if(biome.method_48162(pos) == class_1959.class_1963.field_9383) {
                     this.play("maid.environment.snow");
                }
            } else if (this.method_5968() != null) {
                // Adjust the thresholds as needed

                float probability = 0.7f; // 播放战斗相关音效的概率
                // rand lies in [0, 1). Below 0.35 it plays find_target, from 0.35 up to 0.7 it
                // plays attack, and at 0.7 or above nothing plays. For example, 0.5 gives attack
                // and 0.2 gives find_target.
                float rand = method_59922().method_43057();

                // 如果随机生成的数字小于 probability，则播放战斗相关音效
                if (rand < probability) {
                    if (rand > probability / 2) {
                        this.play("maid.mode.attack");
                    } else {
                        this.play("maid.ai.find_target");
                    }
                }
            } else if (this.method_6047().method_7909() != class_1802.field_8557 && this.method_6079().method_7909() != class_1802.field_8557) {
                this.play("maid.mode.idle");
            } else {
                // Day time is reduced modulo 24000. Values from 1500 to 23499 play night at 12500
                // or above and idle below it. Anything under 1500 or at 23500 and above plays
                // morning: 13000 gives night, and 23600 gives morning.
                int time = (int)(this.method_37908().method_8532() % 24000L);
                if (time >= 1500 && 23500 > time) {
                    if (12500 <= time) {
                        this.play("maid.environment.night");
                    } else {
                        this.play("maid.mode.idle");
                    }
                } else {
                    this.play("maid.environment.morning");
                }
            }
        }
    }


    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // The animation is triggered before damage is applied and on both sides, so it plays even
        // for a hit that super rejects.
        this.triggerAnim("attacked_controller", "attacked");
        // This is read before super runs, so a sound plays only if field_6235 was 0 when the hit
        // arrived. Further hits while it is still positive stay silent.
        boolean isHurtTime = 0 < this.field_6235;
        boolean hurt = super.method_5643(source, amount);
        if (!this.method_37908().field_9236 && !isHurtTime) {
            if (hurt && !(amount <= 0.0f)) {
                // Checked in order: a successful method_6061 plays the guard sound, then the two
                // damage-type tests and a class_1657 source entity plays hurt_player, and
                // everything else plays the plain hurt sound.
                if (amount > 0.0f && this.method_6061(source)) {
                    this.play("se_hurt_guard");
                } else if (source.method_49708(class_8111.field_42345)) {
                    this.play("maid.ai.hurt");
                } else if (source.method_48792().comp_1245() == class_8107.field_42278) {
                    this.play("maid.ai.hurt");
                } else if (source.method_5529() instanceof class_1657) {
                    this.play("maid.ai.hurt_player");
                } else {
                    this.play("maid.ai.hurt");
                }
            } else {
                // A rejected hit, or one with amount of 0 or less, still plays the hurt sound when
                // the field_6235 check passes.
                this.play("maid.ai.hurt");
            }
        }
        // Returns false whenever field_9236 is true. Otherwise it reports super's result and, on
        // success, passes a class_1309 source entity to MaidAi.wasHurtBy.
        if (this.method_37908().field_9236) {
            return false;
        } else {
            if (hurt && source.method_5529() instanceof class_1309) {
                MaidAi.wasHurtBy(this, (class_1309) source.method_5529());
            }
            return hurt;
        }
    }

    @Override
    @Nullable
    protected class_3414 method_6002() {
        // The death sound plays as a side effect each time this method is called, and super's
        // value is still returned.
        this.play("maid.ai.death");
        return super.method_6002();
    }
    @Override
    public float method_6017() {
        return 1.0f;
    }

   

    // Override for handling pickup items and various status of entity.
    @Override
    protected void method_6070() {
        super.method_6070();
        List<class_1297> entityList = this.method_37908().method_8333(this, this.method_5829().method_1009(0.5, 0, 0.5), e -> true);
        if (!entityList.isEmpty() && this.method_5805()) {
            for (class_1297 entity : entityList) {
                if (entity instanceof class_1542 entityItem) {
                    this.pickupItem(entityItem, false);
                }
            }
        }

    }

    // Generic pickup item method.
    private int pickupSoundCount = 5;

    /**
     * Returns false when field_9236 is true, when the item entity fails method_5805, or when it
     * reports method_6977. The real path inserts with method_5491 and compares counts to the
     * returned remainder. Example: a stack of 64 where 40 fit passes 40 to method_6103, leaves 24
     * on the item entity and returns true. If none fit, the method returns false and changes
     * nothing.
     */
    public boolean pickupItem(class_1542 entityItem, boolean simulate) {
        if (this.method_37908().field_9236 || !entityItem.method_5805() || entityItem.method_6977()) {
            return false;
        }
        class_1799 itemstack = entityItem.method_6983();
        int count = itemstack.method_7947();
        // With simulate set, the result only reports whether the inventory could take the item;
        // nothing is inserted, the item entity is not updated and no pickup is announced.
        if (simulate) {
            return inventory.method_27070(itemstack);
        }
        itemstack = inventory.method_5491(itemstack);
        if(count != itemstack.method_7947()) {
            if(!simulate) {
                this.method_6103(entityItem, count - itemstack.method_7947());
                this.pickupSoundCount--;
                if(pickupSoundCount == 0) {
                    this.play("maid.ai.item_get");
                    this.pickupSoundCount = 5;
                }
                // An empty remainder removes the item entity. Otherwise the entity keeps only what
                // did not fit.
                if(itemstack.method_7960()) {
                    entityItem.method_31472();
                } else {
                    entityItem.method_6979(itemstack);
                }

            }
            return true;
        } else {
            return false;
        }

    }

    public void getAvailableInv() {
    }
    public boolean method_42150(class_1309 target) {
        // The reach grows with level: 2.0 at level 0, 12.0 at level 30 and about 18.67 at level
        // 50. The comparison is strict, so a method_5739 result exactly at the limit fails.
        float attackDistance = 2.0F + this.getLevel(this) / 3.0F;
        return this.method_5739(target) < attackDistance;
    }
    

    @Override
    public void method_6179(boolean inSittingPose) {
        // Passing the same flag to super and to method_24346 keeps both states in step for every
        // caller, including method_5992.
        super.method_6179(inSittingPose);
        this.method_24346(inSittingPose);
    }

    @Override
    public boolean method_18395(class_1309 pTarget) {
        // With method_6181 true and a class_1657 from method_35057, the checks run in order.
        // method_6172 refuses everything. Players are refused, as are class_1321 entities whose
        // method_6139 equals that player's UUID. The player's method_6065 and method_6052 entities
        // are accepted. Anything else falls through to the general checks below.
        if (this.method_6181() && this.method_35057() instanceof class_1657) {
            class_1657 player = (class_1657) this.method_35057();
            if (this.method_6172()) {
                return false;
            }
            if (pTarget instanceof class_1657) {
                return !true;
            }
            if (pTarget instanceof class_1321 && player.method_5667().equals(((class_1321) pTarget).method_6139())) {
                return !true;
            }
            class_1309 lastHurtByMob = player.method_6065();

            if (pTarget.equals(lastHurtByMob)){
                return true;
            }

            class_1309 lastHurtMob = player.method_6052();
            if (pTarget.equals(lastHurtMob)){
                return true;
            }
            
        }
        // Every class_1569 is accepted. After that, only the entity this one last recorded through
        // method_6065 is accepted. A null record cannot match, because equals(null) is false.
        if (pTarget instanceof class_1569) {
            return true;
        }

        class_1309 maidLastHurtByMob = this.method_6065();
        if (pTarget.equals(maidLastHurtByMob)){
            return true;
        }
        return false;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Starting values: level 0, experience 0, not begging, default sound pack.
        builder.method_56912(DATA_LEVEL, 0);
        builder.method_56912(DATA_EXP, 0);
        builder.method_56912(DATA_BEGGING, false);
        builder.method_56912(DATA_SOUND_PACK, defaultSoundPack);
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        // The incoming tag is changed in place to hold the default, so the read below always finds
        // a string.
        if(!tag.method_10545("soundpack")) {
            tag.method_10582("soundpack", defaultSoundPack);
        }

        this.setSoundpack(tag.method_10558("soundpack"));
        // setLevel runs onLevelUp, so attributes are rebuilt from the stored level. Experience
        // goes back through addExp rather than setExp, so a stored value at or past the threshold
        // raises the level on load. For example, level 2 with an Exp of 150 has a threshold of
        // 140, so it loads as level 3 with 10.
        this.setLevel(this, tag.method_10550("Level"));
        this.addExp(this, tag.method_10550("Exp"));
        method_46400(tag, method_56673());
    }

    @Override
    public void method_5652(class_2487 tag) {
        // Writes the same three keys that method_5749 reads back: "soundpack", "Level" and "Exp".
        super.method_5652(tag);
        tag.method_10582("soundpack", this.getSoundPack());
        tag.method_10569("Level", this.getLevel(this));
        tag.method_10569("Exp", this.getExp(this));
        method_46399(tag, method_56673());
    }

    /**
     * Sets the field_23716 base and method_6033 to 100 + 10 × level, so level 10 gives 200. The
     * field_23721 base becomes 3 + 2 × level (23 at level 10), but only while method_6201 reports
     * less than 30. From level 5 up, a class_1293 with Integer.MAX_VALUE duration and amplifier 1
     * is applied each time this runs.
     */
    public void onLevelUp() {
        Maid entity = this;
        int level = this.getLevel(entity);
      
        class_1324 maidHealth = entity.method_5996(class_5134.field_23716);
        maidHealth.method_6192(100 + (level * 10));
        entity.method_6033(100 + (level * 10));
        class_1324 maidDamage = entity.method_5996(class_5134.field_23721);
        if(maidDamage.method_6201() < 30) {
            maidDamage.method_6192(3 + (level * 2));
        }
        if(level >= 5) {
            entity.method_6092(new class_1293(class_1294.field_5910, Integer.MAX_VALUE, 1));
        }
    }
    /**
     * When method_6181 is true, both the field_23716 base and method_6033 become 80. Otherwise
     * only the base changes, to 40.
     */
    protected void method_56996() {
        if (this.method_6181()) {
            this.method_5996(class_5134.field_23716).method_6192(80);
            this.method_6033(80);
        } else {
            this.method_5996(class_5134.field_23716).method_6192(40);
        }
    }
    public void setSoundpack(String pack) {
        this.field_6011.method_12778(DATA_SOUND_PACK, pack);
    }

    /**
     * Falls back to the default when the tracker returns null, so the soundPlayer supplier always
     * gets a pack name.
     */
    public String getSoundPack() {
        return this.field_6011.method_12789(DATA_SOUND_PACK) == null ? defaultSoundPack : this.field_6011.method_12789(DATA_SOUND_PACK);
    }

    /**
     * Read each animation frame by the "tempt" controller, which loops "beg" while this is true.
     */
    public boolean isBegging() {
        return this.field_6011.method_12789(DATA_BEGGING);
    }

    public void setBegging(boolean begging) {
        this.field_6011.method_12778(DATA_BEGGING, begging);
    }

    @Override
    @NotNull
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // When field_9236 is true nothing changes: method_6171 for this player or method_6181
        // gives field_21466, and anything else gives field_5811. The server side has three paths:
        // a food item with method_6181 false, food handed over by a method_6171 player, and
        // everything else.
        class_1799 itemstack = player.method_5998(hand);
        if (this.method_37908().field_9236) {
            boolean ownerOrTamed = this.method_6171(player) || this.method_6181();
            return ownerOrTamed ? class_1269.field_21466 : class_1269.field_5811;
        } else if (this.method_6481(itemstack) && !this.method_6181()) {
            if (itemstack.method_31573(ModTags.maidFood)) {
                if (!player.method_31549().field_7477) {
                    itemstack.method_7934(1);
                }

                // method_43048(3) yields 0, 1 or 2, so one try in three succeeds. Success calls
                // method_6170 with the player, sets the sitting flag, clears the target and sends
                // event byte 7. A failed try sends byte 6. The food is used up either way unless
                // field_7477 is set.
                if (this.field_5974.method_43048(3) == 0) {
                    this.method_6170(player);
                    
                    this.method_6179(true);
                 
                    this.method_5980(null);
                    this.method_37908().method_8421(this, (byte)7);
                } else {
                    this.method_37908().method_8421(this, (byte)6);
                }
            }
            return class_1269.field_5812;
        } else {
            if (this.method_6181() && this.method_6171(player)) {
                if (itemstack.method_31573(ModTags.maidFood)) {
                    if (this.method_6181() && this.method_6171(player)) {
                        // Food from a player who passes method_6171 always calls method_6025(4.0),
                        // uses up one item unless field_7477 is set, and sends event byte 10.
                        this.method_6025(4.0f);
                        if (!player.method_31549().field_7477) {
                            itemstack.method_7934(1);
                        }
                        this.method_37908().method_8421(this, (byte)10);
                        return class_1269.field_5812;
                    }
                    return super.method_5992(player, hand);
                }
                 class_1269 interactionresult =super.method_5992(player, hand);
                // A sneaking owner toggles sitting and has the current path and attack target
                // cleared. A non-sneaking owner opens the maid's screen instead, and the first
                // result is returned.
                if (!interactionresult.method_23665() && this.method_6171(player)) {
                    if (player.method_5715()) {
                        this.method_6179(!this.method_6172());
                        this.field_6282 = false;
                        System.out.println("坐下");
                        this.method_5942().method_6340();
                        this.method_18868().method_18875(class_4140.field_22355);

                        this.method_5980(null);
                        return class_1269.field_5812;
                    }
                    // This opens the screen for a non-sneaking player who passes method_6171, and
                    // the method returns super's result rather than a new one.
                    player.method_17355(
                            
                            new MaidScreenHandlerFactory(this));
                   
                }
                return interactionresult;
            }
            // Players who fail method_6171 and untamed entities given non-food items get only
            // super's handling.
            return super.method_5992(player, hand);
        }
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 level, class_1296 otherParent) {
        // otherParent is not used. The child takes this entity's method_6139 value and gets
        // method_6173(true, true).
        Maid maidBaby = ModEntities.MAID_ENTITY_TYPE.method_5883(level);
        maidBaby.method_6174(this.method_6139());
        maidBaby.method_6173(true, true);
        return maidBaby;
    }

    /**
     * The column comes from the entity's block position. Y is raised to method_31607() + 5 when
     * the entity is below that, and lowered to method_31600() when above it. For example, with a
     * floor of −64, an entity at −62 gets a barrel at −59. Whatever block is already there is
     * replaced with flag 3.
     */
    void dropItemsToCompressedBarrel() {
        class_2338 pos = this.method_24515();
        class_1937 level = this.method_37908();
        class_2350 face = this.method_5735();
        pos.method_10093(face);
        class_243 position = class_243.method_24955(this.method_24515());
        if(this.method_23318() < method_37908().method_31607() + 5) {
            position = new class_243(position.field_1352,this.method_37908().method_31607() + 5, position.field_1350);
        }
        if(this.method_23318() > method_37908().method_31600()) {
            position = new class_243(position.field_1352,this.method_37908().method_31600(), position.field_1350);
        }
        class_2338 finalPos = GlobalHelper.vec3ToBlockPos(position);
        level.method_8652(finalPos, ModBlocks.COMPRESSED_BARRELS.method_9564(), 3);
        class_2586 compressdBarrel = level.method_8321(finalPos);
            // Items are moved only if the placed block yields a CompressedBarrelsBlockEntity. The
            // order is method_5877 stacks first, then armorInv, then inventory.
            if (compressdBarrel != null && compressdBarrel instanceof CompressedBarrelsBlockEntity containerHandler) {
                //add item to compressd barrel
                this.method_5877().forEach(i -> ItemUtil.addToInventory(containerHandler, i));
                this.armorInv.method_54454().forEach(i -> ItemUtil.addToInventory(containerHandler, i));
                this.inventory.method_54454().forEach(i -> ItemUtil.addToInventory(containerHandler, i));
            }
        }
    void oldDropItems() {
        class_2338 pos = this.method_24515();
        class_1937 level = this.method_37908();
        class_2350 face = this.method_5735();
        // Two chest halves go ahead of the entity along its facing: leftPos, and rightPos one step
        // further toward method_10170. Both share the same facing and take the two class_2745
        // types.
        class_2338 leftPos = pos.method_10093(face); // Base block
        if (level.method_22347(pos)) { // Air
            class_2338 rightPos = leftPos.method_10093((face.method_10170()));
            if (level.method_8320(leftPos).method_45474() && !level.method_8320(rightPos).method_45474()) {
            }
            // 占位 3 是放置方块时的原语句
            level.method_8652(leftPos, class_2246.field_10034.method_9564().method_11657(class_2281.field_10768, face).method_11657(class_2281.field_10770, class_2745.field_12574), 3);
            level.method_8652(rightPos, class_2246.field_10034.method_9564().method_11657(class_2281.field_10768, face).method_11657(class_2281.field_10770, class_2745.field_12571), 3);
            class_1263 leftChest = (class_1263) level.method_8321(leftPos);
            class_1263 rightChest = (class_1263) level.method_8321(rightPos);
            if (leftChest != null && rightChest != null) {
                // The combined list has 4 armorInv plus 72 inventory entries, 76 in all. Entries 0
                // to 23 go to the left half along with the method_5877 stacks, 24 to 50 (27
                // entries) go to the right half, and 51 to 75 (25 entries) are dropped in the
                // world.
                ArrayList<class_1799> allItems = new ArrayList<>();
                allItems.addAll(armorInv.method_54454());
                allItems.addAll(inventory.method_54454());
                this.method_5877().forEach(i -> ItemUtil.addToInventory(leftChest, i));
                // 27 Slots
                allItems.subList(0, 24).forEach(i -> ItemUtil.addToInventory(leftChest, i));
                allItems.subList(24, 51).forEach(i -> ItemUtil.addToInventory(rightChest, i));
                allItems.subList(51, allItems.size()).forEach(i -> ItemUtil.dropItem(method_37908(), i, this));
            }
        } else {
            // When the entity's own block position is not air, nothing is placed and every stack
            // is dropped where the entity stands.
            this.method_5877().forEach(i -> ItemUtil.dropItem(method_37908(), i, this));
            this.armorInv.method_54454().forEach(i -> ItemUtil.dropItem(method_37908(), i, this));
            this.inventory.method_54454().forEach(i -> ItemUtil.dropItem(method_37908(), i, this));
        }
    }

    @Override
    protected void method_16078() { // Entity Item Drop on Death
        // Super runs first, then every container is moved into the barrel block.
        super.method_16078();
        dropItemsToCompressedBarrel();
    }

    private PlayState predicate(AnimationState animationState) {
        // While moving, method_6510 picks between the looping run and walk clips. Otherwise idle
        // loops.
        if (animationState.isMoving()) {
            this.method_18798().method_1033();
            double speedModifier = this.method_5942().field_6668;
            // The client's brain holds no memories; the attacking flag is set from the brain's
            // attack target on the server and synced to the client.
            if (this.method_6510()){
                animationState.getController().setAnimation(RawAnimation.begin().then("move.run", Animation.LoopType.LOOP));
            } else {
                animationState.getController().setAnimation(RawAnimation.begin().then("move.walk", Animation.LoopType.LOOP));
            }
            return PlayState.CONTINUE;
        }
        animationState.getController().setAnimation(RawAnimation.begin().then("misc.idle", Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }

    private PlayState attackPredicate(AnimationState state) {
        // The strike plays only when field_6252 is set and the controller has stopped, and the
        // flag is then cleared. If a strike is still playing, the flag stays set and the next
        // strike starts once that one stops.
        if (this.field_6252 && state.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
            state.getController().forceAnimationReset();
            state.getController().setAnimation(RawAnimation.begin().then("attack.strike", Animation.LoopType.PLAY_ONCE));
            this.field_6252 = false;
        }
        return PlayState.CONTINUE;
    }
    
    private PlayState jumpPredicate(AnimationState state) {
        // Any one of method_5799, method_24828, method_5765 or a positive field_6235 stops this
        // controller. Otherwise "jump" loops.
        if (this.method_5799() || this.method_24828() || this.method_5765() || this.field_6235 > 0)
            return PlayState.STOP;
                
                state.getController().setAnimation(RawAnimation.begin().then("jump", Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
          

    }
    private PlayState diePredicate(AnimationState state) {
        // On the non-death path the reset means a later death starts the DIE clip from its first
        // frame.
        if (this.method_29504()) {
            return state.setAndContinue(DefaultAnimations.DIE);
        } else {
            state.getController().forceAnimationReset();
            return PlayState.STOP;
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Every controller runs on its own, so several clips can layer at once. The three
        // controllers whose predicate always returns STOP play only through triggerAnim, and the
        // controller and clip names there must match exactly, as in method_5643's
        // "attacked_controller" / "attacked" call.
        controllers.add(DefaultAnimations.genericLivingController(this));
        // The "sit" clip plays once while method_6172 is true and stops as soon as it turns false.
        controllers.add(new AnimationController<Maid>(this, "sit", 0, state -> {
            if (this.method_6172()) {
                state.getController().setAnimation(RawAnimation.begin().then("sit", Animation.LoopType.PLAY_ONCE));
                return PlayState.CONTINUE;
            }
            return PlayState.STOP;
        }));
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
        controllers.add(new AnimationController<>(this, "attackController", 0, this::attackPredicate));
       
        controllers.add(new AnimationController<>(this, "die", 0, this::diePredicate));
        controllers.add(new AnimationController<>(this, "attacked_controller", event -> PlayState.STOP)
        .triggerableAnim("attacked", RawAnimation.begin().then("attacked", Animation.LoopType.PLAY_ONCE))
        );
        controllers.add(new AnimationController<>(this, "eat_mainhand_controller", event -> PlayState.STOP)
        .triggerableAnim("use_mainhand:eat", RawAnimation.begin().then("use_mainhand:eat", Animation.LoopType.PLAY_ONCE))
        );

        controllers.add(new AnimationController<>(this, "eat_controller", event -> PlayState.STOP)
                .triggerableAnim("use_offhand:eat", RawAnimation.begin().then("use_offhand:eat", Animation.LoopType.PLAY_ONCE))
        );
       
        // Uses GeckoLib's constructor that takes no name. It loops "chair" while method_5765 is
        // true.
        controllers.add(new AnimationController<>(this, state -> {
            if (this.method_5765()) {
                state.getController().setAnimation(RawAnimation.begin().then("chair", Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
            }
            return PlayState.STOP;
        }));
        controllers.add(new AnimationController<Maid>(this, "swim", 0, state -> {
            if (this.method_5799() && !this.method_24828()) { // Ensure we are in water but not on top
                
                state.getController()
                        .setAnimation(RawAnimation.begin().then("swim_stand",
                                Animation.LoopType.LOOP));
                return PlayState.CONTINUE;

            }
            return PlayState.STOP;
        }));

        controllers.add(new AnimationController<>(this, "jumpController", 0, this::jumpPredicate));
        // Driven only by the DATA_BEGGING flag through isBegging, which setBegging changes.
        controllers.add(new AnimationController<Maid>(this, "tempt", 0, state -> {
            if (this.isBegging()) {
                state.getController()
                .setAnimation(RawAnimation.begin().then("beg",
                        Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
            }
            
            return PlayState.STOP;
        }));
     
    }

    @Override
    protected void method_18409() {
        super.method_18409();
        class_4209.method_19774(this);
    }
    
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public class_1924 method_48926() {
        // Returns the same level object that method_37908 gives every other method here.
        return super.method_37908();
    }
}
