/*
 * Carries a request to play a sound on one Human entity with a given soundpack id. encode and
 * decode turn the three fields into bytes and back. handle runs when the message arrives and
 * queues playSound only on the client side. playSound then resolves the entity and the sound event
 * before starting a HumanSoundInstance.
 */
package com.gallenix.mod.jeanmod.network;

import com.gallenix.mod.jeanmod.entity.human.Human;
import com.gallenix.mod.jeanmod.sound.human.HumanSoundInstance;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlayHumanSoundMessage {
    private static final Logger log = LoggerFactory.getLogger(PlayHumanSoundMessage.class);
    private final ResourceLocation soundEvent;

    private final String soundpackId;

    private final int entityId;

    public PlayHumanSoundMessage(ResourceLocation soundEvent, String soundpackId, int entityId) {
        this.soundEvent = soundEvent;
        this.soundpackId = soundpackId;
        this.entityId = entityId;
    }

    /**
     * Field order here is the wire format: resource location, then string, then int. decode reads
     * them back in that same order, so changing one side alone breaks every message.
     */
    public static void encode(PlayHumanSoundMessage message, FriendlyByteBuf buf) {
        buf.m_130085_(message.soundEvent);
        buf.m_130070_(message.soundpackId);
        buf.writeInt(message.entityId);
    }

    public static PlayHumanSoundMessage decode(FriendlyByteBuf buf) {
        return new PlayHumanSoundMessage(buf.m_130281_(), buf.m_130277_(), buf.readInt());
    }

    /**
     * The packet is marked handled on both sides, but only the client side does any work.
     * enqueueWork defers playSound from the network thread to the main game thread, where the
     * client world is read.
     */
    public static void handle(PlayHumanSoundMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        if (context.getDirection().getReceptionSide().isClient()) {
            context.enqueueWork(() -> playSound(message));
        }
        context.setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void playSound(PlayHumanSoundMessage message) {
        // Each lookup can end the method quietly without playing anything: no world loaded, an id
        // that doesn't resolve to a Human, or a sound location missing from the registry.
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ != null) {
            Entity entity = mc.f_91073_.m_6815_(message.entityId);
            if (entity instanceof Human human) {
                SoundEvent soundEvent = ForgeRegistries.SOUND_EVENTS.getValue(message.soundEvent);
                if(soundEvent != null){
                    System.out.println(soundEvent.m_11660_().m_135815_());
                    mc.m_91106_().m_120367_(new HumanSoundInstance(soundEvent, message.soundpackId, human));

                }

            }
        }
    }
}
