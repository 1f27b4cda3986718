// Stand-in for GeckoLib: what one render pass is drawing.
package software.bernie.geckolib.renderer.base;

public record RenderPassInfo<R>(R renderState) {
}
