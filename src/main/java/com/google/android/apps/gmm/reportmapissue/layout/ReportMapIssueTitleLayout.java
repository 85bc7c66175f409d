/*
 * Builds a fixed node tree with two text nodes, the REPORT_A_PROBLEM title in titleMediumStyle
 * followed by the picker dialog subtitle in subtitleStyle, alongside small and medium spacing
 * dimensions.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;

/**
 * Layout showing the report-a-problem title and its subtitle.
 */
public final class ReportMapIssueTitleLayout extends bs<di> {

  /**
   * Takes nothing from the view model, so the returned tree is the same whatever di is bound to
   * it; only the two string resources decide the text.
   */
  @Override
  protected final h_2 a() {
    return v.j(v.J(Integer.valueOf(1)), v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-1)), v.u(Dimensions.smallSpacing()), v
            .p(Dimensions.mediumSpacing()), v.t(Dimensions.mediumSpacing()), v.q(Dimensions
                .mediumSpacing()), v.z(Typography.titleMediumStyle(), v
                    .W(Integer.valueOf(R.string.REPORT_A_PROBLEM))), v
                        .z(Typography.subtitleStyle(), v.W(Integer.valueOf(
                            R.string.REPORT_A_PROBLEM_PICKER_DIALOG_SUBTITLE))));
  }
}
