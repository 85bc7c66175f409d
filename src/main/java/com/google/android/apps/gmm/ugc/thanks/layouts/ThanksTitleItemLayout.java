/*
 * Shows a rating model through wrapWithCard, adding the subtitle style and the qu_black_alpha_87
 * color resource to its text element.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;

public class ThanksTitleItemLayout
  extends ThanksItemBaseLayout
{
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a()
  {
    return wrapWithCard(Typography.subtitleStyle(),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87)));
  }
}
