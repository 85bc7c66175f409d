/*
 * Presents a continue-navigation banner in guided navigation. Route updates arrive through
 * onRouteChanged, which keeps the latest state that has a route selection, and isVisible shows the
 * banner only while that stored state is navigating. Most other banner properties are fixed
 * values. Two getters have side effects: getIconDrawable starts navigation on the view, and
 * getBackgroundColor clears the route through the listener.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.impl;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationBannerViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationDialogViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.AbstractGuidedNavPresenter;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitModelHolder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

public final class ContinueNavPresenter extends AbstractGuidedNavPresenter implements NavigationBannerViewModel {
    /**
     * Null until the first state with a route selection arrives. After that, states without a
     * route selection leave it unchanged, so nothing here resets it to null.
     */
    @Nullable
    private NavigationState routeSelection;

    public ContinueNavPresenter(GuidedNavListener listener, NavigationView view) {
        super(listener, view);
    }

    @Override
    @Nullable
    public String getSubtext() {
        return null;
    }

    @Override
    public Boolean isVisible() {
        return this.routeSelection != null && this.routeSelection.isNavigating();
    }

    @Override
    public DefaultInstanceHolder getIconDrawable() {
        // Each call to this getter starts navigation on the view before returning the shared
        // placeholder.
        this.view.onNavigationStart();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @Nullable
    public Ue3LoggingParams getLocation() {
        // The logging params carry CAR_CONTINUE_NAVIGATION as the client leaf. A failed check only
        // reports an error, and the params are still returned.
        EventCode ve = EventCode.CAR_CONTINUE_NAVIGATION;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = ve;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public Boolean isDetailed() {
        return false;
    }

    @Override
    public DefaultInstanceHolder getTextColor() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public DefaultInstanceHolder getBackgroundColor() {
        // Each call clears the route through the listener before returning the placeholder.
        this.listener.clearRoute();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @Nullable
    public int getStyle() {
        return 0;
    }

    @Override
    public Boolean isLocked() {
        return true;
    }

    @Override
    public Boolean isTruncated() {
        return false;
    }

    @Override
    @Nullable
    public NavigationDialogViewModel getOverlay() {
        return null;
    }

    @Override
    @Nullable
    public SpeedLimitModelHolder getSpeedLimitBadge() {
        return null;
    }

    @Override
    public Boolean isExpandable() {
        return false;
    }

    @Override
    public Boolean isAnimated() {
        return false;
    }

    @Override
    public void onRouteChanged(NavigationState newState, @Nullable NavigationState oldState) {
        // For example, a new state without a route selection leaves the earlier stored state in
        // place, so isVisible keeps answering from that earlier state.
        if (newState.hasRouteSelection()) {
            this.routeSelection = newState;
        }
    }
}
