/*
 * Adds a footer to a CardViewModel: footer text carrying the f.a.a_2 annotation, and a footer
 * click handler returning dk.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import com.google.android.apps.gmm.locationsharing.ui.shared.CardViewModel;
import com.google.android.libraries.curvular.dk;

public abstract interface PersonCardExtras extends CardViewModel {
  @f.a.a_2
  CharSequence getFooterText();

  dk onFooterClicked();
}
