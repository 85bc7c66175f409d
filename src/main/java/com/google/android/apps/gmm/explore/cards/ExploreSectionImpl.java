/*
 * Section model for one PageLayout inside an ExploreTabsModel. The constructor builds a LogEntry
 * whose location carries the page style's title as its locale. Each RouteDetails item becomes a
 * card through ExploreCardModelFactory2, using that same entry. The UE3 logging params embed the
 * entry as well. isCollapsed compares the parent's selectedTab with this section's position each
 * time it is called.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModel2;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory2;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibrarySectionModel;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEntry;
import com.google.common.logging.LogEntryBuilder;
import com.google.common.logging.directions.TransitRouteOptions;
import com.google.common.logging.directions.TransitRouteOptionsBuilder;
import com.google.maps.fuel.PageLayout;
import com.google.maps.sharing.SharingRecord;
import com.google.protobuf.Internal;
import com.google.au.proto.RouteDetails;

import java.util.List;

final class ExploreSectionImpl implements ExploreLibrarySectionModel {

  private final String token;
  private final List<ExploreCardModel2> items;
  private final Ue3LoggingParams ue3Params;
  private final int index;
  private final ExploreTabsModel parent;

  ExploreSectionImpl(ExploreTabsModel section, ExploreCardModelFactory2 helper,
          PageLayout sectionLayout, int position, HomeStateListener handler) {
    this.parent = section;
    this.token = sectionLayout.title;
    LogEntryBuilder logEntryBuilder = LogEntry.newBuilder();
    TransitRouteOptionsBuilder optionsBuilder = TransitRouteOptions.newBuilder();
    // A missing pageStyle falls back to the SharingRecord default instance. So only a null title
    // field on the chosen record reaches the throw below.
    String title = (sectionLayout.pageStyle == null ? SharingRecord.DEFAULT_INSTANCE : sectionLayout.pageStyle).title;
    if (title == null) {
      throw new NullPointerException();
    }
    // The style title is stored as the locale of a TransitRouteOptions. That object becomes the
    // location of the single LogEntry shared by the section and all its items.
    optionsBuilder.setLocale(title);
    logEntryBuilder.setLocation(optionsBuilder.build());
    LogEntry logEntry = logEntryBuilder.build();
    Internal.ProtobufList<RouteDetails> sectionItems = sectionLayout.items;
    FluentIterable<RouteDetails> fluentItems = FluentIterable.from(sectionItems);
    // Every card gets the same LogEntry, the EXPLORE_SECTION_ITEM code and the handler, which may
    // be null.
    Function<RouteDetails, ExploreCardModel2> transform = routeDetails -> helper
            .createCardWithLogging(routeDetails, EventCode.EXPLORE_SECTION_ITEM, logEntry, handler);
    // Guava's toList runs the transform right away and returns an immutable list. The cards are
    // therefore created once here, and later changes to sectionLayout.items do not affect them.
    this.items = fluentItems.transform(transform).toList();
    this.index = position;

    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.EXPLORE_SECTION;
    // Attaches the section's LogEntry to the section's own visual element, in addition to the one
    // each item carries.
    builder.visualElementParams.setLoggingProto(logEntry != null ? new SerializableProto<>(logEntry) : null);
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
            && params.clientLeafVe == null) {
      // A failed check only writes a log message; the params are still stored.
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = params;
  }

  @Override
  public final String getTitle() {
    return this.token;
  }

  @Override
  public final List<ExploreCardModel2> getItems() {
    return items;
  }


  @Override
  public final Ue3LoggingParams getVisualElement() {
    return ue3Params;
  }

  @Override
  public final Boolean isCollapsed() {
    // True when the parent's selected tab equals this section's position. For example, selectedTab
    // 2 and index 2 give true. Because the value is read live, it changes when the parent switches
    // tabs.
    return parent.selectedTab == index;
  }
}
