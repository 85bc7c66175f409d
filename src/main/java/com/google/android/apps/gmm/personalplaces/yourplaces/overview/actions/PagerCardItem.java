/*
 * Toggle item for one pager card, fixed to its position and backed by a ListCardData. The selected
 * flag starts from the data and is then set by CardPager as the selection moves; getIcon reports a
 * click on this card's index to the listener.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.ItemClickListener;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.ToggleItem;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * Basic list item (indexed) that wraps {@link ListCardData}
 */
public final class PagerCardItem implements ToggleItem {

    /**
     * Position of this card in the CardPager list, passed to the listener by getIcon.
     */
    private final int index;
    private final ListCardData data;
    private boolean selected;
    private final ItemClickListener listener;

    public PagerCardItem(ListCardData data, int index, ItemClickListener listener) {
        this.index = index;
        this.data = data;
        this.selected = data.initiallySelected;
        this.listener = listener;
    }

    @Override
    public final Boolean isOn() {
        return this.selected;
    }

    @Override
    public final void setOn(boolean z) {
        this.selected = z;
    }

    @Override
    public final String getName() {
        return this.data.title;
    }

    @Override
    public final Ue3LoggingParams getPosition() {
        return this.data.loggingParams;
    }

    @Override
    public final DefaultInstanceHolder getIcon() {
        // Every call notifies the listener, so calling getIcon has a side effect.
        this.listener.onItemClick(this.index);
        return DefaultInstanceHolder.INSTANCE;
    }
}
