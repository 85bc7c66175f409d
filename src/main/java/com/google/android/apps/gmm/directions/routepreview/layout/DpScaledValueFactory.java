/*
 * Supplies a dimension that is returned unchanged when ViewModelBinder.IS_NOT_TABLET is true.
 * Otherwise it is wrapped in a ScaledFloatSpec whose factor is the device's smallest screen width
 * divided by a 360dp baseline.
 */
package com.google.android.apps.gmm.directions.routepreview.layout;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.node.ValueProvider;

final class DpScaledValueFactory<T extends ViewModel> implements ValueProvider {
    private final RoutePreviewInspectionLayout layout;
    private final Dimension valueSource;

    DpScaledValueFactory(RoutePreviewInspectionLayout routePreviewInspectionLayout, Dimension dimension) {
        this.layout = routePreviewInspectionLayout;
        this.valueSource = dimension;
    }

    @Override
    public final Object resolve(ViewModel viewModel, Context context) {
        Dimension dimension;
        if (ViewModelBinder.IS_NOT_TABLET) {
            dimension = this.valueSource;
        } else {
            // Scale by the smallest screen width relative to a 360dp baseline.
            int smallestScreenWidthDp = context.getResources().getConfiguration().smallestScreenWidthDp;
            Dimension source = this.valueSource;
            // This is float division, so nothing is truncated. For example, a 600dp smallest width
            // gives about 1.667, 720dp gives exactly 2.0, and 360dp gives 1.0.
            Float scale = smallestScreenWidthDp / 360.0f;
            dimension = new ScaledFloatSpec(new Object[]{source, scale}, source, scale);
        }
        return dimension;
    }
}
