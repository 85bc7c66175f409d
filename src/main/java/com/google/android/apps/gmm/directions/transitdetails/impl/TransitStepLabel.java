/*
 * Holds one stop label: the stop's name, read once from the Address2 in the constructor, and the
 * view style it was given, both returned unchanged by the getters.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import com.google.android.apps.gmm.directions.transitdetails.viewmodel.StopLabelViewModel;
import com.google.android.libraries.curvular.resources.ViewStyle;
import com.google.maps.routing2.Address2;

public final class TransitStepLabel implements StopLabelViewModel {
    private final ViewStyle viewStyle;
    private final String text;

    public TransitStepLabel(Address2 step, ViewStyle viewStyle) {
        this.viewStyle = viewStyle;
        this.text = step.name;
    }

    @Override
    public String getName() {
        return text;
    }

    @Override
    public ViewStyle getStyle() {
        return viewStyle;
    }
}
