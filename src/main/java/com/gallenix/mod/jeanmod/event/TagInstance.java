/*
 * Groups tag ids with the kinds of registry they were seen in. Each Type.append call streams tags
 * into a map keyed by id, creating one TagInstance per id and adding its own kind. compareTo
 * orders instances by id string, and toText renders one line per id.
 */
package com.gallenix.mod.jeanmod.event;

import java.util.EnumSet;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_6862;

/**
 * 一个标签 id 及其出现过的种类（物品/方块/流体/实体），同名标签合并为一行。
 */
public class TagInstance implements Comparable<TagInstance> {
    private final class_2960 id;
    /**
     * EnumSet keeps kinds in declaration order and drops duplicates, so toText prints "[item,
     * block]" and never "[block, item]".
     */
    private final EnumSet<Type> types = EnumSet.noneOf(Type.class);

    public TagInstance(class_2960 id) {
        this.id = id;
    }

    /**
     * 例如 "#minecraft:logs [item, block]"。
     */
    public class_2561 toText() {
        // An empty set would give " []", since the prefix and suffix are always added.
        String kinds = types.stream().map(type -> type.name().toLowerCase()).collect(Collectors.joining(", ", " [", "]"));
        return class_2561.method_43470("#" + id).method_27692(class_124.field_1063)
                .method_10852(class_2561.method_43470(kinds).method_27692(class_124.field_1080));
    }

    @Override
    public int compareTo(TagInstance other) {
        // Plain string order of the full id, so the namespace decides first: "a:z" sorts before
        // "b:a".
        return id.toString().compareTo(other.id.toString());
    }

    public enum Type {
        ITEM,
        BLOCK,
        FLUID,
        ENTITY;

        public void append(Map<class_2960, TagInstance> map, Stream<? extends class_6862<?>> tags) {
            // computeIfAbsent makes the first sighting of an id create the instance; later kinds
            // are added to that same object.
            tags.forEach(tag -> map.computeIfAbsent(tag.comp_327(), TagInstance::new).types.add(this));
        }
    }
}
