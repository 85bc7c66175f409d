/*
 * Wraps one extent choice from the model enum as a selectable option row. It takes its label from
 * the owning selector's activity, reports a logging element built from the extent's log code, and
 * exposes a mutable selected flag. It also hands out the click callback that all options share.
 * ExtentSelector creates these options, and ExtentSelectionListener updates their selected flags.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.reportmapissue.model2.IssueOptionModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.common.a.bf;
import com.google.common.logging.UiElementValue;

public final class ExtentOption implements IssueOptionModel {
    private final ViewModelViewCallback<IssueOptionModel> listener;
    private final ExtentSelector owner;
    public final com.google.android.apps.gmm.reportmapissue.model.ExtentOption extent;
    /**
     * Starts false. The selection listener sets it true only for the tapped option, and the
     * fragment sets it when it restores a saved index.
     */
    public boolean selected;

    public ExtentOption(ExtentSelector owner, com.google.android.apps.gmm.reportmapissue.model.ExtentOption extent, ViewModelViewCallback listener) {
        this.selected = false;
        this.owner = owner;
        this.extent = extent;
        this.listener = listener;
    }

    @Override  // com.google.android.apps.gmm.reportmapissue.model2.IssueOptionModel
    public CharSequence getText() {
        // The label is resolved through the owning selector's activity, so it follows that
        // activity's resources.
        return this.owner.activity.getString(this.extent.labelResId);
    }

    @Override  // com.google.android.apps.gmm.reportmapissue.model2.IssueOptionModel
    public Ue3LoggingParams getVisualElement() {
        UiElementValue logCode = this.extent.logCode;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = logCode;
        Ue3LoggingParams params = builder.build();
        // The check only logs, and the params are returned either way. clientLeafVe was just set
        // from the extent's log code, so the message needs that code to be null.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override  // com.google.android.apps.gmm.reportmapissue.model2.IssueOptionModel
    public Boolean getSelected() {
        return this.selected;
    }

    @Override  // com.google.android.apps.gmm.reportmapissue.model2.IssueOptionModel
    public ViewModelViewCallback<IssueOptionModel> getOptionBinding() {
        return this.listener;
    }
}
