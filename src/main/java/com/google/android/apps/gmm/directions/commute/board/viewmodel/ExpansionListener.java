/*
 * Receives the result of the expand prompt shown by ExpandAction and either loads departures or
 * undoes the expansion.
 */
package com.google.android.apps.gmm.directions.commute.board.viewmodel;

import com.google.android.apps.gmm.base.layouts.prompt.PromptCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModel;

final class ExpansionListener implements PromptCallback {
    private final ExpandAction action;

    ExpansionListener(ExpandAction expandAction) {
        this.action = expandAction;
    }

    @Override
    public final void onResult(boolean granted) {
        ViewModel viewModel;
        ExpandAction expandAction = this.action;
        // On true, the model stays expanded and its departures are refreshed. On false, loading
        // and collapsed are reset to the values ExpandAction had changed.
        if (granted) {
            expandAction.model.refreshDepartures(true);
            viewModel = expandAction.model.content;
        } else {
            CommuteBoardModel commuteBoardModel = expandAction.model;
            commuteBoardModel.loading = false;
            commuteBoardModel.collapsed = true;
            viewModel = commuteBoardModel.content;
        }
        // The content may not be set yet, so the unbind is skipped when it is null.
        if (viewModel != null) {
            CurvularViews.unbind(viewModel);
        }
    }
}
