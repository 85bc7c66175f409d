package com.google.android.apps.gmm.car.navigation.search.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.di;

/**
 * Java object containing the UI state needed to render a single place in a list.
 */
public interface SearchPlaceModel extends di {

  /** Returns the title of the place to be displayed. */
  public CharSequence getName();

  /* Returns whether the rating is visible. */
  public Boolean isRatingVisible();

  /** Returns the secondary text of the place. */
  public CharSequence getRatingText();

  /* Returns whether the price level is visible. */
  public Boolean isPriceVisible();

  /** Returns the price level text of the place. */
  public CharSequence getPriceText();

  /* Returns whether the opening hours info is visible. */
  public Boolean isHoursVisible();

  /** Returns the opening hours info of the place. */
  public CharSequence getHours();

  /* Returns whether the open status text is visible. */
  public Boolean isDescriptionVisible();

  /** Returns the open status text of the place (closed or closing soon). */
  public CharSequence getDescription();

  /** Returns whether the rating is known and there is no open status text. */
  public Boolean isAddressVisible();

  /** Returns the rating of the place formatted with one decimal. */
  public String getAddress();

  /** Returns whether the extra info is visible. */
  public Boolean isExtraVisible();

  /** Returns whether the action is visible. */
  public Boolean isActionVisible();

  /** Returns whether current gas price text is shown. */
  public Boolean isPhoneVisible();

  /** Returns the gas price text of the place. */
  public String getPhone();

  /** Returns whether the website address is shown. */
  public Boolean isWebsiteVisible();

  /** Returns the website address of the place. */
  public String getWebsite();

  /** Returns whether the rating and website or gas prices are shown. */
  public Boolean isGasVisible();

  /** Logging parameters. */
  public Ue3LoggingParams getUeParams();

  /** Return an {@link DefaultInstanceHolder} invoked when the user clicks on the item. */
  public DefaultInstanceHolder onNavigate();
}
