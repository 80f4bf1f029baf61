/*
 * Shows the name of the biome at the position of the client's method_1560() entity on the HUD,
 * fading it in, holding it and fading it out whenever the biome changes. The render callback
 * checks for a change every frame and resets alpha and currentState. The client-tick callback
 * advances the four-state machine, moving alpha by fixed steps per tick and counting displayTime
 * down. Both callbacks share the static fields, do nothing until CLIENT_STARTED sets complete, and
 * return early when the feature is disabled in JeanConfig, so the state freezes while the feature
 * is off.
 */
package com.gallenix.mod.jeanmod.gui;

import com.gallenix.mod.jeanmod.JeanMod;
import com.gallenix.mod.jeanmod.config.JeanConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1041;
import net.minecraft.class_156;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_6880;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class BiomeInfoRenderer {
    /**
     * Pixel gap kept between the text and the screen edges; crosshair presets use it twice, giving
     * 6.
     */
    public static final int MARGIN = 3;
    /**
     * 用于跟踪上一次的已知生物群系引用，以便检测更改。
     */
    private static class_1959 previousBiome;
    /**
     * 生物群系信息剩余的显示 tick 数。
     */
    private static int displayTime = 0;
    /**
     * 生物群系信息的当前 alpha 值；该值应为 [0-255] 范围。
     */
    private static int alpha = 0;
    /**
     * 客户端是否已启动完成。
     */
    private static boolean complete = false;
    /**
     * 表示生物群系信息渲染器的当前状态。
     */
    private enum State {
        HIDDEN,
        FADING_IN,
        DISPLAYING,
        FADING_OUT
    }

    /**
     * Starts HIDDEN. The first frame that finds a biome differs from the null previousBiome and
     * starts a display.
     */
    private static State currentState = State.HIDDEN;

    /**
     * 私有构造函数，以防止实例化此类。
     */
    private BiomeInfoRenderer() {
    }

    /**
     * 初始化生物群系信息渲染器事件监听器。
     */
    public static void initialize() {
        // Ticks advance alpha at tick rate, while the HUD callback checks for biome changes once
        // per rendered frame.
        ClientTickEvents.START_CLIENT_TICK.register(BiomeInfoRenderer::onClientTick);
        // complete is set once and never reset, keeping both callbacks idle during startup.
        ClientLifecycleEvents.CLIENT_STARTED.register(client -> complete = true);
        HudRenderCallback.EVENT.register(BiomeInfoRenderer::renderBiomeInfo);
    }

    /**
     *保持alpha在一段时间后消退。
     */
    public static void onClientTick(class_310 client) {
        if (!complete) { // 仍在加载中？
            return;
        }

        final JeanConfig config = JeanMod.getConfig();

        if (!config.isBiomeInfoEnabled()) {
            return;
        }

        switch (currentState) {
            case HIDDEN -> alpha = 0;
            case FADING_IN -> {
                if (config.isBiomeInfoFadeIn()) {
                    // With fade-in enabled, alpha grows by 15 per tick, so from 0 it reaches 255
                    // after 17 ticks (17 × 15 = 255) and then loads displayTime.
                    alpha = Math.min(255, alpha + 15);

                    if (alpha >= 255) {
                        alpha = 255;
                        displayTime = config.getBiomeInfoDisplayTime();
                        currentState = State.DISPLAYING;
                    }
                } else {
                    // If fade-in is turned off mid-fade, the text jumps to full opacity and starts
                    // its display time at once.
                    alpha = 255;
                    displayTime = config.getBiomeInfoDisplayTime();
                    currentState = State.DISPLAYING;
                }
            }

            case DISPLAYING -> {
                // displayTime only counts down when fade-out is enabled; with fade-out off, the
                // text stays at 255 until the biome changes again.
                if (config.isBiomeInfoFadeOut()) {
                    if (displayTime > 0) {
                        --displayTime;
                    } else {
                        currentState = State.FADING_OUT;
                    }
                } else {
                    alpha = 255;
                }
            }

            case FADING_OUT -> {
                if (config.isBiomeInfoFadeOut()) {
                    // Subtracting 10 per tick takes 255 to 0 in 26 ticks: after 25 steps alpha is
                    // 5, and the clamp makes the next step 0, which returns the state to HIDDEN.
                    alpha = Math.max(0, alpha - 10);

                    if (alpha <= 0) {
                        alpha = 0;
                        currentState = State.HIDDEN;
                    }
                } else {
                    // If fade-out is turned off while fading, the text snaps back to full opacity
                    // and stays displayed.
                    alpha = 255;
                    currentState = State.DISPLAYING;
                }
            }
        }
    }

    /**
     *渲染玩家当前所在的生物群系的信息。
     */
    public static void renderBiomeInfo(class_332 graphics, class_9779 deltaTracker) {
        if (!complete) { // 仍在加载中？
            return;
        }

        final JeanConfig config = JeanMod.getConfig();

        if (!config.isBiomeInfoEnabled()) {
            return;
        }

        final class_310 mc = class_310.method_1551();

        if (config.isHideOnDebugScreen() && mc.method_53526().method_53536()) {
            return;
        }

        // Nothing renders until both the world and the method_1560() entity exist, which also
        // keeps the calls made on them below from hitting null.
        if (mc.field_1687 == null || mc.method_1560() == null) {
            return;
        }

        final class_2338 pos = mc.method_1560().method_24515();

        if (!mc.field_1687.method_8477(pos)) {
            return;
        }

        final class_6880<class_1959> biomeHolder = mc.field_1687.method_23753(pos);

        if (!biomeHolder.method_40227()) { // 没有可用的已注册对象？
            return;
        }

        final class_1959 biome = biomeHolder.comp_349();

        // 如果生物群系发生变化，则重新显示
        if (previousBiome != biome) {
            // Biomes are compared by reference on each frame. A change restarts the fade-in from
            // alpha 0 or, without fade-in, shows the text at 255 with a fresh display time, even
            // in the middle of a fade-out.
            previousBiome = biome;

            if (config.isBiomeInfoFadeIn()) {
                alpha = 0;
                currentState = State.FADING_IN;
            } else {
                alpha = 255;
                displayTime = config.getBiomeInfoDisplayTime();
                currentState = State.DISPLAYING;
            }
        }

        // Right after a change with fade-in, alpha is 0, so nothing is drawn until the next tick
        // raises it to 15.
        if (alpha <= 0) {
            return;
        }

        biomeHolder.method_40230().ifPresent(key -> {
            final float scale = (float) config.getBiomeInfoScale();

            // A zero or negative scale would also break the divisions by scale below, so drawing
            // is skipped.
            if (scale <= 0.0f) { // 忽略不可呈现的比例！
                return;
            }

            final class_327 font = mc.field_1772;
            final class_2561 biomeName = class_2561.method_43471(class_156.method_646("biome", key.method_29177()));
            final PositionPreset positionPreset = config.getPositionPreset();
            final TextAlignment alignment = resolveAlignment(positionPreset, config);
            final int textOffset = ClientUtils.getAlignmentOffset(alignment, font, biomeName);
            final class_1041 window = mc.method_22683();
            // The configured colour's top byte is cleared and replaced with alpha; for example,
            // colour 0xFFFFFF with alpha 128 gives 0x80FFFFFF.
            final int renderColor = config.getBiomeInfoColor() & 0x00FFFFFF | (alpha << 24);

            // method_22903 and method_22909 bracket the scale and the Z shift so they apply only
            // to this text.
            graphics.method_51448().method_22903();
            graphics.method_51448().method_22905(scale, scale, scale);
            graphics.method_51448().method_46416(0.0F, 0.0F, 200.0F); // 将 Z 提高 200，使其显示在其他层之上

            // Positions are divided by scale because the matrix multiplies them back: with scale 2
            // and an X of 100, the text is drawn at 50 in scaled space and lands at 100 on screen.
            // textOffset is subtracted after the division because the scale enlarges the font too.
            graphics.method_51439(font, // 坐标按缩放比例预先换算
                    biomeName,
                    (int) (resolvePosX(positionPreset, window, config) / scale) - textOffset,
                    (int) (resolvePosY(positionPreset, window, font, config) / scale),
                    renderColor,
                    config.isBiomeInfoTextShadow());

            graphics.method_51448().method_22909();
        });
    }

    /**
     * 用于将文本对齐到其位置渲染。
     *
     * @param preset 要考虑的当前 {@link PositionPreset}。
     * @param config The current config instance.
     * @return A resolved {@link TextAlignment}.
     */
    private static TextAlignment resolveAlignment(PositionPreset preset, JeanConfig config) {
        // Text anchored at a left edge or right of the crosshair grows rightward from its X. Text
        // anchored at a right edge or left of the crosshair ends at its X, because RIGHT subtracts
        // the full text width. NONE uses the configured alignment, and every other preset centres
        // the text.
        return switch (preset) {
            case LEFT_OF_CROSSHAIR -> TextAlignment.RIGHT;
            case RIGHT_OF_CROSSHAIR -> TextAlignment.LEFT;
            case TOP_LEFT, MIDDLE_LEFT, BOTTOM_LEFT -> TextAlignment.LEFT;
            case TOP_RIGHT, MIDDLE_RIGHT, BOTTOM_RIGHT -> TextAlignment.RIGHT;
            case NONE -> config.getBiomeInfoTextAlignment();
            default -> TextAlignment.MIDDLE;
        };
    }

    /**
     * Resolves {@link PositionPreset} as an integer
     * X position of where the text should be rendered.
     *
     * @param preset {@link PositionPreset} to regard.
     * @param window Instance of {@link com.mojang.blaze3d.platform.Window}.
     * @param config The current config instance.
     * @return An X position to render at.
     */
    private static int resolvePosX(PositionPreset preset, class_1041 window, JeanConfig config) {
        return switch (preset) {
            // The crosshair presets sit two margins off the centre line; if method_4486() returns
            // 320, that gives 154 on the left and 166 on the right. The default case centres X.
            case LEFT_OF_CROSSHAIR -> window.method_4486() / 2 - MARGIN - MARGIN;
            case RIGHT_OF_CROSSHAIR -> window.method_4486() / 2 + MARGIN + MARGIN;
            case TOP_LEFT, MIDDLE_LEFT, BOTTOM_LEFT -> MARGIN;
            case TOP_RIGHT, MIDDLE_RIGHT, BOTTOM_RIGHT -> window.method_4486() - MARGIN;
            case NONE -> config.getBiomeInfoPosX();
            default -> window.method_4486() / 2;
        };
    }

    /**
     * Resolves {@link PositionPreset} as an integer
     * Y position of where the text should be rendered.
     *
     * @param preset {@link PositionPreset} to regard.
     * @param window Instance of {@link com.mojang.blaze3d.platform.Window}.
     * @param font   Instance of {@link net.minecraft.client.gui.Font}.
     * @param config The current config instance.
     * @return A Y position to render at.
     */
    private static int resolvePosY(PositionPreset preset, class_1041 window, class_327 font, JeanConfig config) {
        return switch (preset) {
            // With method_4502() at 240 and a font height of 9, ABOVE_CROSSHAIR gives 120 − 6 − 9
            // = 105, UNDER_CROSSHAIR gives 126, UNDER_CROSSHAIR_WITH_ATTACK_INDICATOR gives 120 +
            // 3 + 4 + 9 = 136, and the default gives 120 − 4 = 116, centring the line vertically.
            case ABOVE_CROSSHAIR -> window.method_4502() / 2 - MARGIN - MARGIN - font.field_2000;
            case UNDER_CROSSHAIR -> window.method_4502() / 2 + MARGIN + MARGIN;
            case UNDER_CROSSHAIR_WITH_ATTACK_INDICATOR -> window.method_4502() / 2 + MARGIN + 4 + font.field_2000;
            case TOP_LEFT, TOP_RIGHT, TOP_MIDDLE -> MARGIN;
            case BOTTOM_LEFT, BOTTOM_RIGHT, BOTTOM_MIDDLE -> window.method_4502() - MARGIN - font.field_2000;
            // ABOVE_HOTBAR sits a fixed 68 above the bottom and ABOVE_MIDDLE a quarter of the way
            // down, regardless of font height.
            case ABOVE_HOTBAR -> window.method_4502() - 68;
            case ABOVE_MIDDLE -> window.method_4502() / 4;
            case NONE -> config.getBiomeInfoPosY();
            default -> window.method_4502() / 2 - font.field_2000 / 2;
        };
    }

}
