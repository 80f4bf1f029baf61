package com.gallenix.mod.jeanmod.village;

/**
 * Outcome of a village search or teleport request, worded for the player by VillageMessages.
 */
public record VillageSearchResult(Status status, VillageEntry village) {
    public enum Status {
        TELEPORTED,
        NO_SAFE_POSITION,
        NOT_FOUND,
        UNKNOWN_VILLAGE,
        INVALID_DIMENSION,
        INVALID
    }

    /**
     * Only NOT_FOUND, UNKNOWN_VILLAGE and INVALID may use this overload. VillageMessages
     * dereferences the entry for TELEPORTED.
     */
    public static VillageSearchResult of(Status status) {
        return new VillageSearchResult(status, null);
    }

    public static VillageSearchResult of(Status status, VillageEntry village) {
        return new VillageSearchResult(status, village);
    }
}
