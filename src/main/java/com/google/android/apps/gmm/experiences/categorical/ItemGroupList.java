/*
 * Serializable snapshot of the model's result batches. Each batch list becomes an ItemList, and
 * the lists are collected into groups in the same order.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.fuel.StopInfo2;

import java.io.Serializable;
import java.util.List;

class ItemGroupList implements Serializable {
  public final en<ItemList> groups;

  ItemGroupList(CategoricalResultsModel categoricalResultsModel) {
    eh groups = en.a(categoricalResultsModel.resultBatches.size());
    for (List<StopInfo2> group : categoricalResultsModel.resultBatches) {
      groups.b(new ItemList(group));
    }
    this.groups = (en) groups.a();
  }
}
