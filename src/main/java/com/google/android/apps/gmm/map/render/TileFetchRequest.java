/*
 * A label feature tied to a polyline. registerTiles records the feature in the shared
 * TileSetManager under two hashes of its proto. The display hash maps to the polyline and joins
 * the manager's set, and the identity hash maps to this request's priority. All three writes
 * happen as one step under the manager's monitor. accepts computes visibility for a zoom from the
 * style namespace chosen by priority, passes it to setVisible, and compares that call's result
 * with it.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.internal.style.ZoomStyleLookup;
import com.google.android.apps.gmm.map.label.PlacementState;
import com.google.maps.rendering.FeatureProto;

import java.util.Map;

public final class TileFetchRequest extends BaseLabelFeature
		implements Overlay {

	private final Polyline polyline;

	TileFetchRequest(long attachKey, Polyline polyline,TileSetManager tileSetManager, TaskCallback taskCallback, FeatureProto feature, 
			boolean visible, int priority, LabelManager labelManager) {
		super(attachKey, tileSetManager, taskCallback, feature, visible, priority, labelManager);
		this.polyline = polyline;
	}

	TileFetchRequest(long attachKey, Polyline polyline, TileSetManager tileSetManager, TaskCallback taskCallback, FeatureProto feature, int priority, LabelManager labelManager) {
		super(attachKey, tileSetManager, taskCallback, feature, false, priority, false, labelManager);
		this.polyline = polyline;
	}

	final void registerTiles() {
		TileSetManager tileSet = renderQueue;
		FeatureProto feature = (FeatureProto)getLabelData();
		int z = priority;
		Polyline polyline = this.polyline;
		// The feature proto must have the bit with value 8 set in its bit field; otherwise this
		// throws IllegalArgumentException before touching the manager.
		if ((feature.bitField & 8) != 8) {
			throw new IllegalArgumentException();
		}
		
		synchronized (tileSet) {
			// Entries with the same display hash replace each other's polyline, and entries with
			// the same identity hash replace each other's priority.
			int displayHash = PlacementState.DISPLAY_HASH.hash(feature);
			Map<Integer, Polyline> tileMap = tileSet.tileMap;
			Integer key = Integer.valueOf(displayHash);
			tileMap.put(key,polyline);
			tileSet.tileSet.add(key);
			int deleteHash = PlacementState.IDENTITY_HASH.hash(feature);
			Map<Integer, Integer> tileCounts = tileSet.tileCounts;
			key = Integer.valueOf(deleteHash);
			tileCounts.put(key,z);
			return;
		}
	}

	@Override
	public final boolean accepts(RenderStyleManager styles, int z) {
		ZoomStyleLookup lookup = styles.getLoaderNamespace(priority);
		boolean update = hasVisibleElements((FeatureProto)getLabelData(), lookup, z);
		return setVisible(update) != update;
	}

	@Override
	public final void onIdle() {
	}
}
