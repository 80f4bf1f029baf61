/*
 * Client-only listeners for the "jean" mod on the NeoForge event bus. When a player takes damage,
 * one handler reads the sound config, picks a random file from the selected cached sound set and
 * plays it through Melody's OpenAL clips on the client thread. Another puts a small button on the
 * inventory and crafting screens that refreshes the sound list and opens ConfigGui. A third hides
 * the ClickableToast singleton whenever the title screen is clicked.
 */
package com.gallenix.mod.jeanmod.event;

import com.gallenix.mod.jeanmod.JeanMod;
import com.gallenix.mod.jeanmod.gui.ConfigGui;
import com.gallenix.mod.jeanmod.gui.SoundConf;
import com.gallenix.mod.jeanmod.gui.SoundConfUtil;
import com.gallenix.mod.jeanmod.gui.modify.ClickableToast;
import com.gallenix.mod.jeanmod.sound.SoundUtils;
import com.gallenix.mod.jeanmod.sound.pojo.SoundItem;

import de.keksuccino.melody.resources.audio.MelodyAudioException;
import de.keksuccino.melody.resources.audio.SimpleAudioFactory;
import de.keksuccino.melody.resources.audio.openal.ALAudioClip;
import de.keksuccino.melody.resources.audio.openal.ALException;

import java.util.Random;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.inventory.CraftingScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(value = Dist.CLIENT, modid = "jean")
public class ClientModEventBusListeners {

    private int toastTick = 0;
    private boolean showedToast = false;
  private final Set<SoundEvent> playerHurtSounds = Set.of(
      SoundEvents.PLAYER_HURT, SoundEvents.PLAYER_HURT_DROWN, SoundEvents.PLAYER_HURT_FREEZE,
      SoundEvents.PLAYER_HURT_ON_FIRE, SoundEvents.PLAYER_HURT_SWEET_BERRY_BUSH);
    /**
     * LOWEST priority lets every other listener see the pre-damage event first; this handler never
     * cancels or changes it.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onPlaySound(LivingDamageEvent.Pre event) {
        if (event.getEntity() instanceof Player p) {
            float pitch = (p.getRandom().nextFloat() - (p.getRandom().nextFloat())) * 0.1f + 1.0f;
            try {
                // 读取配置文件
                SoundConf conf = SoundConfUtil.readSoundConf();
                // Any exception from reading the config, this lookup or choosing a path reaches
                // the outer catch and is only logged, so damage handling goes on without a sound.
                SoundItem lst =  SoundUtils.CACHE.get(conf.getSelectSound());

                // OpenAL
                Random random = new Random();
                // Random.nextInt throws on a size of 0, so an empty sound path list ends in the
                // outer catch; with 3 paths the index is 0, 1 or 2.
                int randomIndex = random.nextInt(lst.getSoundPath().size());
                String randomItem = lst.getSoundPath().get(randomIndex);
                // Loading and playback are scheduled on the Minecraft client thread instead of
                // running inside the damage event.
                Minecraft.getInstance().execute(() -> {
                    try {
                        // The path is read as a local file and the clip loads asynchronously.
                        // thenAccept runs only if the future completes normally, so load failures
                        // inside the future are not logged here.
                        CompletableFuture<ALAudioClip> clip = SimpleAudioFactory.ogg(randomItem, SimpleAudioFactory.SourceType.LOCAL_FILE);
                        clip.thenAccept((v) -> {
                            try {
                                v.play();
                            } catch (ALException ex) {
                                JeanMod.LOGGER.error(ex.getMessage());
                            }
                        });

                    } catch (MelodyAudioException e) {
                        JeanMod.LOGGER.error(e.getMessage());
                    }
                });
            } catch (Exception e) {
                JeanMod.LOGGER.error(e.getMessage());
            }
        }
    }

    /**
     * 背包加个按钮
     */
    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        // 获取当前屏幕实例
        Screen screen = event.getScreen();

        // 检查是否是背包界面或工作台界面
        if (screen instanceof InventoryScreen || screen instanceof CraftingScreen) {

            // The 20x20 button labeled "s" sits at the fixed screen position (250, 60), whatever
            // the window size. A click refreshes the sound list before ConfigGui opens, so the
            // config screen sees current entries.
            Button button = ImageButton.builder(Component.literal("s"), (btn) -> {
                SoundUtils.getAllSounds();
                Minecraft.getInstance().setScreen(new ConfigGui(Component.translatable("test")));
            }).size(20, 20).pos(250, 60).build();
            // The renderables entry makes the button draw; addListener registers it with the
            // screen so it receives clicks. Both are needed.
            screen.renderables.add(button);
            event.addListener(button);
        }
    }

    /**
     * Despite the name, this runs after any mouse press. It acts only on the title screen, where
     * every click hides the toast.
     */
    @SubscribeEvent
    public static void onScreenClosed(ScreenEvent.MouseButtonPressed.Post event) {
        Screen currentScreen = event.getScreen();

        //检测主界面
        if (currentScreen instanceof TitleScreen) {
            Minecraft mc = Minecraft.getInstance();
            double mx = event.getMouseX();
            double my = event.getMouseY();
            ClickableToast.getInstance().hide();
        }
    }

}
