/*
 * Static builders for the pieces shared by the report-map-issue pages: a non-interactive map
 * preview, a styled toolbar, link-text titles, header text and text-entry form rows. The map and
 * toolbar nodes carry Placeholder styles that can be filled elsewhere. The details and options
 * layouts assemble these pieces into full pages. Form rows are produced through FormLayoutProvider
 * or DefaultFormLayoutProvider, which create an IssueFieldModel when needed and call
 * buildFormLayout with their line count.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.form.FormItemLayout;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.reportaproblem.common.layouts.LinkTextLayouts;
import com.google.android.apps.gmm.reportmapissue.model2.IssueFieldModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelCallback;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Measurable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class ReportMapIssueLayouts {

  /**
   * Style slots for the toolbar frame and the map container, attached by buildToolbarLayout and
   * buildMapLayout respectively.
   */
  public static final Placeholder TOOLBAR_STYLE = new Placeholder();
  public static final Placeholder MAP_VIEW_STYLE = new Placeholder();
  // Dp values: whole numbers are stored as (dp << 8) | 0x01, others as (round(dp * 128) << 8) | 0x11.
  public static final Dimension OVERLAY_COLOR =
      new DimensionValue(!DoubleMath.isMathematicalInteger(-4.0)
          ? (DoubleMath.roundToInt(-512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : -1023);

  /**
   * Every literal given to DimensionValue here is a whole number, so the encoded constant branch
   * is used. For example, 160 dp gives (160 << 8) | 0x01 = 40961. The map spans the full width and
   * is built with interaction turned off.
   */
  public static PropertyNode buildMapLayout() {
    return MapViewContainer.createBindings(
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.size(
            (Measurable) new DimensionValue(!DoubleMath.isMathematicalInteger(160.0)
                ? (DoubleMath.roundToInt(20480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 40961)),
        LayoutFactory.style(MAP_VIEW_STYLE),
        MapViewContainer.interactiveBinding(Boolean.valueOf(false)));
  }

  /**
   * The toolbar is wrapped in a frame, and TOOLBAR_STYLE is applied to that frame.
   */
  public static PropertyNode buildToolbarLayout(ToolbarConfig config) {
    return LayoutFactory.frameLayout(
        GmmToolbarView.toolbar(GmmToolbarView.toolbarProperties(config)),
        LayoutFactory.style(TOOLBAR_STYLE));
  }

  /**
   * Sets top and bottom padding on the link text to 0 dp, encoded as (0 << 8) | 0x01 = 1, and
   * aligns the text with the same alignment value as the header.
   */
  public static PropertyNode buildTitleLayout(CharSequence title) {
    return LinkTextLayouts.createLinkText(title).addProperties(
        LayoutFactory.paddingTop(
            new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1)),
        LayoutFactory.paddingBottom(
            new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1)),
        LayoutFactory.textAlignment(Integer.valueOf(5)));
  }

  /**
   * Limits the header text to two lines, with medium padding at the start and end.
   */
  public static PropertyNode buildHeaderLayout(CharSequence title) {
    return LayoutFactory.textView(
        LayoutFactory.paddingStart(Dimensions.mediumSize()),
        LayoutFactory.paddingEnd(Dimensions.mediumSize()),
        Typography.headerFont(),
        Typography.headerColor(),
        LayoutFactory.maxLines(Integer.valueOf(2)),
        LayoutFactory.textAlignment(Integer.valueOf(5)),
        LayoutFactory.text(title));
  }

  /**
   * Rows created through this provider have a minimum of two lines, because layoutType 2 becomes
   * minLines.
   */
  public static ViewModelBinder<IssueFieldModel> createFormLayoutProvider() {
    return new FormLayoutProvider(new Object[] {2}, 2);
  }

  /**
   * Wraps one form item for the field in a row with medium horizontal padding. numLines becomes
   * minLines, and maxLength is Integer.MAX_VALUE. The top margin is OVERLAY_COLOR, a -4 dp value
   * encoded as (-4 << 8) | 0x01 = -1024 | 1 = -1023, and the bottom margin is 0 dp.
   */
  static PropertyNode buildFormLayout(int numLines, IssueFieldModel field) {
    String label = field.getLayout();
    CharSequence hint = field.getHint();
    // The text binding is requested with an argument placeholder, and bindArgument(0) is called
    // only after that. The label, hint and impression details are read from the field once, when
    // the tree is built.
    ViewModelCallback textBinding =
        field.getBindingForText(ViewModelFactory.argumentPlaceholder());
    ViewModelFactory.bindArgument(0);
    return LayoutFactory.linearLayout(
        LayoutFactory.orientation(Integer.valueOf(0)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.paddingHorizontal(Dimensions.mediumSize()),
        FormItemLayout.buildFormItem(
            label,
            hint,
            Integer.valueOf(1),
            Boolean.valueOf(false),
            textBinding,
            field.resolveViewModelType(),
            Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, field.getImpressionDetails(),
                NoOpBindingListener.noOpListener),
            LayoutFactory.minLines(Integer.valueOf(numLines)),
            LayoutFactory.maxLength(Integer.valueOf(Integer.MAX_VALUE)),
            LayoutFactory.gravity(Integer.valueOf(81)),
            LayoutFactory.marginTop(OVERLAY_COLOR),
            LayoutFactory.marginBottom(
                new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1))));
  }
}
