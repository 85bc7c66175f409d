/*
 * Click handler given to each item built by SavePresenter.refresh. It flips the item's check state
 * before calling onItemClicked, so the presenter sees the state the user asked for.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import android.view.View;

import com.google.android.apps.gmm.personalplaces.constellations.save.model.SaveListItemModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;

/** Listener for toggling an item. */
final class ItemClickListener implements dm<di> {
    private final SavePresenter presenter;

    ItemClickListener(SavePresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public final void a(di view, View container) {
        SaveListItemModel item = (SaveListItemModel)view;
        item.onToggle();
        presenter.onItemClicked(item);
    }
}
