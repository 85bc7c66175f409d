/*
 * Groups a titled, subtitled list of ListItemModel rows; the resolver pairs it with
 * SuggestHeaderLayout.
 */
package com.google.android.apps.gmm.addaplace.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface ItemListModel extends ViewModel {

  List<ListItemModel> getItems();

  CharSequence getTitle();

  CharSequence getSubtitle();
}
