/*
 * Supplies GeckoLib with a fixed model, a fixed animation and one of two textures. The texture
 * comes from the render state: the saddled texture when the state is a CoralNautilusRenderState
 * whose field_63606 is non-null and not empty, the plain texture otherwise. The model and
 * animation never depend on state or entity.
 */
package name.modid.entity.client;

import name.modid.entity.ModEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.GeoRenderState;

@Environment(EnvType.CLIENT)
public class CoralNautilusGeoModel extends GeoModel<CoralNautilusReplacedEntity> {
    /**
     * Every path below goes through ModEntity.id, so it names a file in the mod's own namespace.
     */
    private static final class_2960 MODEL = ModEntity
            .id("geckolib/models/entity/coral_nautilus.geo.json");
    private static final class_2960 TEXTURE = ModEntity.id("textures/entity/coral_nautilus.png");
    private static final class_2960 SADDLED_TEXTURE = ModEntity.id("textures/entity/coral_nautilus_saddled.png");
    private static final class_2960 ANIMATION = ModEntity
            .id("geckolib/animations/entity/coral_nautilus.animation.json");

    @Override
    public class_2960 getModelResource(GeoRenderState renderState) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(GeoRenderState renderState) {
        // Any other GeoRenderState type, and a null or empty field_63606, falls through to the
        // plain texture.
        if (renderState instanceof CoralNautilusRenderState nautilusRenderState
                && nautilusRenderState.field_63606 != null
                && !nautilusRenderState.field_63606.method_7960()) {
            return SADDLED_TEXTURE;
        }
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(CoralNautilusReplacedEntity animatable) {
        return ANIMATION;
    }
}
