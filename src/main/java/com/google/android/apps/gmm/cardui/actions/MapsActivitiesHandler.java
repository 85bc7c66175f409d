/*
 * Routes Maps Activities cards. It matches actions with bit 0x4000 of bitField0 and registers
 * three search modes. Apply reads the page type from the card key's CardDetails. Only the PageType
 * constant at ordinal 1 opens Maps Activities through the lazily obtained TimelineActionListener;
 * every other type is logged as an error.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CardDetails;
import com.google.ah.messages.PageType;
import com.google.ah.messages.SearchMode;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.shared.util.Logger;
import dagger.Lazy;

import java.util.Set;

/**
 * Handler for Maps Activities card.
 */
public class MapsActivitiesHandler implements CardRule {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/cardui/a/k");

  private final Lazy<TimelineActionListener> mapsActivitiesProvider;

  @f.b.a_2
  public MapsActivitiesHandler(
      Lazy<TimelineActionListener> mapsActivities) {
    this.mapsActivitiesProvider = mapsActivities;
  }

  @Override
  public final boolean matches(CardActionProto card) {
    return (card.bitField0 & 0x4000) == 0x4000;
  }

  @Override
  public final void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.LOAD_MAPS_ACTIVITIES);
    types.add(SearchMode.LOAD_MAPS_ACTIVITIES_LOCATION_HISTORY);
    types.add(SearchMode.DELETE_HOME_WORK_IN_PROFILE);
  }

  @Override
  public final void apply(CardContext context) {
    CardDetails cardDetails = context.getCardKey().cardDetails;
    if (cardDetails == null) {
      cardDetails = CardDetails.DEFAULT_INSTANCE;
    }
    // forNumber yields null for numbers without a constant; these fall back to INVALID_PAGE, so
    // the switch below never sees null.
    PageType pageType = PageType.forNumber(cardDetails.pageType);
    if (pageType == null) {
      pageType = PageType.INVALID_PAGE;
    }
    // The switch is on the ordinal, not the proto number, so reordering the PageType constants
    // changes which type opens Maps Activities.
    switch (pageType.ordinal()) {
    case 1:
      mapsActivitiesProvider.get().showMapsActivities();
      break;
    default:
      // Nothing is thrown, so an unexpected type leaves the action without effect beyond this log
      // line.
      Logger.logError("Unexpected page type '%s'", pageType);
      break;
    }
  }
}
