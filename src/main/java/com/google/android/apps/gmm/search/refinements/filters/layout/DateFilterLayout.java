/*
 * Binds an OptionListModel to a vertical panel with 16-unit inset padding. The panel holds a
 * single-line title and then a nested full-width list. In that list, each option from the model is
 * bound to a FilterCheckLayout. The title's text size comes from a static Dimension built once
 * when the class loads.
 */
package com.google.android.apps.gmm.search.refinements.filters.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.experiences.ExperiencesUtil;
import com.google.android.apps.gmm.search.refinements.filters.api.OptionListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.math.RoundingMode;

/**
 * Layout for the date filter: a title followed by the list of checkable options.
 */
public class DateFilterLayout extends ViewModelBinder {
  /** Text size for the title */
  private static final Dimension dimension;

  static {
    // Evaluated once at class load and shared by all instances. The title's bottom padding uses
    // the same conditional form inline.
    dimension = new DimensionValue(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
  }

  public DateFilterLayout() {
  }

  @Override
  protected final PropertyNode getLayout() {
    final DateFilterLayout dateFilterLayout = this;
    // The title has full width and wraps its height (-2). Gravity 16 centres it vertically, it is
    // cut to one line, and Subtitle1 appearance is applied before the static text size. The list
    // sits in a second vertical layout with end padding so the rows stay in from the trailing
    // edge.
    return CurvularViews.linearLayoutBinder(CurvularViews.orientation(1), CurvularViews.layoutWidth(-1), CurvularViews.layoutHeight(-1), CurvularViews.padding((Object) ModSpacing.createInset16()), CurvularViews.textViewBinder(CurvularViews.webViewHtml(AndroidResource.cachedString(ExperiencesUtil.EXPERIENCE_DATE_FILTER_BOTTOM_SHEET_TITLE)), CurvularViews.layoutWidth(-1), CurvularViews.layoutHeight(-2), CurvularViews.gravity(Integer.valueOf(16)), CurvularViews.textAlignment(5), CurvularViews.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(24.0) ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)), CurvularViews.maxLines(1), CurvularViews.textAppearance(AndroidResource.cachedStyle(R.style.TextAppearance_GoogleMaterial_Subtitle1)), CurvularViews.textSize(dateFilterLayout.dimension)), CurvularViews.linearLayoutBinder(CurvularViews.layoutWidth(-1), CurvularViews.layoutHeight(-2), CurvularViews.paddingEnd(ModSpacing.createInset16()), CurvularViews.orientation(1), CurvularViews.listAdapter(new LayoutBinding(dateFilterLayout, 0))));
  }

  @Override
  protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext bindingContext) {
    final OptionListModel model = (OptionListModel) viewModel;
    // Each option is bound to FilterCheckLayout, which the type resolver maps to BadgeRow.
    bindingContext.addItems(new FilterCheckLayout(), model.getOptions());
  }
}
