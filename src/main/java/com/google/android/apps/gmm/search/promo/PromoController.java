package com.google.android.apps.gmm.search.promo;

import com.google.android.apps.gmm.search.promo.model.PromoViewModel;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;

/**
 * Extends TutorialRequest so the factory can pass it to TutorialManager.shouldShow before
 * attaching its view.
 */
public interface PromoController extends TutorialRequest {

  /** Creates the view model of this promo. */
  PromoViewModel createView();

  /** Returns the index at which the promo's view should be inserted into a list of views. */
  int getInsertIndex(PromoKind promoType);

  /** Sets the active state of the promo. */
  void setActive(boolean active);
}
