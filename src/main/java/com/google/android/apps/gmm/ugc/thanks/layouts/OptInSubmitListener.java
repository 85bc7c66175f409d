/*
 * Animation listener for the points text in OptInLayout that casts the given view model to
 * ThanksPageModel and calls getOnSkipClick, ignoring the view.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import android.view.View;

import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel;
import com.google.android.libraries.curvular.an;
import com.google.android.libraries.curvular.di;

final class OptInSubmitListener implements an<di> {
    @Override
    public final void a(View view, di viewModel) {
        ((ThanksPageModel) viewModel).getOnSkipClick();
    }
}
