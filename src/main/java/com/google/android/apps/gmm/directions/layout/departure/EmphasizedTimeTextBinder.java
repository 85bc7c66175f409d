/*
 * Formats the delegate's ah value with TransitTimeFormatter.formatClockTime, passing true as the
 * last argument. TimeTextBinder makes the same call with false, so the two differ only in that
 * flag. A null from the delegate returns null.
 */
package com.google.android.apps.gmm.directions.layout.departure;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

import javax.annotation.Nullable;

import org.b.a.ah;

final class EmphasizedTimeTextBinder implements ValueProvider {
    private final ValueProvider delegate;

    EmphasizedTimeTextBinder(ValueProvider valueProvider) {
        this.delegate = valueProvider;
    }

    @Override
    @Nullable
    public final Object resolve(ViewModel viewModel, Context context) {
        ah value = (ah) this.delegate.resolve(viewModel, context);
        if (value != null) {
            return TransitTimeFormatter.formatClockTime(context, value, true);
        }
        return null;
    }
}
