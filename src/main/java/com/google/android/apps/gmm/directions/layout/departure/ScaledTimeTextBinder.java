/*
 * Formats the delegate's ah value with TransitTimeFormatter.formatClockTimeScaled, using the
 * factor held in scale. A null from the delegate is returned as null without formatting.
 */
package com.google.android.apps.gmm.directions.layout.departure;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

import javax.annotation.Nullable;

import org.b.a.ah;

final class ScaledTimeTextBinder implements ValueProvider {
    private final ValueProvider delegate;
    /**
     * Set to 1.8461539f by the constructor and passed unchanged to each format call.
     */
    private final float scale;

    ScaledTimeTextBinder(ValueProvider valueProvider, float f) {
        this.delegate = valueProvider;
        this.scale = 1.8461539f;
    }

    @Override
    @Nullable
    public final Object resolve(ViewModel viewModel, Context context) {
        ah value = (ah) this.delegate.resolve(viewModel, context);
        if (value != null) {
            return TransitTimeFormatter.formatClockTimeScaled(context, value, this.scale);
        }
        return null;
    }
}
