/*
 * Builds the fixed pair of follow-management tabs, AREA at position 0 and PLACE at position 1,
 * each with a localized title and logging params that set only clientLeafVe. Both tabs take this
 * model as owner and read or write its selectedTab, which starts as the AREA tab. getScore reports
 * the selected tab's position.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.localstream.model.LocalStreamCallback;
import com.google.android.apps.gmm.localstream.model.LocalStreamItem;
import com.google.android.apps.gmm.localstream.model.LocalStreamListModel;
import com.google.android.apps.gmm.localstream.model.PickerKind;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;

import java.util.List;

public final class FollowTabsModel implements LocalStreamListModel {
  private final Activity activity;
  public final LocalStreamCallback host;

  public final com.google.common.c.en<FollowTab> tabs;
  public FollowTab selectedTab;

  public FollowTabsModel(Activity activity, LocalStreamCallback host) {
    this.activity = activity;
    this.host = host;

    // This local builder shadows the field, which is assigned once from it below.
    com.google.common.c.eh<FollowTab> tabs = com.google.common.c.en.g();

    PickerKind areaKind = PickerKind.AREA;
    String areaTitle = this.activity.getString(R.string.LOCALSTREAM_FOLLOW_MANAGEMENT_PAGE_AREAS_TAB_TITLE);
    com.google.common.logging.aq areaVe = com.google.common.logging.aq.xH;
    ParamsBuilder2 areaParamsBuilder = Ue3LoggingParams.builder();
    areaParamsBuilder.clientLeafVe = areaVe;
    Ue3LoggingParams areaParams = areaParamsBuilder.build();
    // The invalid-params check only logs a message, so construction continues and the tab is added
    // either way.
    if (com.google.common.a.bf.a(areaParams.serverEi) && com.google.common.a.bf.a(areaParams.serverVed)
        && areaParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    tabs.b(new FollowTab(this, areaKind, areaTitle, 0, areaParams));

    PickerKind placeKind = PickerKind.PLACE;
    String placeTitle = this.activity.getString(R.string.LOCALSTREAM_FOLLOW_MANAGEMENT_PAGE_PLACES_TAB_TITLE);
    com.google.common.logging.aq placeVe = com.google.common.logging.aq.xK;
    ParamsBuilder2 placeParamsBuilder = Ue3LoggingParams.builder();
    placeParamsBuilder.clientLeafVe = placeVe;
    Ue3LoggingParams placeParams = placeParamsBuilder.build();
    if (com.google.common.a.bf.a(placeParams.serverEi) && com.google.common.a.bf.a(placeParams.serverVed)
        && placeParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    tabs.b(new FollowTab(this, placeKind, placeTitle, 1, placeParams));

    this.tabs = (com.google.common.c.en) tabs.a();

    // The default selection is the first tab added, the AREA tab.
    this.selectedTab = this.tabs.get(0);
  }

  @Override
  public final List<? extends LocalStreamItem> getItems() {
    return this.tabs;
  }

  @Override
  public final Float getScore() {
    // Returns the selected position as a Float, 0.0 while AREA is selected and 1.0 after PLACE is
    // picked.
    return (float) this.selectedTab.position;
  }

  /**
   * Static accessor for a tab's picker kind; for example, the second tab gives PickerKind.PLACE.
   */
  static final PickerKind getType(FollowTab tab) {
    return tab.type;
  }
}
