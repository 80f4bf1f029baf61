/*
 * Static helpers that build translation keys by prefixing a name, e.g. gui("x") gives gui.jean.x.
 */
package com.gallenix.mod.jeanmod.datagen;

public class Zhcn {
    public static String text(String name){
        return "text.jean." + name;
    }
    public static String gui(String name){
        return "gui.jean." + name;
    }
    public static String event(String name){
        return "event.jean." + name;
    }
}
