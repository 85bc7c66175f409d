/*
 * Groups one section's entries under its header, turning each Labels entry into a
 * PointsItemViewModelImpl in the section's order. The factory's two fields have a() called again
 * for every entry, so each item gets whatever those calls return at that moment.
 */
package com.google.android.apps.gmm.ugc.thanks.page;

import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksGroupModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksItemModel;
import com.google.maps.entity.Labels;
import com.google.maps.entity.Section;

import java.util.ArrayList;
import java.util.List;

public final class PointsSectionViewModelImpl implements ThanksGroupModel {
  private final String title;
  private final List<ThanksItemModel> items;

  public PointsSectionViewModelImpl(
      Section section,
      PointsItemViewModelFactory itemModelFactory) {
    this.title = section.header;
    this.items = new ArrayList<>();
    for (Labels labels : section.entries) {
      // Indices 1 to 3 in a failure message mark the entry, the first dependency or the second; an
      // empty entries list gives an empty item list.
      items.add(new PointsItemViewModelImpl(
          PointsItemViewModelFactory.checkNotNullArgument(labels, 1),
          PointsItemViewModelFactory.checkNotNullArgument(
            itemModelFactory.resourceProvider.a(), 2),
          PointsItemViewModelFactory.checkNotNullArgument(
            itemModelFactory.resourceManagerProvider.a(), 3)));
    }
  }

  @Override
  public final String getHeader() {
    return title;
  }

  @Override
  public final List<ThanksItemModel> getItems() {
    // Returns the internal list itself, not a copy.
    return items;
  }
}
