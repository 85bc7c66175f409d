/*
 * Maps card icon codes to an IconSpec (a drawable plus an optional tint) and turns a code into a
 * drawable or a drawable resource id. The static initializer fills a table through putSpec and
 * putMirroredSpec, which both store the code minus one as the key. It then sets up one key that
 * must yield no icon and a blank default spec. findSpec is the lookup shared by getIcon,
 * getIconResId and getIconForType: it tries the exact key, then drops the lowest hex digit until
 * it finds a spec, a no-icon key or 0. IconSpec.createDrawable builds the drawable, applying the
 * tint only when it is nonzero and wrapping mirrored specs, while the two height helpers read
 * sizes straight from Resources.
 */
package com.google.android.apps.gmm.cardui.builders;

import android.content.res.Resources;

import com.google.ah.messages.FieldCodes;
import com.google.ah.messages.SyncDetails;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.gb;
import com.google.common.c.ou;

import f.meta.RuntimeMarker;

import java.util.regex.Pattern;

/**
 * Maps UI card icon types to their drawable and tint color.
 */
public final class CardIcons {

  /**
   * Lookup table filled only in the static initializer; its keys are the FieldCodes value minus
   * one, as putSpec stores them, and findSpec reads it with get, treating a null result as a miss.
   */
  private static final ev<Integer, IconSpec> icons;
  /**
   * Keys that stop the findSpec fallback and produce null, so callers show no icon instead of the
   * blank default. It is checked only after the table misses, so a key present in both would still
   * return its spec.
   */
  private static final gb<Integer> noIconTypes;
  /**
   * Final fallback once findSpec has shifted the key down to 0: the blank replacement drawable
   * with no tint.
   */
  private static final IconSpec defaultSpec;

  static {
    ex<Integer, IconSpec> iconsBuilder = new ex<>();
    // A tint of 0 means untinted: IconSpec.createDrawable applies a src-in tint only when the
    // color id is nonzero, so these drawables keep their own colors.
    putSpec(iconsBuilder, FieldCodes.CHECK_IN, R.drawable.ic_search_result_check_in, 0);
    putSpec(iconsBuilder, FieldCodes.MAIL, R.drawable.ic_mail, 0);
    putSpec(iconsBuilder, FieldCodes.LEARN_MORE, R.drawable.ic_learn_more, 0);
    putSpec(iconsBuilder, FieldCodes.CONTACT, R.drawable.ic_search_result_contact, 0);
    putSpec(iconsBuilder, FieldCodes.EXPLORE, R.drawable.ic_explore, 0);
    putSpec(iconsBuilder, FieldCodes.EXPLORE_ACTIVE, R.drawable.ic_explore_active, 0);
    // Two codes may share a drawable; their table keys differ, so both resolve to the same image.
    putSpec(iconsBuilder, FieldCodes.EXPLORE_ACTIVE_SECONDARY, R.drawable.ic_explore_active, 0);
    putSpec(iconsBuilder, FieldCodes.INTENT_EAT_BLACK, R.drawable.ic_intent_eat_black_selector, 0);
    putSpec(iconsBuilder, FieldCodes.INTENT_EAT_WHITE, R.drawable.ic_intent_eat_white_selector, 0);
    putSpec(iconsBuilder, FieldCodes.INTENT_DRINK_BLACK, R.drawable.ic_intent_drink_black_selector, 0);
    putSpec(iconsBuilder, FieldCodes.INTENT_DRINK_WHITE, R.drawable.ic_intent_drink_white_selector, 0);
    putSpec(iconsBuilder, FieldCodes.INTENT_PLAY_BLACK, R.drawable.ic_intent_play_black_selector, 0);
    putSpec(iconsBuilder, FieldCodes.INTENT_PLAY_WHITE, R.drawable.ic_intent_play_white_selector, 0);
    putSpec(iconsBuilder, FieldCodes.INTENT_SHOP_BLACK, R.drawable.ic_intent_shop_black_selector, 0);
    putSpec(iconsBuilder, FieldCodes.INTENT_SHOP_WHITE, R.drawable.ic_intent_shop_white_selector, 0);
    putSpec(iconsBuilder, FieldCodes.INTENT_SLEEP_BLACK, R.drawable.ic_intent_sleep_black_selector, 0);
    putSpec(iconsBuilder, FieldCodes.INTENT_SLEEP_WHITE, R.drawable.ic_intent_sleep_white_selector, 0);
    putSpec(iconsBuilder, FieldCodes.INTENT_MORE_BLACK, R.drawable.ic_intent_more_black_selector, 0);
    putSpec(iconsBuilder, FieldCodes.INTENT_MORE_WHITE, R.drawable.ic_intent_more_white_selector, 0);

    // Blank
    putSpec(iconsBuilder, FieldCodes.BLANK, R.drawable.ic_blank_replacement, 0);
    // From here most entries carry a tint color, and createDrawable recolors the drawable with
    // src-in using that color resource.
    putSpec(iconsBuilder, FieldCodes.CLOSE, R.drawable.ic_qu_close, R.color.quantum_grey400);
    putSpec(iconsBuilder, FieldCodes.CANCEL, R.drawable.ic_cancel_black_24dp, R.color.quantum_grey400);

    // Qu icons block
    putSpec(iconsBuilder, FieldCodes.HOME, R.drawable.ic_qu_local_home, R.color.quantum_grey400);
    // The _BLUE codes reuse the drawable of their plain twin and differ only in tint, so a new
    // color variant needs only a new code and color, not a new asset.
    putSpec(iconsBuilder, FieldCodes.HOME_BLUE, R.drawable.ic_qu_local_home, R.color.quantum_googblue);
    putSpec(iconsBuilder, FieldCodes.WORK, R.drawable.ic_qu_work, R.color.quantum_grey400);
    putSpec(iconsBuilder, FieldCodes.WORK_BLUE, R.drawable.ic_qu_work, R.color.quantum_googblue);
    putSpec(iconsBuilder, FieldCodes.SEARCH_TRANSIT, R.drawable.ic_qu_search_transit, R.color.quantum_grey400);
    putSpec(iconsBuilder, FieldCodes.BUS_STOP, R.drawable.ic_qu_search_result_busstop, R.color.quantum_grey400);

    putSpec(iconsBuilder, FieldCodes.SEARCH, R.drawable.ic_qu_search, R.color.quantum_grey400);
    putSpec(iconsBuilder, FieldCodes.CLOCK, R.drawable.ic_qu_clock, R.color.quantum_grey400);
    putSpec(iconsBuilder, FieldCodes.SAVE, R.drawable.ic_qu_save, R.color.quantum_grey400);
    putSpec(iconsBuilder, FieldCodes.SHARE, R.drawable.ic_qu_share, R.color.quantum_grey400);
    putSpec(iconsBuilder, FieldCodes.PLACE, R.drawable.ic_qu_place, R.color.quantum_grey400);

    putSpec(iconsBuilder, FieldCodes.MAPS, R.drawable.quantum_ic_maps_black_24, R.color.quantum_grey400);
    putSpec(iconsBuilder, FieldCodes.NICKNAME,
        R.drawable.ic_aliasing_nickname_black_drawable_24dp,
        R.color.quantum_grey400);
    putSpec(iconsBuilder, FieldCodes.PLACE_BLUE, R.drawable.ic_qu_place, R.color.quantum_googblue);

    putSpec(iconsBuilder, FieldCodes.DIRECTIONS, R.drawable.ic_qu_directions, R.color.quantum_grey400);
    putSpec(iconsBuilder, FieldCodes.DIRECTIONS_BLUE, R.drawable.ic_qu_directions, R.color.quantum_googblue);
    putSpec(iconsBuilder, FieldCodes.WEBSITE, R.drawable.ic_qu_website, R.color.quantum_grey400);
    putSpec(iconsBuilder, FieldCodes.MY_LOCATION, R.drawable.ic_qu_direction_mylocation, R.color.quantum_googblue);
    // Uses putMirroredSpec, so the spec is built with mirrored set to true and createDrawable
    // wraps the tinted drawable in LargeScreenDrawable.
    putMirroredSpec(
        iconsBuilder, FieldCodes.SUBDIRECTORY_ARROW, R.drawable.quantum_ic_subdirectory_arrow_right_black_24, R.color
            .quantum_googblue, true);

    // Qu local search categories
    putSpec(iconsBuilder, FieldCodes.LOCAL_SEARCH, R.drawable.ic_qu_search, R.color.quantum_grey700);
    // Local search categories are tinted grey700, darker than the grey400 used by the general
    // action icons above.
    putSpec(iconsBuilder, FieldCodes.LOCAL_RESTAURANT, R.drawable.ic_qu_local_restaurant, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_CAFE, R.drawable.ic_qu_local_cafe, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_BAR, R.drawable.ic_qu_local_bar, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_GAS_STATION, R.drawable.ic_qu_local_gas_station, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_HOTEL, R.drawable.ic_qu_local_hotel, R.color.quantum_grey700);

    // More Qu local search categories
    putSpec(iconsBuilder, FieldCodes.LOCAL_POST_OFFICE, R.drawable.ic_qu_local_post_office, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_GROCERY_STORE, R.drawable.ic_qu_local_grocery_store, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_PHARMACY, R.drawable.ic_qu_local_pharmacy, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_MOVIES, R.drawable.ic_qu_local_movies, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_LIBRARY, R.drawable.ic_qu_local_library, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_MALL, R.drawable.ic_qu_local_mall, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_HOSPITAL, R.drawable.ic_qu_local_hospital, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_ATM, R.drawable.ic_qu_local_search_atm, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_PARKING, R.drawable.ic_qu_local_parking, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_ATTRACTION, R.drawable.ic_qu_local_attraction, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_TAXI, R.drawable.ic_qu_local_taxi, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_PIZZA, R.drawable.ic_qu_local_pizza, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_CARWASH, R.drawable.ic_qu_local_carwash, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_FLORIST, R.drawable.ic_qu_local_florist, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_LAUNDRY_SERVICE, R.drawable.ic_qu_local_laundry_service, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_PRINT_SHOP, R.drawable.ic_qu_local_print_shop, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_SHIPPING, R.drawable.ic_qu_local_shipping, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_DRINK, R.drawable.ic_qu_local_drink, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_SEE, R.drawable.ic_qu_local_see, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_CONVENIENCE_STORE, R.drawable.ic_qu_local_convenience_store, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.LOCAL_FAST_FOOD, R.drawable.quantum_ic_fastfood_black_24, R.color.quantum_grey700);

    // "More" button
    putSpec(iconsBuilder, FieldCodes.LOCAL_SEARCH_MORE, R.drawable.ic_qu_local_search_more_selector, R.color.quantum_grey700);

    // End Qu local search

    putSpec(iconsBuilder, FieldCodes.NAVIGATION, R.drawable.ic_qu_navigation, R.color.quantum_grey400);
    putSpec(iconsBuilder, FieldCodes.CALENDAR, R.drawable.ic_qu_calendar, R.color.quantum_grey400);
    putSpec(iconsBuilder, FieldCodes.TRANSIT, R.drawable.ic_qu_transit, R.color.quantum_grey400);
    putSpec(iconsBuilder, FieldCodes.DRIVE, R.drawable.ic_qu_drive, R.color.quantum_grey400);

    putSpec(iconsBuilder, FieldCodes.DOWNLOAD, R.drawable.ic_qu_download, R.color.quantum_grey400);
    putSpec(iconsBuilder, FieldCodes.DOWNLOAD_BLUE, R.drawable.ic_qu_download, R.color.quantum_googblue);
    putSpec(iconsBuilder, FieldCodes.QU_EXPLORE, R.drawable.ic_qu_explore, R.color.quantum_grey700);
    putSpec(iconsBuilder, FieldCodes.QU_EXPLORE_BLUE, R.drawable.ic_qu_explore, R.color.quantum_googblue);

    putSpec(iconsBuilder, FieldCodes.RATE_REVIEW, R.drawable.quantum_ic_rate_review_white_24, R.color.quantum_grey400);
    putSpec(iconsBuilder, FieldCodes.RATE_REVIEW_BLUE, R.drawable.quantum_ic_rate_review_white_24, R.color.quantum_googblue);
    // The large home and work icons use qu_blue_grey_400 in their default form, unlike the smaller
    // HOME and WORK entries, which use grey400.
    putSpec(iconsBuilder, FieldCodes.HOME_LARGE, R.drawable.ic_qu_home_large, R.color.qu_blue_grey_400);
    putSpec(iconsBuilder, FieldCodes.HOME_LARGE_BLUE, R.drawable.ic_qu_home_large, R.color.quantum_googblue);
    putSpec(iconsBuilder, FieldCodes.WORK_LARGE, R.drawable.ic_qu_work_large, R.color.qu_blue_grey_400);
    putSpec(iconsBuilder, FieldCodes.WORK_LARGE_BLUE, R.drawable.ic_qu_work_large, R.color.quantum_googblue);
    // SAVED_PLACE, MY_MAPS and the badge below are untinted, so they render in their own colors.
    putSpec(iconsBuilder, FieldCodes.SAVED_PLACE, R.drawable.ic_qu_savedplace, 0);
    putSpec(iconsBuilder, FieldCodes.TODO_CIRCLE, R.drawable.ic_qu_todo_circle, R.color.quantum_googblue);
    putSpec(iconsBuilder, FieldCodes.MY_MAPS, R.drawable.ic_qu_mymaps_icon, 0);
    putSpec(iconsBuilder, FieldCodes.LOCAL_GUIDES_BADGE, R.drawable.product_logo_local_guides_badge_color_48, 0);
    putSpec(iconsBuilder, FieldCodes.OVERFLOW, R.drawable.ic_overflow_selector, 0);
    putSpec(
        iconsBuilder, FieldCodes.STORE_DIRECTORY, R.drawable.ic_qu_store_mall_directory, R.color
            .quantum_googblue);
    putSpec(iconsBuilder, FieldCodes.PLACE_LARGE, R.drawable.ic_qu_place_large, R.color.qu_blue_grey_400);
    putSpec(iconsBuilder, FieldCodes.NICKNAME_PROFILE,
        R.drawable.ic_aliasing_nickname_black_profile,
        R.color.qu_blue_grey_400);
    putSpec(
        iconsBuilder, FieldCodes.TIMELINE, R.drawable.quantum_ic_timeline_black_24, R.color
            .quantum_googblue);

    putMirroredSpec(
        iconsBuilder, FieldCodes.NEXT_ARROW, R.drawable.ic_qu_nextarrow_right_small, R.color
            .quantum_googblue, true);
    // This entry is mirrored but untinted: with a tint of 0, the cached drawable goes straight
    // into the mirroring wrapper without a tint step.
    putMirroredSpec(
        iconsBuilder, FieldCodes.CODE_no_translate_MORE_BUTTON,
        R.drawable.ic_more_right_button, 0, true);
    putSpec(iconsBuilder, FieldCodes.SETTINGS, R.drawable.ic_qu_settings, R.color.quantum_googblue);

    putMirroredSpec(
        iconsBuilder, FieldCodes.CODE_no_translate_CORRIDORS_ARROW,
        R.drawable.ic_corridors_arrow, 0, true);

    // Corridor Topic icons
    putSpec(iconsBuilder, FieldCodes.CORRIDORS_TOPIC, R.drawable.ic_corridors, 0);
    putSpec(iconsBuilder, FieldCodes.CORRIDORS_OTHER, R.drawable.ic_corridors_other, 0);

    // Corridor Placelist icons
    putSpec(iconsBuilder, FieldCodes.HEART, R.drawable.ic_qu_heart, R.color.quantum_grey400);
    // flag
    putSpec(iconsBuilder, FieldCodes.FLAG, R.drawable.ic_qu_flag, R.color.quantum_grey400);
    // pin
    putSpec(iconsBuilder, FieldCodes.PIN, R.drawable.ic_qu_place, R.color.quantum_grey400);
    // custom list
    putSpec(iconsBuilder, FieldCodes.CUSTOM_LIST, R.drawable.quantum_ic_list_black_24, R.color.quantum_grey400);

    // Circled placelist icons.
    putSpec(iconsBuilder, FieldCodes.PLACE_HEART, R.drawable.circled_placelist_heart, 0);
    putSpec(iconsBuilder, FieldCodes.PLACE_FLAG, R.drawable.circled_placelist_flag, 0);
    putSpec(iconsBuilder, FieldCodes.PLACE_CUSTOM, R.drawable.circled_placelist_custom, 0);

    // Food related icons
    putSpec(iconsBuilder, FieldCodes.FOOD_INVERSE, R.drawable.ic_restaurant, R.color.quantum_grey400);
    putSpec(iconsBuilder, FieldCodes.FOOD, R.drawable.quantum_ic_restaurant_black_24, R.color
        .quantum_grey400);
    putSpec(iconsBuilder, FieldCodes.FOOD_BLUE, R.drawable.quantum_ic_restaurant_black_24, R.color
        .quantum_googblue);

    // Play button
    putSpec(iconsBuilder, FieldCodes.PLAY_CIRCLE, R.drawable.quantum_ic_play_circle_filled_white_18, 0);

    // Every putSpec and putMirroredSpec call must stay above this assignment; icons is taken from
    // the builder here, and nothing is added afterwards.
    icons = iconsBuilder.a();

    // Internal key 1 has no icon.
    noIconTypes = new ou<Integer>(1);

    defaultSpec = new IconSpec(R.drawable.ic_blank_replacement, 0);

    // The compiled pattern is not kept.
    Pattern.compile("\\$(.)");
  }

  /**
   * Resolves a type code by walking from the exact key toward 0, dropping the lowest hex digit at
   * each step. It returns the first table hit, null if it reaches a key in noIconTypes first, or
   * defaultSpec once the key is 0. Example: if 0x2A7 and 0x2A have no entry but 0x2 has one, that
   * spec is returned. If 0x13 has no entry, the next key is 0x1, which is in noIconTypes, so the
   * result is null.
   */
  @RuntimeMarker
  public static IconSpec findSpec(int type) {
    int current = type;
    while (true) {
      // The table is tried before the other checks, so an entry at key 0, or at a key in
      // noIconTypes, would win over both.
      IconSpec spec = icons.get(current);
      if (spec != null) {
        return spec;
      }
      if (noIconTypes.contains(current)) {
        return null;
      }
      // Reached only after key 0 missed the table; returning here ends the loop, because shifting
      // 0 would give 0 again and repeat forever.
      if (current == 0) {
        return defaultSpec;
      }
      // The unsigned shift drops one hex digit and fills with zeros, so even a negative code
      // reaches 0 within eight steps. A signed shift would keep -1 at -1 and never end.
      current >>>= 4;
    }
  }

  @RuntimeMarker
  @Deprecated
  public static DrawableValue getIcon(int type) {
    // A null from findSpec means a no-icon key was reached; it is passed through instead of
    // building a drawable.
    IconSpec spec = findSpec(type);
    if (spec == null) {
      return null;
    }
    return spec.createDrawable();
  }

  /**
   * @return The intrinsic height in pixels of the search icon.
   */
  public static int getSearchIconHeight(Resources resources) {
    
    // Loads the drawable on every call just to measure it; getIntrinsicHeight returns -1 for a
    // drawable that has no intrinsic size.
    return resources.getDrawable(R.drawable.ic_search_result_search).getIntrinsicHeight();
  }

  /**
   * @return The intrinsic height in pixels of the eat intent icon.
   */
  public static int getEatIconHeight(Resources resources) {
    
    // Measures the plain black eat drawable, not the selector registered for INTENT_EAT_BLACK, so
    // the value reflects that single image.
    return resources.getDrawable(R.drawable.ic_intent_eat_black).getIntrinsicHeight();
  }

  @RuntimeMarker
  public static Integer getIconResId(SyncDetails syncDetails) {
    // The status field is used directly as the lookup key; a null syncDetails would throw here
    // before any lookup.
    IconSpec spec = findSpec(syncDetails.status);
    if (spec == null) {
      return null;
    }
    // Boxed to Integer so that null can signal no icon. Only the drawable id is returned; the tint
    // and mirroring are dropped.
    return spec.drawableRes;
  }

  @RuntimeMarker
  public static DrawableValue getIconForType(SyncDetails syncDetails) {
    // Same lookup as getIconResId, but returns the full drawable, with tint and mirroring applied
    // by createDrawable.
    IconSpec spec = findSpec(syncDetails.status);
    if (spec == null) {
      return null;
    }
    return spec.createDrawable();
  }

  /**
   * Adds a mapping from icon key to its {@link IconSpec}.
   *
   * @param iconsBuilder The builder instance that we are adding specs to.
   * @param protoKey The protocol buffer representation of the data type key.
   * @param icon The drawable identifier for the icon.
   * @param tintColor The color that should be used to tint this drawable.
   */
  private static void putSpec(
      ex<Integer, IconSpec> iconsBuilder,
      int protoKey,
      int icon,
      int tintColor) {
    // Protocol buffer keys start at 1 so subtract 1 when going from protocol buffer enum to the
    // internal map key.
    iconsBuilder.a(protoKey - 1, new IconSpec(icon, tintColor));
  }

  /**
   * Variant of putSpec with the same minus-one key shift; it builds the spec with mirrored set to
   * true, which makes createDrawable wrap the result in LargeScreenDrawable.
   */
  private static void putMirroredSpec(
      ex<Integer,
          IconSpec> iconsBuilder,
      int protoKey,
      int icon,
      int tintColor,
      boolean mirror) {
    // Protocol buffer keys start at 1 so subtract 1 when going from protocol buffer enum to the
    // internal map key.
    iconsBuilder.a(protoKey - 1, new IconSpec(icon, tintColor, true));
  }
}
