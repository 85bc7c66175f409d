/*
 * Resolves to true for every orientation except 2 (ORIENTATION_LANDSCAPE), so an undefined
 * orientation also counts as portrait; the view model is not read.
 */
package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.ValueProvider;

final class PortraitCondition implements ValueProvider {
    @Override // com.google.android.libraries.curvular.node.ValueProvider
    public final Object resolve(ViewModel t, Context context) {
        return Boolean.valueOf(context.getResources().getConfiguration().orientation != 2);
    }
}
