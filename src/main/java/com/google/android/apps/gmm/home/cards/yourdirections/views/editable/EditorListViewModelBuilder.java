/*
 * Fluent builder contract for EditorListViewModel: setters can be chained, and build() finishes
 * the model.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.editable;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

public abstract class EditorListViewModelBuilder {
    public abstract EditorListViewModel build();

    public abstract EditorListViewModelBuilder setAddButtonLoggingParams(Ue3LoggingParams ue3LoggingParams);

    /**
     * getAddButtonAction runs this runnable without a null check, so it must be non-null.
     */
    public abstract EditorListViewModelBuilder setAddClickRunnable(Runnable runnable);

    public abstract EditorListViewModelBuilder setImpressionParams(Ue3LoggingParams ue3LoggingParams);

    public abstract EditorListViewModelBuilder setTitle(CharSequence charSequence);
}
