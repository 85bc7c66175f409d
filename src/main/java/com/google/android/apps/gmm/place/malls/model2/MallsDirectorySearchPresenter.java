/*
 * Backs a mall directory search box with local prefix matching over the current place's directory
 * items, with no network search. setPlace rebuilds the full suggestion list from the mall
 * collection and filters it. Each text change through createLink stores the query, refilters, and
 * shows or hides the dropdown. SearchAttachListener stores the AutoCompleteTextView in searchBox,
 * SearchBoxClickListener reopens its dropdown, and each suggestion's SuggestionClickRunnable opens
 * a place sheet. Those helpers read and write query, searchBox and the two suggestion lists.
 */
package com.google.android.apps.gmm.place.malls.model2;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilderBase;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.PlaceConstants;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.malls.helper.MallsHelper;
import com.google.android.apps.gmm.place.malls.model.MallsModel;
import com.google.android.apps.gmm.place.searchbox.AdItemModel;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.proto.maps.gmm.PlaceCollection;
import com.google.proto.maps.gmm.PlaceCollectionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Presents a Malls 'search' which is implemented purely as a predictive list of results from the
 * Malls directory.
 */
public final class MallsDirectorySearchPresenter implements AdItemModel, MallsModel {

  public final Activity activity;
  public final PlacePresenter placeNavigator;
  /**
   * Both listeners keep a reference to this presenter and are created once, when the field is
   * initialized.
   */
  private final View.OnAttachStateChangeListener attachListener = new SearchAttachListener(this);
  private final View.OnClickListener clickListener = new SearchBoxClickListener(this);
  /**
   * Stays null until the attach listener sees an AutoCompleteTextView, and every use checks it for
   * null first.
   */
  @f.a.a_2
  public AutoCompleteTextView searchBox;
  /**
   * A subset of allSuggestions with at most five entries, kept in allSuggestions order. getActions
   * returns this same list instance.
   */
  private final List<ExtendedItem> filteredSuggestions;
  private final List<ExtendedItem> allSuggestions;
  /**
   * Starts empty and is only replaced through toString, so it is never null.
   */
  public String query;

  @f.b.a_2
  public MallsDirectorySearchPresenter(
      Activity activity, DefaultBase viewBinder, PlacePresenter placeNavigator) {
    this.activity = activity;
    this.placeNavigator = placeNavigator;
    this.filteredSuggestions = new ArrayList<>();
    this.allSuggestions = new ArrayList<>();
    this.query = "";
  }

  @Override
  public void setPlace(ResultCallback<Place> placeHolder) {
    // Both lists are cleared first, so a place without a mall collection leaves no suggestions
    // from the previous place.
    filteredSuggestions.clear();
    allSuggestions.clear();
    PlaceCollection mallCollection = MallsHelper.findMallCollection(placeHolder);
    if (mallCollection != null) {
      for (PlaceCollectionItem item : mallCollection.items) {
        // Each item gets its own click runnable that captures the item, so tapping a suggestion
        // opens that item.
        ViewModelBuilderBase itemBuilder = (ViewModelBuilder) new ViewModelBuilder()
            .setClickRunnable(new SuggestionClickRunnable(this, item));
        itemBuilder.title = item.name;
        allSuggestions.add(
            ((ViewModelBuilder) ((ViewModelBuilder) itemBuilder).setViewModel(this)).build());
      }
    }
    // Filtering runs even when no collection was found. The existing query is kept, so the new
    // items are filtered by the text already typed.
    filterSuggestions();
  }

  @Override
  public DefaultInstanceHolder createLink(CharSequence str) {
    // Returns early when the text equals the stored query, so repeated callbacks neither refilter
    // nor toggle the dropdown.
    if (query.contentEquals(str)) {
      // Nothing to do when the text did not change.
      return DefaultInstanceHolder.INSTANCE;
    }
    query = str.toString();
    filterSuggestions();
    if (searchBox != null) {
      // An empty query hides the dropdown, and any other text shows it, even with zero matches.
      if (query.isEmpty()) {
        searchBox.dismissDropDown();
      } else {
        searchBox.showDropDown();
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Integer getIconResId() {
    return query.length();
  }

  @Override
  public String getContentDescription() {
    return query;
  }

  @Override
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Override
  public View.OnAttachStateChangeListener getAttachListener() {
    return attachListener;
  }

  @Override
  public String getLabel() {
    return activity.getString(PlaceConstants.MALLS_DIRECTORY_SEARCH_HINT);
  }

  @Override
  public List<ExtendedItem> getActions() {
    return filteredSuggestions;
  }

  /** Keeps at most five suggestions whose text starts with the current query. */
  private void filterSuggestions() {
    // Lowercases the query and strips its leading whitespace, and each title gets the same
    // treatment below. For example, the query " Sh" becomes "sh" and matches "Shoe Store" but not
    // "The Shop". An empty filter matches every title, so an empty query keeps the first five
    // items.
    String filter = query.toLowerCase().replaceFirst("^\\s*", "");
    filteredSuggestions.clear();
    for (ExtendedItem extendedItem : allSuggestions) {
      CharSequence itemString = extendedItem.getTitle();
      // Items with a null title never match.
      if (itemString != null &&
          itemString.toString().toLowerCase().replaceFirst("^\\s*", "").startsWith(filter)) {
        filteredSuggestions.add(extendedItem);
        // Stops once five items match, so later items in allSuggestions are not checked.
        if (filteredSuggestions.size() == 5) {
          break;
        }
      }
    }
    // Runs after every change to filteredSuggestions, including the call from setPlace.
    CurvularViews.unbind(this);
  }

  @Override
  public boolean hasResults() {
    // Always reports results, even when there are no suggestions.
    return true;
  }
}
