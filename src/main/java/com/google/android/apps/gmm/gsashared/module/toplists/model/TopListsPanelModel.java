/*
 * Defines the panel view model: its items, whether the list was cut short, and a more-lists link
 * item.
 */
package com.google.android.apps.gmm.gsashared.module.toplists.model;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface TopListsPanelModel extends ViewModel {

    List<TopListItemModel> getItems();

    Boolean isTruncated();

    ExtendedItem getMoreLink();
}
