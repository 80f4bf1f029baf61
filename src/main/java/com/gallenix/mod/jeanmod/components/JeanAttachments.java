package com.gallenix.mod.jeanmod.components;

import java.util.Optional;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_2960;
import net.minecraft.class_4208;

public class JeanAttachments {
    /**
     * Persisted under the key "last_death_pos", left out when empty, and carried over to the
     * respawned player; new holders start with Optional.empty().
     */
    public static final AttachmentType<Optional<class_4208>> LAST_DEATH_POS = AttachmentRegistry.create(
            class_2960.method_60655("jean", "last_death_pos"),
            builder -> builder.initializer(Optional::empty)
                    .persistent(class_4208.field_25066.optionalFieldOf("last_death_pos").codec())
                    .copyOnDeath()
    );

    // Calling this at mod initialization registers the attachment types before any saved player
    // data is read.
    public static void init() {
    }
}
