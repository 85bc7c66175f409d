/*
 * Adapts one RouteSection proto and a prebuilt list of section view models into an EventGroup. The
 * title and summary are read straight from the proto, and the two low bits of sectionType say
 * whether each is present.
 */
package com.google.android.apps.gmm.majorevents.hero;

import com.google.android.apps.gmm.majorevents.viewmodel.EventGroup;
import com.google.android.apps.gmm.majorevents.viewmodel.EventSection;
import com.google.maps.fuel.RouteSection;

import java.util.List;

/**
 * Basic implementation of EventGroup.
 */
public final class EventGroupImpl implements EventGroup {
  private final List<EventSection> sections;
  private final RouteSection proto;

  public EventGroupImpl(RouteSection routeSection, List<EventSection> sections) {
    this.proto = routeSection;
    this.sections = sections;
  }

  @Override
  public Boolean hasTitle() {
    // Bit 0 of sectionType flags a title and bit 1 a subtitle; sectionType 3 reports both, and 2
    // reports only a subtitle.
    int bits = proto.sectionType;
    return (bits & 1) != 0;
  }

  @Override
  public CharSequence getTitle() {
    return proto.title;
  }

  @Override
  public Boolean hasSubtitle() {
    int bits = proto.sectionType;
    return (bits & 2) == 2;
  }

  @Override
  public CharSequence getSubtitle() {
    return proto.summary;
  }

  @Override
  public List<EventSection> getSections() {
    return sections;
  }
}
