/*
 * Stateless provider that resolves the trailing chevron drawable for a bound CardDetails by
 * delegating to MajorEventCardLayout3.getIcon.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class IconFunction implements ValueProvider {
    /**
     * One shared instance is enough because resolve keeps no state.
     */
    public static final ValueProvider iconFunction = new IconFunction();

    private IconFunction() {
    }

    @Override
    public final Object resolve(final ViewModel viewModel, final Context context) {
        return MajorEventCardLayout3.getIcon((CardDetails) viewModel);
    }
}
