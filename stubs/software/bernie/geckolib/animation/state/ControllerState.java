// Stand-in for GeckoLib: the state of one animation controller.
package software.bernie.geckolib.animation.state;

public class ControllerState {
}
