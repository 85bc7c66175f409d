/*
 * Rebinds the fragment's feedback layout to its current view model and sends a change
 * notification, so the screen redraws from the latest model state. The fragment builds one
 * instance, passes it to its FeedbackCardController, and also runs it directly when it starts.
 */
package com.google.android.apps.gmm.feedback;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

final class LayoutRefresher implements Runnable {
    private final LocationFeedbackFragment fragment;

    LayoutRefresher(LocationFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    /** Rebinds the current view model of the feedback layout. */
    @Override
    public final void run() {
        ViewModelHolder holder = this.fragment.feedbackLayout;
        // feedbackLayout stays null until the fragment's view is created, so a refresh before that
        // point does nothing.
        if (holder != null) {
            ViewProperties properties = holder.properties;
            ViewModel current = properties.viewModel;
            ViewModel previous = properties.viewModel;
            properties.viewModel = current;
            if (current != previous) {
                properties.onViewModelChanged(previous, current);
            }
            // Binding and then notifying with the current model makes the view read every property
            // again, even when the model object itself is unchanged.
            properties.bind(current);
            properties.notifyChanged(current, 2);
        }
    }
}
