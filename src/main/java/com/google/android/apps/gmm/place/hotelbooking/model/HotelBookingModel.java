/*
 * Declares what a hotel rate row exposes to its layout: display text, an image, logging params,
 * price and rates detail views with flags that report whether they have content, a booking click
 * handler, and an attach listener for impression logging. The nullable getters may return null
 * when the row has no such text.
 */
package com.google.android.apps.gmm.place.hotelbooking.model;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.hotels.tips.HotelSubtitleProvider;
import com.google.android.apps.gmm.hotels.tips.HotelTipView;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import javax.annotation.Nullable;

public abstract interface HotelBookingModel
  extends ViewModel
{
  public abstract View.OnAttachStateChangeListener getAttachListener();
  
  public abstract CharSequence getBookButtonText();
  
  public abstract CharSequence getHotelName();
  
  public abstract ImageModel getImage();
  
  @Nullable
  public abstract CharSequence getOfficialSiteText();
  
  @Nullable
  public abstract CharSequence getPartnerLabel();
  
  public abstract CharSequence getPriceLabel();
  
  @Nullable
  public abstract CharSequence getPriceWithTaxesLabel();
  
  @Nullable
  public abstract Ue3LoggingParams getLoggingParams();
  
  /**
   * In HotelBookingModelImpl, getPriceDetails and getRatesInfo return the same tip view model.
   * hasPriceDetails and hasRatesInfo report whether its tip text or subtitle is non-null.
   */
  public abstract HotelTipView getPriceDetails();
  
  public abstract HotelSubtitleProvider getRatesInfo();
  
  public abstract Boolean hasPriceDetails();
  
  public abstract Boolean hasRatesInfo();
  
  public abstract Boolean isExpanded();
  
  /**
   * The implementation starts the booking launch as a side effect and returns the shared default
   * instance.
   */
  public abstract DefaultInstanceHolder onBookingClicked();
}
