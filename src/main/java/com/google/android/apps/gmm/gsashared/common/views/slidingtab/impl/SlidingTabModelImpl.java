/*
 * Holds the tab bar's float position and selected index, and owns the page-change and
 * tab-selection handlers, which both change this state through updatePosition. The public
 * tabSelectionListener receives the changes those handlers relay.
 */
package com.google.android.apps.gmm.gsashared.common.views.slidingtab.impl;

import android.support.v4.view.au;

import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.api.SlidingTabModel;

import javax.annotation.Nullable;

public class SlidingTabModelImpl implements SlidingTabModel {
    public final au pageChangeListener = new PageChangeHandler(this);
    /**
     * Returned by getTabSelectedListener; it updates this model and forwards to
     * tabSelectionListener.
     */
    private final OnTabSelectedListener tabSelectedListener = new TabSelectionRelay(this);
    private Float positionOffset = Float.valueOf(0.0f);
    public int selectedPosition = 0;
    @Nullable
    public OnTabSelectedListener tabSelectionListener = null;

    /**
     * Returns true when the combined position differs from the stored one by exact float
     * comparison; for example, 2 and 0.25 give 2.25. The selected index changes only for a zero
     * fraction, so 2.25 keeps it, while 3 and 0 set it to 3. An unchanged position returns false
     * and leaves the index untouched.
     */
    public final boolean updatePosition(int scrollPositionInt, float scrollPositionFraction) {
        float position = ((float) scrollPositionInt) + scrollPositionFraction;
        Float currentOffset = this.positionOffset;
        float floatValue = currentOffset.floatValue();
        if (!(floatValue == position)) {
            this.positionOffset = Float.valueOf(position);
            if (((double) scrollPositionFraction) == 0.0d) {
                this.selectedPosition = scrollPositionInt;
            }
            return true;
        }
        return false;
    }

    @Override
    public final Float getPositionOffset() {
        return this.positionOffset;
    }

    @Override
    public final Integer getSelectedPosition() {
        return this.selectedPosition;
    }

    @Override
    public final OnTabSelectedListener getTabSelectedListener() {
        return tabSelectedListener;
    }

    @Override
    public final au getPageChangeListener() {
        return pageChangeListener;
    }
}
