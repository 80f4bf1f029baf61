/*
 * Builds a tabbed settings screen over JeanConfig. The constructor groups typed ConfigEntry
 * objects into three categories, and each entry wraps a getter, a setter and a default from the
 * config singleton. When method_25426 runs, only the selected category gets rows. Each row is a
 * value widget chosen by the entry's type plus a reset button, and the two are kept as a pair in
 * rowWidgets. Rendering draws the labels and those widgets inside a scissor region, and scrolling
 * moves them by changing scrollOffset and calling repositionRows. Button, slider and reset edits
 * save at once, while text fields only save when the screen closes.
 */
package com.gallenix.mod.jeanmod.gui;

import com.gallenix.mod.jeanmod.config.JeanConfig;
import com.gallenix.mod.jeanmod.datagen.LangDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.DoubleConsumer;
import java.util.function.DoubleSupplier;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_3532;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;

/**
 * 模组配置界面：标签页分类（biome / tooltip / tools）。
 * <p>
 * 自动遍历所有 {@link ConfigEntry}，为每项动态构建对应的 widget 控件，
 * 并在每行最右侧附加一个"重置"按钮。
 */
public class JeanConfigScreen extends class_437 {

    /**
     * Vertical step between rows. It is also the scroll distance per wheel unit and the unit used
     * for contentHeight.
     */
    private static final int ROW_HEIGHT = 24;
    /**
     * Widths shared by method_25426 and repositionRows; both compute the same column positions
     * from them, so they must stay in step.
     */
    private static final int VALUE_WIDTH = 150;
    private static final int RESET_WIDTH = 50;
    private static final int TAB_Y = 42;
    private static final int TAB_HEIGHT = 20;
    /**
     * The content area starts right under the tab strip at 42 + 20 = 62, and TOP puts the first
     * row 2 pixels lower, at 64.
     */
    private static final int CONTENT_TOP = TAB_Y + TAB_HEIGHT;
    private static final int TOP = CONTENT_TOP + 2;
    /**
     * Space kept clear at the bottom for the done button placed at height - 28. It also bounds the
     * scissor region and the visibility test in repositionRows.
     */
    private static final int BOTTOM_MARGIN = 40;

    /**
     * 配置分类：名称 + 该分类下的所有 ConfigEntry
     */
    private record Category(class_2561 name, List<ConfigEntry> entries) {}

    /**
     * Screen handed to method_1507 when method_25419 closes this one.
     */
    private final class_437 parent;
    /**
     * Filled once by buildCategories; selectedTab indexes into this list.
     */
    private final List<Category> categories = new ArrayList<>();
    /** 当前选中的标签页索引 */
    private int selectedTab = 0;
    /** 内容区滚动偏移 */
    private int scrollOffset = 0;
    /** 内容总高度（用于滚动计算） */
    private int contentHeight = 0;
    /** 当前标签页内已创建的所有 widget（用于滚动偏移时同步移动） */
    private final List<class_339> rowWidgets = new ArrayList<>();

    /**
     * Categories are built once per screen instance, so method_25426 only reads them and never
     * adds entries.
     */
    public JeanConfigScreen(class_437 parent) {
        super(class_2561.method_43471(LangDefinition.config_settings_title));
        this.parent = parent;
        buildCategories();
    }

    // ---------------------------------------------------------------- 配置结构

    private void buildCategories() {
        // Every accessor below captures this cfg instance, so the widgets read and write the
        // object JeanConfig.get() returned when the screen was constructed.
        JeanConfig cfg = JeanConfig.get();

        // biome 标签
        List<ConfigEntry> biome = new ArrayList<>();
        biome.add(boolEntry("biomeInfoEnabled", cfg::isBiomeInfoEnabled, cfg::setBiomeInfoEnabled, true));
        biome.add(boolEntry("biomeInfoFadeIn", cfg::isBiomeInfoFadeIn, cfg::setBiomeInfoFadeIn, true));
        biome.add(boolEntry("biomeInfoFadeOut", cfg::isBiomeInfoFadeOut, cfg::setBiomeInfoFadeOut, true));
        // The last three arguments are the default, minimum and maximum; here the slider spans
        // 1..200 and starts from the stored value, with 30 used on reset.
        biome.add(intEntry("biomeInfoDisplayTime", cfg::getBiomeInfoDisplayTime, cfg::setBiomeInfoDisplayTime, 30, 1, 200));
        biome.add(intEntry("biomeInfoPosX", cfg::getBiomeInfoPosX, cfg::setBiomeInfoPosX, 10, 0, 500));
        biome.add(intEntry("biomeInfoPosY", cfg::getBiomeInfoPosY, cfg::setBiomeInfoPosY, 10, 0, 500));
        biome.add(doubleEntry("biomeInfoScale", cfg::getBiomeInfoScale, cfg::setBiomeInfoScale, 1.0, 0.5, 3.0));
        biome.add(boolEntry("biomeInfoTextShadow", cfg::isBiomeInfoTextShadow, cfg::setBiomeInfoTextShadow, true));
        biome.add(boolEntry("hideOnDebugScreen", cfg::isHideOnDebugScreen, cfg::setHideOnDebugScreen, true));
        // The three channel rows share one packed-int getter, setter and default. Only the
        // appended channel label and the shift (16, 8 or 0) handed to ColorChannelEntry differ.
        biome.add(colorChannel("biomeInfoColor", LangDefinition.config_red, 16, cfg::getBiomeInfoColor, cfg::setBiomeInfoColor, 0xFFFFFF));
        biome.add(colorChannel("biomeInfoColor", LangDefinition.config_green, 8, cfg::getBiomeInfoColor, cfg::setBiomeInfoColor, 0xFFFFFF));
        biome.add(colorChannel("biomeInfoColor", LangDefinition.config_blue, 0, cfg::getBiomeInfoColor, cfg::setBiomeInfoColor, 0xFFFFFF));
        biome.add(enumEntry("biomeInfoTextAlignment", cfg::getBiomeInfoTextAlignment, cfg::setBiomeInfoTextAlignment, TextAlignment.class, TextAlignment.LEFT));
        biome.add(enumEntry("positionPreset", cfg::getPositionPreset, cfg::setPositionPreset, PositionPreset.class, PositionPreset.TOP_LEFT));
        categories.add(new Category(class_2561.method_43471(LangDefinition.config_cat_biome), biome));

        // tooltip 标签
        List<ConfigEntry> tooltip = new ArrayList<>();
        tooltip.add(boolEntry("showModName", cfg::isShowModName, cfg::setShowModName, false));
        tooltip.add(boolEntry("showPressKeyInfo", cfg::isShowPressKeyInfo, cfg::setShowPressKeyInfo, false));
        tooltip.add(boolEntry("showAsAdvanced", cfg::isShowAsAdvanced, cfg::setShowAsAdvanced, false));
        tooltip.add(boolEntry("showAllComponents", cfg::isShowAllComponents, cfg::setShowAllComponents, false));
        tooltip.add(boolEntry("isTwelves", cfg::isTwelves, cfg::setTwelves, false));
        tooltip.add(boolEntry("showInfoClock", cfg::isShowInfoClock, cfg::setShowInfoClock, true));
        tooltip.add(boolEntry("showInfoRecovery", cfg::isShowInfoRecovery, cfg::setShowInfoRecovery, true));
        tooltip.add(boolEntry("showInfoStew", cfg::isShowInfoStew, cfg::setShowInfoStew, true));
        tooltip.add(boolEntry("showInfoBees", cfg::isShowInfoBees, cfg::setShowInfoBees, true));
        categories.add(new Category(class_2561.method_43471(LangDefinition.config_cat_tooltip), tooltip));

        // tools 标签
        List<ConfigEntry> tools = new ArrayList<>();
        // Lambdas are used here instead of method references: the getter adapts getVoiceVolume to
        // a DoubleSupplier, and the setter casts the slider's double to float.
        tools.add(doubleEntry("voiceVolume", () -> cfg.getVoiceVolume(), v -> cfg.setVoiceVolume((float) v), 1.0, 0.0, 2.0));
        tools.add(boolEntry("debugMode", cfg::isDebugMode, cfg::setDebugMode, true));
        tools.add(intEntry("oreCleanRadius", cfg::getOreCleanRadius, cfg::setOreCleanRadius, 10, 0, 32));
        tools.add(boolEntry("showBlockstate", cfg::isShowBlockstate, cfg::setShowBlockstate, false));
        // Reset uses an empty immutable list.
        tools.add(stringListEntry("cropList", cfg::getCropList, cfg::setCropList, List.<String>of()));
        // The default is kept as raw text; this screen passes edits straight to
        // setDefaultLitterChances without parsing them.
        tools.add(stringEntry("defaultLitterChances", cfg::getDefaultLitterChances, cfg::setDefaultLitterChances, "30:2,50:3,15:4,4:5,1:6"));
        tools.add(boolEntry("showInfoAnimal", cfg::isShowInfoAnimal, cfg::setShowInfoAnimal, true));
        tools.add(boolEntry("allowBoth", cfg::isAllowBoth, cfg::setAllowBoth, true));
        tools.add(boolEntry("notOnlyStackOf16", cfg::isNotOnlyStackOf16, cfg::setNotOnlyStackOf16, false));
        // Bounded 1..64, with the maximum also used as the default.
        tools.add(intEntry("stackSize", cfg::getStackSize, cfg::setStackSize, 64, 1, 64));
        tools.add(boolEntry("stackPotionsTo64", cfg::isStackPotionsTo64, cfg::setStackPotionsTo64, false));
        tools.add(boolEntry("stackFoodTo64", cfg::isStackFoodTo64, cfg::setStackFoodTo64, false));
        categories.add(new Category(class_2561.method_43471(LangDefinition.config_cat_tools), tools));
    }

    // ---------------------------------------------------------------- 工厂方法

    private static ConfigEntry.BooleanEntry boolEntry(String key, BooleanSupplier get, Consumer<Boolean> set, boolean def) {
        // Every factory resolves its label through LangDefinition.conf(key) and wraps the
        // accessors with fieldAccess; Consumer<Boolean> already fits, so only the getter needs
        // adapting.
        return new ConfigEntry.BooleanEntry(class_2561.method_43471(LangDefinition.conf(key)), fieldAccess(get::getAsBoolean, set, def));
    }

    private static ConfigEntry.IntEntry intEntry(String key, IntSupplier get, IntConsumer set, int def, int min, int max) {
        // get::getAsInt and set::accept adapt the primitive interfaces to Supplier<Integer> and
        // Consumer<Integer>, boxing on read and unboxing on write.
        return new ConfigEntry.IntEntry(class_2561.method_43471(LangDefinition.conf(key)), fieldAccess(get::getAsInt, set::accept, def), min, max);
    }

    private static ConfigEntry.DoubleEntry doubleEntry(String key, DoubleSupplier get, DoubleConsumer set, double def, double min, double max) {
        return new ConfigEntry.DoubleEntry(class_2561.method_43471(LangDefinition.conf(key)), fieldAccess(get::getAsDouble, set::accept, def), min, max);
    }

    private static ConfigEntry.StringEntry stringEntry(String key, Supplier<String> get, Consumer<String> set, String def) {
        return new ConfigEntry.StringEntry(class_2561.method_43471(LangDefinition.conf(key)), fieldAccess(get, set, def));
    }

    private static ConfigEntry.StringListEntry stringListEntry(String key, Supplier<List<String>> get, Consumer<List<String>> set, List<String> def) {
        return new ConfigEntry.StringListEntry(class_2561.method_43471(LangDefinition.conf(key)), fieldAccess(get, set, def));
    }

    private static <T extends Enum<T>> ConfigEntry.EnumEntry<T> enumEntry(String key, Supplier<T> get, Consumer<T> set, Class<T> type, T def) {
        return new ConfigEntry.EnumEntry<>(class_2561.method_43471(LangDefinition.conf(key)), fieldAccess(get, set, def), type);
    }

    private static ConfigEntry.ColorChannelEntry colorChannel(String key, String channelKey, int shift,
                                                              IntSupplier get, IntConsumer set, int def) {
        // The label is the key's translation, a space, then the channel's translation.
        class_2561 label = class_2561.method_43471(LangDefinition.conf(key)).method_27693(" ").method_10852(class_2561.method_43471(channelKey));
        return new ConfigEntry.ColorChannelEntry(label, fieldAccess(get::getAsInt, set::accept, def), shift);
    }

    /**
     * Adapts a getter, setter and fixed default into ConfigEntry.FieldAccess. get and set delegate
     * on every call, so values are read live from the config each time, while the default is
     * captured once.
     */
    private static <T> ConfigEntry.FieldAccess<T> fieldAccess(Supplier<T> get, Consumer<T> set, T def) {
        return new ConfigEntry.FieldAccess<T>() {
            @Override
            public T get() {
                return get.get();
            }

            @Override
            public void set(T value) {
                set.accept(value);
            }

            @Override
            public T getDefault() {
                return def;
            }
        };
    }

    // ---------------------------------------------------------------- 辅助

    private Category currentCategory() {
        // selectedTab passes through method_15340 with bounds 0 and size - 1 before indexing;
        // buildCategories always adds three categories, so the list is never empty here.
        return categories.get(class_3532.method_15340(selectedTab, 0, categories.size() - 1));
    }

    // ---------------------------------------------------------------- 初始化

    @Override
    protected void method_25426() {
        int left = getLeft();
        int contentWidth = getContentWidth();

        // 标签页按钮
        int tabX = left;
        for (int i = 0; i < categories.size(); i++) {
            Category category = categories.get(i);
            final int index = i;
            boolean selected = i == selectedTab;
            // Tab width is the name's width plus 8 pixels, and tabs run left to right with a
            // 4-pixel gap.
            int tabWidth = field_22793.method_27525(category.name()) + 8;
            class_4185 tab = class_4185.method_46430(category.name(), b -> {
                        // Clicking the tab that is already selected does nothing. Switching resets
                        // scrollOffset to 0 before method_41843, so the new category's rows begin
                        // at TOP.
                        if (selectedTab != index) {
                            selectedTab = index;
                            scrollOffset = 0;
                            this.method_41843();
                        }
                    })
                    .method_46434(tabX, TAB_Y, tabWidth, TAB_HEIGHT)
                    .method_46431();
            tab.field_22763 = !selected; // 当前选中标签页禁用
            if (selected) {
                tab.method_25355(category.name().method_27661().method_27694(s -> s.method_36139(0xFFFF55)));
            }
            // Tabs go through method_37063. Row widgets use method_25429 and are drawn by
            // method_25394 itself from rowWidgets, which keeps them inside the scissor region.
            method_37063(tab);
            tabX += tabWidth + 4;
        }

        // 当前分类的 widget 行
        rowWidgets.clear();
        // Example on a 500-wide window: left = max(20, 250 - 205) = 45 and contentWidth = 500 - 90
        // = 410. That gives valueX = 45 + 410 - 150 - 50 - 10 = 245 and resetX = 405, so the value
        // widget ends 10 pixels before the reset button.
        int valueX = left + contentWidth - VALUE_WIDTH - RESET_WIDTH - 10;
        int resetX = left + contentWidth - RESET_WIDTH;
        // Starting at TOP minus scrollOffset keeps the current scroll position when rows are
        // rebuilt.
        int y = TOP - scrollOffset;

        for (ConfigEntry entry : currentCategory().entries()) {
            class_339 valueWidget = createValueWidget(entry, valueX, y);
            method_25429(valueWidget);
            // Widgets are appended strictly as value/reset pairs; repositionRows relies on even
            // indices being values and odd indices being resets.
            rowWidgets.add(valueWidget);

            class_4185 resetButton = class_4185.method_46430(
                            class_2561.method_43471(LangDefinition.config_reset),
                            b -> {
                                // Restores the default and saves. The sibling value widget is not
                                // touched here; the code calls method_41843 instead.
                                entry.resetToDefault();
                                JeanConfig.save();
                                this.method_41843();
                            })
                    .method_46434(resetX, y, RESET_WIDTH, 20)
                    .method_46431();
            method_25429(resetButton);
            rowWidgets.add(resetButton);

            y += ROW_HEIGHT;
        }
        // Runs once after building so the visibility flags match the current scrollOffset.
        repositionRows();

        // 计算内容总高度
        contentHeight = currentCategory().entries().size() * ROW_HEIGHT;

        // 底部"完成"按钮
        method_37063(class_4185.method_46430(class_5244.field_24334, b -> this.method_25419())
                .method_46434(field_22789 / 2 - 100, field_22790 - 28, 200, 20)
                .method_46431());
    }

    /**
     * Chooses the widget by the entry's runtime subtype, testing the types in a fixed order.
     */
    private class_339 createValueWidget(ConfigEntry entry, int x, int y) {
        if (entry instanceof ConfigEntry.BooleanEntry boolEntry) {
            // Reads the current value, flips it, saves, then relabels the button from the new
            // value.
            return class_4185.method_46430(booleanText(boolEntry.get()), b -> {
                        boolean newValue = !boolEntry.get();
                        boolEntry.set(newValue);
                        JeanConfig.save();
                        b.method_25355(booleanText(newValue));
                    })
                    .method_46434(x, y, VALUE_WIDTH, 20)
                    .method_46431();
        }

        if (entry instanceof ConfigEntry.IntEntry intEntry) {
            // The message starts as method_43473; the initializer block then calls method_25346 so
            // the label shows the stored value from the start.
            return new class_357(x, y, VALUE_WIDTH, 20, class_2561.method_43473(),
                    toSlider(intEntry.get(), intEntry.getMin(), intEntry.getMax())) {
                {
                    this.method_25346();
                }

                @Override
                protected void method_25346() {
                    // The label shows the stored, rounded value rather than the raw slider
                    // fraction.
                    this.method_25355(class_2561.method_43470(String.valueOf(intEntry.get())));
                }

                @Override
                protected void method_25344() {
                    // Maps the fraction back into the range and rounds. Example: min 1, max 200
                    // and field_22753 0.5 give 1 + 199 * 0.5 = 100.5, which Math.round turns into
                    // 101. Each change is saved immediately.
                    intEntry.set((int) Math.round(intEntry.getMin() + (intEntry.getMax() - intEntry.getMin()) * this.field_22753));
                    JeanConfig.save();
                }
            };
        }

        if (entry instanceof ConfigEntry.DoubleEntry doubleEntry) {
            return new class_357(x, y, VALUE_WIDTH, 20, class_2561.method_43473(),
                    toSlider(doubleEntry.get(), doubleEntry.getMin(), doubleEntry.getMax())) {
                {
                    this.method_25346();
                }

                @Override
                protected void method_25346() {
                    // Shown with two decimals via formatDouble.
                    this.method_25355(class_2561.method_43470(formatDouble(doubleEntry.get())));
                }

                @Override
                protected void method_25344() {
                    // Not rounded. Example: scale 0.5..3.0 at 0.3 gives 0.5 + 2.5 * 0.3 = 1.25.
                    doubleEntry.set(doubleEntry.getMin() + (doubleEntry.getMax() - doubleEntry.getMin()) * this.field_22753);
                    JeanConfig.save();
                }
            };
        }

        if (entry instanceof ConfigEntry.StringEntry stringEntry) {
            // The value 512 goes to method_1880 here, and 1024 for the list field below.
            class_342 field = new class_342(field_22793, x, y, VALUE_WIDTH, 20, entry.getLabel());
            field.method_1880(512);
            field.method_1852(stringEntry.get());
            // Each edit goes straight to the setter without JeanConfig.save; it reaches disk when
            // method_25419 or method_25432 saves.
            field.method_1863(stringEntry::set);
            return field;
        }

        if (entry instanceof ConfigEntry.StringListEntry listEntry) {
            class_342 field = new class_342(field_22793, x, y, VALUE_WIDTH, 20, entry.getLabel());
            field.method_1880(1024);
            // The list is shown as text through toText and parsed back by fromText on each change,
            // so the text format is defined by StringListEntry.
            field.method_1852(listEntry.toText());
            field.method_1863(listEntry::fromText);
            return field;
        }

        if (entry instanceof ConfigEntry.EnumEntry<?> enumEntry) {
            // The button shows the constant's name() untranslated. Clicking cycles the value,
            // saves, and then relabels the button.
            return class_4185.method_46430(class_2561.method_43470(enumEntry.get().name()), b -> {
                        enumEntry.cycle();
                        JeanConfig.save();
                        b.method_25355(class_2561.method_43470(enumEntry.get().name()));
                    })
                    .method_46434(x, y, VALUE_WIDTH, 20)
                    .method_46431();
        }

        if (entry instanceof ConfigEntry.ColorChannelEntry channelEntry) {
            return new class_357(x, y, VALUE_WIDTH, 20, class_2561.method_43473(),
                    toSlider(channelEntry.get(), 0, 255)) {
                {
                    this.method_25346();
                }

                @Override
                protected void method_25346() {
                    this.method_25355(class_2561.method_43470(String.valueOf(channelEntry.get())));
                }

                @Override
                protected void method_25344() {
                    // Example: field_22753 0.5 gives Math.round(127.5) = 128.
                    channelEntry.set((int) Math.round(this.field_22753 * 255));
                    JeanConfig.save();
                }
            };
        }

        // Reached only by a ConfigEntry subtype none of the checks above matches.
        throw new IllegalStateException("unknown entry: " + entry.getClass());
    }

    private static String formatDouble(double v) {
        // Locale.ROOT keeps a dot as the decimal separator whatever the user's locale, so 1.0
        // prints as "1.00".
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static class_2561 booleanText(boolean v) {
        // "On" text is coloured 0x55FF55 and "off" text 0xFF5555.
        return v
                ? class_2561.method_43471(LangDefinition.config_on).method_27694(s -> s.method_36139(0x55FF55))
                : class_2561.method_43471(LangDefinition.config_off).method_27694(s -> s.method_36139(0xFF5555));
    }

    private static double toSlider(double v, double min, double max) {
        // Normalizes v into the slider fraction, with the result bounded by 0.0 and 1.0. Example:
        // 30 in 1..200 gives 29 / 199 ≈ 0.146. Every range defined here has max greater than min,
        // which keeps the divisor nonzero.
        return class_3532.method_15350((v - min) / (max - min), 0.0, 1.0);
    }

    // ---------------------------------------------------------------- 布局

    private int getLeft() {
        // Centres a 410-pixel column. On narrow windows half-width minus 205 drops below 20, so
        // the left edge stays at 20.
        return Math.max(20, field_22789 / 2 - 205);
    }

    private int getContentWidth() {
        // Margins are symmetric. At 1000 wide this gives left 295 and width 410; at 300 wide, left
        // 20 and width 260.
        return field_22789 - getLeft() * 2;
    }

    // ---------------------------------------------------------------- 渲染

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // Super draws first, so the labels and rows below are painted over what it renders.
        super.method_25394(graphics, mouseX, mouseY, partialTick);

        // 标题
        graphics.method_27534(field_22793, class_2561.method_43471(LangDefinition.config_settings_title), field_22789 / 2, 14, 0xFFFFFF);

        int left = getLeft();
        int contentWidth = getContentWidth();
        // 内容区剪裁（用 graphics scissor 限制滚动）
        graphics.method_44379(left - 4, CONTENT_TOP, left + contentWidth + 4, field_22790 - BOTTOM_MARGIN + 4);

        // 标签名（在 widget 左侧）
        int y = TOP - scrollOffset;
        for (ConfigEntry entry : currentCategory().entries()) {
            // Labels follow the same TOP - scrollOffset and ROW_HEIGHT stepping as the widgets so
            // they stay aligned. The 6-pixel offset places the text inside the 20-pixel row.
            graphics.method_27535(field_22793, entry.getLabel(), left, y + 6, 0xE0E0E0);
            y += ROW_HEIGHT;
        }

        // 渲染所有 widget
        for (class_339 row : rowWidgets) {
            row.method_25394(graphics, mouseX, mouseY, partialTick);
        }
        // Closes the scissor region opened above; the two calls must stay paired.
        graphics.method_44380();
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Example: height 300 gives viewport 300 - 64 - 40 = 196. The tools tab has 12 entries, so
        // contentHeight is 288 and maxScroll is 92. A verticalAmount of -1.0 adds 24 to
        // scrollOffset.
        int viewport = field_22790 - TOP - BOTTOM_MARGIN;
        int maxScroll = Math.max(0, contentHeight - viewport);
        if (maxScroll > 0) {
            scrollOffset = class_3532.method_15340(scrollOffset - (int) (verticalAmount * ROW_HEIGHT), 0, maxScroll);
            // 重新定位 rowWidgets
            repositionRows();
        }
        // Returns true even when the content fits and nothing moves.
        return true;
    }

    /**
     * Recomputes placement from list order alone: even indices get valueX, odd indices get resetX,
     * and y advances by ROW_HEIGHT after each odd index.
     */
    private void repositionRows() {
        int left = getLeft();
        int contentWidth = getContentWidth();
        int valueX = left + contentWidth - VALUE_WIDTH - RESET_WIDTH - 10;
        int resetX = left + contentWidth - RESET_WIDTH;
        int y = TOP - scrollOffset;
        int rowIndex = 0;
        for (class_339 widget : rowWidgets) {
            widget.method_46421(rowIndex % 2 == 0 ? valueX : resetX);
            widget.method_46419(y);
            // True only when the widget overlaps the band from TOP to height - BOTTOM_MARGIN. With
            // a 20-high widget, a row at y = 50 reaches 70 > 64 and counts, while one at y = 44
            // ends at 64 and does not.
            widget.field_22764 = y + widget.method_25364() > TOP && y < field_22790 - BOTTOM_MARGIN;
            // 每两个 widget（value+reset）= 一行
            if (rowIndex % 2 == 1) {
                y += ROW_HEIGHT;
            }
            rowIndex++;
        }
    }

    @Override
    public void method_25419() {
        // 出口保存，确保所有改动落盘
        JeanConfig.save();
        // Saves first, then passes parent to method_1507.
        field_22787.method_1507(parent);
    }

    @Override
    public void method_25432() {
        // Also saves here, so leaving through the done button can save twice.
        JeanConfig.save();
        super.method_25432();
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
