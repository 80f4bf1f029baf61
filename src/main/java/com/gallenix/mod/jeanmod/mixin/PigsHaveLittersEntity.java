/*
 * Lets pigs breed litters: after the normal breeding step, extra baby pigs are spawned at the
 * parent's position. How many extras is drawn from a weighted table in the config. Each piglet
 * comes from getBreedOffspring, which builds a new entity of the parent's own type. method_5613
 * sends the normal single offspring through the same method, and method_6481 decides the breeding
 * food with an item tag check.
 */
package com.gallenix.mod.jeanmod.mixin;

import com.gallenix.mod.jeanmod.config.JeanConfig;

import java.util.Random;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1452;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3489;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1452.class)
public class PigsHaveLittersEntity extends class_1429 {
    @Override
    public void method_24650(class_3218 world, class_1429 other) {
        super.method_24650(world, other);
        // The loop stops at the first null offspring, so fewer piglets than were drawn may appear.
        for(int i = 0, count = getPigletSpawnCount(); i < count; i++) {
            class_1296 passiveEntity = this.getBreedOffspring(world, other);
            if (passiveEntity == null) break;
            passiveEntity.method_7217(true);
            // Each piglet is made a baby and placed at the parent's coordinates with zero yaw and
            // pitch before it is added to the world.
            passiveEntity.method_5808(this.method_23317(), this.method_23318(), this.method_23321(), 0.0F, 0.0F);
            world.method_30771(passiveEntity);
        }
    }

    @Nullable
    public class_1452 getBreedOffspring(class_3218 serverWorld, class_1296 passiveEntity) {
        return (class_1452) this.method_5864().method_5883(serverWorld);
    }

    /**
     * Entries read "chance:size", separated by commas, and the chances are percentages added up in
     * order. Example: with "70:1,20:2,10:3" and a draw of 0.85, the draw misses 0.70, then hits
     * 0.20 + 0.70 = 0.90, so it returns 2 - 1 = 1 extra piglet.
     */
    private int getPigletSpawnCount() {
        String litterSizing = JeanConfig.get().getDefaultLitterChances();
        String[] confs = litterSizing.split(",");
        int currentSum = 0;
        Random random = new Random();
        float selection = random.nextFloat();
        for(String c : confs){
            String[] entry = c.split(":");
            // Entries without exactly one colon are skipped; parts that are not numbers throw
            // NumberFormatException.
            if (entry.length != 2) continue;
            int chances = Integer.parseInt(entry[0]);
            //minus one to account for the parent that always gets bred.
            int pigletCount = Integer.parseInt(entry[1]) - 1;
            if (selection <= ((float)chances / 100 + (float)currentSum / 100)) return pigletCount;
            currentSum += chances;
        }
        // A draw above the summed chances, which can happen when the table sums to less than 100,
        // gives no extra piglets.
        return 0;
    }

    /**
     * Needed because the extended class only offers a constructor that takes the entity type and
     * the world.
     */
    protected PigsHaveLittersEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    public boolean method_36320() {
        return super.method_36320();
    }

    public boolean method_6481(class_1799 stack) {
        return stack.method_31573(class_3489.field_49950);
    }

    @Nullable
    public class_1296 method_5613(class_3218 serverWorld, class_1296 passiveEntity) {
        return this.getBreedOffspring(serverWorld, passiveEntity);
    }

}
