/*
 * Wraps another provider. It resolves the delegate's value, casts it to ag, and returns
 * TransitTimeFormatter.countCharsBeforePlaceholder for it as an Integer. A null from the delegate
 * yields null, and a value of another type throws ClassCastException.
 */
package com.google.android.apps.gmm.directions.layout.departure;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

import javax.annotation.Nullable;

import org.b.a.ag;

final class ColorBinder implements ValueProvider {
    private final ValueProvider delegate;

    ColorBinder(ValueProvider valueProvider) {
        this.delegate = valueProvider;
    }

    @Override
    @Nullable
    public final Object resolve(ViewModel viewModel, Context context) {
        ag value = (ag) this.delegate.resolve(viewModel, context);
        if (value != null) {
            return Integer.valueOf(TransitTimeFormatter.countCharsBeforePlaceholder(context, value));
        }
        return null;
    }
}
