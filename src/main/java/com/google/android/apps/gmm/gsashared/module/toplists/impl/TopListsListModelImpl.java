/*
 * Holds a list of top-list items for a view. getItems returns the same mutable list that is
 * exposed as a public field, so items added through the field are what the view sees.
 */
package com.google.android.apps.gmm.gsashared.module.toplists.impl;

import android.app.Activity;

import com.google.android.apps.gmm.gsashared.module.toplists.model.TopListItemModel;
import com.google.android.apps.gmm.gsashared.module.toplists.model.TopListsListModel;

import java.util.ArrayList;
import java.util.List;

public final class TopListsListModelImpl implements TopListsListModel {
    public final Activity activity;
    public final List<TopListItemModel> items = new ArrayList<>();

    public TopListsListModelImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final List<TopListItemModel> getItems() {
        return this.items;
    }
}
