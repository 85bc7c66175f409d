/*
 * Holds the main-map flags behind the MainMapFlags interface. Other code writes the public fields
 * directly, and readers go through the getters. Most getters return a field as it stands.
 * shouldShowBackButton also runs the UI-thread check and takes the activity's transitioning flag
 * into account. hasMainMapContainer asks the injected activity for its container view.
 */
package com.google.android.apps.gmm.base.transition.impl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.api.MainMapFlags;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;

public class MainMapState implements MainMapFlags {
    private final BaseFragmentActivity fragment;
    public boolean trafficVisible = false;
    public boolean mapVisible = false;
    public boolean searchActive = false;
    public boolean directionsActive = false;
    public boolean panelExpanded = false;
    public boolean ignoreBack = false;
    /**
     * Starts true, unlike the other flags, so the back button counts as wanted until something
     * clears it.
     */
    public boolean showBackButton = true;
    public boolean navigating = false;

    @javax.inject.Inject
    public MainMapState(BaseFragmentActivity fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.apps.gmm.base.transition.api.MainMapFlags
    public final boolean isMapVisible() {
        return this.mapVisible;
    }

    @Override // com.google.android.apps.gmm.base.transition.api.MainMapFlags
    public final boolean isSearchActive() {
        return this.searchActive;
    }

    @Override // com.google.android.apps.gmm.base.transition.api.MainMapFlags
    public final boolean isTrafficVisible() {
        return this.trafficVisible;
    }

    @Override // com.google.android.apps.gmm.base.transition.api.MainMapFlags
    public final void setDirectionsActive(boolean directionsActive) {
        this.directionsActive = directionsActive;
    }

    @Override // com.google.android.apps.gmm.base.transition.api.MainMapFlags
    public final boolean isDirectionsActive() {
        return this.directionsActive;
    }

    @Override // com.google.android.apps.gmm.base.transition.api.MainMapFlags
    public final boolean shouldShowBackButton() {
        // The UI-thread check runs before the activity's transitioning field is read.
        ThreadType.UI_THREAD.checkThread(true);
        // Returns true only when the activity is not transitioning and showBackButton is set.
        // During a transition the result is false whatever the flag holds.
        return (this.fragment.transitioning ^ true) && this.showBackButton;
    }

    @Override // com.google.android.apps.gmm.base.transition.api.MainMapFlags
    public final boolean isPanelExpanded() {
        return this.panelExpanded;
    }

    @Override // com.google.android.apps.gmm.base.transition.api.MainMapFlags
    public final boolean shouldIgnoreBack() {
        return this.ignoreBack;
    }

    @Override // com.google.android.apps.gmm.base.transition.api.MainMapFlags
    public final boolean hasMainMapContainer() {
        // Looks the container up on every call, so the answer follows the activity's current view
        // hierarchy. It is false when no view with that id is found.
        return this.fragment.findViewById(R.id.mainmap_container) != null;
    }
}
