/*
 * Gives every entity an extra compound tag that is saved with it under the "mod.custom_data" key
 * and read back when it loads. getPersistentData creates the tag the first time it is asked for.
 * The write hook adds the key only once that has happened, and the read hook replaces the field
 * whenever the key holds a compound.
 */
package com.gallenix.mod.jeanmod.mixin;

import com.gallenix.mod.jeanmod.util.IEntityDataSaver;

import net.minecraft.class_1297;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class ModEntityDataSaverMixin implements IEntityDataSaver {
    // 存储自定义的NBT数据
    // 如果持久化标签为空，则不需要添加额外的NBT数据
    @Unique
    private class_2487 persistentData;
    @Override
    public class_2487 getPersistentData() {
        // Creating the tag lazily means entities whose data is never asked for add nothing to
        // their saved tag.
        if (this.persistentData == null) this.persistentData = new class_2487();
        return this.persistentData;
    }

    // 在实体保存到NBT时，将持久化标签添加到额外的NBT数据中
    // 这样可以确保自定义的NBT数据不会丢失
    @Inject(method = "method_5647", at = @At("HEAD"))
    protected void injectWriteMethod(class_2487 nbt, CallbackInfoReturnable<class_2487> info) {
        // Running at the start of the write method adds the key before the rest of saving fills
        // the tag.
        if (persistentData != null) {
            nbt.method_10566("mod.custom_data", persistentData);
        }
    }

    // 当实体从NBT中读取时，获取额外的NBT数据
    // 如果数据中包含持久化标签，则设置persistentData
    // 这样可以确保自定义的NBT数据在实体加载时能够正确恢复
    @Inject(method = "method_5651", at = @At("HEAD"))
    protected void injectReadMethod(class_2487 nbt, CallbackInfo info) {
        // 10 is the compound tag type
        if (nbt.method_10573("mod.custom_data", 10)) {
            // When the key is absent, the field keeps its current value rather than being cleared.
            persistentData = nbt.method_10562("mod.custom_data");
        }
    }
}
