/*
 * Keeps the activity's current status-bar height, bottom inset and cutout side insets, and answers
 * layout code's inset queries through PopupBarHost. The constructor seeds the status-bar height
 * from the platform's status_bar_height dimension and hands a WindowSetupTask to the injected
 * executor. attachInsetsListener installs an InsetsListener, which writes new values straight into
 * the public fields. detachInsetsListener removes that listener again. Top-inset answers also
 * consult the TopPopupManager, and resetBottomInset clears the bottom inset and notifies the event
 * bus.
 */
package com.google.android.apps.gmm.base.transition.impl;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;

import com.google.android.apps.gmm.base.events.AppComponent2;
import com.google.android.apps.gmm.base.transition.popup.PopupBarHost;
import com.google.android.apps.gmm.base.transition.popup.PopupSlot;
import com.google.android.apps.gmm.base.transition.popup.TopPopupManager;
import com.google.android.apps.gmm.navigation.ui.auto.api.ViewHost;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.base.Optional;

import java.util.Iterator;
import java.util.concurrent.Executor;

@TargetApi(28)
public final class SystemBarsController implements PopupBarHost {
    public final Activity activity;
    public final Optional<ViewHost> autoInsetsProvider;
    public final EventBus eventBus;
    /**
     * Holds the last applied bottom inset, possibly remapped by autoInsetsProvider. It is zero
     * until insets arrive and after resetBottomInset.
     */
    public int navBarBottomInset;
    public int statusBarHeight = 0;
    public int safeInsetRight = 0;
    public int safeInsetLeft = 0;
    private final TopPopupManager mapState;
    private final Executor executor;

    @javax.inject.Inject
    public SystemBarsController(Activity activity, EventBus eventBus, TopPopupManager mapState, DefaultBase defaultBase, Optional<ViewHost> autoInsetsProvider, Executor executor) {
        int dimensionPixelSize;
        this.navBarBottomInset = 0;
        this.activity = activity;
        this.eventBus = eventBus;
        this.mapState = mapState;
        this.autoInsetsProvider = autoInsetsProvider;
        this.executor = executor;
        Resources resources = activity.getResources();
        // getIdentifier returns 0 when the platform has no such dimension, and the height then
        // starts at 0. Below API 21 it keeps its initial 0.
        if (Build.VERSION.SDK_INT >= 21) {
            int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (identifier > 0) {
                dimensionPixelSize = resources.getDimensionPixelSize(identifier);
            } else {
                dimensionPixelSize = 0;
            }
            this.statusBarHeight = dimensionPixelSize;
        }
        // The window setup runs on the executor, so it may still be pending when the constructor
        // returns.
        this.executor.execute(new WindowSetupTask(this));
    }

    @Override // com.google.android.apps.gmm.base.transition.popup.PopupBarHost
    public final void attachInsetsListener() {
        if (Build.VERSION.SDK_INT >= 21) {
            // The listener goes on the decor view's child with this framework id. A View keeps one
            // such listener, so any earlier one is replaced.
            this.activity.getWindow().getDecorView().findViewById(16908290).setOnApplyWindowInsetsListener(new InsetsListener(this));
        }
    }

    @Override // com.google.android.apps.gmm.base.transition.popup.PopupBarHost
    public final void detachInsetsListener() {
        if (Build.VERSION.SDK_INT >= 21) {
            this.activity.getWindow().getDecorView().findViewById(16908290).setOnApplyWindowInsetsListener(null);
        }
    }

    @Override // com.google.android.apps.gmm.base.transition.popup.PopupBarHost
    public final int getEffectiveStatusBarHeight() {
        // Returns 0 while the popup manager reports visible, and the stored status-bar height
        // otherwise.
        return !this.mapState.visible ? this.statusBarHeight : 0;
    }

    @Override // com.google.android.apps.gmm.base.transition.popup.PopupBarHost
    public final int getStatusBarHeight() {
        return this.statusBarHeight;
    }

    @Override // com.google.android.apps.gmm.base.transition.popup.PopupBarHost
    public final int getTopInset(PopupSlot slot) {
        TopPopupManager mapState = this.mapState;
        // With no popups the full status-bar height is returned. Otherwise only the first key of
        // the popups map is compared. If its ordinal is lower than slot's, this slot gets 0. For
        // example, a first key of ordinal 0 with slot ordinal 2 gives 0, while slot ordinal 0
        // gives the status-bar height.
        if (!mapState.popups.isEmpty()) {
            Iterator<PopupSlot> it = mapState.popups.keySet().iterator();
            if (it.next().ordinal() < slot.ordinal()) {
                return 0;
            }
        }
        return this.statusBarHeight;
    }

    @Override // com.google.android.apps.gmm.base.transition.popup.PopupBarHost
    public final int getBottomInset() {
        return this.navBarBottomInset;
    }

    @Override // com.google.android.apps.gmm.base.transition.popup.PopupBarHost
    public final int getSafeInsetRight() {
        return this.safeInsetRight;
    }

    @Override // com.google.android.apps.gmm.base.transition.popup.PopupBarHost
    public final int getSafeInsetLeft() {
        return this.safeInsetLeft;
    }

    @Override // com.google.android.apps.gmm.base.transition.popup.PopupBarHost
    public final void resetBottomInset() {
        // The event is posted only when the inset was non-zero, so repeated resets post once.
        if (this.navBarBottomInset != 0) {
            this.navBarBottomInset = 0;
            this.eventBus.post(new AppComponent2());
        }
    }
}
