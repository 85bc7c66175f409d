/*
 * Keeps an immutable list of toggle items, one per ListCardData, and a single current index that
 * marks the selected one. refresh moves the selection one step forward and clearSelection one step
 * back, while setSelectedIndex jumps to any valid position; each turns the old item off before
 * turning the new one on.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.ItemClickListener;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceListView;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.ToggleItem;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Basic list of {@link ToggleItem}s.
 */
public final class CardPager implements PlaceListView {
    private ImmutableList<ToggleItem> items;
    /**
     * Starts at 0 whatever the items' initial selected flags are.
     */
    private int currentIndex;

    public CardPager(List<ListCardData> dataList, ItemClickListener itemListener) {
        this.items = ImmutableList.of();
        this.currentIndex = 0;
        ImmutableList.Builder cardsBuilder = ImmutableList.builder();
        int i = 0;
        for (ListCardData data : dataList) {
            // Each card gets its position in dataList as its index, so the first entry reports 0
            // to the listener.
            cardsBuilder.add(new PagerCardItem(data, i, itemListener));
            i++;
        }
        this.items = cardsBuilder.build();
    }

    @Override
    public final List<ToggleItem> getToggles() {
        return this.items;
    }

    @Override
    public final Float getZoom() {
        // One more than the index, e.g. index 2 gives 3.0; the 1.0 fallback only covers a negative
        // index.
        return this.currentIndex >= 0 ? 1f + (float) this.currentIndex + 0.0f : 1.0f;
    }

    @Override
    public final void refresh() {
        // Stops at the last item, so on an empty list or at the end nothing changes.
        if (this.currentIndex < this.items.size() - 1) {
            this.items.get(this.currentIndex).setOn(false);
            ++this.currentIndex;
            this.items.get(this.currentIndex).setOn(true);
        }
    }

    @Override
    public final void clearSelection() {
        if (this.currentIndex > 0) {
            this.items.get(this.currentIndex).setOn(false);
            --this.currentIndex;
            this.items.get(this.currentIndex).setOn(true);
        }
    }

    @Override
    public final void setSelectedIndex(int pos) {
        if (pos >= 0 && pos < this.items.size()) {
            this.items.get(this.currentIndex).setOn(false);
            this.currentIndex = pos;
            this.items.get(this.currentIndex).setOn(true);
        }
    }
}
