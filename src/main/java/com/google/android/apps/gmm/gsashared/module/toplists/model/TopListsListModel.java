/*
 * Defines a view model that exposes a list of top-list items.
 */
package com.google.android.apps.gmm.gsashared.module.toplists.model;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface TopListsListModel extends ViewModel {
    List<TopListItemModel> getItems();
}
