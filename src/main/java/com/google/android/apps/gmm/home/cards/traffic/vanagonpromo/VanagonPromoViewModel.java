/*
 * Declares what both promo layouts read from the bound card beyond CardViewModel: the primary
 * action's icon, title resource, style and logging params, and the dismiss action's style and
 * logging params.
 */
package com.google.android.apps.gmm.home.cards.traffic.vanagonpromo;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

public interface VanagonPromoViewModel extends CardViewModel {
  Ue3LoggingParams getButtonParams();

  dk getButtonStyle();

  ag getIcon();

  Ue3LoggingParams getSecondaryButtonParams();

  Integer getTitleResId();

  dk getTitleStyle();
}
