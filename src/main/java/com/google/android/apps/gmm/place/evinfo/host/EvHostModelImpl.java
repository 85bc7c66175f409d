/*
 * Turns a place's item container into one EvHostSectionImpl per ItemList, all built once in the
 * constructor. Each section gets a running offset equal to the number of entries in all earlier
 * lists, along with the container's title and description. For example, lists of 3, 2 and 4
 * entries get offsets 0, 3 and 5. getSections returns the list built here.
 */
package com.google.android.apps.gmm.place.evinfo.host;

import android.app.Activity;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.evinfo.parameters.RequestFactoryHolder;
import com.google.maps.fuel.ItemContainer;
import com.google.maps.fuel.ItemList;

import java.util.ArrayList;
import java.util.List;

/**
 * An implementation of the host model for EV info panel
 */
public final class EvHostModelImpl implements EvHostModel {
  /**
   * One section for each group of chargers.
   */
  private final List<EvHostSection> sections;

  @f.b.a_2
  EvHostModelImpl(
      final Place place,
      final PlacePresenter placePresenter,
      final Activity activity,
      final RequestFactoryHolder viewModelProvider) {
    ItemContainer container = place.getItemContainer();

    // A place without an item container fails at once, before any section is built.
    if (container == null) {
      throw new NullPointerException();
    }
    this.sections = new ArrayList<>();
    int indexOffset = 0;
    for (ItemList itemList: container.items) {
      sections.add(
          new EvHostSectionImpl(
              itemList,
              placePresenter,
              activity,
              viewModelProvider,
              indexOffset,
              container.title,
              container.description));
      // The offset is advanced after the section is added, so each section sees only the entries
      // that come before it.
      indexOffset += itemList.entries.size();
    }
  }

  @Override
  public final List<EvHostSection> getSections() {
    // Returns the internal list itself, so callers share it with this model.
    return this.sections;
  }
}
