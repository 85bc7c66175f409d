/*
 * Abstract footer view model that combines an optional click runnable with a mutable list of child
 * card view models. The list starts empty and grows through addItem in insertion order. dismiss
 * empties it, and getCards hands it out through en.a. Whether the footer is enabled, and whether
 * its action does anything, depend only on whether a click runnable is present and not on how many
 * items it holds.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.editable;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.apps.gmm.home.cards.yourdirections.views.model.CardListViewModel;
import com.google.android.apps.gmm.home.cards.yourdirections.views.model.CardViewModel;
import com.google.common.c.en;

import java.util.ArrayList;

public abstract class EditorFooterViewModel implements CardListViewModel {
    /**
     * Shared by addItem, dismiss and getCards. It has no size limit, accepts duplicates and null
     * items as ArrayList does, and nothing here synchronizes access to it.
     */
    private final ArrayList<CardViewModel> items = new ArrayList<>();

    @f.a.a_2
    abstract Runnable getClickRunnable();

    @Override
    public final en<CardViewModel> getCards() {
        return en.a(this.items);
    }

    @Override
    public final void addItem(CardViewModel item) {
        this.items.add(item);
    }

    @Override
    public final void dismiss() {
        this.items.clear();
    }

    /**
     * True only when a click runnable exists; an empty or full item list makes no difference.
     */
    @Override
    public final Boolean isEnabled() {
        return Boolean.valueOf(getClickRunnable() != null);
    }

    @Override
    @f.a.a_2
    public abstract CharSequence getDescription();

    @Override
    @f.a.a_2
    public abstract DrawableValue getIcon();

    @Override
    @f.a.a_2
    public abstract Ue3LoggingParams getImpressionParams();

    @Override
    @f.a.a_2
    public abstract Ue3LoggingParams getLoggingParams();

    @Override
    @f.a.a_2
    public abstract CharSequence getSubtitle();

    @Override
    public abstract CharSequence getTitle();

    /**
     * Each call runs the click runnable, if there is one, and returns the same holder; calling
     * this twice performs the click twice.
     */
    @Override
    public final DefaultInstanceHolder getAction() {
        Runnable runnable = getClickRunnable();
        if (runnable != null) {
            runnable.run();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * The edit button icon is a settings drawable tinted blue, written directly into the
     * implementation builder's field instead of through a setter.
     */
    public static EditorFooterViewModelBuilder builder() {
        CardViewModelImplBuilder builder = new CardViewModelImplBuilder();
        builder.editButtonIcon = AndroidResource.tintedDrawable(R.drawable.ic_qu_settings, AndroidResource.cachedColor(R.color.qu_google_blue_500));
        return builder;
    }
}
