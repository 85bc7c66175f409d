/*
 * Declares what a contribution card exposes to its view: header and footer text, a drawable
 * layout, logging parameters (returned by getLocation), a click action, and a setter for its
 * binding context.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/** Model for cards shown on the contribution screens. */
public interface ContributionCard extends ViewModel {
  String getHeader();
  String getFooter();
  DrawableValue getLayout();
  Ue3LoggingParams getLocation();

  DefaultInstanceHolder getOnClick();
  void setBinder(BindingContext2 binder);
}
