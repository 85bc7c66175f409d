/*
 * Splits one agency's schedules into two item lists, using the agency id as the title. Schedules
 * are dealt alternately, so with five schedules, list 1 gets the first, third and fifth and list 2
 * gets the second and fourth.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.display.impl;

import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model.AttributeGroup;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model.AttributeItem;
import com.google.common.collect.Iterables;
import com.google.maps.fuel.TransitAgency;
import com.google.maps.fuel.TransitSchedule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AttributeGroupImpl implements AttributeGroup {

  private final String title;

  private final List<List<AttributeItem>> groups;

  public AttributeGroupImpl(TransitAgency attributes) {
    groups = new ArrayList<>();
    this.title = attributes.agencyId;
    // Both lists are created before dealing, so each one exists even when the agency has fewer
    // than two schedules.
    for (int i = 0; i < 2; i++) {
      groups.add(new ArrayList<AttributeItem>());
    }
    // Items are spread over the two lists in turn.
    Iterator<List<AttributeItem>> iterator = Iterables.cycle(groups).iterator();
    for (TransitSchedule attribute : attributes.schedules) {
      iterator.next().add(new AttributeItemImpl(attribute));
    }
  }

  @Override
  public String getTitle() {
    return this.title;
  }

  @Override
  public List<AttributeItem> getItems(int direction) {
    // Directions 1 and 2 map to indexes 0 and 1; any other value returns a new empty list that is
    // not stored.
    if (direction > 0 && direction <= 2) {
      return groups.get(direction - 1);
    }
    return new ArrayList<>();
  }

}
