/*
 * Section model that pairs a RouteSection proto with its header rows. Title and summary are read
 * from the proto on each call.
 */
package com.google.android.apps.gmm.experiences.details.modules.events.impl;

import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsHeaderModel;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsSectionModel;
import com.google.maps.fuel.RouteSection;

import java.util.List;

public final class EventsSectionImpl implements EventsSectionModel {

  private final RouteSection proto;
  /**
   * Stored and returned as passed, with no copy made; EventsListImpl passes an ImmutableList.
   */
  private final List<EventsHeaderModel> items;

  public EventsSectionImpl(RouteSection proto, List<EventsHeaderModel> items) {
    this.proto = proto;
    this.items = items;
  }

  @Override
  public CharSequence getTitle() {
    return proto.title;
  }

  @Override
  public CharSequence getSummary() {
    return proto.summary;
  }

  @Override
  public List<EventsHeaderModel> getItems() {
    return items;
  }
}
