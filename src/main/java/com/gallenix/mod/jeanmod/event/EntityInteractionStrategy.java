/*
 * Contract used by EntityInteractionManager. execute is called only after canHandle returned true,
 * and entityHitResult may be null in both calls. Returning field_5811 from execute passes the
 * click on to later strategies.
 */
package com.gallenix.mod.jeanmod.event;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

/**
 * Entity Interaction Strategy Interface
 */
interface EntityInteractionStrategy {
    boolean canHandle(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 entityHitResult);
    class_1269 execute(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 entityHitResult);
}
