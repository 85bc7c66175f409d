/*
 * Stateless provider that supplies the card row's background for a bound CardDetails by delegating
 * to MajorEventCardLayout3.getDetails, which builds it from the start image.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class SubtitleFunction implements ValueProvider {
    /**
     * One shared instance serves every card because resolve keeps no state.
     */
    public static final ValueProvider subtitleFunction = new SubtitleFunction();

    private SubtitleFunction() {
    }

    @Override
    public final Object resolve(final ViewModel viewModel, final Context context) {
        return MajorEventCardLayout3.getDetails((CardDetails) viewModel);
    }
}
