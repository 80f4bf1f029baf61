/*
 * A brain behavior that yanks a mob's target toward the mob when the two stay at different
 * heights. The constructor declares three memory requirements. method_18919 checks them:
 * field_22355 and field_19293 must be present, and field_28326 must be absent. method_18920 pulls
 * the target, stores 100 in field_28326 and erases field_19293. The behavior therefore stays
 * blocked until field_28326 is gone and field_19293 has been set again.
 */
package com.gallenix.mod.jeanmod.entity.ai;

import com.google.common.collect.ImmutableMap;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_4097;
import net.minecraft.class_4140;
import net.minecraft.class_4141;

public class AntiHeightCheesePull  extends class_4097<class_1308> {


    public AntiHeightCheesePull() {
        super(ImmutableMap.of(
                class_4140.field_22355, class_4141.field_18456,
                class_4140.field_19293, class_4141.field_18456,
                class_4140.field_28326, class_4141.field_18458
        ));
    }
    @Override
    protected boolean method_18919(class_3218 level, class_1308 mob) {
        Optional<class_1309> target = mob.method_18868().method_18904(class_4140.field_22355);
        Optional<Long> stuckAt = mob.method_18868().method_18904(class_4140.field_19293);
        if (target.isEmpty() || stuckAt.isEmpty()) return false;
        Optional<Integer> cooldown = mob.method_18868().method_18904(class_4140.field_28326);
        if (cooldown.isPresent()) return false;
        class_1309 livingTarget = target.get();
        double yDiff = Math.abs(mob.method_23318() - livingTarget.method_23318());
        // Example: the mob is at y 64 and the target at y 70, so yDiff is 6, which is above 1.2.
        // If field_19293 holds 1000 and the game time is 1040, the difference is 40, which is
        // above 30. method_24516(livingTarget, 15.0) must also hold.
        return yDiff > 1.2 && level.method_8510() - stuckAt.get() > 30 && mob.method_24516(livingTarget, 15.0);
    }

    @Override
    protected void method_18920(class_3218 level, class_1308 mob, long gameTime) {
        // If the target memory was erased between the check and this call, ifPresent skips the
        // pull, but the cooldown and the erase below still run.
        mob.method_18868().method_18904(class_4140.field_22355)
                .ifPresent(target -> pullTarget(mob, target));

        mob.method_18868().method_18878(class_4140.field_28326, 100);
        mob.method_18868().method_18875(class_4140.field_19293);
    }

    /**
     * Velocity runs from the target toward the source, normalized and scaled to 0.8, with the
     * vertical part halved and raised by 0.2. Example: dx 3, dy 0, dz 4 normalizes to (0.6, 0,
     * 0.8), which scales to (0.48, 0, 0.64) and gives a set velocity of (0.48, 0.2, 0.64). A
     * source straight above gives a y velocity of 0.8 * 0.5 + 0.2 = 0.6.
     */
    private static void pullTarget(class_1308 source, class_1309 target) {
        // Pulling itself would give a zero offset in all three axes.
        if (source == target) return;
        double dx = source.method_23317() - target.method_23317();
        double dy = source.method_23318() - target.method_23318();
        double dz = source.method_23321() - target.method_23321();

        double strength = 0.8;


        class_243 vec = new class_243(dx, dy, dz).method_1029().method_1021(strength);

        target.method_18800(vec.field_1352, vec.field_1351 * 0.5 + 0.2, vec.field_1350);
        target.field_6037 = true;


        source.method_18799(class_243.field_1353);
        source.method_6104(class_1268.field_5808);
    }
}
