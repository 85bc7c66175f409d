/*
 * Keeps at most one view per PopupSlot in the top popup container and shows the container while
 * any slot is filled. Each add or remove rebuilds the container's children from the slot map. Only
 * a change between empty and non-empty toggles the container's visibility and notifies every
 * tracked binder's layout observer.
 */
package com.google.android.apps.gmm.base.transition.popup;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ac;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinderBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;
import java.util.EnumMap;

import javax.inject.Inject;

/**
 * Handles the display of popups in the top popup container view.
 */
public final class TopPopupManager {

    /**
     * Keyed by slot: putting a view into a filled slot replaces the old one, and values iterate in
     * PopupSlot declaration order.
     */
    public final EnumMap<PopupSlot, View> popups;
    public final Activity activity;
    /**
     * Flips only when the map goes from empty to non-empty or back.
     */
    public boolean visible;

    @Inject
    public TopPopupManager(Activity activity, DefaultBase defaultBase) {
        this.popups = new EnumMap<>(PopupSlot.class);
        this.activity = activity;
    }

    /**
     * Always returns true. The visibility change and the binder notification happen only when the
     * container was hidden beforehand.
     */
    public final boolean addPopup(PopupSlot slot, View popupView) {
        this.popups.put(slot, popupView);
        refreshPopups();

        if (!this.visible) {
            this.visible = true;
            activity.findViewById(R.id.top_popup_container).setVisibility(View.VISIBLE);

            // Notify every tracked binder of the layout change.
            for (ViewBinderBase binderBase : CurvularViews.trackers) {
                // Observers are created lazily, so a binder without one gets one before it is
                // notified.
                if (binderBase.layoutObserver == null) {
                    binderBase.layoutObserver = binderBase.createLayoutObserver();
                }
                binderBase.layoutObserver.onLayoutChanged();
            }
        }

        return true;
    }

    /**
     * Returns false, changing nothing, when the container is hidden or the slot holds no view.
     */
    public final boolean removePopup(PopupSlot slot) {
        if (!this.visible || !this.popups.containsKey(slot)) {
            return false;
        }

        this.popups.remove(slot);
        refreshPopups();

        if (this.popups.isEmpty()) {
            this.visible = false;
            activity.findViewById(R.id.top_popup_container).setVisibility(View.GONE);

            for (ViewBinderBase binderBase : CurvularViews.trackers) {
                if (binderBase.layoutObserver == null) {
                    binderBase.layoutObserver = binderBase.createLayoutObserver();
                }
                binderBase.layoutObserver.onLayoutChanged();
            }
        }

        return true;
    }


    /**
     * Removes every child and re-adds the slot views, so the container mirrors the map. Example:
     * with both slots filled, the status-bar view is added before the banner view.
     */
    private void refreshPopups() {
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.top_popup_container);

        container.removeAllViews();

        for (View popupView : this.popups.values()) {
            container.addView(popupView);
        }

        // Only when a banner is present is the value converted to pixels with the display metrics;
        // otherwise 0 is passed.
        if (this.popups.containsKey(PopupSlot.BANNER)) {
            // 4dp, packed as a TypedValue complex dimension.
            DimensionValue topMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
            Context context = activity;
            ac.d(container, TypedValue.complexToDimension(topMargin.complexValue, context.getResources().getDisplayMetrics()));
        } else {
            ac.d(container, 0.0f);
        }

        for (View popupView : this.popups.values()) {
            ViewModel viewModel = CurvularViews.getViewModel(popupView);
            if (viewModel != null) {
                CurvularViews.unbind(viewModel);
            }
        }

        container.requestLayout();
    }

}
