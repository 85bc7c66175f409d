/*
 * Holds the state behind the booking home page and exposes it through the BookingHomeContent
 * getters: visibility, the item list, the selected index, the header text and a hero image.
 * buildPage assembles the toolbar and adds a shortcut action button only when the shortcut
 * helper's feature flag is on and the c_2.a check on its context passes. That button and the back
 * navigation call back into this model through ShortcutClickListener and LandingClickListener. The
 * static helpers categoryOfResponse and dominantCategory classify itineraries for
 * RecommendationSet. The fields are public and mutable: HomeIndexSelectionListener writes
 * selectedIndex and then asks shouldShowShortcut how to mark the newly selected item.
 */
package com.google.android.apps.gmm.booking.home;

import android.os.Build;
import android.support.v4.a.a.c_2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.booking.api.BookingDetails;
import com.google.android.apps.gmm.booking.api.BookingHomeContent;
import com.google.android.apps.gmm.booking.api.BookingViewModel;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.gb;
import com.google.common.c.qm;
import com.google.common.logging.aq;
import com.google.maps.fuel.Itinerary;
import com.google.maps.fuel.RecommendationType;
import com.google.maps.fuel.ViewportInfo;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Booking home page model.
 */
public class BookingHomeModel implements BookingHomeContent {

  /**
   * Lists the three recommendation types NEWLY_BOOKABLE, PAST_BOOKINGS and DEAL.
   */
  public static final gb<RecommendationType> recommendationTypes = gb.a(3,
      new Object[]{RecommendationType.NEWLY_BOOKABLE, RecommendationType.PAST_BOOKINGS,
          RecommendationType.DEAL});

  /**
   * Categories considered when choosing the dominant category; on a tie the earlier one wins.
   */
  public static final en<BookingCategory> preferredCategories =
      en.a(BookingCategory.FITNESS, BookingCategory.BEAUTY);

  /**
   * Filled once by the static block below, so only FITNESS and BEAUTY are given entries, each with
   * its own client leaf VE.
   */
  public static final ev<BookingCategory, Ue3LoggingParams> categoryParams;
  static {
    BookingCategory fitnessCategory = BookingCategory.FITNESS;
    aq fitnessVe = aq.Bg;
    ParamsBuilder2 fitnessBuilder = Ue3LoggingParams.builder();
    fitnessBuilder.clientLeafVe = fitnessVe;
    Ue3LoggingParams fitnessParams = fitnessBuilder.build();
    // clientLeafVe was set just above, so this error is logged only if the built params end up
    // with a null clientLeafVe; it logs and carries on rather than throwing.
    if (bf.a(fitnessParams.serverEi) && bf.a(fitnessParams.serverVed) && fitnessParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    BookingCategory beautyCategory = BookingCategory.BEAUTY;
    aq beautyVe = aq.Be;
    ParamsBuilder2 beautyBuilder = Ue3LoggingParams.builder();
    beautyBuilder.clientLeafVe = beautyVe;
    Ue3LoggingParams beautyParams = beautyBuilder.build();
    if (bf.a(beautyParams.serverEi) && bf.a(beautyParams.serverVed) && beautyParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    categoryParams = ev.a(fitnessCategory, fitnessParams, beautyCategory, beautyParams);
  }

  /**
   * Used for string lookups in buildPage, and its onBackStackReady is what LandingClickListener
   * calls on navigation clicks.
   */
  public final BaseFragmentActivity fragment;

  /**
   * Factory for showing recommendation list.
   */
  public final RecommendationListModelFactory listFactory;

  public final BookingHomeStore homeData;

  public final BookingVenue venueItemFactory;

  public final BookingStateHolder bookingFactory;

  public final DefaultBase viewRefresher;

  /**
   * Helper for adding/showing the home screen shortcut promo.
   */
  public final HomeScreenShortcutHelper shortcutHelper;

  /**
   * Returned by isVisible; it starts true and nothing in this class clears it.
   */
  public boolean visible;

  /**
   * Index of the currently selected item.
   */
  public int selectedIndex;

  /**
   * shouldShowShortcut can return true only while this equals selectedIndex; both start at 0, and
   * nothing in this class changes lastIndex.
   */
  public int lastIndex;

  /**
   * Notified when the selected index changes.
   */
  @Nullable
  public BookingViewModel selectionListener;

  public String headerTitle;

  public String headerDescription;

  /**
   * getItems returns this same object. HomeIndexSelectionListener indexes it with both the old and
   * the new selectedIndex, so both must lie within its bounds when the selection changes.
   */
  public en<BookingDetails> items;

  @Inject
  public BookingHomeModel(BaseFragmentActivity fragment,
      RecommendationListModelFactory listFactory,
      BookingHomeStore homeData,
      BookingVenue venueItemFactory,
      BookingStateHolder bookingFactory,
      DefaultBase viewRefresher,
      HomeScreenShortcutHelper helper) {
    this.fragment = fragment;
    this.listFactory = listFactory;
    this.homeData = homeData;
    this.venueItemFactory = venueItemFactory;
    this.bookingFactory = bookingFactory;
    this.viewRefresher = viewRefresher;
    this.shortcutHelper = helper;

    // Initial state: visible, first item selected, no listener, and empty header strings so the
    // getters never return null before data arrives.
    visible = true;
    selectedIndex = 0;
    lastIndex = 0;
    selectionListener = null;
    items = en.c();
    headerTitle = "";
    headerDescription = "";
  }

  @Override
  public final Boolean isVisible() {
    return visible;
  }

  @Override
  public final List<BookingDetails> getItems() {
    return items;
  }

  @Override
  public final Integer getSelectedIndex() {
    return selectedIndex;
  }

  @Override
  public final String getHeaderTitle() {
    return headerTitle;
  }

  @Override
  public final String getHeaderDescription() {
    return headerDescription;
  }

  @Override
  public final ImageModel getHeroImage() {
    // Builds a new ImageModel on every call, from a fixed fully qualified image address and a
    // local drawable resource.
    return new ImageModel(
        "https://www.gstatic.com/maps/reserve/home/hero.jpg",
        FifeImageMode.FULLY_QUALIFIED,
        R.drawable.loggedout_direction_illustration);
  }

  @Override
  @Nullable
  public final BookingViewModel getSelectionListener() {
    return selectionListener;
  }

  @Override
  public final ToolbarConfig buildPage() {
    // The toolbar starts hidden (visible is false), takes its title from a string resource and
    // sends navigation clicks to LandingClickListener.
    ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
    toolbarBuilder.title = fragment.getString(R.string.MADDEN_LANDING_PAGE_TITLE);
    toolbarBuilder.navigationClickListener = new LandingClickListener(this);
    toolbarBuilder.visible = false;

    HomeScreenShortcutHelper helper = shortcutHelper;
    // The same two conditions gate shouldShowShortcut, so the menu item and the promo both depend
    // on the feature flag and the c_2.a check.
    if (helper.clientParameters.getEnableFeatureParameters().homeScreenShortcutEnabled
        && c_2.a(helper.context)) {
      ActionButtonBuilder btnBuilder = new ActionButtonBuilder();
      btnBuilder.title = fragment.getString(R.string.HOMESCREEN_SHORTCUT_MENU_ITEM_TITLE);
      btnBuilder.onClick = new ShortcutClickListener(this);
      aq shortcutVe = aq.Bm;
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = shortcutVe;
      // Same sanity check as in the static block: it is reached only if the built params carry a
      // null clientLeafVe.
      Ue3LoggingParams shortcutParams = paramsBuilder.build();
      if (bf.a(shortcutParams.serverEi) && bf.a(shortcutParams.serverVed)
          && shortcutParams.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      btnBuilder.loggingParams = shortcutParams;
      toolbarBuilder.actionButtons.add(new ActionButtonModel(btnBuilder));
    }
    return new ToolbarConfig(toolbarBuilder);
  }

  static BookingCategory categoryOfResponse(Itinerary resp) {
    // Scans steps in order and returns the first known category, so an itinerary with a FITNESS
    // step before a BEAUTY step counts as FITNESS; no steps, or only unknown ones, give UNKNOWN.
    for (int i = 0; i < resp.steps.size(); ++i) {
      BookingCategory category = BookingCategory.forNumber(resp.steps.get(i).type);
      if (category != BookingCategory.UNKNOWN) {
        return category;
      }
    }
    return BookingCategory.UNKNOWN;
  }

  /**
   * Gets the predominant booking category of the list of iteneraries.
   */
  static BookingCategory dominantCategory(EnumMap<BookingCategory, Map<String, Itinerary>> map) {
    BookingCategory dominantCategory = BookingCategory.UNKNOWN;
    int dominantCount = 0;
    qm<BookingCategory> it = preferredCategories.iterator();
    while (it.hasNext()) {
      BookingCategory category = it.next();
      int numberWithCategory = 0;
      if (map.containsKey(category)) {
        numberWithCategory = map.get(category).size();
      }
      // Strict comparison: FITNESS 2 and BEAUTY 2 gives FITNESS, FITNESS 0 and BEAUTY 1 gives
      // BEAUTY, and a map with only UNKNOWN entries leaves the result UNKNOWN, because a count of
      // 0 never beats the starting 0.
      if (numberWithCategory > dominantCount) {
        dominantCount = numberWithCategory;
        dominantCategory = category;
      }
    }
    return dominantCategory;
  }

  public static final String getVenueId(Itinerary resp) {
    return resp.venueId;
  }

  public static final String getReservationId(ViewportInfo resp) {
    return resp.reservationId;
  }

  /**
   * Whether the shortcut promo may be shown: the selection is unchanged, the shortcut is
   * supported and not yet added, and the promo was last shown at least 15 days ago.
   */
  public final boolean shouldShowShortcut() {
    long defaultPromoTime = 0L;
    // All conditions must hold, from the outside in: the selection is unchanged, the feature is
    // enabled, the shortcut is not yet present, the promo was shown long enough ago and there are
    // items.
    if (lastIndex == selectedIndex) {
      HomeScreenShortcutHelper helper = shortcutHelper;
      if (helper.clientParameters.getEnableFeatureParameters().homeScreenShortcutEnabled
          && c_2.a(helper.context)) {
        // Below API 26 a stored boolean records whether the shortcut was added; from 26 on the
        // helper is asked whether the shortcut is pinned.
        if (Build.VERSION.SDK_INT < 26
            ? !helper.preferences.getBoolean(SettingKey.maddenLandingPageShortcut, false)
            : !helper.isShortcutPinned()) {
          PreferenceStore preferences = helper.preferences;
          SettingKey promoKey = SettingKey.maddenShortcutPromoTime;
          // When the key is not syncable, 0L is used as the last promo time, which passes the
          // test. Fifteen days is 1,296,000,000 ms, so a promo stored at time T allows a new one
          // once the clock reaches T + 1,296,000,000.
          if ((promoKey.isSyncable() ? preferences.getLong(promoKey.toString(), 0L)
                  : defaultPromoTime)
              <= helper.clock.currentTimeMillis() - TimeUnit.DAYS.toMillis(15L)
              && !items.isEmpty()) {
            return true;
          }
        }
      }
    }
    return false;
  }
}
