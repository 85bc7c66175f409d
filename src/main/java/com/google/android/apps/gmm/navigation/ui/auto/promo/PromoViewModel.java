/*
 * Card binding contract: isVisible picks the scale animation, and the two buttons call dismiss and
 * openStore.
 */
package com.google.android.apps.gmm.navigation.ui.auto.promo;

import com.google.android.libraries.curvular.ViewModel;

public abstract interface PromoViewModel
  extends ViewModel
{
  public abstract void dismiss();
  
  public abstract void openStore();
  
  public abstract Boolean isVisible();
}
