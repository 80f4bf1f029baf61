/*
 * Registers spawns for all five mod entities by calling each Spawns method once.
 */
package com.gallenix.mod.jeanmod.worldgen;

public class WorldModification {
    public static void addSpawns() {
        Spawns.addMaid();
        Spawns.addElf();

       Spawns.addHuman();
        Spawns.addGiant();
        Spawns.addGangster();
    }

}
