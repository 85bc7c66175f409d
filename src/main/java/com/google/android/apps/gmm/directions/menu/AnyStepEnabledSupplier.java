/*
 * Reports, on each call to a(), whether any step in the held source is clickable; the scan stops
 * at the first clickable step, so an empty source gives false.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.model.DirectionsItemModel;
import com.google.common.a.cu;
import com.google.common.c.en;

import java.util.Iterator;

final class AnyStepEnabledSupplier implements cu {
    private final en stepsSource;

    AnyStepEnabledSupplier(en stepsSource) {
        this.stepsSource = stepsSource;
    }

    @Override
    public final Boolean a() {
        Iterator iterator = stepsSource.iterator();
        while (iterator.hasNext()) {
            if (((DirectionsItemModel) iterator.next()).isClickable()) {
                return true;
            }
        }
        return false;
    }
}
