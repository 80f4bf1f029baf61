/*
 * Poses the maid's GeckoLib model each frame: setCustomAnimations turns the AllHead bone to the
 * entity's head pitch and yaw, then runs a 60-tick blink cycle on the eyebrow and eyelid bones.
 * The eyebrow rest heights and the first flag are fields of the model instance, so every maid
 * rendered through that instance shares them.
 */
package com.gallenix.mod.jeanmod.entity.maid;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class MaidModel extends DefaultedEntityGeoModel<Maid> {


    public MaidModel(class_2960 assetSubpath) {
        super(assetSubpath);
    }



    @Override
    public class_1921 getRenderType(Maid animatable, class_2960 texture) {
        return class_1921.method_23580(
                this.getTextureResource(animatable));
    }

    /**
     * Cleared once the eyebrow rest heights have been read, so they are captured only once per
     * model instance.
     */
    private boolean first = true;

    private float initialLeftEyebrowY;
    private float initialRightEyebrowY;

    @Override
    public void setCustomAnimations(Maid animatable, long instanceId, AnimationState<Maid> animationState) {
        GeoBone head = this.getAnimationProcessor().getBone("AllHead");

        if (head != null) {
            EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // 0.017453292 is π/180, so the degree angles become radians.
            head.setRotX(entityData.headPitch() * 0.017453292F);
            head.setRotY(entityData.netHeadYaw() * 0.017453292F);
        }
        GeoBone leftEyebrow = this.getAnimationProcessor().getBone("LeftEyebrow");
        GeoBone rightEyebrow = this.getAnimationProcessor().getBone("RightEyebrow");

        GeoBone rightEyelid =  this.getAnimationProcessor().getBone("RightEyelid");
        GeoBone leftEyelid = this.getAnimationProcessor().getBone("LeftEyelid");
        float ageInTicks = (float) animationState.getAnimationTick();
        // Tick 130 gives remainder 10, so the eyes are open; tick 176 gives 56, so they are
        // closed.
        float remainder = ageInTicks % 60F;

        // 每60 tick的最后5 tick眨眼
        boolean eyesOpen = 55F > remainder || remainder > 60F;

        // The heights are captured only when both eyebrow bones exist; otherwise the fields keep
        // their default 0.
        if (first && (leftEyebrow != null && rightEyebrow != null)) {
            // 记录模型中的初始位置
            initialLeftEyebrowY = leftEyebrow.getPosY();
            initialRightEyebrowY = rightEyebrow.getPosY();
            first = false;
        }
        // Y is set absolutely from the rest value, so the one-unit drop never builds up over
        // successive frames.
        if (leftEyebrow != null) {
            leftEyebrow.setPosY(eyesOpen ? initialLeftEyebrowY : (initialLeftEyebrowY - 1.0f));  // 向下偏移1单位
        }

        if (rightEyebrow != null) {
            rightEyebrow.setPosY(eyesOpen ? initialRightEyebrowY : (initialRightEyebrowY - 1.0f)); // 向下偏移1单位
        }


        // The eyelids are shown only inside the closed window.
        if (leftEyelid != null) {
            leftEyelid.setHidden(eyesOpen);
        }
        if (rightEyelid != null) {
            rightEyelid.setHidden(eyesOpen);
        }
    }
}
