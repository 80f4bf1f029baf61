/*
 * Server-to-client payload naming a sound ID. On the client thread the ID is looked up in
 * SoundUtils.CACHE, one of the entry's file paths is picked with the world's random source, and
 * that file is loaded as OGG through SimpleAudioFactory and played. Loading is asynchronous:
 * playback starts when the returned future completes, and failures are logged instead of thrown.
 * An unknown ID, or an entry with no paths, is logged and dropped.
 */
package com.gallenix.mod.jeanmod.network.packet;

import com.gallenix.mod.jeanmod.JeanMod;
import com.gallenix.mod.jeanmod.sound.SoundUtils;
import com.gallenix.mod.jeanmod.sound.pojo.SoundItem;

import de.keksuccino.melody.resources.audio.MelodyAudioException;
import de.keksuccino.melody.resources.audio.SimpleAudioFactory;
import de.keksuccino.melody.resources.audio.openal.ALException;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record HumanSoundPacket(String soundId) implements class_8710 {
    /**
     * The single string field is both encoded and decoded as the sound ID.
     */
    public static final class_9139<class_9129, HumanSoundPacket> STREAM_CODEC = class_9139.method_56434(
            class_9135.field_48554, HumanSoundPacket::soundId,
            HumanSoundPacket::new
    );

    public static final class_8710.class_9154<HumanSoundPacket> TYPE = new class_8710.class_9154<>(class_2960.method_60655("jean", "human_sound"));

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    public static void handleClient(HumanSoundPacket payload, ClientPlayNetworking.Context context) {
        // Everything runs on the client thread, where the cache and the client world are read.
        context.client().execute(() -> {
            String id = payload.soundId();
            var level = context.client().field_1687;

            // 从 CACHE 获取 SoundItem
            SoundItem soundItem = SoundUtils.CACHE.get(id);
            // This guard also keeps the path pick below safe, since get(0) or a random bound of 0
            // would throw on an empty list.
            if (soundItem == null || soundItem.getSoundPath().isEmpty()) {
                JeanMod.LOGGER.warn("未找到声音 ID 或声音路径为空: {}", id);
                return;
            }

            // 随机选择该 ID 下的一个声音文件
            List<String> paths = soundItem.getSoundPath();
            // A single path skips the random draw; with three paths, method_43048(3) returns 0, 1
            // or 2 as the index.
            String randomPath = paths.size() == 1 ? paths.get(0) : paths.get(level.field_9229.method_43048(paths.size()));

            // 使用 SimpleAudioFactory 从本地文件加载并播放 OpenAL 音频
            try {
                // The chosen path is read as a local file, so the file has to exist on the
                // client's own disk.
                SimpleAudioFactory.ogg(randomPath, SimpleAudioFactory.SourceType.LOCAL_FILE)
                        .thenAccept(audio -> {
                            try {
                                // ALException is caught inside the callback because the thenAccept
                                // lambda cannot throw checked exceptions; a failed play is logged
                                // once.
                                audio.play();
                            } catch (ALException e) {
                                JeanMod.LOGGER.error("播放音频失败 (OpenAL Error): {}", e.getMessage());
                            }
                        })
                        .exceptionally(ex -> {
                            JeanMod.LOGGER.error("加载音频流出错: {}", ex.getMessage());
                            return null;
                        });
            } catch (MelodyAudioException e) {
                JeanMod.LOGGER.error("初始化音频工厂失败: {}", e.getMessage());
            }
        });
    }
}
