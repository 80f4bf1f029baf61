/*
 * Picks count distinct elements of a set at random and returns them in the set's own iteration
 * order, by drawing sorted distinct indices and walking the iterator once.
 */
package com.gallenix.mod.jeanmod.command;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class RandomSetSampler {
    public static <T> List<T> getRandomElements(Set<T> set, int count) {
        // This guard is needed because distinct() over an endless index stream could never finish
        // if count exceeded the set's size.
        if (set.size() < count) {
            throw new IllegalArgumentException("Set size < " + count);
        }

        Random rand = new Random();
        List<T> result = new ArrayList<>(count);
        Iterator<T> iterator = set.iterator();

        // 生成随机索引并排序
        int[] indices = rand.ints(0, set.size()).distinct().limit(count).sorted().toArray();

        int currentIndex = 0;
        // For example, indices [1,3] of five elements means skip one element, take index 1, skip
        // one, then take index 3.
        for (int i = 0; i < indices.length; i++) {
            int targetIndex = indices[i];
            // 移动迭代器到目标索引
            while (currentIndex < targetIndex && iterator.hasNext()) {
                iterator.next();
                currentIndex++;
            }
            if (iterator.hasNext()) {
                result.add(iterator.next());
                currentIndex++;
            }
        }

        return result;
    }
}
