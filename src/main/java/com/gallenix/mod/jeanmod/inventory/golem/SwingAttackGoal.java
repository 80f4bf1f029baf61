/*
 * Gives a mob a ground slam. When its grounded target is close, the goal runs for 25 ticks, sets
 * the swing flag and sends a status byte. On tick 5 it damages and knocks back nearby matching
 * entities. A random cooldown separates slams.
 */
package com.gallenix.mod.jeanmod.inventory.golem;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1439;
import net.minecraft.class_1548;
import net.minecraft.class_1569;
import net.minecraft.class_3417;
import net.minecraft.class_5134;

public class SwingAttackGoal<T extends class_1308 & ISwingAttack> extends class_1352 {

    private final T mobEntity;
    private int attackingTimer;
    /**
     * Starts at -1 so the first check can pass at once.
     */
    private int cooldownTimer = -1;

    private static final Predicate<class_1297> notIronGolem = entity -> !(entity instanceof class_1439);

    public SwingAttackGoal(T mobEntity) {
        this.mobEntity = mobEntity;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // The cooldown drops only when this check is polled, so it counts polls rather than
        // running ticks.
        if (this.cooldownTimer > 0) {
            --this.cooldownTimer;
        }
        class_1309 livingEntity = this.mobEntity.method_5968();
        // A squared distance under 32 means the target is within about 5.66 blocks.
        if (livingEntity != null && livingEntity.method_5805() && this.cooldownTimer <= 0 && livingEntity.method_5858(this.mobEntity) < 32.0 && livingEntity.method_24828()) {
            // The next slam waits 100 to 199 polls.
            this.cooldownTimer = 100 + this.mobEntity.method_59922().method_43048(100);
            return true;
        }
        return false;
    }

    @Override
    public boolean method_6266() {
        return this.attackingTimer < 25;
    }

    @Override
    public void method_6269() {
        super.method_6269();
        this.mobEntity.setSwingAttack(true);
        this.attackingTimer = 0;
        this.mobEntity.method_37908().method_8421(this.mobEntity, (byte) 64);
    }

    @Override
    public void method_6270() {
        super.method_6270();
        this.mobEntity.setSwingAttack(false);
    }

    @Override
    public void method_6268() {
        super.method_6268();

        this.attackingTimer++;

        // Damage lands only once, on tick 5 of 25.
        if (this.attackingTimer == 5) {
            groundAttack();
        }
    }

    private void groundAttack() {
        class_1309 target = this.mobEntity.method_5968();
        if (this.mobEntity.method_24828()) {
            this.mobEntity.method_5783(class_3417.field_15152.comp_349(), 1.4f, 1.4f);
            this.mobEntity.method_5783(class_3417.field_14649, 1, 1);
            // Searches a box grown by 8 blocks around the mob, leaving out class_1439 entities.
            List<class_1309> list = this.mobEntity.method_37908().method_8390(class_1309.class, this.mobEntity.method_5829().method_1014(8.0), notIronGolem);
            for (class_1309 victim : list) {
            	// class_1548 victims are skipped. Others are hit only if they are class_1569 or
            	// the current target. Grounded victims take 0.75 of the mob's attack attribute and
            	// gain 0.4 upward velocity when hurt. Every matched victim is launched, even if
            	// airborne.
            	if (victim instanceof class_1548) {
					continue;
				}
                if (victim instanceof class_1569 || target != null && target == victim) {
                    if ( victim.method_24828()) {
                        boolean hurt = victim.method_5643(this.mobEntity.method_48923().method_48812(this.mobEntity), (float) this.mobEntity.method_45325(class_5134.field_23721) * 0.75F);
                        if (hurt) {
                            victim.method_18799(victim.method_18798().method_1031(0, 0.4F, 0));
                        }
                    }
                    launch(victim);

                }
            }
        }
    }

    /**
     * Pushes horizontally by direction over squared distance times 4, so nearer targets get a
     * stronger push: dx 2 gives 2*4/4 = 2, while dx 4 gives 1. The 0.001 floor avoids dividing by
     * zero.
     */
    private void launch(class_1297 target) {
        double dx = target.method_23317() - this.mobEntity.method_23317();
        double dz = target.method_23321() - this.mobEntity.method_23321();
        double distanceSq = Math.max(dx * dx + dz * dz, 0.001);
        target.method_5762(dx / distanceSq * 4.0, 0.2, dz / distanceSq * 4.0);
    }

    @Override
	public boolean method_38846() {
        return true;
    }
}
