/*
 * Turns a search result or a village entry into player-facing text: describe picks a translation
 * for each status and uses label for the village part.
 */
package com.gallenix.mod.jeanmod.village;

import com.gallenix.mod.jeanmod.datagen.LangDefinition;

import net.minecraft.class_2561;

/**
 * Text of village search results and record book entries.
 */
public final class VillageMessages {
    private VillageMessages() {
    }

    public static class_2561 describe(VillageSearchResult result) {
        VillageEntry village = result.village();

        // Only TELEPORTED, NO_SAFE_POSITION and INVALID_DIMENSION read the village; the other
        // three statuses ignore it, so those results may carry a null village.
        return switch (result.status()) {
            case TELEPORTED -> class_2561.method_43469(LangDefinition.findvillage_teleported,
                    label(village),
                    village.position().method_10263(), village.position().method_10264(), village.position().method_10260());
            case NO_SAFE_POSITION -> class_2561.method_43469(LangDefinition.findvillage_no_safe_position,
                    label(village));
            case INVALID_DIMENSION -> class_2561.method_43469(LangDefinition.findvillage_invalid_dimension,
                    label(village));
            case NOT_FOUND -> class_2561.method_43471(LangDefinition.findvillage_not_found);
            case UNKNOWN_VILLAGE -> class_2561.method_43471(LangDefinition.findvillage_unknown_village);
            case INVALID -> class_2561.method_43471(LangDefinition.findvillage_failed);
        };
    }

    /**
     * A null village gives the literal "#?"; a named one becomes plain text such as "#7 Mill", and
     * an unnamed one falls back to the translated entry text with its id.
     */
    public static class_2561 label(VillageEntry village) {
        if (village == null){
            return  class_2561.method_43470("#?");
        }
        return village.hasName()
                ? class_2561.method_43470("#" + village.id() + " " + village.name())
                : class_2561.method_43469(LangDefinition.findvillage_gui_entry, village.id());
    }
}
