/*
 * Adapts a list of strings to the category list model. Each string becomes one ExtendedItem, in
 * input order, with the string as its subtitle.
 */
package com.google.android.apps.gmm.addaplace.controller;

import com.google.android.apps.gmm.addaplace.viewmodel.CategoryListModel;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilderBase;

import java.util.ArrayList;
import java.util.List;

public final class StringItemList implements CategoryListModel {

  private final List<ExtendedItem> items = new ArrayList<>();

  /**
   * The items are built once here. An empty input gives an empty category list.
   */
  public StringItemList(List<String> list) {
    for (String item : list) {
      ViewModelBuilderBase builder = new ViewModelBuilder();
      builder.subtitle = item;
      items.add(((ViewModelBuilder) builder).build());
    }
  }

  @Override
  public final List<ExtendedItem> getCategories() {
    // Returns the same internal list on every call.
    return this.items;
  }
}
