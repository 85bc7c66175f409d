/*
 * Holds the sections of the overview, the controller list whose toggles track the selected card,
 * and a current page counter. A PagerPageChangeListener created around this pager is returned as
 * its layout manager; that listener updates currentPage and drives the controller as the user
 * swipes.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceListView;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.SectionList;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Overview layout for a set of {@link PlaceSection}s.
 */
public final class ItemPager implements SectionList {
    public final ImmutableList<? extends PlaceSection> items;
    private final PageSelectionListener pageListener;
    public int currentPage;
    public final PlaceListView controller;

    public ItemPager(ImmutableList<? extends PlaceSection> items, PlaceListView controller) {
        this.currentPage = 0;
        this.items = items;
        this.controller = controller;
        this.pageListener = new PagerPageChangeListener(this);
    }

    @Override
    public final List<? extends PlaceSection> getSections() {
        return this.items;
    }

    @Override
    public final PageSelectionListener getLayoutManager() {
        return this.pageListener;
    }

    @Override
    public final Integer getCount() {
        // Returns the current page index, not the number of sections.
        return this.currentPage;
    }
}
