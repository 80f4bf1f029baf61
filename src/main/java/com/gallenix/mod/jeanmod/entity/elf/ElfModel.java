/*
 * Supplies the GeckoLib model for EntityElf by naming a geo file, an animation file and one of
 * eighteen textures, and by adjusting bones each frame on top of the file-driven animation. The
 * texture is chosen from the entity's getFairyTypeOrdinal, while the model and animation locations
 * are fixed per instance. setCustomAnimations reads head angles, limb swing and the animation tick
 * from the AnimationState to pose the head, legs and wings and to toggle a blink overlay, with a
 * separate set of wing values when method_24828 is false. createBodyLayer is a standalone static
 * builder that assembles a named part tree and returns it wrapped by class_5607.method_32110;
 * setCustomAnimations never reads what it builds. Every field is final, so calls share no mutable
 * state.
 */
package com.gallenix.mod.jeanmod.entity.elf;

import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class ElfModel extends GeoModel<EntityElf> {
    /**
     * Eighteen texture locations, indexed 0 to 17 by file suffix, all built once per class from
     * the "jean" string and a path under textures/entity/new_maid_fairy; getTextureResource is the
     * only reader and falls back to TEXTURE_0 for any ordinal it does not list.
     */
    private static final class_2960 TEXTURE_0 = class_2960.method_60655("jean", "textures/entity/new_maid_fairy/maid_fairy_0.png");
    private static final class_2960 TEXTURE_1 = class_2960.method_60655("jean", "textures/entity/new_maid_fairy/maid_fairy_1.png");
    private static final class_2960 TEXTURE_2 = class_2960.method_60655("jean", "textures/entity/new_maid_fairy/maid_fairy_2.png");
    private static final class_2960 TEXTURE_3 = class_2960.method_60655("jean", "textures/entity/new_maid_fairy/maid_fairy_3.png");
    private static final class_2960 TEXTURE_4 = class_2960.method_60655("jean", "textures/entity/new_maid_fairy/maid_fairy_4.png");
    private static final class_2960 TEXTURE_5 = class_2960.method_60655("jean", "textures/entity/new_maid_fairy/maid_fairy_5.png");
    private static final class_2960 TEXTURE_6 = class_2960.method_60655("jean", "textures/entity/new_maid_fairy/maid_fairy_6.png");
    private static final class_2960 TEXTURE_7 = class_2960.method_60655("jean", "textures/entity/new_maid_fairy/maid_fairy_7.png");
    private static final class_2960 TEXTURE_8 = class_2960.method_60655("jean", "textures/entity/new_maid_fairy/maid_fairy_8.png");
    private static final class_2960 TEXTURE_9 = class_2960.method_60655("jean", "textures/entity/new_maid_fairy/maid_fairy_9.png");
    private static final class_2960 TEXTURE_10 = class_2960.method_60655("jean", "textures/entity/new_maid_fairy/maid_fairy_10.png");
    private static final class_2960 TEXTURE_11 = class_2960.method_60655("jean", "textures/entity/new_maid_fairy/maid_fairy_11.png");
    private static final class_2960 TEXTURE_12 = class_2960.method_60655("jean", "textures/entity/new_maid_fairy/maid_fairy_12.png");
    private static final class_2960 TEXTURE_13 = class_2960.method_60655("jean", "textures/entity/new_maid_fairy/maid_fairy_13.png");
    private static final class_2960 TEXTURE_14 = class_2960.method_60655("jean", "textures/entity/new_maid_fairy/maid_fairy_14.png");
    private static final class_2960 TEXTURE_15 = class_2960.method_60655("jean", "textures/entity/new_maid_fairy/maid_fairy_15.png");
    private static final class_2960 TEXTURE_16 = class_2960.method_60655("jean", "textures/entity/new_maid_fairy/maid_fairy_16.png");
    private static final class_2960 TEXTURE_17 = class_2960.method_60655("jean", "textures/entity/new_maid_fairy/maid_fairy_17.png");

    /**
     * Does nothing beyond field setup: the instance fields model and animations below are
     * initialised before this empty body runs, so every resource method can return them right
     * after construction.
     */
    public ElfModel() {
    }


    /**
     * Runs once per rendered frame for each elf, after the bones have been fetched from the geo
     * model; it overwrites specific rotations and the blink bone's hidden flag, so whatever the
     * animation file sets on those same channels is replaced by the values computed here.
     */
    @Override
    public void setCustomAnimations(EntityElf animatable, long instanceId, AnimationState<EntityElf> animationState) {
        // Bones are looked up by name in the geo model loaded from elf.geo.json, not in the mesh
        // built by createBodyLayer; only "head" is null-checked, so "legLeft", "legRight",
        // "wingLeft", "wingRight" and "blink" must all exist in that file.
        GeoBone head = this.getAnimationProcessor().getBone("head");
        GeoBone legLeft = this.getAnimationProcessor().getBone("legLeft");
        GeoBone legRight = this.getAnimationProcessor().getBone("legRight");
        GeoBone blink = this.getAnimationProcessor().getBone("blink");
        // Narrowed to float once and reused by both wing branches and the blink timer, so all
        // three stay in step with the same tick count.
        float ticks = (float) animationState.getAnimationTick();
        GeoBone extra_wing_left = this.getAnimationProcessor().getBone("wingLeft");
        GeoBone extra_wing_right = this.getAnimationProcessor().getBone("wingRight");
        if (head != null) {
            // Fetched only inside the null check because nothing else needs it; headPitch and
            // netHeadYaw come in degrees and are scaled by pi/180 below, for example a pitch of 30
            // becomes about 0.5236 radians.
            EntityModelData entityModelData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            //设置头部旋转角度
            head.setRotX(entityModelData.headPitch() * ((float) Math.PI / 180F));
            head.setRotY(entityModelData.netHeadYaw() * ((float) Math.PI / 180F));
        }
        // Both limb values are read before the branch but are used only in the grounded case.
        float limbSwing = animationState.getLimbSwing();
        float limbSwingAmount = animationState.getLimbSwingAmount();
        // When on the ground the wings beat slowly and narrowly and the legs follow the walk
        // cycle; in the air only the wings move, faster and wider.
        if (animatable.method_24828()) {
            // Leg swing is cosine of the limb phase, scaled by 0.3 and by how fast the entity is
            // moving, so it is zero when standing still even though the phase may be nonzero. The
            // right leg swings opposite the left.
            legLeft.setRotX(class_3532.method_15362(limbSwing * 0.67F) * 0.3F * limbSwingAmount);
            // The right leg uses the exact negation of the left leg's value, so for any input the
            // two X rotations always sum to zero, for example 0.12 on the left gives -0.12 on the
            // right.
            legRight.setRotX(-class_3532.method_15362(limbSwing * 0.67F) * 0.3F * limbSwingAmount);

            // On the ground each wing is centred at 1 or -1 with a swing factor of 0.2: if
            // method_15362 returns 0.5, the left wing gets -0.1 + 1 = 0.9 and the right gets 0.1 -
            // 1 = -0.9, keeping the pair mirrored about zero.
            extra_wing_left.setRotY(-class_3532.method_15362(ticks * 0.3F) * 0.2F + 1F);
            extra_wing_right.setRotY(class_3532.method_15362(ticks * 0.3F) * 0.2F - 1F);


        } else {
            // Airborne values widen both the centre and the swing: with method_15362 returning
            // 0.5, the left wing gets -0.2 + 1.2 = 1.0 and the right gets 0.2 - 1.2 = -1.0; the
            // tick multiplier of 0.5 instead of 0.3 makes the input advance faster per tick.
            extra_wing_left.setRotY(-class_3532.method_15362(ticks * 0.5F) * 0.4F + 1.2F);
            extra_wing_right.setRotY(class_3532.method_15362(ticks * 0.5F) * 0.4F - 1.2F);
        }


        // The blink overlay is only shown during the last few ticks of each 60-tick cycle
        float time = ticks % 60F;
        // The overlay is visible only while time lies in [55, 60): at tick 115 time is 55 and it
        // shows, at tick 114 time is 54 and it is hidden, and at tick 120 it wraps to 0 and hides
        // again, so it shows for 5 of every 60 ticks.
        blink.setHidden(55f > time || time > 60f);


    }

    /**
     * Builds the part tree top-down: every part is added with method_32117 on a parent class_5610,
     * taking a name, a cube builder from class_5606.method_32108 and a pose from
     * class_5603.method_32090 (three values) or method_32091 (six values). Children are positioned
     * relative to their parent, so moving or reposing a parent carries its whole subtree. Names
     * must be unique among siblings for the lookups elsewhere that rely on them.
     */
    public static class_5607 createBodyLayer() {
        // Everything below hangs off the root taken from this object, which is the only value
        // passed to method_32110 at the end, so a part is included exactly when it is attached
        // somewhere beneath partdefinition.
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        // huan sits directly under the root with two cube calls in one builder, and its two
        // children cube_r1 and cube_r2 add further cubes, each posed with the same last three
        // values.
        class_5610 huan = partdefinition.method_32117("huan", class_5606.method_32108().method_32101(-5, 1).method_32098(-4.0F, -12.0F, 3.0F, 8.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(-5, 1).method_32098(-4.0F, -12.0F, -4.0F, 8.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 4.0F, 0.0F));

        class_5610 cube_r1 = huan.method_32117("cube_r1", class_5606.method_32108().method_32101(-3, 1).method_32098(-3.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-3.5F, -11.5F, 0.0F, 0.0F, 1.5708F, 0.0F));

        class_5610 cube_r2 = huan.method_32117("cube_r2", class_5606.method_32108().method_32101(-3, 1).method_32098(-5.0F, -1.0F, -1.0F, 6.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(4.0F, -11.0F, -2.0F, 0.0F, 1.5708F, 0.0F));

        // head collects three cubes in one builder; the third passes class_5605(0.25F) where the
        // other two pass 0, so it is built with a different class_5605 argument over otherwise
        // similar cube values.
        class_5610 head = partdefinition.method_32117("head", class_5606.method_32108().method_32101(0, 15).method_32098(-6.0F, -11.75F, -1.0F, 12.0F, 6.0F, 0.0F, new class_5605(0.0F))
                .method_32101(28, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F))
                .method_32101(22, 23).method_32098(-4.0F, -8.0688F, -4.205F, 8.0F, 13.0F, 8.0F, new class_5605(0.25F)), class_5603.method_32090(0.0F, 6.0F, 0.0F));

        // The part named blink sits under head, matching the name that setCustomAnimations hides
        // and shows; its pose offset of 18 and cube start of -26 combine, so changing one without
        // the other moves the cube relative to head.
        class_5610 blink = head.method_32117("blink", class_5606.method_32108().method_32101(52, 0).method_32098(-4.0F, -26.0F, -4.001F, 8.0F, 8.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 18.0F, 0.0F));

        // bone40 and og_hair further down share the z offset 3.8 and the fourth pose value 0.2618,
        // so they line up with each other under head.
        class_5610 bone40 = head.method_32117("bone40", class_5606.method_32108().method_32101(0, 43).method_32098(-3.75F, 0.25F, 0.25F, 8.0F, 11.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(-0.25F, -0.2F, 3.8F, 0.2618F, 0.0F, 0.0F));

        class_5610 bone5 = head.method_32117("bone5", class_5606.method_32108().method_32101(53, 41).method_32098(-1.5F, 0.25F, 0.25F, 3.0F, 7.0F, 3.0F, new class_5605(0.0F))
                .method_32101(12, 12).method_32098(-1.0F, 0.25F, -0.75F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -8.0F, 4.0F, 0.2618F, 0.0F, 0.0F));

        class_5610 bone12 = head.method_32117("bone12", class_5606.method_32108().method_32101(88, 0).method_32098(-3.0F, -1.75F, 0.25F, 6.0F, 6.0F, 3.0F, new class_5605(0.0F))
                .method_32101(80, 0).method_32098(-1.0F, 0.25F, -0.75F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -6.2F, 4.5F, 0.0F, 0.0F, 0.0F));

        class_5610 bone13 = head.method_32117("bone13", class_5606.method_32108().method_32101(68, 3).method_32098(-1.25F, -1.5F, 1.0F, 3.0F, 7.0F, 2.0F, new class_5605(0.0F))
                .method_32101(68, 0).method_32098(-0.8F, -1.0F, 0.0F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(2.25F, -1.75F, 3.55F, 0.0F, 0.0F, -0.1745F));

        // bone6 and bone7 form a mirrored pair: pose x values 4 and -4 and last pose values
        // -0.1745 and 0.1745, with their cube calls in swapped order.
        class_5610 bone6 = head.method_32117("bone6", class_5606.method_32108().method_32101(54, 31).method_32098(0.5F, -0.75F, -1.75F, 3.0F, 7.0F, 3.0F, new class_5605(0.0F))
                .method_32101(0, 12).method_32098(-1.25F, -0.25F, -0.75F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(4.0F, -7.0F, 2.0F, 0.0F, 0.0F, -0.1745F));

        class_5610 bone7 = head.method_32117("bone7", class_5606.method_32108().method_32101(6, 12).method_32098(-0.75F, -0.25F, -0.75F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F))
                .method_32101(52, 51).method_32098(-3.5F, -0.75F, -1.75F, 3.0F, 7.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(-4.0F, -7.0F, 2.0F, 0.0F, 0.0F, 0.1745F));

        // bone14 mirrors bone13: its pose x is -2.25 against 2.25 and its last pose value 0.1745
        // against -0.1745, and each of its cubes is wrapped in method_32096 ...
        // method_32106(false), the pattern this builder uses on the second member of mirrored
        // pairs.
        class_5610 bone14 = head.method_32117("bone14", class_5606.method_32108().method_32101(74, 0).method_32096().method_32098(-1.2F, -1.0F, 0.0F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F)).method_32106(false)
                .method_32101(78, 3).method_32096().method_32098(-1.75F, -1.5F, 1.0F, 3.0F, 7.0F, 2.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(-2.25F, -1.75F, 3.55F, 0.0F, 0.0F, 0.1745F));

        // og_hair has no cube calls, so it contributes no cubes itself and only groups the eight
        // hair strands and gives them a shared pose.
        class_5610 og_hair = head.method_32117("og_hair", class_5606.method_32108(), class_5603.method_32091(0.0F, -0.3F, 3.8F, 0.2618F, 0.0F, 0.0F));

        // The hair strands come in sign-mirrored pairs of pose x and last pose value: hair1
        // 0/-0.0436 with hair3 0/0.0436, hair2 1.9/-0.2007 with hair8 -1.9/0.2007, hair7
        // 2.9/-0.2356 with hair5 -2.9/0.2356, and hair6 1.0/-0.1571 with hair4 -1.0/0.1571; the
        // second strand of each pair uses the method_32096 wrapper.
        class_5610 hair1 = og_hair.method_32117("hair1", class_5606.method_32108().method_32101(70, 12).method_32098(-0.2F, 0.25F, 0.25F, 1.0F, 9.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0436F));

        class_5610 hair2 = og_hair.method_32117("hair2", class_5606.method_32108().method_32101(72, 12).method_32098(-0.75F, 0.05F, 0.25F, 1.0F, 9.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(1.9F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2007F));

        class_5610 hair7 = og_hair.method_32117("hair7", class_5606.method_32108().method_32101(74, 12).method_32098(-0.75F, -0.25F, 0.25F, 1.0F, 9.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(2.9F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2356F));

        class_5610 hair3 = og_hair.method_32117("hair3", class_5606.method_32108().method_32101(76, 12).method_32096().method_32098(-0.8F, 0.25F, 0.25F, 1.0F, 9.0F, 0.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0436F));

        class_5610 hair4 = og_hair.method_32117("hair4", class_5606.method_32108().method_32101(78, 12).method_32096().method_32098(-0.25F, 0.05F, 0.25F, 1.0F, 9.0F, 0.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1571F));

        class_5610 hair5 = og_hair.method_32117("hair5", class_5606.method_32108().method_32101(80, 12).method_32096().method_32098(-0.25F, -0.25F, 0.25F, 1.0F, 9.0F, 0.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(-2.9F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2356F));

        class_5610 hair6 = og_hair.method_32117("hair6", class_5606.method_32108().method_32101(82, 12).method_32098(-0.75F, 0.05F, 0.25F, 1.0F, 9.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1571F));

        class_5610 hair8 = og_hair.method_32117("hair8", class_5606.method_32108().method_32101(84, 12).method_32096().method_32098(-0.25F, 0.05F, 0.25F, 1.0F, 9.0F, 0.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(-1.9F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2007F));

        // armRight and armLeft mirror each other: poses at x -1 and 1 with last values 0.4363 and
        // -0.4363, and the first cubes start at -1.7887 and -0.2113 with width 2, spanning
        // -1.7887..0.2113 and -0.2113..1.7887. The third cube of each passes class_5605(-0.3F).
        // setCustomAnimations does not touch either arm.
        class_5610 rightarm = partdefinition.method_32117("armRight", class_5606.method_32108().method_32101(32, 76).method_32098(-1.7887F, 1.4532F, -1.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F))
                .method_32101(41, 43).method_32098(-2.2887F, 0.4532F, -1.5F, 3.0F, 4.0F, 3.0F, new class_5605(0.0F))
                .method_32101(12, 56).method_32098(-2.2887F, 0.4532F, -1.5F, 3.0F, 8.0F, 3.0F, new class_5605(-0.3F)), class_5603.method_32091(-1.0F, 6.5F, 0.0F, 0.0F, 0.0F, 0.4363F));

        // body is placed at y 13.5 under the root; bone167, bone166, decoration3 and
        // sittingRotationSkirt all hang from it, so its pose moves the torso decorations and the
        // whole skirt together.
        class_5610 body = partdefinition.method_32117("body", class_5606.method_32108().method_32101(16, 44).method_32098(-3.0F, -7.5F, -3.0F, 6.0F, 6.0F, 6.0F, new class_5605(0.0F))
                .method_32101(0, 0).method_32098(-4.0F, -7.5F, -3.1F, 8.0F, 6.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 13.5F, 0.0F));

        // bone167 is an empty grouping part; its two children bone168 and bone169 mirror each
        // other with cubes from 0.2891..3.2891 and -3.2891..-0.2891 and last pose values -0.4014
        // and 0.4014.
        class_5610 bone167 = body.method_32117("bone167", class_5606.method_32108(), class_5603.method_32090(0.0F, -7.5F, -4.0F));

        class_5610 bone168 = bone167.method_32117("bone168", class_5606.method_32108().method_32101(12, 37).method_32098(0.2891F, 0.0629F, 0.75F, 3.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.4014F));

        class_5610 bone169 = bone167.method_32117("bone169", class_5606.method_32108().method_32101(12, 39).method_32098(-3.2891F, 0.0629F, 0.75F, 3.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.4014F));

        // bone166 holds one cube plus bone163 and bone9, which mirror on their last two pose
        // values (-0.3054, -2.3126 against 0.3054, 2.3126); bone165 is attached through bone164,
        // so it follows bone164's offset as well.
        class_5610 bone166 = body.method_32117("bone166", class_5606.method_32108().method_32101(48, 16).method_32098(-3.5F, 6.5F, 2.0F, 7.0F, 2.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -5.0F, -4.0F));

        class_5610 bone163 = bone166.method_32117("bone163", class_5606.method_32108().method_32101(22, 12).method_32098(-2.0F, 0.0F, -0.01F, 2.0F, 2.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -1.0F, 1.0F, -0.3054F, -0.3054F, -2.3126F));

        class_5610 bone164 = bone166.method_32117("bone164", class_5606.method_32108().method_32101(18, 12).method_32098(-0.75F, -1.25F, -0.01F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(0.25F, -0.25F, 0.0F));

        class_5610 bone165 = bone164.method_32117("bone165", class_5606.method_32108().method_32101(28, 4).method_32098(-2.0F, -1.0F, 0.99F, 3.0F, 4.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.25F, -0.75F, 0.0F, -0.2618F, 0.0F, 0.0F));

        class_5610 bone9 = bone166.method_32117("bone9", class_5606.method_32108().method_32101(22, 12).method_32096().method_32098(0.0F, 0.0F, -0.01F, 2.0F, 2.0F, 0.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(0.0F, -1.0F, 1.0F, -0.3054F, 0.3054F, 2.3126F));

        // decoration3 holds one small cube and eight children: six grouping parts that differ only
        // in their last pose value, each with a single cube-bearing child posed at (0, 0.2618, 0),
        // followed by the mirrored pair bone38 and bone3.
        class_5610 decoration3 = body.method_32117("decoration3", class_5606.method_32108().method_32101(0, 0).method_32098(-0.5F, -3.0F, -4.5F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -0.5F, 7.0F));

        class_5610 bone11 = decoration3.method_32117("bone11", class_5606.method_32108(), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.384F));

        class_5610 bone15 = bone11.method_32117("bone15", class_5606.method_32108().method_32101(24, 19).method_32098(-3.5466F, -1.7981F, -4.0561F, 5.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, 0.0F));

        class_5610 bone21 = decoration3.method_32117("bone21", class_5606.method_32108(), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1745F));

        // bone22 and bone23, like bone26, bone27, bone18, bone19, bone34 and bone35 further down,
        // are built with no cube calls and no children, so they add nothing visible to the mesh.
        class_5610 bone22 = bone21.method_32117("bone22", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        class_5610 bone23 = bone21.method_32117("bone23", class_5606.method_32108(), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.4363F, 0.0F));

        class_5610 bone24 = bone21.method_32117("bone24", class_5606.method_32108().method_32101(22, 2).method_32098(-3.8132F, -1.8283F, -4.1276F, 5.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, 0.0F));

        class_5610 bone29 = decoration3.method_32117("bone29", class_5606.method_32108(), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0175F));

        class_5610 bone32 = bone29.method_32117("bone32", class_5606.method_32108().method_32101(24, 16).method_32098(-4.0659F, -2.888F, -4.1953F, 5.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, 0.0F));

        class_5610 bone33 = decoration3.method_32117("bone33", class_5606.method_32108(), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 3.1241F));

        class_5610 bone34 = bone33.method_32117("bone34", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        class_5610 bone35 = bone33.method_32117("bone35", class_5606.method_32108(), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.4363F, 0.0F));

        class_5610 bone36 = bone33.method_32117("bone36", class_5606.method_32108().method_32101(0, 40).method_32098(-4.0659F, 0.888F, -4.1953F, 5.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, 0.0F));

        class_5610 bone25 = decoration3.method_32117("bone25", class_5606.method_32108(), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -2.9671F));

        class_5610 bone26 = bone25.method_32117("bone26", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        class_5610 bone27 = bone25.method_32117("bone27", class_5606.method_32108(), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.4363F, 0.0F));

        class_5610 bone28 = bone25.method_32117("bone28", class_5606.method_32108().method_32101(22, 0).method_32098(-3.8132F, 0.8283F, -4.1276F, 5.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, 0.0F));

        class_5610 bone17 = decoration3.method_32117("bone17", class_5606.method_32108(), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -2.7576F));

        class_5610 bone18 = bone17.method_32117("bone18", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        class_5610 bone19 = bone17.method_32117("bone19", class_5606.method_32108(), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.4363F, 0.0F));

        class_5610 bone20 = bone17.method_32117("bone20", class_5606.method_32108().method_32101(0, 37).method_32098(-3.5466F, -0.2019F, -4.0561F, 5.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, 0.0F));

        // bone38 and bone3 are a mirrored pair: pose x -0.25 and 0.25 and last pose values 0.48
        // and -0.48, with cubes starting at -1 and 0 for width 1 so they meet at x 0.
        class_5610 bone38 = decoration3.method_32117("bone38", class_5606.method_32108().method_32101(32, 65).method_32098(-1.0F, -1.0F, 0.0F, 1.0F, 6.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-0.25F, 0.5F, -3.5F, 0.3927F, 0.0F, 0.48F));

        class_5610 bone3 = decoration3.method_32117("bone3", class_5606.method_32108().method_32101(36, 65).method_32098(0.0F, -1.0F, 0.0F, 1.0F, 6.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.25F, 0.5F, -3.5F, 0.3927F, 0.0F, -0.48F));

        // sittingRotationSkirt carries no cubes and exists to give the entire skirt subtree one
        // common parent pose under body.
        class_5610 sittingRotationSkirt = body.method_32117("sittingRotationSkirt", class_5606.method_32108(), class_5603.method_32090(0.0F, -0.5F, 0.0F));

        // skirt is offset by (-1, 11, -1) and its child bone by (1, -5, 1), so the x and z shifts
        // cancel (-1 + 1 = 0) and the skirt panels below are centred on the skirt's parent in
        // those axes.
        class_5610 skirt = sittingRotationSkirt.method_32117("skirt", class_5606.method_32108().method_32101(47, 22).method_32098(-2.5F, -11.0F, -2.5F, 7.0F, 2.0F, 7.0F, new class_5605(0.0F))
                .method_32101(30, 16).method_32098(-2.0F, -12.0F, -2.0F, 6.0F, 1.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(-1.0F, 11.0F, -1.0F));

        // bone holds three grouping parts, bone4, bone52 and skirt_front, posed with fifth values
        // 0, -1.5708 and -3.1416; each carries a panel at z 4.4705 with two side strips whose last
        // pose values are 0.1719 and -0.1719, so the same panel shape is repeated around bone.
        class_5610 bone = skirt.method_32117("bone", class_5606.method_32108(), class_5603.method_32090(1.0F, -5.0F, 1.0F));

        class_5610 bone4 = bone.method_32117("bone4", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        class_5610 bone49 = bone4.method_32117("bone49", class_5606.method_32108().method_32101(0, 67).method_32098(-2.5F, -5.6578F, 0.0F, 5.0F, 9.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 4.4705F, 0.1745F, 0.0F, 0.0F));

        class_5610 bone50 = bone49.method_32117("bone50", class_5606.method_32108().method_32101(20, 67).method_32098(-2.0F, -5.9922F, -0.101F, 3.0F, 9.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(-2.5F, 0.3422F, 0.0F, 0.0F, 0.0F, 0.1719F));

        class_5610 bone51 = bone49.method_32117("bone51", class_5606.method_32108().method_32101(20, 67).method_32098(-1.0F, -6.0922F, 0.001F, 3.0F, 9.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(2.5F, 0.3422F, 0.0F, 0.0F, 0.0F, -0.1719F));

        class_5610 bone52 = bone.method_32117("bone52", class_5606.method_32108(), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

        class_5610 skirtpart_left = bone52.method_32117("skirtpart_left", class_5606.method_32108().method_32101(0, 67).method_32098(-2.5F, -5.5578F, 0.0F, 5.0F, 9.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 4.4705F, 0.1745F, 0.0F, 0.0F));

        class_5610 bone54 = skirtpart_left.method_32117("bone54", class_5606.method_32108().method_32101(20, 67).method_32098(-2.5F, -6.0F, -0.001F, 3.0F, 9.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(-2.0F, 0.4422F, 0.0F, 0.0F, 0.0F, 0.1719F));

        class_5610 bone55 = skirtpart_left.method_32117("bone55", class_5606.method_32108().method_32101(20, 67).method_32098(-1.0F, -6.0F, 0.001F, 3.0F, 9.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(2.5F, 0.3422F, 0.0F, 0.0F, 0.0F, -0.1719F));

        // skirtpart_right differs from its sibling skirtpart_left: its pose uses y 1.5, z 4.3705
        // and a fourth value of -0.1745 instead of 0.1745, and its two cubes and its children's
        // cubes start near z -8.94 rather than 0.
        class_5610 skirtpart_right = bone52.method_32117("skirtpart_right", class_5606.method_32108().method_32101(10, 67).method_32098(-2.5F, -5.5578F, -8.9415F, 5.0F, 9.0F, 0.0F, new class_5605(0.0F))
                .method_32101(10, 67).method_32098(-2.5F, -5.5578F, -8.941F, 5.0F, 9.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 1.5F, 4.3705F, -0.1745F, 0.0F, 0.0F));

        class_5610 bone2 = skirtpart_right.method_32117("bone2", class_5606.method_32108().method_32101(26, 67).method_32098(-2.5F, -6.0F, -8.941F, 3.0F, 9.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(-2.0F, 0.4422F, 0.0F, 0.0F, 0.0F, 0.1719F));

        class_5610 bone10 = skirtpart_right.method_32117("bone10", class_5606.method_32108().method_32101(26, 67).method_32098(-1.0F, -6.0F, -8.941F, 3.0F, 9.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(2.5F, 0.3422F, 0.0F, 0.0F, 0.0F, -0.1719F));

        class_5610 skirt_front = bone.method_32117("skirt_front", class_5606.method_32108(), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, -3.1416F, 0.0F));

        class_5610 skirt1_front = skirt_front.method_32117("skirt1_front", class_5606.method_32108().method_32101(0, 67).method_32098(-2.5F, -5.5578F, 0.0F, 5.0F, 9.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 4.4705F, 0.1745F, 0.0F, 0.0F));

        class_5610 skirt2_front = skirt1_front.method_32117("skirt2_front", class_5606.method_32108().method_32101(20, 67).method_32098(-2.0F, -6.0F, -0.001F, 3.0F, 9.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(-2.5F, 0.3422F, 0.0F, 0.0F, 0.0F, 0.1719F));

        class_5610 skirt3_front = skirt1_front.method_32117("skirt3_front", class_5606.method_32108().method_32101(20, 67).method_32096().method_32098(-0.95F, -6.0F, -0.001F, 3.0F, 9.0F, 0.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(2.5F, 0.3422F, 0.0F, 0.0F, 0.0F, -0.1719F));

        // lace2 has no cubes and no children, so only its name and pose are added to the tree.
        class_5610 lace2 = skirt.method_32117("lace2", class_5606.method_32108(), class_5603.method_32091(1.0F, -18.5F, 1.0F, 0.0F, -1.5708F, 0.0F));

        // apron is a single cube on skirt with a fourth pose value of -0.5236, so it moves with
        // the skirt and its parents rather than with the legs.
        class_5610 apron = skirt.method_32117("apron", class_5606.method_32108().method_32101(24, 56).method_32098(-4.0F, -0.683F, -0.5335F, 8.0F, 9.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(1.0F, -11.0F, -2.0F, -0.5236F, 0.0F, 0.0F));

        // legLeft and legRight differ only in pose x, 2 and -2; both carry identical cube values,
        // the second cube in each passing class_5605(0.2F). These names match the bones
        // setCustomAnimations swings, but those bones come from the geo file.
        class_5610 leftleg = partdefinition.method_32117("legLeft", class_5606.method_32108().method_32101(12, 76).method_32098(-1.5F, 0.0F, -1.5F, 3.0F, 9.0F, 3.0F, new class_5605(0.0F))
                .method_32101(40, 57).method_32098(-1.5F, 0.0F, -1.5F, 3.0F, 4.0F, 3.0F, new class_5605(0.2F)), class_5603.method_32090(2.0F, 15.0F, 0.0F));

        class_5610 rightleg = partdefinition.method_32117("legRight", class_5606.method_32108().method_32101(0, 76).method_32098(-1.5F, 0.0F, -1.5F, 3.0F, 9.0F, 3.0F, new class_5605(0.0F))
                .method_32101(40, 64).method_32098(-1.5F, 0.0F, -1.5F, 3.0F, 4.0F, 3.0F, new class_5605(0.2F)), class_5603.method_32090(-2.0F, 15.0F, 0.0F));

        class_5610 leftarm = partdefinition.method_32117("armLeft", class_5606.method_32108().method_32101(24, 76).method_32098(-0.2113F, 1.4532F, -1.0F, 2.0F, 8.0F, 2.0F, new class_5605(0.0F))
                .method_32101(40, 50).method_32098(-0.7113F, 0.4532F, -1.5F, 3.0F, 4.0F, 3.0F, new class_5605(0.0F))
                .method_32101(0, 56).method_32098(-0.7113F, 0.4532F, -1.5F, 3.0F, 8.0F, 3.0F, new class_5605(-0.3F)), class_5603.method_32091(1.0F, 6.5F, 0.0F, 0.0F, 0.0F, -0.4363F));

        // wingLeft and wingRight are empty grouping parts with poses at x 1 and -1 and fifth
        // values 1.2217 and -1.2217; each holds an Up child with fourth value 0.6981 and a Down
        // child with -0.6981.
        class_5610 extra_wing_left = partdefinition.method_32117("wingLeft", class_5606.method_32108(), class_5603.method_32091(1.0F, 8.0F, 4.5F, 0.0F, 1.2217F, 0.0F));

        // Across the two wings the method_32096 wrapper sits on wingLeftUp and wingRightDown,
        // while wingLeftDown and wingRightUp use plain cubes, so each side pairs one wrapped and
        // one plain cube.
        class_5610 extra_wing_left_up = extra_wing_left.method_32117("wingLeftUp", class_5606.method_32108().method_32101(0, 7).method_32096().method_32098(0.0F, -2.2019F, 0.0716F, 0.0F, 9.0F, 15.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.6981F, 0.0F, 0.0F));

        class_5610 extra_wing_left_down = extra_wing_left.method_32117("wingLeftDown", class_5606.method_32108().method_32101(0, 20).method_32098(0.0F, -1.4679F, 3.2856F, 0.0F, 6.0F, 11.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.6981F, 0.0F, 0.0F));

        class_5610 extra_wing_right = partdefinition.method_32117("wingRight", class_5606.method_32108(), class_5603.method_32091(-1.0F, 8.0F, 4.5F, 0.0F, -1.2217F, 0.0F));

        class_5610 extra_wing_right_up = extra_wing_right.method_32117("wingRightUp", class_5606.method_32108().method_32101(0, 7).method_32098(0.0F, -2.2019F, 0.0716F, 0.0F, 9.0F, 15.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.6981F, 0.0F, 0.0F));

        class_5610 extra_wing_right_down = extra_wing_right.method_32117("wingRightDown", class_5606.method_32108().method_32101(0, 20).method_32096().method_32098(0.0F, -1.4679F, 3.2856F, 0.0F, 6.0F, 11.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.6981F, 0.0F, 0.0F));


        // Packages the root with the two 128 arguments; all parts built above are reachable from
        // meshdefinition, and the local class_5610 variables are needed only while attaching
        // children.
        return class_5607.method_32110(meshdefinition, 128, 128);
    }

    /**
     * Both locations are per-instance but constant, so every call to getModelResource and
     * getAnimationResource returns the same object regardless of which elf is passed.
     */
    private final class_2960 model = class_2960.method_60655("jean", "geo/entity/elf.geo.json");
    private final class_2960 animations = class_2960.method_60655("jean", "animations/entity/elf.animation.json");

    @Override
    public class_2960 getModelResource(EntityElf animatable) {
        return model;
    }

    @Override
    public class_2960 getTextureResource(EntityElf animatable) {
        // Ordinals 1 to 17 map straight to the texture with the same suffix; every other value,
        // including 0, negatives and anything above 17, falls through to TEXTURE_0. For example
        // ordinal 5 yields maid_fairy_5.png and ordinal 18 yields maid_fairy_0.png.
        return  switch (animatable.getFairyTypeOrdinal()) {
            case 1 -> TEXTURE_1;
            case 2 -> TEXTURE_2;
            case 3 -> TEXTURE_3;
            case 4 -> TEXTURE_4;
            case 5 -> TEXTURE_5;
            case 6 -> TEXTURE_6;
            case 7 -> TEXTURE_7;
            case 8 -> TEXTURE_8;
            case 9 -> TEXTURE_9;
            case 10 -> TEXTURE_10;
            case 11 -> TEXTURE_11;
            case 12 -> TEXTURE_12;
            case 13 -> TEXTURE_13;
            case 14 -> TEXTURE_14;
            case 15 -> TEXTURE_15;
            case 16 -> TEXTURE_16;
            case 17 -> TEXTURE_17;
            default -> TEXTURE_0;
        };
    }

    @Override
    public class_2960 getAnimationResource(EntityElf animatable) {
        return animations;
    }
}
