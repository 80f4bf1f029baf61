/*
 * Intercepts Player.playSound at its start and hands the client a FemaleSoundInstance built from
 * the hurt event and the configured sound choice, so the passed sound, volume and pitch go unused.
 */
package com.gallenix.mod.jeanmod.mixin;

import com.gallenix.mod.jeanmod.JeanMod;
import com.gallenix.mod.jeanmod.gui.SoundConfUtil;
import com.gallenix.mod.jeanmod.sound.FemaleSoundInstance;
import com.gallenix.mod.jeanmod.sound.ModSoundEvents;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces every sound the player plays with the configured female hurt sound.
 */
@Mixin(value = Player.class)
public class PlayerMixin {

    @Inject(method = "playSound",at=@At(value = "HEAD"),cancellable = true)
    void playSoundMxin(SoundEvent sound, float volume, float pitch, CallbackInfo ci){
        try {
            // The configuration is read again on every call, and any exception from reading it or
            // queuing the sound falls to the catch below.
            Minecraft.m_91087_().m_91106_().m_120367_(new FemaleSoundInstance(ModSoundEvents.FEMALE_HURT , SoundConfUtil.readSoundConf().getSelectSound()));
            JeanMod.LOGGER.info("player mixin 00000000000000000000000000000");
        }catch (Exception e){
            Minecraft.m_91087_().f_91074_.m_213846_(Component.m_237115_("获取配置失败"));
        }

        // This runs after both branches, so the original sound is suppressed even when reading the
        // configuration failed and nothing was played.
        ci.cancel();
    }
}
