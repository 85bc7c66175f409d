/*
 * Wraps a delegate provider and formats its ag value with
 * TransitTimeFormatter.formatRelativeTimeText. The delegate is resolved on every call, and a null
 * from it is returned as null instead of being formatted.
 */
package com.google.android.apps.gmm.directions.layout.departure;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

import javax.annotation.Nullable;

import org.b.a.ag;

final class DateTextBinder implements ValueProvider {
    private final ValueProvider delegate;

    DateTextBinder(ValueProvider valueProvider) {
        this.delegate = valueProvider;
    }

    @Override
    @Nullable
    public final Object resolve(ViewModel viewModel, Context context) {
        ag value = (ag) this.delegate.resolve(viewModel, context);
        if (value != null) {
            return TransitTimeFormatter.formatRelativeTimeText(context, value);
        }
        return null;
    }
}
