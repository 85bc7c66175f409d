/*
 * A fixed, invisible DirectionsHeaderModel: each text getter returns an empty string, isVisible
 * returns false, and the action and logging getters return shared constants, so callers always get
 * non-null values. NoOpDirectionsSheet hands out a new instance from getHeader.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.model.DirectionsHeaderModel;
import com.google.android.libraries.curvular.dk;

final class EmptyCardState implements DirectionsHeaderModel {
    @Override
    public final dk getAction() {
        return dk.a;
    }

    @Override
    public final CharSequence getTitle() {
        return "";
    }

    @Override
    public final CharSequence getFooter() {
        return "";
    }

    @Override
    public final CharSequence getHeader() {
        return "";
    }

    @Override
    public final Boolean isVisible() {
        return false;
    }

    @Override
    public final Ue3LoggingParams getVisualElement() {
        return Ue3LoggingParams.EMPTY;
    }
}
