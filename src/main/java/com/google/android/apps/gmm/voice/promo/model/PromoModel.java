/*
 * View model contract for a promo: a dismiss action and display text.
 */
package com.google.android.apps.gmm.voice.promo.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface PromoModel extends di {
  dk dismiss();

  String getText();
}
