/*
 * Lets a golem heal itself and report its ingot count.
 */
package com.gallenix.mod.jeanmod.inventory.golem;

public interface GolemHealTask {
    void golemHealSelf();
    int getIronIngotNum();
}
