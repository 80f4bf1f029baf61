/*
 * Lets a golem that implements GolemHealTask heal itself while it has ingots, starting at low
 * health and continuing until health is full.
 */
package com.gallenix.mod.jeanmod.inventory.golem;

import net.minecraft.class_1352;
import net.minecraft.class_1427;

public class GolemHealGoal extends class_1352 {

    class_1427 golem;
    public boolean hasStartedHealing;

    public GolemHealGoal(class_1427 golem) {
        this.golem = golem;
    }


    @Override
    public boolean method_6264() {

        // With max health 100, healing starts below 40 (100/2 - 10). Once hasStartedHealing is
        // set, the goal keeps qualifying up to 100, because the base continue check falls back to
        // this method.
        if (golem.method_5805() && golem instanceof GolemHealTask golemHealTask && ((golem.method_6032() < golem.method_6063()/2f - 10 || (hasStartedHealing && golem.method_6032() < golem.method_6063()))) && golemHealTask.getIronIngotNum() > 0) {
            return true;
        }
        return false;
    }


    @Override
    public void method_6269() {
        super.method_6269();
        if (golem instanceof GolemHealTask golemHealTask) {
			golemHealTask.golemHealSelf();
            hasStartedHealing = true;
        }

    }

    @Override
    public void method_6268() {
        if (golem.method_6032() < golem.method_6063() && golem instanceof GolemHealTask golemHealTask) {
            golemHealTask.golemHealSelf();
            hasStartedHealing = true;
        }
    }

    @Override
    public void method_6270() {
        // Clearing the flag means the next start needs the low threshold again.
        hasStartedHealing = false;
        super.method_6270();
    }
}
