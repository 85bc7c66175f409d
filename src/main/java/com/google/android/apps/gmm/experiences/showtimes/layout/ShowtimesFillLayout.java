/*
 * Supplies a single horizontal divider from DividerViews as the layout for a di view model,
 * passing v.B the value -1, which the list layout names matchParent.
 */
package com.google.android.apps.gmm.experiences.showtimes.layout;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

class ShowtimesFillLayout extends bs<di> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    return DividerViews.horizontalDivider(v.B(Integer.valueOf(-1)));
  }

}
