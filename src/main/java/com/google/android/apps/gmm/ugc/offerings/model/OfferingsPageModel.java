/*
 * Extends di with a page's title, subtitle, items, actions and a carousel.
 */
package com.google.android.apps.gmm.ugc.offerings.model;

import com.google.android.apps.gmm.ugc.offerings.data.OfferingsEditEvent;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.dp;
import com.google.common.c.en;
import com.google.maps.offering.OfferingType;

public interface OfferingsPageModel extends di {

  /**
   * Takes one OfferingsEditEvent, the same element type that getPageItems holds.
   */
  dk getActionForItem(OfferingsEditEvent item);

  dk getActionForText(CharSequence text);

  CharSequence getPageTitle();

  String getPageSubtitle();

  en<OfferingsEditEvent> getPageItems();

  dk getPageEnterAction();

  dk getPageExitAction();

  Boolean isPageVisible();

  dk getPageClickAction();

  /**
   * The carousel is typed over OfferingsPageModel itself.
   */
  dp<OfferingsPageModel> getPageCarousel();

  /**
   * Returns an OfferingType.
   */
  OfferingType getPageProto();
}
