/*
 * Assembles a summary card as a column of four parts, in this order: a header, a full-width body
 * text view in Body2 style and grey, a primary button and a secondary button. Each part reads its
 * text, action and logging params from the PlanSummaryView. getLayout creates the view model proxy
 * the first time it needs one and reuses it through cachedViewModel for every later read. The
 * secondary button also gets a text node bound to PlanSummaryView.SUMMARY_SPEC, appended after
 * PlanningLayouts has built it.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanSummaryView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Layout for a plan summary with a header, body text and two buttons. */
public class PlanItemTextLayout extends ViewModelBinder<PlanSummaryView> {
  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the view model proxy.
    if (cachedViewModel == null) {
      // getViewModelType may return a ParameterizedType, and ViewModelFactory is given only its
      // raw class.
      Type type = getViewModelType();
      cachedViewModel = (PlanSummaryView) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    PropertyNode header = PlanningLayouts.header(cachedViewModel.getHeader());
    // The eight body nodes set the width, height, body text, alignment, text appearance, grey
    // color, font padding off and a zero bottom margin.
    Node[] textNodes = new Node[8];
    textNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    textNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // Each guard repeats the lazy creation so the getter call right after it never sees a null
    // proxy. Once the proxy exists, these guards do nothing.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlanSummaryView) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    textNodes[2] = LayoutFactory.text(cachedViewModel.getBodyText());
    textNodes[3] = LayoutFactory.textAlignment(4);
    textNodes[4] = LayoutFactory.textAppearance(
        AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    textNodes[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
    textNodes[6] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
    textNodes[7] = LayoutFactory.layoutMarginBottom(Integer.valueOf(0));
    PropertyNode body = LayoutFactory.textViewBinder(textNodes);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlanSummaryView) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The button text, action and logging params are read into locals first, then combined by
    // PlanningLayouts.primaryButton.
    String primaryText = cachedViewModel.getPrimaryButtonText();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlanSummaryView) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    DefaultInstanceHolder primaryAction = cachedViewModel.getPrimaryButtonAction();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlanSummaryView) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    PropertyNode primaryButton = PlanningLayouts.primaryButton(primaryText, primaryAction,
        cachedViewModel.getPrimaryButtonLoggingParams());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlanSummaryView) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The secondary button's text and action are read the same way and passed to
    // PlanningLayouts.secondaryButton in the return statement.
    String secondaryText = cachedViewModel.getSecondaryButtonText();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlanSummaryView) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    DefaultInstanceHolder secondaryAction = cachedViewModel.getSecondaryButtonAction();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (PlanSummaryView) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The column order is header, body, primary button, then secondary button. addAll appends the
    // SUMMARY_SPEC text node to the node returned by secondaryButton.
    return PlanningLayouts.column(header, body, primaryButton,
        PlanningLayouts.secondaryButton(secondaryText, secondaryAction,
                cachedViewModel.getSecondaryButtonLoggingParams())
            .addAll(new Node[] {LayoutFactory.text(PlanSummaryView.SUMMARY_SPEC)}));
  }
}
