/*
 * Adds an 8-slot inventory to the iron golem. A listener writes the inventory's iron ingot count
 * into tracked data on every change, so getIronIngotNum reports the same value on server and
 * clients. The tracker entry is registered in the data tracker hook, which must run before the
 * constructor listener can write to it. Two goals are added, the inventory is saved and loaded
 * with the golem, and status 64 starts the slam animation. golemHealSelf spends one ingot per
 * call.
 */
package com.gallenix.mod.jeanmod.mixin;

import com.gallenix.mod.jeanmod.inventory.IronGolemDataAccess;
import com.gallenix.mod.jeanmod.inventory.golem.GolemHealGoal;
import com.gallenix.mod.jeanmod.inventory.golem.GolemHealTask;
import com.gallenix.mod.jeanmod.inventory.golem.ISwingAttack;
import com.gallenix.mod.jeanmod.inventory.golem.SwingAttackGoal;

import net.minecraft.class_1277;
import net.minecraft.class_1299;
import net.minecraft.class_1427;
import net.minecraft.class_1439;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2945;
import net.minecraft.class_6067;
import net.minecraft.class_7094;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gives the iron golem an inventory of iron ingots that it heals itself from, and the ground slam
 * attack.
 */
@Mixin(class_1439.class)
public abstract class IronGolemEntityMixin extends class_1427 implements class_6067, GolemHealTask, ISwingAttack {
    /**
     * Health given back for each ingot that golemHealSelf consumes.
     */
    @Unique
    private static final float HEAL_PER_INGOT = 25.0F;
    /**
     * Eight slots, which GolemInventoryScreen lays out as 4 columns of 2.
     */
    @Unique
    private final class_1277 jean$inventory = new class_1277(8);
    /**
     * Started by the status 64 handler with the entity's age, so the animation begins at the tick
     * the status arrives.
     */
    @Unique
    private final class_7094 jean$slamAnimationState = new class_7094();
    /**
     * Set and read only through ISwingAttack. It is not written to NBT, so it is false again after
     * loading.
     */
    @Unique
    private boolean jean$swingAttack;

    protected IronGolemEntityMixin(class_1299<? extends class_1427> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    private void jean$init(CallbackInfo ci) {
        // The ingot count follows the inventory on the server and reaches clients as tracked data.
        jean$inventory.method_5489(inventory -> this.field_6011.method_12778(IronGolemDataAccess.ironIngotNum, inventory.method_18861(class_1802.field_8620)));
    }

    @Inject(method = "method_5693", at = @At("TAIL"))
    private void jean$initDataTracker(class_2945.class_9222 builder, CallbackInfo ci) {
        // The default is 0, so a golem reports no ingots until its inventory changes. The entry
        // must exist here because the listener set up at construction writes to it.
        builder.method_56912(IronGolemDataAccess.ironIngotNum, 0);
    }

    @Inject(method = "method_5959", at = @At("TAIL"))
    private void jean$initGoals(CallbackInfo ci) {
        // Both goals are added at priority 0, after the vanilla goals are set up.
        this.field_6201.method_6277(0, new GolemHealGoal(this));
        this.field_6201.method_6277(0, new SwingAttackGoal<>(this));
    }

    @Inject(method = "method_5652", at = @At("TAIL"))
    private void jean$writeInventory(class_2487 nbt, CallbackInfo ci) {
        // The inventory is saved next to the golem's own data. The read hook below reads it back
        // with the same registry access.
        this.method_46399(nbt, this.method_56673());
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void jean$readInventory(class_2487 nbt, CallbackInfo ci) {
        this.method_46400(nbt, this.method_56673());
    }

    /**
     * Status 64 is sent by SwingAttackGoal when the slam starts.
     */
    @Inject(method = "method_5711", at = @At("HEAD"), cancellable = true)
    private void jean$handleStatus(byte status, CallbackInfo ci) {
        // Other statuses go on to the normal handling. Status 64 is consumed here.
        if (status == 64) {
            jean$slamAnimationState.method_41322(this.field_6012);
            ci.cancel();
        }
    }

    @Override
    public class_1277 method_35199() {
        return jean$inventory;
    }

    /**
     * Uses up one ingot for HEAL_PER_INGOT health; without ingots nothing happens.
     */
    @Override
    public void golemHealSelf() {
        // Removes one ingot from the inventory. An empty result means no ingot was left, so no
        // healing happens.
        if (!jean$inventory.method_20631(class_1802.field_8620, 1).method_7960()) {
            this.method_6025(HEAL_PER_INGOT);
        }
    }

    @Override
    public int getIronIngotNum() {
        // Read from tracked data rather than from the inventory, so clients get the count that the
        // server's listener wrote.
        return this.field_6011.method_12789(IronGolemDataAccess.ironIngotNum);
    }

    @Override
    public void setSwingAttack(boolean value) {
        jean$swingAttack = value;
    }

    @Override
    public boolean isSwingAttack() {
        return jean$swingAttack;
    }

    @Override
    public class_7094 slamAnimationState() {
        return jean$slamAnimationState;
    }
}
