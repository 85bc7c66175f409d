/*
 * Runs when a directory suggestion is tapped. It hides the soft keyboard if a search box is
 * attached, builds a minimal place from the suggestion's name and place id, and opens that place's
 * sheet through the presenter's navigator.
 */
package com.google.android.apps.gmm.place.malls.model2;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.placedata.PlaceRequestBuilder;
import com.google.android.apps.gmm.place.malls.helper.MallsHelper;
import com.google.proto.maps.gmm.PlaceCollectionItem;

class SuggestionClickRunnable implements Runnable {
  private final MallsDirectorySearchPresenter presenter;
  private final PlaceCollectionItem suggestion;

  SuggestionClickRunnable(MallsDirectorySearchPresenter presenter, PlaceCollectionItem suggestion) {
    this.presenter = presenter;
    this.suggestion = suggestion;
  }

  @Override
  public void run() {
    MallsDirectorySearchPresenter presenter = this.presenter;
    PlaceCollectionItem suggestion = this.suggestion;
    InputMethodManager imm = (InputMethodManager) presenter.activity.getSystemService
        (Context.INPUT_METHOD_SERVICE);
    AutoCompleteTextView searchBox = presenter.searchBox;
    if (searchBox != null) {
      // Hiding the keyboard needs the search box's window token, so it is skipped when no box was
      // stored; the sheet still opens.
      imm.hideSoftInputFromWindow(searchBox.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }
    PlaceMarkBuilder placemarkBuilder = new PlaceMarkBuilder();
    String name = suggestion.name;
    PlaceRequestBuilder placemarkData = placemarkBuilder.builder;
    // Only the title and featureId are set, and all other place data is left at the builder's
    // defaults.
    placemarkData.title = name;
    String placeId = suggestion.placeId;
    // A null place id becomes an empty string, so featureId is never null.
    placemarkData.featureId = placeId == null ? "" : placeId;
    MallsHelper.openPlaceSheet(placemarkBuilder.build(), presenter.placeNavigator);
  }
}
