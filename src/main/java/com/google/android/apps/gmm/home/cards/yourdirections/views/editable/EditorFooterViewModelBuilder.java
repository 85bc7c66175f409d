/*
 * Fluent builder contract for EditorFooterViewModel: every setter returns the builder for
 * chaining, and build() yields the footer model.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.editable;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

public abstract class EditorFooterViewModelBuilder {
    public abstract EditorFooterViewModel build();

    /**
     * Leaving the runnable null produces a footer whose isEnabled() is false and whose action does
     * nothing.
     */
    public abstract EditorFooterViewModelBuilder setClickRunnable(
            @f.a.a_2
            Runnable runnable);

    public abstract EditorFooterViewModelBuilder setDescription(CharSequence charSequence);

    public abstract EditorFooterViewModelBuilder setImpressionParams(Ue3LoggingParams ue3LoggingParams);

    public abstract EditorFooterViewModelBuilder setLoggingParams(Ue3LoggingParams ue3LoggingParams);

    public abstract EditorFooterViewModelBuilder setSubtitle(CharSequence charSequence);

    public abstract EditorFooterViewModelBuilder setTitle(CharSequence charSequence);
}
