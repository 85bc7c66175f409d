/*
 * Board action that expands the commute board. expand marks the model as loading and not
 * collapsed, then shows a prompt whose answer goes to ExpansionListener.
 */
package com.google.android.apps.gmm.directions.commute.board.viewmodel;

import android.content.Context;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.aq;

final class ExpandAction extends BoardAction {
    public final CommuteBoardModel model;

    ExpandAction(CommuteBoardModel model, Context context, ActionConfig actionConfig) {
        super(context, actionConfig);
        this.model = model;
    }

    @Override // com.google.android.apps.gmm.directions.commute.board.viewmodel.BoardAction
    public final DefaultInstanceHolder expand() {
        CommuteBoardModel commuteBoardModel = this.model;
        commuteBoardModel.loading = true;
        commuteBoardModel.collapsed = false;
        // The flags are set before the prompt is shown; ExpansionListener reverts them if the
        // prompt's result is false.
        commuteBoardModel.layoutSettings.create(aq.agZ, aq.aha, aq.agX, aq.agY, new ExpansionListener(this)).show();
        return DefaultInstanceHolder.INSTANCE;
    }
}
