/*
 * Resolves to true when the context's configuration has a smallest screen width of at least 600
 * dp, per ViewModelBinder.isTabletConfiguration; the view model is not read.
 */
package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.ValueProvider;

final class TabletCondition implements ValueProvider {
    TabletCondition() {
    }

    @Override // com.google.android.libraries.curvular.node.ValueProvider
    public final Object resolve(ViewModel t, Context context) {
        return Boolean.valueOf(ViewModelBinder.isTabletConfiguration(context.getResources().getConfiguration()));
    }
}
