/*
 * Adapts a RouteStep4 proto and its prebuilt actions into an EventSection. The proto's text is the
 * title and its html the subtitle, and bits 0 and 1 of stepType say whether each is present;
 * stepType 1, for example, shows a title only.
 */
package com.google.android.apps.gmm.majorevents.hero;

import com.google.android.apps.gmm.majorevents.viewmodel.EventAction;
import com.google.android.apps.gmm.majorevents.viewmodel.EventSection;
import com.google.maps.fuel.RouteStep4;

import java.util.List;

public final class EventSectionImpl implements EventSection {
  private final RouteStep4 proto;
  /**
   * Returned as given, so callers see the same list instance passed to the constructor.
   */
  private final List<EventAction> actions;

  EventSectionImpl(RouteStep4 proto, List<EventAction> actions) {
    this.proto = proto;
    this.actions = actions;
  }

  @Override
  public Boolean hasTitle() {
    int bits = proto.stepType;
    return (bits & 1) != 0;
  }

  @Override
  public CharSequence getTitle() {
    return proto.text;
  }

  @Override
  public Boolean hasSubtitle() {
    int bits = proto.stepType;
    return (bits & 2) == 2;
  }

  @Override
  public CharSequence getSubtitle() {
    return proto.html;
  }

  @Override
  public List<EventAction> getActions() {
    return actions;
  }
}
