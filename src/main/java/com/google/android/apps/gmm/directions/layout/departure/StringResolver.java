/*
 * Turns a bound Duration into display text at binding time by asking the wrapped provider for the
 * value and formatting it for the given context.
 */
package com.google.android.apps.gmm.directions.layout.departure;

import android.content.Context;

import com.google.android.apps.gmm.directions.format.DurationFormatter;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

import javax.annotation.Nullable;

import org.joda.time.Duration;

final class StringResolver implements ValueProvider {
    private final ValueProvider resolver;

    StringResolver(ValueProvider resolver) {
        this.resolver = resolver;
    }

    @Override
    @Nullable
    public final Object resolve(ViewModel vm, Context context) {
        // The wrapped provider must yield a Duration or null, since other types fail this cast;
        // null passes through as null.
        Duration duration = (Duration) this.resolver.resolve(vm, context);
        return duration != null ? DurationFormatter.formatDuration(context, duration) : null;
    }
}
