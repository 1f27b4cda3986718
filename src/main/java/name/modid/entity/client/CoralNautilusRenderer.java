/*
 * Draws one entity type two ways: coral variants through GeckoLib and all others through the
 * wrapped vanilla renderer. Each frame, method_62354 fills a CoralNautilusRenderState from the
 * entity (vanilla fields, variant flag, saddle and breathing flags, vertical velocity and a
 * smoothed tilt) and then runs GeckoLib's state steps. method_3936 picks the drawing path from
 * that state. For coral variants, adjustModelBonesForRender turns the state into bone poses: a
 * breathing loop shaped by keyframe at a speed set by the saddle and movement flags, plus the tilt
 * on the front bone.
 */
package name.modid.entity.client;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import name.modid.entity.CoralNautilusVariantHolder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_12117;
import net.minecraft.class_12156;
import net.minecraft.class_4587;
import net.minecraft.class_5617;

import software.bernie.geckolib.animation.state.ControllerState;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.renderer.GeoReplacedEntityRenderer;
import software.bernie.geckolib.renderer.base.BoneSnapshots;
import software.bernie.geckolib.renderer.base.RenderPassInfo;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

@Environment(EnvType.CLIENT)
public class CoralNautilusRenderer
        extends GeoReplacedEntityRenderer<CoralNautilusReplacedEntity, class_12117, CoralNautilusRenderState> {
    /**
     * Holds the smoothed tilt for each entity UUID across frames. The keys are the entities' own
     * UUIDs, held weakly, so an entry goes once its entity is gone.
     */
    private static final Map<UUID, Float> KNOWN_TILTS = new WeakHashMap<>();

    /**
     * Vanilla renderer for the same entity type; it fills the vanilla part of each state and draws
     * every non-coral entity.
     */
    private final class_12156<class_12117> vanillaRenderer;

    public CoralNautilusRenderer(class_5617.class_5618 context) {
        // A single CoralNautilusReplacedEntity is created here and handed to GeckoLib, so every
        // entity drawn by this renderer shares that animatable.
        super(context, new CoralNautilusGeoModel(), new CoralNautilusReplacedEntity());
        this.vanillaRenderer = new class_12156<>(context);
    }

    /**
     * Returns the subclass so the extra fields exist; the animatable and entity arguments are not
     * used.
     */
    @Override
    public CoralNautilusRenderState createRenderState(CoralNautilusReplacedEntity animatable,
            class_12117 entity) {
        return new CoralNautilusRenderState();
    }

    @Override
    public void method_62354(class_12117 entity, CoralNautilusRenderState renderState,
            float tickDelta) {
        // The vanilla renderer runs before this method's own fields are set, and
        // isRiddenAndSaddled reads field_63606 from the state afterwards.
        this.vanillaRenderer.method_75459(entity, renderState, tickDelta);
        renderState.coralVariant =
                entity instanceof CoralNautilusVariantHolder holder && holder.coral_nautilus$isCoralVariant();
        renderState.riddenAndSaddled = isRiddenAndSaddled(entity, renderState);
        // Fast breathing needs the saddled-and-ridden flag as well as movement, so it can never be
        // true without riddenAndSaddled.
        renderState.fastBreathing = renderState.riddenAndSaddled && isMoving(entity);
        renderState.verticalVelocity = entity.method_18798().field_1351;
        // Called once per state fill, so each call advances the stored tilt one smoothing step.
        renderState.bodyTilt = getOrUpdateVerticalTilt(entity);

        // Runs GeckoLib's state-gathering steps in order against the shared animatable: default
        // state, render data, model data, each layer, then the compile event and Molang values.
        CoralNautilusReplacedEntity animatable = getAnimatable();
        captureDefaultRenderState(animatable, entity, renderState, tickDelta);
        addRenderData(animatable, entity, renderState, tickDelta);
        getGeoModel().addAdditionalStateData(animatable, entity, renderState);

        for (GeoRenderLayer<CoralNautilusReplacedEntity, class_12117, CoralNautilusRenderState> renderLayer : getRenderLayers()) {
            renderLayer.addRenderData(animatable, entity, renderState, tickDelta);
        }

        fireCompileRenderStateEvent(animatable, entity, renderState, tickDelta);
        setMolangQueryValues(animatable, entity, renderState, tickDelta);
        // Stores an empty controller array, matching the empty registerControllers; all bone
        // motion comes from adjustModelBonesForRender.
        renderState.addGeckolibData(DataTickets.ANIMATION_CONTROLLER_STATES,
                new ControllerState[0]);
    }

    @Override
    public void method_3936(CoralNautilusRenderState renderState, class_4587 poseStack,
            class_11659 submitNodeCollector, class_12075 cameraRenderState) {
        // Only coral variants go through GeckoLib; other entities are drawn by the vanilla
        // renderer from the same state.
        if (renderState.coralVariant) {
            super.method_3936(renderState, poseStack, submitNodeCollector, cameraRenderState);
        } else {
            this.vanillaRenderer.method_4054(renderState, poseStack, submitNodeCollector,
                    cameraRenderState);
        }
    }

    @Override
    public void adjustModelBonesForRender(
            RenderPassInfo<CoralNautilusRenderState> renderPassInfo,
            BoneSnapshots snapshots) {
        CoralNautilusRenderState renderState = renderPassInfo.renderState();
        float breathingSpeed = getBreathingAnimationSpeed(renderState);
        // Wraps field_53328 times speed into 0 to 1 over a 20-unit cycle. For example, 30 at speed
        // 1 gives 10/20 = 0.5, and 30 at speed 2.5 gives 75 % 20 / 20 = 0.75.
        float loopTime = (renderState.field_53328 * breathingSpeed % 20.0F) / 20.0F;
        // For example, at loopTime 0.25 the sack scale is lerp(1.0, 1.2, smoothStep(0.5) = 0.5) =
        // 1.1.
        float sack = keyframe(loopTime, 1.0F, 1.2F, 0.9F, 1.0F);
        float mouth = keyframe(loopTime, 1.0F, 1.4F, 0.9F, 1.0F);
        float innerMouth = keyframe(loopTime, 1.0F, 0.8F, 1.0F, 1.0F);
        // Peaks at 30 degrees at mid-loop; the upper and lower mouths take opposite signs so they
        // part.
        float mouthRotation = (float) Math.toRadians(keyframe(loopTime, 0.0F, 30.0F, 0.0F, 0.0F));
        float bodyTilt = renderState.bodyTilt;

        // ifPresent skips any bone the model lacks, so a missing bone name leaves that bone
        // unchanged.
        snapshots.ifPresent("front", bone -> bone.setRotation(bodyTilt, 0.0F, 0.0F));
        snapshots.ifPresent("body", bone -> bone.setScale(1.0F, 1.0F, sack));
        snapshots.ifPresent("inner_mouth", bone -> bone.setScale(innerMouth, innerMouth, 1.0F));
        snapshots.ifPresent("upper_mouth", bone -> bone
                .setRotation(-mouthRotation, 0.0F, 0.0F)
                .setScale(1.0F, 1.0F, mouth));
        snapshots.ifPresent("lower_mouth", bone -> bone
                .setRotation(mouthRotation, 0.0F, 0.0F)
                .setScale(1.0F, 1.0F, mouth));
    }

    private static float getBreathingAnimationSpeed(CoralNautilusRenderState renderState) {
        // Checked first, since fast breathing implies ridden and saddled; a ridden but idle entity
        // slows to 0.5.
        if (renderState.fastBreathing) {
            return 2.5F;
        }
        return renderState.riddenAndSaddled ? 0.5F : 1.0F;
    }

    private static boolean isRiddenAndSaddled(class_12117 entity, CoralNautilusRenderState renderState) {
        // Requires method_5782 to be true and a non-empty field_63606; a null field_63606 counts
        // as not saddled.
        return entity.method_5782() && renderState.field_63606 != null
                && !renderState.field_63606.method_7960();
    }

    private static boolean isMoving(class_12117 entity) {
        return entity.method_18798().method_1027() > 0.0004;
    }

    /**
     * Four-stage loop: start to middle over 0 to 0.5, middle to overshoot up to 0.75, overshoot to
     * end up to 0.875, then holds end. For example, mouth at time 0.6 uses t = 0.4, smoothStep =
     * 0.352, so 1.4 + (0.9 - 1.4) * 0.352 = 1.224.
     */
    private static float keyframe(float time, float start, float middle, float overshoot,
            float end) {
        if (time < 0.5F) {
            return lerp(start, middle, smoothStep(time / 0.5F));
        }
        if (time < 0.75F) {
            return lerp(middle, overshoot, smoothStep((time - 0.5F) / 0.25F));
        }
        if (time < 0.875F) {
            return lerp(overshoot, end, smoothStep((time - 0.75F) / 0.125F));
        }
        return end;
    }

    private static float lerp(float start, float end, float amount) {
        return start + (end - start) * amount;
    }

    /**
     * Expects 0 to 1; maps 0 to 0, 0.5 to 0.5 and 1 to 1, with zero slope at both ends, so the
     * stages join without jumps.
     */
    private static float smoothStep(float amount) {
        return amount * amount * (3.0F - 2.0F * amount);
    }

    /**
     * Moves the stored tilt 8% of the way to the target on each call. Climbing from 0 toward 10
     * degrees (0.1745 rad) gives 0.0140 and then 0.0268, so the speed depends on how often states
     * are filled.
     */
    private static float getOrUpdateVerticalTilt(class_12117 entity) {
        UUID uuid = entity.method_5667();
        float currentTilt = KNOWN_TILTS.getOrDefault(uuid, 0.0F);
        float targetTilt = getVerticalTiltTarget(entity.method_18798().field_1351);
        float nextTilt = lerp(currentTilt, targetTilt, 0.08F);

        // Snaps to zero once the tilt is tiny and the target is level; otherwise the value would
        // shrink toward zero forever without reaching it.
        if (Math.abs(nextTilt) < 0.001F && targetTilt == 0.0F) {
            nextTilt = 0.0F;
        }

        KNOWN_TILTS.put(uuid, nextTilt);
        return nextTilt;
    }

    /**
     * A dead zone of plus or minus 0.01 keeps small vertical motion level; beyond it the target is
     * a fixed 10 degrees up or down.
     */
    private static float getVerticalTiltTarget(double verticalVelocity) {
        if (verticalVelocity > 0.01) {
            return (float) Math.toRadians(10.0);
        }
        if (verticalVelocity < -0.01) {
            return (float) Math.toRadians(-10.0);
        }
        return 0.0F;
    }
}
