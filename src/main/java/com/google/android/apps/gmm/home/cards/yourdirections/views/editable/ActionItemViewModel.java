/*
 * Abstract card view model for a single action item, whose visibility and click behaviour both
 * depend on one optional click runnable. Subclasses supply the title, description, icons and
 * impression params. builder() returns a ButtonViewModelImplBuilder that already has a grey icon
 * background colour set.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.editable;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.apps.gmm.home.cards.yourdirections.views.model.CardViewModel;

public abstract class ActionItemViewModel implements CardViewModel {
    @f.a.a_2
    abstract Runnable getClickRunnable();

    /**
     * Visible exactly when a click runnable is set, so an item built without one reports false
     * here.
     */
    @Override
    public final Boolean isVisible() {
        return Boolean.valueOf(getClickRunnable() != null);
    }

    /**
     * Runs the click runnable synchronously when one exists and otherwise does nothing; either way
     * it returns the same holder instance.
     */
    @Override
    public final DefaultInstanceHolder getAction() {
        Runnable runnable = getClickRunnable();
        if (runnable != null) {
            runnable.run();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @f.a.a_2
    public abstract CharSequence getDescription();

    @Override
    @f.a.a_2
    public abstract Ue3LoggingParams getImpressionParams();

    @Override
    public abstract DrawableValue getBackground();

    @Override
    public abstract DrawableValue getIcon();

    @Override
    public abstract CharSequence getTitle();

    /**
     * Callers get a builder with the background preset, so they only override it when they want a
     * colour other than the grey one.
     */
    public static ActionItemViewModelBuilder builder() {
        return new ButtonViewModelImplBuilder().setIconBackgroundColor(AndroidResource.cachedColor(R.color.qu_grey_700));
    }
}
