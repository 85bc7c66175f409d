/*
 * Reads the home-screen mod experiment flags from server parameters once, at construction, into
 * final public fields. The grid flag also sets listModeEnabled, and dismissed is always false.
 * Construction also loads the tablet flag into AppFlags' static cache when it is not yet set.
 */
package com.google.android.apps.gmm.base.mod.homescreen;

import android.app.Application;

import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import javax.inject.Inject;

public final class ModExperiments {
    public final boolean compactModeEnabled;
    public final boolean dismissed;
    public final boolean expandedModeEnabled;
    public final boolean gridModeEnabled;
    public final boolean listModeEnabled;

    @Inject
    public ModExperiments(Application application, ServerParameters serverParameters, ExploreSettings exploreSettings) {
        // Filled only by the first construction that finds it null; later constructions reuse the
        // cached value.
        if (AppFlags.cachedIsTablet == null) {
            AppFlags.cachedIsTablet = AppFlags.load(application).isTablet;
        }
        // Only read; the value is not used here.
        AppFlags.cachedIsTablet.booleanValue();
        this.gridModeEnabled = serverParameters.getHomeScreenModExperimentsParameters().gridModeEnabled;
        this.listModeEnabled = this.gridModeEnabled;
        this.compactModeEnabled = serverParameters.getHomeScreenModExperimentsParameters().compactModeEnabled;
        this.expandedModeEnabled = serverParameters.getHomeScreenModExperimentsParameters().expandedModeEnabled;
        this.dismissed = false;
    }
}
