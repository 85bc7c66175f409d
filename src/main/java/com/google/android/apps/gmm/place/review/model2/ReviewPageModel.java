package com.google.android.apps.gmm.place.review.model2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.api.TooltipModel;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.dp;
import com.google.maps.proto.request.RequestCriterion;

import javax.annotation.Nullable;

/**
 * Model for the page listing the reviews of a place.
 */
public interface ReviewPageModel extends di {

  /**
   * Key for the top padding view inside the recycler. getMaxHeight subtracts that view's height
   * and margins.
   */
  public static final ck TOP_PADDING_KEY = new ck();

  /**
   * Key for the search box view. collapse uses it to clear the box's focus.
   */
  public static final ck SEARCH_BOX_KEY = new ck();

  /**
   * Key for the view that the sort popup menu is anchored to.
   */
  public static final ck SORT_BUTTON_KEY = new ck();

  /**
   * Gets the review items, filtered by the signed-in account if there is one.
   */
  public Iterable<ReviewItemModel> getReviewItems();

  /**
   * Returns true if list status should be rendered.
   */
  public Boolean isStatusVisible();

  /**
   * Gets the updating flag.
   */
  public Boolean isUpdating();

  /**
   * Gets the listener for attach state changes of the page.
   */
  public View.OnAttachStateChangeListener getAttachListener();

  /**
   * Returns whether or not the sort options should be rendered.
   */
  public Boolean shouldShowSortButton();

  /**
   * Returns whether the search box has been tapped or holds search text.
   */
  public Boolean hasSearchText();

  /**
   * Gets the current search string.
   */
  public CharSequence getTitle();

  /**
   * Gets the hint text for the search box.
   */
  public CharSequence getHintText();

  /**
   * Gets true if the search box is in focus.
   */
  public Boolean isSearchFocused();

  /**
   * Gets the focus change listener for the search box.
   */
  public View.OnFocusChangeListener getFocusChangeListener();

  /**
   * Gets the adapter holding the sort options.
   */
  public SpinnerAdapter getSortAdapter();

  /**
   * Gets the listener for sort option selection.
   */
  public AdapterView.OnItemSelectedListener getItemSelectedListener();

  /**
   * Gets the listener for the sheet the page is shown in.
   */
  public SheetListener getScrollListener();

  /**
   * The model for the reviews tooltip.
   */
  public TooltipModel getTooltipModel();

  public dp<ReviewPageModel> getBinder();

  /**
   * Gets the maximum height of the scrollable area.
   */
  public Integer getMaxHeight();

  /**
   * Called when the search box is tapped. Expands the page.
   */
  public dk onSearchTapped();

  /**
   * Expands the page.
   */
  public dk onExpandClicked();

  /**
   * Clears the search text and expands the page.
   */
  public dk onSearchCleared();

  /**
   * Called when sort button is tapped. Shows the popup menu.
   */
  public dk onSortClicked();

  /**
   * Hands the text to the controller as the new search string.
   */
  public dk setSearchText(CharSequence searchText);

  /**
   * Either argument may be null. Both are passed to the controller unchanged.
   */
  public void submitQuery(@Nullable String searchText,
      @Nullable RequestCriterion sortOption);

  /**
   * Records the sort index the user last touched. The current request is not changed.
   */
  public void setSelectedSortIndex(int index);

  /**
   * Position of the current sort option in the sort adapter.
   */
  public Integer getSelectedSortIndex();

  /**
   * Unexpands the page. If the search box has focus, also hides the keyboard and clears that
   * focus.
   */
  public void collapse();

  /**
   * The page is marked expanded whatever the argument is.
   */
  public void setExpanded(boolean expanded);
}
