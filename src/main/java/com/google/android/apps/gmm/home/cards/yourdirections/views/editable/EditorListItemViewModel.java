/*
 * Abstract view model for one editable row in a directions list, driven by three optional
 * runnables: a primary click, an edit click and a delete click. Each runnable both sets a flag and
 * backs an action. getClickRunnable drives isEditable and getPrimaryAction, getEditClickRunnable
 * drives isVisible and getSecondaryAction, and getDeleteClickRunnable drives isEnabled and
 * getTertiaryAction. Apart from an expanded flag changed through setExpanded, every value comes
 * from abstract getters that the implementation class fills in.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.editable;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.apps.gmm.home.cards.yourdirections.views.model.DirectionsCardViewModel;

public abstract class EditorListItemViewModel implements DirectionsCardViewModel {
    /**
     * The only mutable state per instance. It starts false, is written by setExpanded and read by
     * isExpanded, and the implementation's equals and hashCode leave it out.
     */
    private boolean editing = false;

    @f.a.a_2
    abstract Runnable getClickRunnable();

    @f.a.a_2
    abstract Runnable getDeleteClickRunnable();

    @f.a.a_2
    abstract Runnable getEditClickRunnable();

    @Override
    public final Boolean isExpanded() {
        return Boolean.valueOf(this.editing);
    }

    /**
     * True exactly when the primary click runnable is set.
     */
    @Override
    public final Boolean isEditable() {
        return Boolean.valueOf(getClickRunnable() != null);
    }

    /**
     * True exactly when the edit click runnable is set, so a row without one reports false.
     */
    @Override
    public final Boolean isVisible() {
        return Boolean.valueOf(getEditClickRunnable() != null);
    }

    /**
     * True exactly when the delete click runnable is set.
     */
    @Override
    public final Boolean isEnabled() {
        return Boolean.valueOf(getDeleteClickRunnable() != null);
    }

    @Override
    public abstract DrawableValue getBackground();

    @Override
    public abstract DrawableValue getLeadingIcon();

    @Override
    @f.a.a_2
    public abstract Ue3LoggingParams getAddLoggingParams();

    @Override
    public abstract DrawableValue getAccentIcon();

    @Override
    @f.a.a_2
    public abstract CharSequence getDescription();

    @Override
    @f.a.a_2
    public abstract Ue3LoggingParams getImpressionParams();

    @Override
    public abstract ColorValue2 getDividerStyle();

    @Override
    @f.a.a_2
    public abstract Ue3LoggingParams getEditClickLoggingParams();

    @Override
    @f.a.a_2
    public abstract CharSequence getEditButtonDescription();

    @Override
    @f.a.a_2
    public abstract CharSequence getEditButtonText();

    @Override
    public abstract DrawableValue getTrailingIcon();

    @Override
    @f.a.a_2
    public abstract CharSequence getSubtitle();

    @Override
    @f.a.a_2
    public abstract CharSequence getTitle();

    /**
     * Each of the three action methods runs its runnable at call time when it is present and
     * returns the same holder, so calling the method is what performs the click.
     */
    @Override
    public final DefaultInstanceHolder getPrimaryAction() {
        Runnable runnable = getClickRunnable();
        if (runnable != null) {
            runnable.run();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getSecondaryAction() {
        Runnable runnable = getEditClickRunnable();
        if (runnable != null) {
            runnable.run();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getTertiaryAction() {
        Runnable runnable = getDeleteClickRunnable();
        if (runnable != null) {
            runnable.run();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.editing = expanded;
    }

    /**
     * Presets three of the five values that build() requires: the subtitle colour, the edit icon
     * and the delete icon. The caller must still set iconBackgroundColor and icon, or build()
     * throws IllegalStateException.
     */
    public static EditorListItemViewModelBuilder builder() {
        return new EditorListItemViewModelBuilderImpl().setSubtitleTextColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54)).setEditIcon(AndroidResource.cachedDrawable(R.drawable.ic_qu_edit)).setDeleteIcon(AndroidResource.cachedDrawable(R.drawable.ic_qu_close));
    }
}
