/*
 * Adapts an ActionHandler into a ViewAttachCallback. When a view is attached, the view model and
 * the stored handler go to ShortlistableFrameLayout.bindIfNonNull, and the attached view itself is
 * not used.
 */
package com.google.android.apps.gmm.personalplaces.planning.library;

import android.view.View;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewAttachCallback;
import com.google.android.libraries.curvular.g.ActionHandler;

/** ViewAttachCallback that hands the attached view model to a ShortlistableFrameLayout action. */
final class ShortlistableBinder implements ViewAttachCallback {
    private final ActionHandler binding;

    ShortlistableBinder(ActionHandler binding) {
        this.binding = binding;
    }

    @Override public final void onViewAttached(ViewModel vm, View v) {
        ShortlistableFrameLayout.bindIfNonNull(binding, vm);
    }
}
