// Stand-in for GeckoLib: a render state that carries GeckoLib's data.
package software.bernie.geckolib.renderer.base;

import java.util.Map;

import software.bernie.geckolib.constant.dataticket.DataTicket;

public interface GeoRenderState {
	Map<DataTicket<?>, Object> getDataMap();

	default <D> void addGeckolibData(DataTicket<D> ticket, D data) {
		getDataMap().put(ticket, data);
	}
}
