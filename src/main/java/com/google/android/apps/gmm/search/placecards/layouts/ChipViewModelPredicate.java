/*
 * Adapts ViewModelPredicate by casting the view model to PlaceCardViewModel and the event to
 * IntLogEvent, then delegating to matchesEvent. Other types throw ClassCastException.
 */
package com.google.android.apps.gmm.search.placecards.layouts;

import com.google.android.apps.gmm.place.timeline.binding.ViewModelPredicate;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardViewModel;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.libraries.curvular.ViewModel;

final class ChipViewModelPredicate implements ViewModelPredicate {
    @Override
    public final boolean matches(ViewModel viewModel, Object event) {
        return ((PlaceCardViewModel) viewModel).matchesEvent((IntLogEvent) event);
    }

}
