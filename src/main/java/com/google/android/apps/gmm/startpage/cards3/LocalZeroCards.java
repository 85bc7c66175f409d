/*
 * Builds the Local Zero card section from a list of categories, splitting its chips into a short
 * primary group and a full set of groups of four. The constructor makes one LocalZeroCardItem per
 * category. Past four categories it also adds Show more and Show less chips, both of which call
 * toggleExpanded. Items read the public navState and service providers from this object when
 * tapped. toggleExpanded flips the expanded flag, asks the panel listener to refresh the layout,
 * and unbinds this model from its views.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.viewmodel.ChipGroupModel;
import com.google.android.apps.gmm.startpage.viewmodel.ChipModel;
import com.google.android.apps.gmm.startpage.viewmodel.ListSectionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.gb;
import com.google.common.logging.EventCode;

import java.util.List;

import javax.inject.Provider;

public final class LocalZeroCards implements ListSectionModel {

  /**
   * Maps a category string resource id to its icon drawable id; buildItems turns such a map into
   * categories.
   */
  public static final ev<Integer, Integer> categoryIcons;

  /**
   * Shared by every instance, with LOCAL_ZERO_CARD as the only leaf code.
   */
  private static final Ue3LoggingParams ue3Params;

  static {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.LOCAL_ZERO_CARD;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;

    // This map is built but not kept.
    new ex<Integer, Integer>()
      .a(R.string.LOCAL_ZERO_RESTAURANTS, R.drawable.ic_qu_local_restaurant)
      .a(R.string.LOCAL_ZERO_GAS_STATIONS, R.drawable.ic_qu_local_gas_station)
      .a(R.string.LOCAL_ZERO_ATM, R.drawable.ic_qu_local_search_atm)
      .a(R.string.LOCAL_ZERO_COFFEE, R.drawable.ic_qu_local_cafe)
      .a(R.string.LOCAL_ZERO_PHARMACIES, R.drawable.ic_qu_local_pharmacy)
      .a(R.string.LOCAL_ZERO_GROCERY_STORES, R.drawable.ic_qu_local_grocery_store)
      .a(R.string.LOCAL_ZERO_HOTELS, R.drawable.ic_qu_local_hotel)
      .a(R.string.LOCAL_ZERO_BARS, R.drawable.ic_qu_local_bar)
      .a(R.string.LOCAL_ZERO_DEPARTMENT_STORE, R.drawable.ic_qu_local_mall)
      .a(R.string.LOCAL_ZERO_POST_OFFICE, R.drawable.ic_qu_local_post_office)
      .a(R.string.LOCAL_ZERO_PARKING, R.drawable.ic_qu_local_parking)
      .a();

    // Eight string-to-icon pairs; LocalZeroCategory later tints each icon with qu_grey_white_1000.
    categoryIcons = new ex<Integer, Integer>()
      .a(R.string.LOCAL_ZERO_GAS_STATIONS, R.drawable.ic_qu_local_gas_station)
      .a(R.string.LOCAL_ZERO_PARKING, R.drawable.ic_qu_local_parking)
      .a(R.string.LOCAL_ZERO_RESTAURANTS, R.drawable.ic_qu_local_restaurant)
      .a(R.string.LOCAL_ZERO_COFFEE, R.drawable.ic_qu_local_cafe)
      .a(R.string.LOCAL_ZERO_FAST_FOOD, R.drawable.ic_qu_local_fast_food)
      .a(R.string.LOCAL_ZERO_GROCERY_STORES, R.drawable.ic_qu_local_grocery_store)
      .a(R.string.LOCAL_ZERO_ATM, R.drawable.ic_qu_local_search_atm).a(R.string.LOCAL_ZERO_EMERGENCY,
                R.drawable.ic_qu_local_hospital)
            .a();
  }

  private final Context context;
  private final Provider<PanelListener> layoutProvider;
  public final Provider<SearchService> searchProvider;
  public final Provider<NavigationUiController> navUiProvider;
  /**
   * Starts true and flips on each toggleExpanded call; isLoading reports it.
   */
  private boolean expanded = true;
  private final en<ChipGroupModel> groups;
  /**
   * Holds every item when there are four or fewer categories; otherwise the first three plus a
   * Show more chip.
   */
  private final ChipGroupModel primaryGroup;
  public final NavState navState;

  public LocalZeroCards(
      NavState navState,
      AccountManager2 host,
      Activity activity,
      Provider<PanelListener> layoutProvider,
      Provider<SearchService> searchProvider,
      Provider<NavigationUiController> navUiProvider,
      en<LocalZeroCategory> categories) {
    this.navState = navState;
    this.layoutProvider = layoutProvider;
    this.searchProvider = searchProvider;
    this.context = activity;
    this.navUiProvider = navUiProvider;
    com.google.common.c.eo<ChipGroupModel> groupBuilder = en.g();
    com.google.common.c.eo<ChipModel> firstGroup = en.g();
    com.google.common.c.eo<ChipModel> group = en.g();
    // count is 1-based after the increment. Example with 9 categories: firstGroup gets items 1-3,
    // groups close as [1-4] and [5-8], and [9] stays open until after the loop, where Show less
    // joins it outside FREE_NAV.
    int count = 0;

    for (LocalZeroCategory c : categories) {
      LocalZeroCardItem item = new LocalZeroCardItem(this, host, c);
      ++count;
      // count < 4 caps the primary group at three items whenever Show more will follow; with at
      // most four categories every item goes in.
      if (count < 4 || categories.size() <= 4) {
        firstGroup.b(item);
      }
      group.b(item);
      // Every fourth item closes a full group and starts a new builder, so only a partial group
      // stays open after the loop.
      if (count % 4 == 0) {
        groupBuilder.b(new CardGroup2(group.a()));
        group = en.g();
      }
    }

    if (categories.size() > 4) {
      firstGroup.b(new ShowMoreItem(this, host, this.context));
    }
    primaryGroup = new CardGroup2(firstGroup.a());
    // Show less joins the last open group, which is empty when the count is a multiple of four,
    // e.g. 8 categories give [1-4], [5-8], [Show less].
    if (navState != NavState.FREE_NAV && categories.size() > 4) {
      group.b(new ShowLessItem(this, host, this.context));
    }
    en<ChipModel> last = group.a();
    // An empty trailing group is dropped, e.g. with exactly four categories or eight in FREE_NAV;
    // with zero categories both the groups and the primary group end up empty.
    if (!last.isEmpty()) {
      groupBuilder.b(new CardGroup2(last));
    }

    this.groups = groupBuilder.a();
  }

  /**
   * Creates one category per key of the map, looks up its icon by that key, and gives each one
   * LOCAL_ZERO_CATEGORY as its logging code.
   */
  public static en<LocalZeroCategory> buildItems(Context context, ev<Integer, Integer> categories) {
    com.google.common.c.eo<LocalZeroCategory> items = en.g();
    for (Integer stringId : ((gb<Integer>) categories.keySet()).f()) {
      items.b(new LocalZeroCategory(
          context, stringId, categories.get(stringId), EventCode.LOCAL_ZERO_CATEGORY));
    }

    return items.a();
  }

  /**
   * Returns the expanded flag itself.
   */
  @Override
  public boolean isLoading() {
    return expanded;
  }

  @Override
  public ChipGroupModel getSection() {
    return primaryGroup;
  }

  @Override
  public List<ChipGroupModel> getSections() {
    return this.groups;
  }

  @Override
  public Ue3LoggingParams getLoggingData() {
    return ue3Params;
  }

  /**
   * Because the flag flips before refreshLayout, any read of isLoading during the refresh already
   * sees the new value.
   */
  public final void toggleExpanded() {
    this.expanded = !this.expanded;
    this.layoutProvider.get().refreshLayout();
    CurvularViews.unbind(this);
  }
}
