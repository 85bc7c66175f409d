/*
 * Fluent builder contract for ActionItemViewModel: each setter returns the builder so calls can be
 * chained, and build() produces the finished model.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.editable;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public abstract class ActionItemViewModelBuilder {
    public abstract ActionItemViewModel build();

    /**
     * Passing null, or never calling this, yields a model whose isVisible() is false and whose
     * action does nothing.
     */
    public abstract ActionItemViewModelBuilder setClickRunnable(
            @f.a.a_2
            Runnable runnable);

    public abstract ActionItemViewModelBuilder setDescription(
            @f.a.a_2
            CharSequence charSequence);

    /**
     * builder() already presets this to a grey colour, so calling it replaces that default.
     */
    public abstract ActionItemViewModelBuilder setIconBackgroundColor(DrawableValue drawableValue);

    public abstract ActionItemViewModelBuilder setIcon(DrawableValue drawableValue);

    public abstract ActionItemViewModelBuilder setTitle(CharSequence charSequence);

    public abstract ActionItemViewModelBuilder setLoggingParams(
            @f.a.a_2
            Ue3LoggingParams ue3LoggingParams);
}
