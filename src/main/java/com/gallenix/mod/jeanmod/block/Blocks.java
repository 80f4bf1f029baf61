/*
 * Holds a single NeoForge deferred block register, created under the "jean" namespace.
 */
package com.gallenix.mod.jeanmod.block;

import net.neoforged.neoforge.registries.DeferredRegister;

public class Blocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("jean");
}
