/*
 * Keeps the stream header, the stream session and the map in step with the panel's two end states.
 * onReady marks the header collapsed, tells the session it is hidden and calls
 * showMapWithLayers(false). onDone does the reverse and also recentres the camera on the selected
 * entity when there is one. Both set each header flag and unbind the header view model right after
 * it.
 */
package com.google.android.apps.gmm.localstream;

import com.google.android.apps.gmm.localstream.header.HeaderController;
import com.google.android.apps.gmm.localstream.header.StateListener;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.libraries.curvular.CurvularViews;

final class PanelStateListener implements StateListener {
    private final LocalStreamFragment3 fragment;

    @Override
    public final void onReady() {
        // The expanded flag is set before the collapsed flag, each followed by its own unbind, so
        // both changes go through the view model one at a time.
        HeaderController headerController = this.fragment.adapterController;
        headerController.viewModel.setExpanded(false);
        CurvularViews.unbind(headerController.viewModel);
        headerController = this.fragment.adapterController;
        headerController.viewModel.setCollapsed(true);
        CurvularViews.unbind(headerController.viewModel);
        // The session is told the stream is hidden before the map call, so the session state is
        // updated first.
        this.fragment.streamSession.notifyHidden();
        LocalStreamFragment3 localStreamFragment3 = this.fragment;
        localStreamFragment3.showMapWithLayers(false);
    }

    @Override
    public final void onDone() {
        HeaderController headerController = this.fragment.adapterController;
        headerController.viewModel.setExpanded(true);
        CurvularViews.unbind(headerController.viewModel);
        headerController = this.fragment.adapterController;
        headerController.viewModel.setCollapsed(false);
        CurvularViews.unbind(headerController.viewModel);
        // Mirrors onReady: the session is told the stream is shown, and only then is the map
        // switched with showMapWithLayers(true).
        this.fragment.streamSession.notifyShown();
        LocalStreamFragment3 localStreamFragment3 = this.fragment;
        localStreamFragment3.showMapWithLayers(true);
        // With no selected entity, the camera stays where it is.
        if (this.fragment.selectedEntity != null) {
            MapController mapController = this.fragment.mapControllerProvider.provide();
            CameraUpdate update = CameraUpdateFactory.centerOn(this.fragment.selectedEntity);
            // Jump to the selected entity without animation.
            update.durationMillis = 0;
            mapController.addVisual(update);
        }
    }

    PanelStateListener(LocalStreamFragment3 fragment) {
        this.fragment = fragment;
    }
}
