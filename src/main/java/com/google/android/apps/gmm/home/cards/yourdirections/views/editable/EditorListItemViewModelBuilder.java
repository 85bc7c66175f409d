/*
 * Fluent builder contract for EditorListItemViewModel: each setter returns the builder so calls
 * can be chained, and build() produces the row.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.editable;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public abstract class EditorListItemViewModelBuilder {
    public abstract EditorListItemViewModel build();

    /**
     * The three runnable setters decide the row's flags: a null click runnable makes isEditable
     * false, a null edit runnable makes isVisible false, and a null delete runnable makes
     * isEnabled false.
     */
    public abstract EditorListItemViewModelBuilder setClickRunnable(
            @f.a.a_2
            Runnable runnable);

    public abstract EditorListItemViewModelBuilder setDeleteButtonLoggingParams(Ue3LoggingParams ue3LoggingParams);

    public abstract EditorListItemViewModelBuilder setDeleteClickRunnable(
            @f.a.a_2
            Runnable runnable);

    public abstract EditorListItemViewModelBuilder setDeleteDescription(
            @f.a.a_2
            CharSequence charSequence);

    public abstract EditorListItemViewModelBuilder setDeleteIcon(DrawableValue drawableValue);

    public abstract EditorListItemViewModelBuilder setEditButtonLoggingParams(Ue3LoggingParams ue3LoggingParams);

    public abstract EditorListItemViewModelBuilder setEditClickRunnable(
            @f.a.a_2
            Runnable runnable);

    public abstract EditorListItemViewModelBuilder setEditDescription(
            @f.a.a_2
            CharSequence charSequence);

    public abstract EditorListItemViewModelBuilder setEditIcon(DrawableValue drawableValue);

    public abstract EditorListItemViewModelBuilder setIcon(DrawableValue drawableValue);

    /**
     * builder() gives no default for setIcon or setIconBackgroundColor, so skipping either makes
     * build() fail with IllegalStateException.
     */
    public abstract EditorListItemViewModelBuilder setIconBackgroundColor(DrawableValue drawableValue);

    public abstract EditorListItemViewModelBuilder setImpressionParams(
            @f.a.a_2
            Ue3LoggingParams ue3LoggingParams);

    public abstract EditorListItemViewModelBuilder setSubtitleTextColor(ColorValue2 colorValue2);

    public abstract EditorListItemViewModelBuilder setSubtitle(CharSequence charSequence);

    public abstract EditorListItemViewModelBuilder setTitle(CharSequence charSequence);
}
