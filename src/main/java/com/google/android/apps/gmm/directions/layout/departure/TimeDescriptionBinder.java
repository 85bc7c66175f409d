/*
 * Fills the TRANSIT_UPCOMING_DEPARTURE_TIME_CONTENT_DESCRIPTION string with a time of day that
 * TimeFormatter.formatTimeOfDay produces from the delegate's ah value. A null from the delegate is
 * returned as null.
 */
package com.google.android.apps.gmm.directions.layout.departure;

import android.content.Context;

import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

import javax.annotation.Nullable;

import org.b.a.ah;

final class TimeDescriptionBinder implements ValueProvider {
    private final ValueProvider delegate;

    TimeDescriptionBinder(ValueProvider valueProvider) {
        this.delegate = valueProvider;
    }

    @Override
    @Nullable
    public final Object resolve(ViewModel viewModel, Context context) {
        ah value = (ah) this.delegate.resolve(viewModel, context);
        if (value != null) {
            // The value's c() result goes through org.b.a.n.e, and that result's b field is
            // divided by 1000 with long integer division before formatting, so any remainder is
            // dropped.
            return context.getString(R.string.TRANSIT_UPCOMING_DEPARTURE_TIME_CONTENT_DESCRIPTION, new Object[]{TimeFormatter.formatTimeOfDay(context, org.b.a.n.e(value.c()).b / 1000L)});
        }
        return null;
    }
}
