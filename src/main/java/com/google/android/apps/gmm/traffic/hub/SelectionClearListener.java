package com.google.android.apps.gmm.traffic.hub;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.map.data.route.RenderEngine;
import com.google.android.apps.gmm.traffic.hub.cards.InspectionPresenter;
import com.google.common.c.en;
import com.google.maps.routing2.Coordinates;

/**
 * Listener that shows the selected notice on the map and refreshes the presenter.
 */
final class SelectionClearListener implements SheetChangeListener {

	/**
	 * Reference back to the inspection fragment holding the presenter.
	 */
	private final InspectionFragment fragment;

	/**
	 * Construct an instance of the listener.
	 *
	 * @param fragment The inspection fragment that launched this listener
	 */
	SelectionClearListener(InspectionFragment fragment) {
		// The fragment is kept instead of its presenter because this listener is built during
		// field initialization, before b() assigns the presenter.
		this.fragment = fragment;
	}

	@Override
	public final void onSheetChanged(BottomSheetState state) {
		InspectionPresenter presenter = fragment.presenter;

		// Get the selected notice, if any.
		RenderEngine routeSegments = presenter.selection;
		int index = routeSegments.selectedIndex;
		// A selectedIndex of -1 means no selection. Nothing is shown on the map, but the presenter
		// is still refreshed.
		Coordinates selectedCoords = (Coordinates) (index != -1 ? routeSegments.get(index) : null);

		if (selectedCoords != null) {
			en noticeType = en.a(selectedCoords);
			presenter.trafficSettings.showNotices(noticeType, -1, null);
		}
		// This refresh runs on every sheet change, whether or not a notice is selected.
		fragment.presenter.refresh();
	}
}
