/*
 * Wraps one server tab proto as an item in the tab bar. It copies the proto's initial selected
 * flag, shows the proto title as its text, and maps the tab type's ordinal to a UE3 logging event
 * code. Calling getLayoutSpec reports the click by passing this item's tab type to the shared
 * TabChangeListener.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionSummaryModel;
import com.google.android.apps.gmm.ugc.contributions.model.TabChangeListener;
import com.google.android.libraries.curvular.ClickResult;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.ContributionTabProto;
import com.google.maps.fuel.ContributionTabType;
import javax.annotation.Nullable;

/**
 * A single tab of the contributions tab bar.
 */
public final class ContributionTabItem implements ContributionSummaryModel {
  public final ContributionTabProto tabProto;
  public final ContributionTabType tabType;
  /**
   * Seeded from the proto's selected value. Nothing in this class changes it afterwards, and
   * isVisible returns it directly.
   */
  public boolean selected;
  private final TabChangeListener tabActions;

  @Nullable
  private final Ue3LoggingParams ueParams;

  public ContributionTabItem(
      ContributionTabProto item, ContributionTabType type, TabChangeListener actions) {
    this.tabProto = item;
    this.tabType = type;
    this.tabActions = actions;
    this.selected = tabProto.selected;

    EventCode target;
    // Ordinals with no case, for example 0 or 5, leave target null, so no logging params are built
    // and getTarget returns null.
    switch (type.ordinal()) {
      case 1:
        target = EventCode.CONTRIBUTIONS_REVIEWS_TAB;
        break;
      case 2:
        target = EventCode.CONTRIBUTIONS_QA_TAB;
        break;
      case 3:
        target = EventCode.CONTRIBUTIONS_EDITS_TAB;
        break;
      case 4:
        target = EventCode.CONTRIBUTIONS_EVENTS_TAB;
        break;
      case 6:
        target = EventCode.CONTRIBUTIONS_PHOTOS_TAB;
        break;
      case 7:
        target = EventCode.CONTRIBUTIONS_ABOUT_VENUE_TAB;
        break;
      default:
        target = null;
        break;
    }
    Ue3LoggingParams params = null;
    if (target != null) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = target;
      params = builder.build();
      // When none of server EI, server VED or leaf VE is set, this only logs an error and keeps
      // the params; construction goes on either way.
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
    }
    this.ueParams = params;
  }

  @Override
  public Boolean isVisible() {
    return selected;
  }

  @Override
  public String getText() {
    return tabProto.title;
  }

  @Override
  public ClickResult getLayoutSpec() {
    // A click is handed entirely to the listener; the selected flag on this item is not changed by
    // it.
    this.tabActions.onTabChanged(tabType);

    return ClickResult.DEFAULT;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getTarget() {
    return this.ueParams;
  }
}
