/*
 * Turns a RouteResponse into a three-level list: one section per RouteSection, one header row per
 * RouteStep4, and one chip per waypoint whose payload is a phone number or a website point. Chips
 * take their handlers from the injected EventsLoggingFactory's fields and their UE3 params from
 * EventsLoggingFactory.createLoggingParams. The response's origin title serves as the search
 * terms. Each update builds a new immutable list and swaps it in whole.
 */
package com.google.android.apps.gmm.experiences.details.modules.events.impl;

import com.google.android.apps.gmm.experiences.details.common.chips.BaseChipModel;
import com.google.android.apps.gmm.experiences.details.common.chips.PhoneChipModel;
import com.google.android.apps.gmm.experiences.details.common.chips.WebsiteChipModel;
import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipModel;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsHeaderModel;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsListModel;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsSectionModel;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.ModeKind;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.fuel.RouteSection;
import com.google.maps.fuel.RouteStep4;
import com.google.maps.fuel.RouteWaypoint;
import com.google.maps.fuel.SearchResult2;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.entity.PhoneNumberInfo;

import java.util.List;

import javax.inject.Inject;

public final class EventsListImpl implements EventsListModel {

  private final EventsLoggingFactory factory;
  /**
   * Starts empty, so hasContent stays false until an update yields at least one section.
   */
  private List<EventsSectionModel> sections;

  @Inject
  public EventsListImpl(EventsLoggingFactory factory) {
    this.factory = factory;
    sections = ImmutableList.of();
  }

  @Override
  public Boolean hasContent() {
    return !sections.isEmpty();
  }

  @Override
  public void updateFromProto(RouteResponse proto) {
    ImmutableList.Builder<EventsSectionModel> sections = ImmutableList.builder();
    for (RouteSection section : proto.sections) {
      EventsLoggingFactory factory = this.factory;
      // Every section uses the same origin title. A null origin falls back to the default
      // instance.
      SearchResult2 searchResult = proto.origin;
      if (searchResult == null) {
        searchResult = SearchResult2.DEFAULT_INSTANCE;
      }
      String searchTerms = searchResult.title;
      ImmutableList.Builder<EventsHeaderModel> items = ImmutableList.builder();
      for (RouteStep4 action : section.steps) {
        ImmutableList.Builder<ChipModel> headerChips = ImmutableList.builder();
        // Example: waypoints with payloadCase 1, 2 and 3 give a phone chip, a website chip and
        // nothing. The header row is added even if no chip matched, and then it has no chip list.
        for (RouteWaypoint step : action.waypoints) {
          // Every phone chip in a row gets the step's text as its summary.
          String summary = action.text;
          int category = step.payloadCase;
          BaseChipModel chipModel = null;
          if (category == 1) {
            PhoneNumberInfo phone =
                category != 1 ? PhoneNumberInfo.DEFAULT_INSTANCE : (PhoneNumberInfo) step.payload;
            // A mode number of 0 is replaced by ModeKind.MODE_DEFAULT before the chip is built.
            // The website branch below does the same.
            int eventCategory =
                ModeKind.forNumber(step.longitudeE6);
            chipModel = new PhoneChipModel(
                phone,
                eventCategory == 0 ? ModeKind.MODE_DEFAULT : eventCategory,
                summary,
                EventsLoggingFactory.createLoggingParams(step, searchTerms),
                factory.placeNavigator,
                factory.activity);
          } else if (category == 2) {
            LatLngPoint2 website =
                category != 2 ? LatLngPoint2.DEFAULT_INSTANCE : (LatLngPoint2) step.payload;
            int eventCategory =
                ModeKind.forNumber(step.longitudeE6);
            chipModel = new WebsiteChipModel(
                website,
                eventCategory == 0 ? ModeKind.MODE_DEFAULT : eventCategory,
                EventsLoggingFactory.createLoggingParams(step, searchTerms),
                factory.userPrefs);
          }
          if (chipModel != null) {
            headerChips.add(chipModel);
          }
        }
        items.add(new EventsHeaderImpl(action, headerChips.build()));
      }
      // A section is added even when it has no steps, and then its item list is empty.
      sections.add(new EventsSectionImpl(section, items.build()));
    }
    this.sections = sections.build();
  }

  @Override
  public List<EventsSectionModel> getSections() {
    return this.sections;
  }
}
