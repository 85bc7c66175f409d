/*
 * Declares the rates tab's view model, which the presenter binds to the hotel-booking layout. It
 * supplies a date picker, the inline header model, deals and rates as lists of row models, and
 * optional title, subtitle, price and fee info. It also supplies flags for header, footer, price
 * and fee visibility, and for loading, enabled and sold-out states.
 */
package com.google.android.apps.gmm.place.hotelbooking.model;

import com.google.android.apps.gmm.hotels.datepicker.model.DatepickerLayoutModel;
import com.google.android.apps.gmm.hotels.tips.HotelTipView;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import javax.annotation.Nullable;

public abstract interface RatesTabModel
  extends ViewModel
{
  public abstract DatepickerLayoutModel getDatePicker();
  
  public abstract InlineBookingModel getInlineBookingModel();
  
  public abstract DefaultInstanceHolder getOnClick();
  
  public abstract CharSequence getTitle();
  
  /**
   * Deals and rates both yield HotelBookingModel rows, so the same row model type serves either
   * list.
   */
  public abstract Iterable<HotelBookingModel> getDeals();
  
  @Nullable
  public abstract HotelTipView getFeesInfo();
  
  @Nullable
  public abstract HotelTipView getPriceInfo();
  
  public abstract Iterable<HotelBookingModel> getRates();
  
  @Nullable
  public abstract CharSequence getSubtitle();
  
  public abstract Boolean isFeesVisible();
  
  public abstract Boolean isFooterVisible();
  
  public abstract Boolean isHeaderVisible();
  
  public abstract Boolean isPriceVisible();
  
  public abstract Boolean isRatesLoading();
  
  public abstract Boolean isRatesTabEnabled();
  
  public abstract Boolean isSoldOut();
}
