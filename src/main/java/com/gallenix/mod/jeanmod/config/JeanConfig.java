/*
 * Holds one process-wide JeanConfig that load() replaces and save() writes out. Reflection maps
 * each non-static field to a JSON key of the same name in jean.json. load() reads that file, or
 * builds the same kind of JSON object from a legacy jean.toml, then copies each recognized key
 * onto a fresh default instance. After a successful read it saves at once, so the file on disk
 * holds every current field. Callers read and change settings through get() and the accessors, and
 * changes reach disk only when save() is called.
 */
package com.gallenix.mod.jeanmod.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gallenix.mod.jeanmod.JeanMod;
import com.gallenix.mod.jeanmod.gui.PositionPreset;
import com.gallenix.mod.jeanmod.gui.TextAlignment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

/**
 * 所有配置项由 {@link #load()} 从 {@code jean.json} 读入。字段以扁平字段存储。
 *
 * <p>字段命名即 JSON 键名。升级旧版配置：若不存在 {@code jean.json} 而存在旧的 {@code jean.toml}，将自动迁移。
 */
public class JeanConfig {
    /**
     * Pretty printing keeps the written file readable for hand edits. The same Gson converts field
     * values to and from JSON trees in both directions.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Starts as an all-defaults instance, so get() returns usable values even before load() runs.
     * load() swaps in a new object rather than mutating this one, so a reference kept from an
     * earlier get() still shows the old values after a reload.
     */
    private static JeanConfig instance = new JeanConfig();

    /**
     * Resolved again on each call from the loader's config directory; save() resolves it three
     * times.
     */
    public static Path configPath() {
        return FabricLoader.getInstance().getConfigDir().resolve("jean.json");
    }

    /** 旧版使用的 TOML 配置文件，用于自动迁移。 */
    private static Path legacyConfigPath() {
        return FabricLoader.getInstance().getConfigDir().resolve("jean.toml");
    }

    public static JeanConfig get() {
        return instance;
    }

    /** 从磁盘重新加载配置（缺失项用默认值补齐），并写回一遍以填补新增键；读取失败时不写回。 */
    public static void load() {
        Path file = configPath();
        JsonObject json = null;
        try {
            if (Files.exists(file)) {
                // An existing jean.json always wins, and the legacy TOML is consulted only when it
                // is absent. Gson returns null for empty content, so an empty file is treated like
                // no usable JSON and yields defaults.
                json = GSON.fromJson(Files.readString(file), JsonObject.class);
            } else {
                // Returns null when there is no legacy file or it cannot be parsed; both cases
                // lead to an all-defaults config that is then saved.
                json = migrateFromOldToml();
            }
        } catch (Exception e) {
            JeanMod.LOGGER.error("读取配置 {} 失败，使用默认值", file, e);
            // The unreadable file is left as it is, so a typo in a hand edit loses no settings.
            instance = new JeanConfig();
            return;
        }

        // Starting from a new default instance means a key that is missing, null or unparsable
        // keeps its field initializer's value.
        JeanConfig config = new JeanConfig();
        if (json != null) {
            applyJson(config, json);
        }
        instance = config;
        // Writing right after loading adds keys for fields the file lacked. After a migration it
        // creates jean.json, so the TOML branch is not taken on the next load.
        save();
    }

    /** 将当前配置写入磁盘。 */
    public static void save() {
        JeanConfig config = instance;
        JsonObject json = new JsonObject();
        // The JSON key is the Java field name, so renaming a field changes its key and the old
        // value is ignored on the next load. Static fields such as GSON and instance are skipped
        // so that only settings are written.
        for (Field field : JeanConfig.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            try {
                field.setAccessible(true);
                // A field that fails to serialize is logged and left out, while the remaining
                // fields are still written.
                json.add(field.getName(), GSON.toJsonTree(field.get(config)));
            } catch (Exception e) {
                JeanMod.LOGGER.error("保存配置项 {} 失败", field.getName(), e);
            }
        }
        try {
            // Creating the directory first lets the write succeed on a fresh install. Failures are
            // only logged, so callers get no signal that nothing was persisted.
            Files.createDirectories(configPath().getParent());
            Files.writeString(configPath(), GSON.toJson(json));
        } catch (Exception e) {
            JeanMod.LOGGER.error("保存配置 {} 失败", configPath(), e);
        }
    }

    /**
     * Uses the same field filter as save(), so every key save() writes is read back here, and
     * unknown keys in the file are ignored.
     */
    private static void applyJson(JeanConfig config, JsonObject json) {
        for (Field field : JeanConfig.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            JsonElement element = json.get(field.getName());
            if (element == null || element.isJsonNull()) {
                continue;
            }
            try {
                field.setAccessible(true);
                // getGenericType keeps the element type of cropList, so a JSON array becomes a
                // List<String>. A mismatched value, such as "abc" for an int field, throws and is
                // caught below, leaving the default in place.
                Object value = GSON.fromJson(element, field.getGenericType());
                // Skipping null avoids calling field.set with null on a primitive field, which
                // would throw.
                if (value != null) {
                    field.set(config, value);
                }
            } catch (Exception e) {
                JeanMod.LOGGER.warn("配置项 {} 的值无法解析，使用默认值", field.getName());
            }
        }
    }

    /**
     * 解析旧版 Cloth {@code jean.toml} 配置文件，供 {@link #load()} 构建 JSON 对象使用。
     * 解析失败或文件不存在时返回 {@code null}。
     */
    private static JsonObject migrateFromOldToml() {
        // Only flat key = value lines are read. Blank lines, # comments and [section] headers are
        // skipped, so keys match by bare name whatever table they sat in.
        Path old = legacyConfigPath();
        if (!Files.exists(old)) {
            return null;
        }
        JeanMod.LOGGER.info("从旧 Cloth 配置 {} 迁移到 {}", old.getFileName(), configPath()
                .getFileName());
        JsonObject json = new JsonObject();
        try {
            for (String line : Files.readAllLines(old)) {
                String trimmed = line.trim();
                if (trimmed.isEmpty() || trimmed.startsWith("#") || trimmed.startsWith("[")) {
                    continue;
                }
                int eq = trimmed.indexOf('=');
                // eq <= 0 rejects lines with no '=' and lines that start with '=', since those
                // have no key.
                if (eq <= 0) {
                    continue;
                }
                String key = trimmed.substring(0, eq).trim();
                String value = trimmed.substring(eq + 1).trim();
                // Keys that name no current field are dropped before their values are parsed.
                if (!hasField(key)) {
                    continue;
                }
                // 去掉尾部行内注释（不在双引号内的 '#'）
                value = stripTrailingComment(value);
                if (value.startsWith("[")) {
                    // 将单引号替换为双引号后按 JSON 数组解析
                    json.add(key, GSON.fromJson(value.replace('\'', '"'), JsonArray.class));
                } else if (value.startsWith("\"") || value.startsWith("'")) {
                    // Drops the first and last character as quotes, so "abc" gives abc. For a lone
                    // quote of length 1, Math.max keeps the end index at 1, which yields an empty
                    // string instead of an out-of-range substring.
                    json.addProperty(key, value.substring(1, Math.max(1, value.length() - 1)));
                } else if (value.equals("true") || value.equals("false")) {
                    json.addProperty(key, Boolean.parseBoolean(value));
                } else if (value.matches("[+-]?\\d+")) {
                    // Integers are stored as Long, and applyJson later narrows them by field type;
                    // for example, 10 becomes the int oreCleanRadius.
                    json.addProperty(key, Long.parseLong(value));
                } else if (value.matches("[+-]?\\d*\\.\\d+[dDfF]?")) {
                    // A decimal needs a digit after the dot and may carry one d/D/f/F suffix,
                    // which is removed first, so 0.5f becomes 0.5. A value like "1." does not
                    // match and falls through to the raw-string branch.
                    json.addProperty(key, Double.parseDouble(value.replaceAll("[dDfF]$", "")));
                } else if (!value.isEmpty()) {
                    // Anything else that is non-empty, such as a bare enum name, is kept as a
                    // string, and applyJson decides whether it fits the field's type.
                    json.addProperty(key, value);
                }
            }
            // Returned even if no key matched; an empty object simply leaves every default in
            // place.
            return json;
        } catch (Exception e) {
            // Any read or array-parse error discards the whole migration, not just the bad line.
            // load() then saves defaults to jean.json, and after that the legacy file is no longer
            // read.
            JeanMod.LOGGER.error("读取旧配置 {} 失败", old, e);
            return null;
        }
    }

    /** 去掉双引号字符串外的尾部 {@code #} 注释。 */
    private static String stripTrailingComment(String value) {
        // Only double quotes toggle the quoted state. For example, "a#b" # note becomes "a#b": the
        // first # lies inside quotes and the second does not.
        boolean quoted = false;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"') quoted = !quoted;
            else if (c == '#' && !quoted) {
                return value.substring(0, i).trim();
            }
        }
        return value;
    }

    /**
     * Uses the same static-field exclusion as save() and applyJson, so only setting names are
     * accepted during migration.
     */
    private static boolean hasField(String name) {
        for (Field field : JeanConfig.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && field.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    private float voiceVolume = 1.0f;
    private boolean debugMode = true;
    private boolean allowBoth = true;
    private boolean showInfoAnimal = true;
    /** 默认产仔几率序列（逗号分隔）。 */
    private String defaultLitterChances = "30:2,50:3,15:4,4:5,1:6";

    private boolean biomeInfoEnabled = true;
    private boolean biomeInfoFadeOut = true;
    private boolean biomeInfoFadeIn = true;
    private int biomeInfoDisplayTime = 30;
    private int biomeInfoPosX = 10;
    private int biomeInfoPosY = 10;
    private double biomeInfoScale = 1.0;
    private boolean biomeInfoTextShadow = true;
    /**
     * Gson writes ints as plain numbers, so this appears in the file as the decimal 16777215.
     */
    private int biomeInfoColor = 0xFFFFFF;
    private boolean hideOnDebugScreen = true;
    /**
     * Gson yields null for a name that matches no constant, so applyJson keeps this default in
     * that case.
     */
    private TextAlignment biomeInfoTextAlignment = TextAlignment.LEFT;
    private PositionPreset positionPreset = PositionPreset.TOP_LEFT;
    private boolean showModName = false;
    private boolean showPressKeyInfo = false;
    private boolean showAsAdvanced = false;
    private boolean showAllComponents = false;
    /**
     * The JSON key is "isTwelves", with the prefix, even though the accessors are isTwelves() and
     * setTwelves().
     */
    private boolean isTwelves = false;

    private boolean showInfoClock = true;
    private boolean showInfoRecovery = true;
    private boolean showInfoStew = true;
    private boolean showInfoBees = true;

    private int oreCleanRadius = 10;
    private boolean showBlockstate = false;
    /**
     * Saved as a JSON array of strings; an empty list is written as [].
     */
    private List<String> cropList = new ArrayList<>();
    private boolean notOnlyStackOf16 = false;
    /**
     * No bounds are checked here or on load, so any int in the file is accepted as is.
     */
    private int stackSize = 64;
    private boolean stackPotionsTo64 = false;
    private boolean stackFoodTo64 = false;

    public JeanConfig() {
    }

    public float getVoiceVolume() {
        return voiceVolume;
    }

    public void setVoiceVolume(float voiceVolume) {
        this.voiceVolume = voiceVolume;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isAllowBoth() {
        return allowBoth;
    }

    public void setAllowBoth(boolean allowBoth) {
        this.allowBoth = allowBoth;
    }

    public boolean isShowInfoAnimal() {
        return showInfoAnimal;
    }

    public void setShowInfoAnimal(boolean showInfoAnimal) {
        this.showInfoAnimal = showInfoAnimal;
    }

    public String getDefaultLitterChances() {
        return defaultLitterChances;
    }

    public void setDefaultLitterChances(String defaultLitterChances) {
        this.defaultLitterChances = defaultLitterChances;
    }

    public boolean isBiomeInfoEnabled() {
        return biomeInfoEnabled;
    }

    public void setBiomeInfoEnabled(boolean biomeInfoEnabled) {
        this.biomeInfoEnabled = biomeInfoEnabled;
    }

    public boolean isBiomeInfoFadeOut() {
        return biomeInfoFadeOut;
    }

    public void setBiomeInfoFadeOut(boolean biomeInfoFadeOut) {
        this.biomeInfoFadeOut = biomeInfoFadeOut;
    }

    public boolean isBiomeInfoFadeIn() {
        return biomeInfoFadeIn;
    }

    public void setBiomeInfoFadeIn(boolean biomeInfoFadeIn) {
        this.biomeInfoFadeIn = biomeInfoFadeIn;
    }

    public int getBiomeInfoDisplayTime() {
        return biomeInfoDisplayTime;
    }

    public void setBiomeInfoDisplayTime(int biomeInfoDisplayTime) {
        this.biomeInfoDisplayTime = biomeInfoDisplayTime;
    }

    public int getBiomeInfoPosX() {
        return biomeInfoPosX;
    }

    public void setBiomeInfoPosX(int biomeInfoPosX) {
        this.biomeInfoPosX = biomeInfoPosX;
    }

    public int getBiomeInfoPosY() {
        return biomeInfoPosY;
    }

    public void setBiomeInfoPosY(int biomeInfoPosY) {
        this.biomeInfoPosY = biomeInfoPosY;
    }

    public double getBiomeInfoScale() {
        return biomeInfoScale;
    }

    public void setBiomeInfoScale(double biomeInfoScale) {
        this.biomeInfoScale = biomeInfoScale;
    }

    public boolean isBiomeInfoTextShadow() {
        return biomeInfoTextShadow;
    }

    public void setBiomeInfoTextShadow(boolean biomeInfoTextShadow) {
        this.biomeInfoTextShadow = biomeInfoTextShadow;
    }

    public void setBiomeInfoColor(int color) {
        this.biomeInfoColor = color;
    }

    public int getBiomeInfoColor() {
        return this.biomeInfoColor;
    }

    public boolean isHideOnDebugScreen() {
        return hideOnDebugScreen;
    }

    public void setHideOnDebugScreen(boolean hideOnDebugScreen) {
        this.hideOnDebugScreen = hideOnDebugScreen;
    }

    public TextAlignment getBiomeInfoTextAlignment() {
        return biomeInfoTextAlignment;
    }

    public void setBiomeInfoTextAlignment(TextAlignment biomeInfoTextAlignment) {
        this.biomeInfoTextAlignment = biomeInfoTextAlignment;
    }

    public PositionPreset getPositionPreset() {
        return positionPreset;
    }

    public void setPositionPreset(PositionPreset positionPreset) {
        this.positionPreset = positionPreset;
    }

    public boolean isShowModName() {
        return showModName;
    }

    public void setShowModName(boolean showModName) {
        this.showModName = showModName;
    }

    public boolean isShowPressKeyInfo() {
        return showPressKeyInfo;
    }

    public void setShowPressKeyInfo(boolean showPressKeyInfo) {
        this.showPressKeyInfo = showPressKeyInfo;
    }

    public boolean isShowAsAdvanced() {
        return showAsAdvanced;
    }

    public void setShowAsAdvanced(boolean showAsAdvanced) {
        this.showAsAdvanced = showAsAdvanced;
    }

    public boolean isShowAllComponents() {
        return showAllComponents;
    }

    public void setShowAllComponents(boolean showAllComponents) {
        this.showAllComponents = showAllComponents;
    }

    public boolean isTwelves() {
        return isTwelves;
    }


    public void setTwelves(boolean twelves) {
        isTwelves = twelves;
    }

    public boolean isShowInfoClock() {
        return showInfoClock;
    }

    public void setShowInfoClock(boolean showInfoClock) {
        this.showInfoClock = showInfoClock;
    }

    public boolean isShowInfoRecovery() {
        return showInfoRecovery;
    }

    public void setShowInfoRecovery(boolean showInfoRecovery) {
        this.showInfoRecovery = showInfoRecovery;
    }

    public boolean isShowInfoStew() {
        return showInfoStew;
    }

    public void setShowInfoStew(boolean showInfoStew) {
        this.showInfoStew = showInfoStew;
    }

    public boolean isShowInfoBees() {
        return showInfoBees;
    }

    public void setShowInfoBees(boolean showInfoBees) {
        this.showInfoBees = showInfoBees;
    }

    public int getOreCleanRadius() {
        return oreCleanRadius;
    }

    public void setOreCleanRadius(int oreCleanRadius) {
        this.oreCleanRadius = oreCleanRadius;
    }

    public boolean isShowBlockstate() {
        return showBlockstate;
    }

    public void setShowBlockstate(boolean showBlockstate) {
        this.showBlockstate = showBlockstate;
    }

    /**
     * Returns the stored list itself, so a caller's edits change the live config and are written
     * on the next save().
     */
    public List<String> getCropList() {
        return cropList;
    }

    public void setCropList(List<String> cropList) {
        this.cropList = cropList;
    }

    public boolean isNotOnlyStackOf16() {
        return notOnlyStackOf16;
    }

    public void setNotOnlyStackOf16(boolean notOnlyStackOf16) {
        this.notOnlyStackOf16 = notOnlyStackOf16;
    }

    public int getStackSize() {
        return stackSize;
    }

    public void setStackSize(int stackSize) {
        this.stackSize = stackSize;
    }

    public boolean isStackPotionsTo64() {
        return stackPotionsTo64;
    }

    public void setStackPotionsTo64(boolean stackPotionsTo64) {
        this.stackPotionsTo64 = stackPotionsTo64;
    }

    public boolean isStackFoodTo64() {
        return stackFoodTo64;
    }

    public void setStackFoodTo64(boolean stackFoodTo64) {
        this.stackFoodTo64 = stackFoodTo64;
    }
}
