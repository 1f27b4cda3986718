// Stand-in for GeckoLib: the data tickets.
package software.bernie.geckolib.constant;

import software.bernie.geckolib.animation.state.ControllerState;
import software.bernie.geckolib.constant.dataticket.DataTicket;

public final class DataTickets {
	public static final DataTicket<ControllerState[]> ANIMATION_CONTROLLER_STATES = new DataTicket<>();
}
