package com.gallenix.mod.jeanmod.resource;

import java.util.Collection;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.minecraft.class_1297;
import net.minecraft.class_3222;

public class PlayerList {
    /**
     * Players whose client tracks the entity, so packets about it reach everyone who can see it.
     */
    public static Collection<class_3222> tracking(class_1297 entity) {
        return PlayerLookup.tracking(entity);
    }
}
