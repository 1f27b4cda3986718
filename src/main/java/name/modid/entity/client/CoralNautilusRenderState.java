/*
 * Per-frame render data for one entity: the vanilla state it extends, the flags and motion values
 * CoralNautilusRenderer fills in, and a map where GeckoLib keeps its own data tickets.
 */
package name.modid.entity.client;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_12158;

import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.renderer.base.GeoRenderState;

@Environment(EnvType.CLIENT)
public class CoralNautilusRenderState extends class_12158 implements GeoRenderState {
    /**
     * Returned by getDataMap, so every GeckoLib data ticket for this state is stored and read
     * here.
     */
    private final Map<DataTicket<?>, Object> geckolibData = new HashMap<>();
    public boolean coralVariant;
    public boolean fastBreathing;
    public boolean riddenAndSaddled;
    public double verticalVelocity;
    /**
     * Smoothed tilt in radians; adjustModelBonesForRender applies it to the front bone's X
     * rotation.
     */
    public float bodyTilt;

    @Override
    public Map<DataTicket<?>, Object> getDataMap() {
        return geckolibData;
    }
}
