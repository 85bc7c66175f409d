package com.google.android.apps.gmm.car.navigation.search.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsActionsViewModel;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsTitleViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * Java object containing the UI state needed to render a single place card.
 */
public interface SearchPlaceCardModel extends di {

  /** Returns the title and description info for this place. */
  public PlaceDetailsTitleViewModel getPlaceDetails();

  /** Returns the tab representing actions. */
  public PlaceDetailsActionsViewModel getPlaceActions();

  /** Returns the logging parameters associated with this element. */
  public Ue3LoggingParams getLogParams();

  /* Returns whether the place is selectable. */
  public Boolean isSelectable();

  /** Returns the image to be displayed for the place. */
  public ColorValue2 getImage();

  /** Returns the title of the place to be displayed. */
  public CharSequence getTitle();

  /** Returns the subtitle of the place to be displayed. */
  public CharSequence getSubtitle();

  /** Returns the icon used in the expand action */
  public DrawableValue getIcon();

  /* Returns whether the search card is expandable. */
  public Boolean isExpandable();

  /** Returns whether the details card is contracted. */
  public Boolean isCollapsed();

  /** Returns the search place index to be displayed. */
  public Integer getIndex();

  /** Returns the maximum number of search results. */
  public Integer getCount();

  /** Returns whether this item is enabled. */
  public Boolean isEnabled();

  /** Returns whether this item should be clickable */
  public Boolean isClickable();

  /** Returns an {@link DefaultInstanceHolder} invoked when the user clicks on the item. */
  public dk onClick();

  /** Returns an {@link DefaultInstanceHolder} invoked when the user long clicks on the item. */
  public dk onLongClick();

  /** Logging parameters. */
  public Ue3LoggingParams getUeParams();
}
