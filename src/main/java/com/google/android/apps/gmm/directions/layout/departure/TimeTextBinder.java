/*
 * Formats the delegate's ah value with TransitTimeFormatter.formatClockTime and false as the flag,
 * the same call EmphasizedTimeTextBinder makes with true. The delegate is queried on every
 * resolve, and a null from it is returned as null.
 */
package com.google.android.apps.gmm.directions.layout.departure;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

import javax.annotation.Nullable;

import org.b.a.ah;

final class TimeTextBinder implements ValueProvider {
    private final ValueProvider delegate;

    TimeTextBinder(ValueProvider valueProvider) {
        this.delegate = valueProvider;
    }

    @Override
    @Nullable
    public final Object resolve(ViewModel viewModel, Context context) {
        ah value = (ah) this.delegate.resolve(viewModel, context);
        if (value != null) {
            return TransitTimeFormatter.formatClockTime(context, value, false);
        }
        return null;
    }
}
