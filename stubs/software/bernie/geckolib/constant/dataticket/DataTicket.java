// Stand-in for GeckoLib: a key of render state data.
package software.bernie.geckolib.constant.dataticket;

public class DataTicket<D> {
}
