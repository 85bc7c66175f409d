/*
 * Abstract editor list model that holds up to four row view models, plus an add button whose click
 * runs a runnable. addItem appends only while fewer than four rows are held, and isEnabled reports
 * that same condition. dismiss empties the list, which makes adding possible again. getCards
 * returns the rows through en.a in insertion order.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.editable;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.apps.gmm.home.cards.yourdirections.views.model.CardEditorViewModel;
import com.google.android.apps.gmm.home.cards.yourdirections.views.model.DirectionsCardViewModel;
import com.google.common.c.en;

import java.util.ArrayList;

public abstract class EditorListViewModel implements CardEditorViewModel {
    /**
     * Shared mutable list behind getCards, addItem, dismiss and isEnabled; because of the check in
     * addItem, it never holds more than four entries.
     */
    private final ArrayList<DirectionsCardViewModel> items = new ArrayList<>();

    abstract Runnable getAddClickRunnable();

    @Override
    public final en<DirectionsCardViewModel> getCards() {
        return en.a(this.items);
    }

    @Override
    public final void addItem(DirectionsCardViewModel item) {
        // At most four items are kept; further ones are ignored.
        if (Boolean.valueOf(this.items.size() < 4)) {
            this.items.add(item);
        }
    }

    @Override
    public final void dismiss() {
        this.items.clear();
    }

    /**
     * For example, after three adds this is true; a fourth add makes it false, and a fifth add is
     * dropped until dismiss clears the list.
     */
    @Override
    public final Boolean isEnabled() {
        return Boolean.valueOf(this.items.size() < 4);
    }

    @Override
    public abstract CharSequence getAddButtonText();

    @Override
    public abstract DrawableValue getAddButtonIcon();

    @Override
    @f.a.a_2
    public abstract CharSequence getDescription();

    @Override
    @f.a.a_2
    public abstract Ue3LoggingParams getImpressionParams();

    @Override
    @f.a.a_2
    public abstract Ue3LoggingParams getLoggingParams();

    /**
     * getAddClickRunnable must return non-null because it is run without a check; a null would
     * surface here as a NullPointerException.
     */
    @Override
    public final DefaultInstanceHolder getAddButtonAction() {
        getAddClickRunnable().run();
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Presets the add icon. When the resource lookup yields null, this throws before any builder
     * is returned.
     */
    public static EditorListViewModelBuilder builder() {
        CardEditorViewModelImplBuilder builder = new CardEditorViewModelImplBuilder();
        DrawableValue cachedDrawable = AndroidResource.cachedDrawable(R.drawable.ic_qu_add);
        if (cachedDrawable != null) {
            builder.addButtonIcon = cachedDrawable;
            return builder;
        }
        throw new NullPointerException("Null addButtonIcon");
    }
}
