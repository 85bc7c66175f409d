/*
 * Builds the node tree for one tappable text element. Its label, click handler and visual element
 * code come from the bound RefinementsModel. The result of RefinementsLayout.isNewLayout, computed
 * from the filtersEnabled flag given at construction, chooses its text style and color resource.
 * RefinementsLayout creates it inside its bar and passes it its own flag and model.
 */
package com.google.android.apps.gmm.search.refinements;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FilterResultsLayout extends bs<RefinementsModel> {

  /**
   * Kept so a() can recompute RefinementsLayout.isNewLayout on each build; that result also
   * depends on an experiment flag that is read at call time.
   */
  private final boolean filtersEnabled;

  public FilterResultsLayout(boolean filtersEnabled) {
    super(filtersEnabled);
    this.filtersEnabled = filtersEnabled;
  }

  /** Lazily resolves the view model bound to this layout. */
  private RefinementsModel viewModel() {
    // Stores the first non-null result of e_2.a in u_3. The class passed is the raw type when b()
    // returns a ParameterizedType, and b() cast to Class otherwise. If e_2.a returns null, u_3
    // stays null and the lookup runs again on the next call.
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 =
          (RefinementsModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return this.u_3;
  }

  @Override
  protected final h_2 a() {
    // getPivot().getPivots() and getClickHandler() are read from the model each time a() builds
    // the tree. The same isNewLayout result pairs the Subtitle2 appearance with the first color
    // resource, or the button style with the second.
    return v.z(
        v.q(Dimensions.mediumSize()),
        v.B(Integer.valueOf(-2)),
        v.r(Integer.valueOf(-1)),
        v.k(Integer.valueOf(16)),
        cm.a(
            Boolean.valueOf(RefinementsLayout.isNewLayout(this.filtersEnabled)),
            v.p(
                new a_2(
                    !com.google.common.o.a_2.a(8.0)
                        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                << 8
                            | 0x11
                        : 2049)),
            v.p(
                new a_2(
                    !com.google.common.o.a_2.a(0.0)
                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 1))),
        cm.a(
            cm.a(viewModel().getPivot().getPivots()),
            v.c(b_2.d(R.string.RESTRICTION_FILTER_RESULTS)),
            v.c(b_2.d(R.string.RESTRICTION_MORE_FILTERS))),
        v.F(Integer.valueOf(1)),
        RefinementsLayout.isNewLayout(this.filtersEnabled)
            ? v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Subtitle2))
            : Typography.buttonStyle(),
        RefinementsLayout.isNewLayout(this.filtersEnabled)
            ? v.c(b_2.a(R.color.google_blue600))
            : v.c(b_2.a(R.color.qu_google_blue_600)),
        v.a(Typography.primaryTextProperty()),
        v.b(viewModel().getClickHandler()),
        VisualElements.visualElement(EventCode.MORE_FILTERS_BUTTON));
  }
}
