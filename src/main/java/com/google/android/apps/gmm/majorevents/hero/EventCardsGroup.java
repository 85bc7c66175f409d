/*
 * Splits a route leg's instructions into two immutable card lists and picks a title, all once in
 * the constructor; the getters then return those stored values. Each instruction becomes a
 * road-closure card. The card's list is chosen from the instruction's level kind, and the title
 * comes either from a formatted time range or from the leg's own title.
 */
package com.google.android.apps.gmm.majorevents.hero;

import android.app.Activity;

import com.google.android.apps.gmm.majorevents.events.MajorEvent;
import com.google.android.apps.gmm.majorevents.format.EventTimeFormatter;
import com.google.android.apps.gmm.majorevents.viewmodels.EventCardModel;
import com.google.android.apps.gmm.majorevents.viewmodels.EventCardsGroupModel;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.RouteInstruction;
import com.google.maps.fuel.RouteLeg;
import com.google.maps.fuel.SearchResult2;
import com.google.maps.entity.Interval;
import com.google.maps.entity.LevelKind;

import java.util.List;

final class EventCardsGroup implements EventCardsGroupModel {

  private final List<EventCardModel> primaryCards;
  private final List<EventCardModel> secondaryCards;
  private final String title;

  public EventCardsGroup(Activity activity, MajorEvent event, RouteLeg routeLeg,
                         boolean isVerticalClusterEnabled) {

    // Immutable builders keep instruction order within each list, and the returned lists cannot be
    // changed by callers.
    ImmutableList.Builder<EventCardModel> primaryBuilder = ImmutableList.builder();
    ImmutableList.Builder<EventCardModel> secondaryBuilder = ImmutableList.builder();

    for (RouteInstruction instruction : routeLeg.instructions) {
      EventCardModel card = new RoadClosureImpl(activity, instruction);
      // A kind of zero is replaced with KIND_DEFAULT before the comparison, so instructions with
      // no kind are sorted by the default kind.
      int kind = LevelKind.toKind(instruction.kind);
      if (kind == 0) {
        kind = LevelKind.KIND_DEFAULT;
      }
      // Only a kind equal to KIND_PRIMARY goes to the primary list; any other kind falls through
      // to the secondary list.
      if (kind == LevelKind.KIND_PRIMARY) {
        primaryBuilder.add(card);
        continue;
      }
      secondaryBuilder.add(card);
    }

    this.primaryCards = primaryBuilder.build();
    this.secondaryCards = secondaryBuilder.build();
    // Bit value 2 of the leg index picks the title. Index 5 (binary 101) has that bit clear, so
    // the time range is formatted from the origin's time zone and the leg interval. Index 6
    // (binary 110) has it set, so routeLeg.title is used as is. A missing origin or interval is
    // replaced by its DEFAULT_INSTANCE.
    this.title = (routeLeg.index & 2) != 2 ?
        EventTimeFormatter.formatTimeRange((event.eventProto.origin == null ?
            SearchResult2.DEFAULT_INSTANCE :
            event.eventProto.origin).timeZone,
            routeLeg.interval == null ? Interval.DEFAULT_INSTANCE : routeLeg.interval,
            activity, isVerticalClusterEnabled) :
        routeLeg.title;
  }

  @Override
  public List<EventCardModel> getPrimaryCards() {
    return this.primaryCards;
  }

  @Override
  public List<EventCardModel> getSecondaryCards() {
    return this.secondaryCards;
  }

  @Override
  public String getTitle() {
    return this.title;
  }
}
