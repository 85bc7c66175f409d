/*
 * Resolves to true unless ViewModelBinder.isTabletConfiguration accepts the context's
 * configuration, that is, when the smallest screen width is under 600 dp; the view model is not
 * read.
 */
package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.ValueProvider;

final class NotTabletCondition implements ValueProvider {
    NotTabletCondition() {
    }

    @Override // com.google.android.libraries.curvular.node.ValueProvider
    public final Object resolve(ViewModel t, Context context) {
        return Boolean.valueOf(!ViewModelBinder.isTabletConfiguration(context.getResources().getConfiguration()));
    }
}
