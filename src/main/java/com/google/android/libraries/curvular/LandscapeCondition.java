/*
 * Resolves to Boolean true when the context's configuration orientation is 2,
 * Configuration.ORIENTATION_LANDSCAPE, and to false otherwise; the view model is not read.
 */
package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.ValueProvider;

final class LandscapeCondition implements ValueProvider {
    LandscapeCondition() {
    }

    @Override // com.google.android.libraries.curvular.node.ValueProvider
    public final Object resolve(ViewModel t, Context context) {
        return Boolean.valueOf(context.getResources().getConfiguration().orientation == 2);
    }
}
