package com.google.android.apps.gmm.traffic.hub;

import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.layers.state.LayerState;
import com.google.android.apps.gmm.layers.state.LayerStateOverride;
import com.google.android.apps.gmm.layers.state.LayerType;

/**
 * Configuration factory for the layer options used in the traffic inspection UI.
 *
 * <p>The traffic layer is enabled while the bicycling and transit layers are disabled.
 */
public final class TrafficHubLayers {

	/**
	 * Construct the layer options for the traffic hub user interface.
	 *
	 * @return map view options that configure layers for the traffic hub
	 */
	public static MapViewOptions createLayerOptions() {
		MapViewOptions options = MapViewOptions.createMinimal();
		// Traffic is forced on while bicycling and transit are forced off, whatever the minimal
		// options start with.
		options.layers = new LayerState[] {
				new LayerStateOverride(LayerType.TRAFFIC, true, null),
				new LayerStateOverride(LayerType.BICYCLING, false, null),
				new LayerStateOverride(LayerType.TRANSIT, false, null)
		};
		// Flat view, buildings and satellite imagery are set on top of the minimal defaults.
		options.flat = true;
		options.showBuildings = true;
		options.showSatellite = true;
		return options;
	}
}
