/*
 * Builds extra tooltip lines for an item stack: onItemTooltip receives the stack, the mutable list
 * of tooltip lines and the tooltip flags, and appends or inserts text depending on keys held at
 * that moment, the JeanConfig settings and the item itself. Holding B lists up to five components
 * and holding V lists item and block tags; otherwise short hints may be added instead. A further
 * branch either dumps encoded component values or groups tag names. When the config or the
 * advanced flag allows, it adds burn time, durability and item-specific details, using the private
 * helpers for time formatting, distance and mod name lookup.
 */
package com.gallenix.mod.jeanmod.event;

import com.mojang.serialization.DynamicOps;
import com.gallenix.mod.jeanmod.JeanMod;
import com.gallenix.mod.jeanmod.components.ModDataComponents;
import com.gallenix.mod.jeanmod.config.JeanConfig;
import com.gallenix.mod.jeanmod.datagen.LangDefinition;
import com.gallenix.mod.jeanmod.item.ModItems;
import com.gallenix.mod.jeanmod.util.ItemUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_1291;
import net.minecraft.class_1292;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1747;
import net.minecraft.class_1755;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_1836;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2509;
import net.minecraft.class_2512;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2609;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_437;
import net.minecraft.class_4481;
import net.minecraft.class_4482;
import net.minecraft.class_5250;
import net.minecraft.class_638;
import net.minecraft.class_6903;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_9275;
import net.minecraft.class_9298;
import net.minecraft.class_9331;
import net.minecraft.class_9334;
import net.minecraft.class_9336;

import org.lwjgl.glfw.GLFW;

/**
 * Holds no fields; each call reads its inputs again through static getters such as
 * JeanMod.getConfig(), so config changes apply to the next tooltip built.
 */
public class TooltipEvent {

    /**
     * Create and add encoded value of a DataComponent's value to the line.
     */
    private static <T> List<String> appendComponentValue(DynamicOps<class_2520> ops, class_5250 line, class_9331<T> type, Object value) {
        // A null value is shown as red text and reported as no error, so callers don't log
        // anything for it.
        if (value == null) {
            line.method_10852(class_2561.method_43470("null").method_27692(class_124.field_1061));
            return List.of();
        }
        // Text values are appended directly with their own style, and they still go through the
        // encoding step below.
        if (value instanceof class_2561 c) {
            line.method_10852(class_2561.method_43473().method_27692(class_124.field_1065).method_10852(c));
        }
        // If encoding fails, the raw toString of the value is shown in red and the stack trace is
        // printed. The list returned on failure holds the error; the one returned on success is
        // empty.
        try {
            // The unchecked cast relies on value belonging to the given component type; getOrThrow
            // turns an encode error into an exception, which the catch below handles.
            class_2520 tag = type.method_57876().encodeStart(ops, (T) value).getOrThrow();
            line.method_10852(class_2512.method_32270(tag));
        } catch (Throwable ex) {
            line.method_10852(class_2561.method_43470(String.valueOf(value)).method_27692(class_124.field_1061));
            // A mutable list holding the exception's string, which onItemTooltip copies into its
            // own error list.
            ArrayList<String> lines = new ArrayList<>();
            lines.add(String.valueOf(ex));
            ex.printStackTrace();
            return lines;
        }
        return List.of();
    }

    /**
     * The lines list must already hold at least one entry, because several additions insert at
     * index 1, 2 or 3 rather than appending.
     */
    public static void  onItemTooltip(class_1799 stack, List<class_2561>lines, class_1836 tooltipFlags) {
        // Empty stacks get no extra lines at all.
        if (stack.method_7960()) {
            return;
        }
        // Only the mod's command item that also has its command component set gets the command
        // line.
        if(stack.method_7909()==ModItems.COMMAND_ITEM&&stack.method_57826(ModDataComponents.CommandNbt.get())){
            var customValue = stack.method_57824(ModDataComponents.CommandNbt.get());

            // A null command value is shown as empty text rather than the word null.
            class_5250 cmdTxt = class_2561.method_43470(  customValue == null?"":customValue).method_27696(class_2583.field_24360.method_10977(class_124.field_1061));

            lines.add(class_2561.method_43469( LangDefinition.command_item_tooltip,new Object[]{cmdTxt}));
        }

        // Player and level may be null; the later branches that use them check for that first.
        class_310 mc = class_310.method_1551();
        boolean advanced = tooltipFlags.method_8035();
        class_746 player = mc.field_1724;
        class_638 level = mc.field_1687;

        JeanConfig config = JeanMod.getConfig();
        // The window handle lets keys be polled directly, so the output reflects the keys held at
        // the moment the tooltip is built.
        long window = mc.method_22683().method_4490();
        //simpleTagInfo
        if (GLFW.glfwGetKey(window, GLFW.GLFW_KEY_B) == 1) {
            int count = 0;
            for (class_9336<?> t : stack.method_57353()) {
                // count keeps rising past five so the total is known; for example eight components
                // give five lines plus a more line reporting 3.
                if (count < 5) {
                    lines.add(class_2561.method_43470(t.comp_2443().toString()).method_27692(class_124.field_1080).method_10852(class_2561.method_43470(" " +  t.comp_2444()).method_27692(class_124.field_1063)));

                }
                count++;
            }
            // Only the first five components are listed. The "more" line reports how many were
            // left out.
            if (count > 5) {
                lines.add(class_2561.method_43469(LangDefinition.tag_more,count-5).method_27692(class_124.field_1063));
            }
        } else {
            if (config.isShowPressKeyInfo()) {
                lines.add(class_2561.method_43469(LangDefinition.press_b_show_info, new Object[]{class_2561.method_43471( LangDefinition.b_button).method_27692(class_124.field_1054)}).method_27692(class_124.field_1080));
            }
        }

        //tagNames
        Collection<class_2960> itemTags = ItemUtil.getTags(stack.method_7909().method_40131().method_40228());
        if (GLFW.glfwGetKey(window, GLFW.GLFW_KEY_V) == 1) {
            if (!itemTags.isEmpty()) {
                lines.add(class_2561.method_43471(LangDefinition.item_tags).method_27692(class_124.field_1080));
                itemTags.forEach(t -> lines.add(class_2561.method_43470(" #" + t).method_27692(class_124.field_1063)));
            }
            class_2248 blockFromItem = class_2248.method_9503(stack.method_7909());
            // A block equal to class_2246.field_10124 is skipped, so only items mapped to some
            // other block list block tags.
            if (blockFromItem != class_2246.field_10124) {
                Collection<class_2960> blockTags = ItemUtil.getTags(blockFromItem.method_40142().method_40228());
                if (!blockTags.isEmpty()) {
                    lines.add(class_2561.method_43471(LangDefinition.block_tags).method_27692(class_124.field_1080));
                    blockTags.forEach(t -> lines.add(class_2561.method_43470(" #" + t).method_27692(class_124.field_1063)));
                }
            }
        } else {

            // When the item has no tags of its own, the block's tags are checked instead, so the V
            // hint still appears for items whose tags sit only on their block.
            if (itemTags.isEmpty() && class_2248.method_9503(stack.method_7909()) != class_2246.field_10124) {
                itemTags = ItemUtil.getTags(class_2248.method_9503(stack.method_7909()).method_40142().method_40228());
            }
            if (!itemTags.isEmpty() && config.isShowPressKeyInfo()) {
                lines.add(class_2561.method_43469(LangDefinition.press_v_show_info, new Object[]{class_2561.method_43471(LangDefinition.v_button).method_27692(class_124.field_1054)}).method_27692(class_124.field_1080));
            }
        }
        // This branch dumps component values; the else branch, which groups tag names, can only
        // run when this one does not. The ops below are built from the level, which is why the
        // level is checked first.
        if (mc.field_1687 != null && class_437.method_25443()) {
            class_2378<class_9331<?>> components = class_7923.field_49658;
            class_6903<class_2520> ops = mc.field_1687.method_30349().method_57093(  class_2509.field_11560);

            ArrayList<String> errors = new ArrayList<>(0);

            // With isShowAllComponents every component on the stack is shown; otherwise only the
            // entries from stack.method_57380() are shown, each carrying an Optional value.
            if (config.isShowAllComponents()) {
                for (class_9336<?> typedComponent : stack.method_57353()) {
                    class_9331<?> componentType = typedComponent.comp_2443();
                    class_2960 id = components.method_10221(componentType);
                    // Component types with no id in the registry are skipped.
                    if (id == null) continue;

                    class_5250 line = class_2561.method_43473();
                    line.method_10852(TextIcons.icon(class_2561.method_43470("Q.")));
                    line.method_10852(class_2561.method_43470(TextIcons.reduce(id)).method_27692(class_124.field_1054));
                    line.method_10852(class_2561.method_43470("="));
                    // On failure a separate red line naming the component is added before the
                    // component line itself, and the failure text goes into errors.
                    var encodeErrors = appendComponentValue(ops, line, componentType, typedComponent.comp_2444());
                    if (!encodeErrors.isEmpty()) {
                        lines.add(class_2561.method_43470(TextIcons.reduce(id) + " errored, see log").method_27692(class_124.field_1079));
                        errors.add("Failed to encode value of " + id + ": " + typedComponent.comp_2444());
                        errors.addAll(encodeErrors);
                    }
                    lines.add(line);
                }
            } else {
                for (Map.Entry<class_9331<?>, Optional<?>> entry : stack.method_57380().method_57846()) {
                    class_2960 id = components.method_10221(entry.getKey());
                    if (id == null) continue;

                    class_5250 line = class_2561.method_43473();
                    line.method_10852(TextIcons.icon(class_2561.method_43470("Q.")));
                    if (entry.getValue().isEmpty()) {
                        // removed component
                        line.method_10852(class_2561.method_43470("!"));
                    }
                    line.method_10852(class_2561.method_43470(TextIcons.reduce(id)).method_27692(class_124.field_1054));
                    // Only present values get the equals sign and an encoded value, so a removed
                    // entry shows just the marker, the exclamation mark and the id.
                    if (entry.getValue().isPresent()) {
                        line.method_10852(class_2561.method_43470("="));
                        var encodeErrors = appendComponentValue(ops, line, entry.getKey(), entry.getValue().get());
                        if (!encodeErrors.isEmpty()) {
                            lines.add(class_2561.method_43470(TextIcons.reduce(id) + " errored, see log").method_27692(class_124.field_1079));
                            errors.add("Failed to encode value of " + id + ": " + entry.getValue().get());
                            errors.addAll(encodeErrors);
                        }
                    }
                    lines.add(line);
                }
            }
        } else {
            if (class_437.method_25442()) {
                // Keyed by tag id, so each tag id maps to a single TagInstance across the item,
                // block, fluid and entity sources appended below.
                LinkedHashMap<class_2960, TagInstance> tempTagNames = new LinkedHashMap<>();
                TagInstance.Type.ITEM.append(tempTagNames, stack.method_7909().method_40131().method_40228());
                if (stack.method_7909() instanceof class_1747 item) {
                    TagInstance.Type.BLOCK.append(tempTagNames, item.method_7711().method_40142().method_40228());
                }

                if (stack.method_7909() instanceof class_1755 bucket) {
                    class_3611 fluid = bucket.field_7905;
                    // A bucket whose fluid is class_3612.field_15906 adds no fluid tags.
                    if (fluid != class_3612.field_15906) {
                        TagInstance.Type.FLUID.append(tempTagNames, fluid.method_40178().method_40228());
                    }
                }
                if (stack.method_7909() instanceof class_1826 item) {
                    class_1299<?> entityType = item.method_8015(stack);
                    // Only a non-null type returned for this stack adds entity tags.
                    if (entityType != null) {
                        TagInstance.Type.ENTITY.append(tempTagNames, entityType.method_40124().method_40228());
                    }
                }
                if (!tempTagNames.isEmpty()) {
                    // Values are sorted by TagInstance's natural order before being turned into
                    // text, so the output order does not depend on insertion order.
                    tempTagNames.values().stream().sorted().map(TagInstance::toText).forEach(lines::add);
                }
            }
        }
        // Everything below shows when the config asks for it or the flags are advanced.
        if (config.isShowAsAdvanced() || advanced) {
            // Without a level the burn time counts as 0 and no line is added. The value is divided
            // by 20 for getTimeStringShort; for example 1600 gives getTimeStringShort(80) = 1:20,
            // shown as 1:20 (1600).
            int burnTime = level == null ? 0 : class_2609.method_11196().getOrDefault(stack.method_7909(), 0);
            if (burnTime > 0) {
                lines.add(1, class_2561.method_43469(LangDefinition.burn_time, new Object[]{getTimeStringShort(burnTime / 20) + " (" + burnTime + ")"}).method_27692(class_124.field_1080));
            }

            // The durability line needs a non-zero method_7936() and a method_7919() of 0, and is
            // inserted after the first line like the burn time line.
            if (stack.method_7936() != 0 && stack.method_7919() == 0) {
                lines.add(1, class_2561.method_43469(LangDefinition.tag_durability, stack.method_7936()).method_27692(class_124.field_1080));
            }

            if (stack.method_7909() == class_1802.field_8766) {//SUSPICIOUS_STEW
                if (config.isShowInfoStew()) {
                    List<class_1293> list = new ArrayList<>();
                    class_9298 suspiciousStewEffects = stack.method_57825(class_9334.field_49652, class_9298.field_49362);

                    for (class_9298.class_8751 entry : suspiciousStewEffects.comp_2416()) {
                        list.add(entry.method_53247());
                    }
                    // line starts at 1 and rises only when an effect line is inserted, so effect
                    // lines stay in effect order just below the first line.
                    int line = 1;
                    for (class_1293 effect : list) {

                        class_5250 mutableComponent = class_2561.method_43471(effect.method_5586());
                        class_1291 mobEffect = effect.method_5579().comp_349();
                        // Amplifier 0 gets no potency suffix; amplifier 1, for example, uses the
                        // key potion.potency.1.
                        if (effect.method_5578() > 0) {
                            mutableComponent = class_2561.method_43469("potion.withAmplifier", mutableComponent, class_2561.method_43471("potion.potency." + effect.method_5578()));
                        }

                        // The assignment refreshes level from the current instance; duration text
                        // is added only when that level exists and effect.method_48557(20) is
                        // false.
                        if (!effect.method_48557(20) && (level = class_310.method_1551().field_1687) != null) {
                            mutableComponent = class_2561.method_43469("potion.withDuration", new Object[]{mutableComponent, class_1292.method_5577(effect, 1.0F, level.method_54719().method_54748())});
                        }
                        String effectText = mutableComponent.getString();
                        // An effect whose text already appears anywhere in the tooltip is not
                        // listed again.
                        boolean isFound = lines.stream().anyMatch(a -> a.getString().equals(effectText));

                        if (!isFound) {
                            lines.add(line++, mutableComponent.method_27692(mobEffect.method_18792().method_18793()));
                        }

                    }
                }
            } else if (stack.method_7909() == class_1802.field_20415 || stack.method_7909() == class_1802.field_20416) {//bee nests and hives
                List<class_4482.class_9309> occupants =  stack.method_57824(class_9334.field_49624);
                // A null occupant list means nothing is shown; an empty list shows the empty
                // message and a non-empty one shows its size.
                if (config.isShowInfoBees() && occupants!=null) {
                    if (occupants.isEmpty()) {
                        lines.add(1, class_2561.method_43471(LangDefinition.bee_empty).method_27692(class_124.field_1056).method_27692(class_124.field_1080));
                    } else {
                        lines.add(1, class_2561.method_43469( LangDefinition.bees,occupants.size()) .method_27692(class_124.field_1056).method_27692(class_124.field_1080));
                    }
                    class_9275 blockStateComponent = stack.method_57824( class_9334.field_49623);
                    // The level line goes at index 2, below the bee count, and only when the block
                    // state component exists and method_57414() is false.
                    if (blockStateComponent != null && blockStateComponent.method_57414() == false) {

                        lines.add(2, class_2561.method_43469(LangDefinition.bee_level,blockStateComponent.method_57418(class_4481.field_20420) ).method_27692(class_124.field_1056).method_27692(class_124.field_1080));
                    }
                }
            } else if (stack.method_7909() == class_1802.field_8557) { //CLOCK
                if (config.isShowInfoClock() && level != null) {
                    long totalTime = level.method_8532();
                    // For example totalTime 30000 gives day (30000 + 6000) / 24000 + 1 = 2 and
                    // passes dayTime 6000, which getGameTime formats as 12:00, or 12:00 PM in
                    // twelve-hour mode.
                    long dayTime = totalTime % 24000L;
                    lines.add(1, class_2561.method_43469(LangDefinition.tag_clock, new Object[]{(int) ((totalTime + 6000L) / 24000L) + 1, getGameTime(dayTime, config.isTwelves())}));
                }
            } else if (stack.method_7909() == class_1802.field_38747) { //RECOVERY_COMPASS
                if (config.isShowInfoRecovery() && player != null) {
                    // The three lines are inserted at indices 1, 2 and 3 in that order, and only
                    // when method_43122() holds a value.
                    player.method_43122().ifPresent((globalPos) -> {

                        lines.add(1, class_2561.method_43471("biome." + globalPos.comp_2207().method_29177().method_42094()).method_27692(class_124.field_1080));

                        lines.add(2, class_2561.method_43469(LangDefinition.tag_coords, new Object[]{globalPos.comp_2208().method_10263(), globalPos.comp_2208().method_10264(), globalPos.comp_2208().method_10260()}).method_27692(class_124.field_1080));
                        // distanceTo returns a whole number; %2d pads it to at least two
                        // characters.
                        lines.add(3, class_2561.method_43469(LangDefinition.tag_distance, new Object[]{String.format(Locale.ROOT, "%2d", distanceTo(player.method_24515(), globalPos.comp_2208()))}).method_27692(class_124.field_1080));

                    });
                }
            }
            if (config.isShowModName()) {
                String modName = getModName(stack);
                // The mod name is skipped when an identical line is already in the tooltip.
                boolean isFound = lines.stream().anyMatch(t -> t.getString().equals(modName));
                if (modName != null && !isFound) {
                    lines.add(class_2561.method_43470(modName).method_27692(class_124.field_1078));
                }
            }
        }
    }


    /**
     * Splits seconds into days, hours, minutes and seconds and leaves out leading zero units; for
     * example 3725 gives 01:02:05 and 80 gives 1:20.
     */
    private static String getTimeStringShort(int seconds) {
        int days = seconds / 86400;
        int secondsOfDay = seconds % 86400;
        int hours = secondsOfDay / 3600;
        int secondsOfHour = secondsOfDay % 3600;
        int minutes = secondsOfHour / 60;
        int secs = secondsOfHour % 60;
        String ss;
        if (days != 0) {
            ss = String.format("%02d:%02d:%02d:%02d", days, hours, minutes, secs);
        } else if (hours != 0) {
            ss = String.format("%02d:%02d:%02d", hours, minutes, secs);
        } else {
            ss = String.format("%d:%02d", minutes, secs);
        }

        return ss;
    }

    /**
     * Returns the distance between two block positions.
     */
    private static int distanceTo(class_2338 start, class_2338 end) {
        // Differences are squared as floats, so large offsets don't overflow int; the int cast
        // truncates, so offsets of 3 and 4 give 5 and offsets of 1 and 1 give 1.
        float dx = start.method_10263() - end.method_10263();
        float dy = start.method_10264() - end.method_10264();
        float dz = start.method_10260() - end.method_10260();
        return (int) class_3532.method_15355((dx * dx + dy * dy + dz * dz));
    }

    private static String getModName(class_1799 itemStack) {
        // modId comes from the item's registry id; an installed mod's display name is preferred
        // over it.
        String modId = class_7923.field_41178.method_10221(itemStack.method_7909()).method_12836();

        return FabricLoader.getInstance().getModContainer(modId)
                .map(container -> container.getMetadata().getName())
                .orElseGet(() -> {
                    // An empty id is returned as it is, which keeps charAt(0) off an empty string;
                    // otherwise only the first letter is capitalized, so example becomes Example.
                    if (modId.isEmpty()) {
                        return modId;
                    }
                    return Character.toUpperCase(modId.charAt(0)) + modId.substring(1);
                });
    }

    private static String getGameTime(long totalTime, boolean isTwelveHour) {
        long leveldayTime = totalTime % 24000L;
        // The 6000 offset shifts the cycle before it is split into 1000-unit hours, and the
        // remainder is scaled by 60/1000 into minutes; for example 18000 gives dayTime 0, shown as
        // 00:00 or 12:00 AM.
        int dayTime = (int) ((leveldayTime + 6000L) % 24000L);
        int hours = dayTime / 1000;
        int minutes = (int) ((dayTime % 1000) / (1000.0 / 60.0));
        String post = "";
        if (isTwelveHour) {
            // In twelve-hour mode, noon shows as "12:00 PM" and midnight as "12:00 AM".
            if (hours >= 12) {
                hours -= 12;
                post = " PM";
            } else {
                post = " AM";
            }
            if (hours == 0) {
                hours = 12;
            }
        }
        // Hours and minutes are both zero-padded to two digits, and the AM or PM suffix is empty
        // outside twelve-hour mode.
        return (hours < 10 ? "0" : "") + hours + ":" + (minutes < 10 ? "0" : "") + minutes + post;
    }
}
