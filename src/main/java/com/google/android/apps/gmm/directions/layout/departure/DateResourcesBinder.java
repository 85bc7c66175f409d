/*
 * Resolves the delegate's ag value on every call and turns it into a content description string
 * via TransitTimeFormatter.getRelativeTimeContentDescription, using the context's resources. A
 * null from the delegate is returned as null without formatting.
 */
package com.google.android.apps.gmm.directions.layout.departure;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

import javax.annotation.Nullable;

import org.b.a.ag;

final class DateResourcesBinder implements ValueProvider {
    private final ValueProvider delegate;

    DateResourcesBinder(ValueProvider valueProvider) {
        this.delegate = valueProvider;
    }

    @Override
    @Nullable
    public final Object resolve(ViewModel viewModel, Context context) {
        ag value = (ag) this.delegate.resolve(viewModel, context);
        if (value != null) {
            return TransitTimeFormatter.getRelativeTimeContentDescription(context.getResources(), value);
        }
        return null;
    }
}
