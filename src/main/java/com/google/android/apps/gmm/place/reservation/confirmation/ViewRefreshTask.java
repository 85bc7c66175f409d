/*
 * Lets code that edits a view model's fields refresh the view bound through a given
 * ViewModelHolder; ReservationInfoFragment stores one on its page and runs it after filling the
 * form fields.
 */
package com.google.android.apps.gmm.place.reservation.confirmation;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

final class ViewRefreshTask implements Runnable {

    /**
     * The holder whose properties run notifies and rebinds; it is fixed at construction.
     */
    private final ViewModelHolder binding;

    ViewRefreshTask(ViewModelHolder viewBinding) {
        this.binding = viewBinding;
    }

    // Rebinds the current view model so the view picks up changed values.
    @Override
    public final void run() {
        ViewProperties properties = this.binding.properties;
        ViewModel viewModel = properties.viewModel;
        ViewModel previousViewModel = properties.viewModel;
        properties.viewModel = viewModel;
        if (viewModel != previousViewModel) {
            properties.onViewModelSwapped(previousViewModel, viewModel);
        }
        // Notifies the properties that the model changed, then binds the same model again with
        // mode 2.
        properties.onViewModelChanged(viewModel);
        properties.bindWithMode(viewModel, 2);
    }
}
