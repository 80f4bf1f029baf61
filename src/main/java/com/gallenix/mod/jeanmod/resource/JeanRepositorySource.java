/*
 * Supplies one client resource pack, built on disk from the loaded voice packs. Each time packs
 * are listed, it rewrites pack.mcmeta and copies every sound file to assets/jean/sounds/<id
 * path>.ogg. It then writes a sounds.json with one event per file and offers a profile over that
 * folder. An IOException while writing is logged, and then no pack is offered.
 */
package com.gallenix.mod.jeanmod.resource;

import com.gallenix.mod.jeanmod.JeanMod;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import java.util.function.Consumer;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_3259;
import net.minecraft.class_3264;
import net.minecraft.class_3285;
import net.minecraft.class_3288;
import net.minecraft.class_5352;
import net.minecraft.class_9224;
import net.minecraft.class_9225;

/**
 * Offers the loaded voice packs to the client as the resource pack "lmmlresources": each sound
 * file becomes the sound event of its id, so the vanilla sound system can play it.
 */
public class JeanRepositorySource implements class_3285 {
    public static final String PACK_ID = "lmmlresources";

    @Override
    public void method_14453(Consumer<class_3288> consumer) {
        // The folder is rewritten in place. Older .ogg files are not deleted, but sounds.json
        // names only the current ones.
        Path root = FabricLoader.getInstance().getGameDir().resolve(".jean").resolve(PACK_ID);
        try {
            writePack(root);
        } catch (IOException e) {
            JeanMod.LOGGER.error("Cannot build the {} resource pack", PACK_ID, e);
            return;
        }
        // The display name is the translation key pack.name.lmmlresources.
        class_9224 info = new class_9224(PACK_ID, class_2561.method_43471("pack.name." + PACK_ID), class_5352.field_25347, Optional.empty());
        class_3288 profile = class_3288.method_45275(info, new class_3259.class_8619(root), class_3264.field_14188, new class_9225(true, class_3288.class_3289.field_14280, false));
        // A null profile means nothing is offered to the consumer.
        if (profile != null) {
            consumer.accept(profile);
        }
    }

    private static void writePack(Path root) throws IOException {
        JsonObject pack = new JsonObject();
        JsonObject description = new JsonObject();
        description.addProperty("translate", "pack.description." + PACK_ID);
        pack.add("description", description);
        pack.addProperty("pack_format", 34);
        JsonObject meta = new JsonObject();
        meta.add("pack", pack);
        // The sounds folder is created first, because Files.writeString below needs the root to
        // exist.
        Files.createDirectories(root.resolve("assets/jean/sounds"));
        Files.writeString(root.resolve("pack.mcmeta"), meta.toString());
        JsonObject sounds = new JsonObject();
        for (LMSoundManager.SoundFile file : LMSoundManager.INSTANCE.getAllFiles()) {
            JsonArray list = new JsonArray();
            list.add(file.id().toString());
            JsonObject event = new JsonObject();
            event.add("sounds", list);
            // The event key is the id path. A file with id jean:mypack/maid/attack1 becomes event
            // mypack/maid/attack1, and its single entry names that id, which resolves to
            // assets/jean/sounds/mypack/maid/attack1.ogg.
            sounds.add(file.id().method_12832(), event);
            Path target = root.resolve("assets/jean/sounds/" + file.id().method_12832() + ".ogg");
            // Id paths hold the pack and folder names, so each file may need its own subfolders.
            Files.createDirectories(target.getParent());
            // The bytes come from the loose file or from the zip entry, whichever the SoundFile
            // points to.
            Files.write(target, file.read());
        }
        Files.writeString(root.resolve("assets/jean/sounds.json"), new GsonBuilder().setPrettyPrinting().create().toJson(sounds));
    }
}
