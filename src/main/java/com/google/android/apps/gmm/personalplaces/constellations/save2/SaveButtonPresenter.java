package com.google.android.apps.gmm.personalplaces.constellations.save2;

import android.app.Activity;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceIdentifier;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.android.libraries.curvular.drawable.StringValue;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableListMultimap;
import com.google.maps.proto.ListType;

import dagger.Lazy;

/** Presentation logic for the Save button. Contains a button state, and ways to get icon/label. */
public final class SaveButtonPresenter {

  /** Which list icon to show in the save button. */
  public int state = SaveStates.NOT_SAVED;
  /** Number of lists the place is saved to. */
  private int savedListCount = 0;

  private final Activity activity;
  private final Place host;
  private final AccountManager2 loginManager;
  private final Lazy<PersonalPlaceCollection> presenterProvider;

  /**
   * Reads saved-list data once, at construction. State and savedListCount stay NOT_SAVED and 0
   * when signed out or when no personal place matches. The lazy collection is resolved only when
   * signed in.
   */
  SaveButtonPresenter(
      Activity activity,
      AccountManager2 loginManager,
      Lazy<PersonalPlaceCollection> presenterProvider,
      Place host) {
    this.activity = activity;
    this.loginManager = loginManager;
    this.presenterProvider = presenterProvider;
    this.host = host;

    // Saved lists are only looked up for a signed-in account.
    if (loginManager.isSignedIn()) {
      // Look up the personal place saved for this place, if any.
      PersonalPlace2 personalPlace =
          presenterProvider.get().getPersonalPlace(
              new PlaceIdentifier(
                  host.getFeatureId(),
                  host.getCoordinates()));
      // Lists with an empty or placeholder id are dropped before indexing, so they affect neither
      // state nor count. Indexing throws NullPointerException if a list's type is null.
      if (personalPlace != null) {
        // Index the valid lists containing this place by their type.
        ImmutableListMultimap<ListType, PlaceList> placeListsIndex =
            FluentIterable.from(personalPlace.getPlaceLists())
            .filter(ValidListFilter.INSTANCE)
            .index(PlaceList::getMyMapsMapType);

        // Count the custom lists that are shared and not editable.
        for (PlaceList list : placeListsIndex.get(ListType.CUSTOM)) {
          if (list.isShared() && !list.isEditable()) {
            state = SaveStates.CUSTOM;
            list.getTitle();
            savedListCount += 1;
          }
        }

        // Each later check overwrites state, so the priority is FAVORITES, then WANT_TO_GO, then
        // STARRED, then CUSTOM, while the count keeps growing. For example, a starred place in one
        // Favorites list and two qualifying custom lists gives FAVORITES with a count of 4.
        if (personalPlace.isStarred()) {
          state = SaveStates.STARRED;
          savedListCount += 1;
        }
        // Several Want to go or Favorites lists still add only one each.
        if (placeListsIndex.containsKey(ListType.WANT_TO_GO)) {
          state = SaveStates.WANT_TO_GO;
          savedListCount += 1;
        }
        if (placeListsIndex.containsKey(ListType.FAVORITES)) {
          state = SaveStates.FAVORITES;
          savedListCount += 1;
        }

      }
    }
  }

  /**
   * Calculates the icon to show in the save button.
   */
  public DrawableValue getIcon() {
    // Any state value not listed falls back to the add icon, including values written to the
    // public field.
    switch (state) {
      case SaveStates.FAVORITES:
        return AndroidResource.tintedDrawable(
            R.drawable.ic_qu_placelist_heart,
            PlaceList2.getColorFor(ListType.FAVORITES));
      case SaveStates.WANT_TO_GO:
        return AndroidResource.tintedDrawable(
            R.drawable.ic_qu_placelist_bookmark,
            PlaceList2.getColorFor(ListType.WANT_TO_GO));
      case SaveStates.STARRED:
        return AndroidResource.tintedDrawable(
            R.drawable.ic_qu_placelist_star,
            AndroidResource.cachedColor(R.color.place_list_starred));
      case SaveStates.CUSTOM:
        return AndroidResource.tintedDrawable(
            R.drawable.ic_qu_placelist_check,
            PlaceList2.getColorFor(ListType.CUSTOM));
      case SaveStates.NOT_SAVED:
      default:
        return AndroidResource.tintedDrawable(
            R.drawable.ic_qu_placelist_add,
            AndroidResource.cachedColor(R.color.qu_google_blue_500));
    }
  }

  /**
   * Returns the inset variant of the save icon.
   */
  public DrawableValue getInsetIcon() {
    switch (state) {
      case SaveStates.FAVORITES:
        return AndroidResource.cachedDrawable(R.drawable.ic_save_favorite_inset);
      case SaveStates.WANT_TO_GO:
        return AndroidResource.cachedDrawable(R.drawable.ic_save_wtg_inset);
      case SaveStates.STARRED:
        return AndroidResource.cachedDrawable(R.drawable.ic_save_star_inset);
      case SaveStates.CUSTOM:
        return AndroidResource.cachedDrawable(R.drawable.ic_save_custom_inset);
      case SaveStates.NOT_SAVED:
      default:
        return AndroidResource.cachedDrawable(R.drawable.ic_save_inset);
    }
  }

  /**
   * Calculates the text to show in the save button.
   */
  public StringSpec getLabel() {
    // Every saved state set by the constructor comes with a count of at least 1. A count of 1
    // gives the plain saved text, and 2 or more gives the counted form.
    if (state != SaveStates.NOT_SAVED) {
      // If there is more than one saved list, show the number.
      return (savedListCount > 1)
          ? AndroidResource.formattedString(
              R.string.SAVED_WITH_PLACE_LISTS_COUNT, new Object[] {savedListCount})
          : AndroidResource.cachedString(R.string.SAVED);
    } else {
      return AndroidResource.cachedString(R.string.SAVE);
    }
  }

  /**
   * Calculates label to read via accessibility. Differentiates between save and saved states.
   */
  public StringSpec getContentDescription() {
    if (state != SaveStates.NOT_SAVED) {
      // The count is passed twice: once to pick the plural form and once as the format argument.
      return new StringValue(activity.getResources().getQuantityString(
          R.plurals.ACCESSIBILITY_SAVED_LISTS_BUTTON,
          savedListCount, savedListCount));
    }
    return AndroidResource.cachedString(R.string.SAVE);
  }
}
