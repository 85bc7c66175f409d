/*
 * Chooses each bar's color for the busyness chart from three things: the highlighted hour in the
 * shared SubscriberChain state, the greyed-out flag fixed at construction, and the bar's value
 * against the summary cutoff. The chart calls get once per bar with that bar's DataPoint.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.viewmodelimpl;

import android.content.res.Resources;

import com.google.android.apps.maps.R;
import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.ChartSeries;
import com.google.android.libraries.aplos.data.DataPoint;

/** Color provider for the bars of the chart. */
final class BarColorProvider implements Accessor {

    private final SubscriberChain viewModel;
    private final boolean greyedOut;
    private final Resources resources;

    BarColorProvider(SubscriberChain viewModel, boolean greyedOut, Resources resources) {
        this.viewModel = viewModel;
        this.greyedOut = greyedOut;
        this.resources = resources;
    }

    @Override
    public final Object get(Object obj, int index, ChartSeries chartSeries) {
        DataPoint barPoint = (DataPoint) obj;
        // The domain is taken modulo 24, so hour indexes past one day still match: a bar at domain
        // 27 matches highlightedHour 3. With no highlighted hour, no bar is selected.
        boolean selected = viewModel.highlightedHour != null
            && barPoint.domain().doubleValue() % 24.0 == viewModel.highlightedHour.intValue();

        int colorRes;
        if (greyedOut && selected) {
            // Greyed-out bars below the cutoff use the background color.
            if (barPoint.measure().doubleValue() < viewModel.summary.cutoff) {
                colorRes = R.color.greyed_out_historical_busyness_bar_background;
            } else {
                colorRes = R.color.greyed_out_historical_busyness_bar_visible;
            }
        } else {
            colorRes = selected ? SubscriberChain.HIGHLIGHTED_BAR_COLOR : SubscriberChain.DEFAULT_BAR_COLOR;
        }
        // The resource id is resolved to a color value on every call rather than cached.
        return resources.getColor(colorRes);
    }
}
