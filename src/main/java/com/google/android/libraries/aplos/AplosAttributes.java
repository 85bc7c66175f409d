/*
 * Republishes the app's generated styleable arrays and attribute indices under the chart library's
 * names, so chart code reads its XML attributes without naming the app's resource class. Each
 * int[] is an attribute set to pass when reading a view's attributes, and each int after it is the
 * position of one attribute within that array.
 */
package com.google.android.libraries.aplos;

import com.google.android.apps.maps.R;

/** The chart library's XML attribute arrays and their indices, from the app's declared styleables. */
public final class AplosAttributes {
  /**
   * Private, since the class holds only constants.
   */
  private AplosAttributes() {}

  /**
   * An index is only valid with its own array: BaseChartLayout_topPadding must index the values
   * read with BaseChartLayout, and mixing arrays reads the wrong slot or none at all.
   */
  public static final int[] BaseChartLayout = R.styleable.BaseChartLayout;
  /**
   * Library names drop the aplos prefix the app's attributes carry: the library's bottomPadding is
   * the app's aplosBottomPadding.
   */
  public static final int BaseChartLayout_bottomPadding = R.styleable.BaseChartLayout_aplosBottomPadding;
  public static final int BaseChartLayout_rightPadding = R.styleable.BaseChartLayout_aplosRightPadding;
  public static final int BaseChartLayout_topPadding = R.styleable.BaseChartLayout_aplosTopPadding;
  public static final int BaseChartLayout_leftPadding = R.styleable.BaseChartLayout_aplosLeftPadding;
  public static final int BaseChartLayout_topMargin = R.styleable.BaseChartLayout_aplosTopMargin;
  public static final int BaseChartLayout_leftMargin = R.styleable.BaseChartLayout_aplosLeftMargin;
  public static final int BaseChartLayout_bottomMargin = R.styleable.BaseChartLayout_aplosBottomMargin;
  public static final int BaseChartLayout_rightMargin = R.styleable.BaseChartLayout_aplosRightMargin;
  /**
   * Pairs with BaseChartLayout, like the eight padding and margin indices above.
   */
  public static final int BaseChartLayout_showDebugBorders =
      R.styleable.BaseChartLayout_aplosShowDebugBorders;

  public static final int[] BaseRenderer = R.styleable.BaseRenderer;
  public static final int BaseRenderer_rendererId = R.styleable.BaseRenderer_aplosRendererId;

  public static final int[] ChartLayoutParams = R.styleable.ChartLayoutParams;
  /**
   * These four index the ChartLayoutParams array, not BaseChartLayout, though both concern layout.
   */
  public static final int ChartLayoutParams_layoutFlags = R.styleable.ChartLayoutParams_aplosLayoutFlags;
  public static final int ChartLayoutParams_zOrder = R.styleable.ChartLayoutParams_aplosZOrder;
  public static final int ChartLayoutParams_fillParent = R.styleable.ChartLayoutParams_aplosFillParent;
  public static final int ChartLayoutParams_fillPadding = R.styleable.ChartLayoutParams_aplosFillPadding;

  /**
   * From here on the Java names follow other styles, upper case or camel case, but each still
   * comes from R.styleable and pairs only with the array declared just above it.
   */
  public static final int[] LABEL_LAYER = R.styleable.AplosLabelLayer;
  public static final int LABEL_LAYER_OFFSET = R.styleable.AplosLabelLayer_aplosLabelOffset;
  public static final int LABEL_LAYER_STACK_LABELS = R.styleable.AplosLabelLayer_aplosStackLabels;
  public static final int LABEL_LAYER_CENTERED = R.styleable.AplosLabelLayer_aplosLabelsCentered;
  public static final int LABEL_LAYER_SPACING_RATIO = R.styleable.AplosLabelLayer_aplosLabelSpacingRatio;

  public static final int[] PIE_STYLE = R.styleable.AplosPieStyle;
  public static final int PIE_STYLE_RADIUS = R.styleable.AplosPieStyle_aplosPieRadius;
  public static final int PIE_STYLE_HOLE_RATIO = R.styleable.AplosPieStyle_aplosPieHoleRatio;
  public static final int PIE_STYLE_STROKE_WIDTH = R.styleable.AplosPieStyle_aplosPieStrokeWidth;
  public static final int PIE_STYLE_STROKE_COLOR = R.styleable.AplosPieStyle_aplosPieStrokeColor;

  public static final int[] RANGE_HIGHLIGHTER = R.styleable.AplosRangeHighlighter;
  public static final int RANGE_HIGHLIGHTER_STROKE_COLOR =
      R.styleable.AplosRangeHighlighter_aplosRangeStrokeColor;
  public static final int RANGE_HIGHLIGHTER_FILL_COLOR =
      R.styleable.AplosRangeHighlighter_aplosRangeFillColor;
  public static final int RANGE_HIGHLIGHTER_ENABLED =
      R.styleable.AplosRangeHighlighter_aplosRangeHighlighterEnabled;

  public static final int[] BAR_STYLE = R.styleable.AplosBarStyle;
  public static final int BAR_STYLE_ROUNDED = R.styleable.AplosBarStyle_aplosBarRounded;

  /**
   * The axis constants drop the array prefix: axisLabelPlacement indexes axisAttrs, not another
   * array.
   */
  public static final int[] axisAttrs = R.styleable.AplosAxis;
  public static final int axisLabelPlacement = R.styleable.AplosAxis_aplosAxisLabelPlacement;
  public static final int axisLabelsEnabled = R.styleable.AplosAxis_aplosAxisLabelsEnabled;
  public static final int axisCompactLabelPlacement =
      R.styleable.AplosAxis_aplosAxisCompactLabelPlacement;
  public static final int axisLabelOffset = R.styleable.AplosAxis_aplosAxisLabelOffset;

  /** Entries 0 and 1 are the highlighted range's start and end. */
  public static final int[] axisRangeHighlighter = R.styleable.AplosAxisRangeHighlighter;
  /**
   * Pairs with axisRangeHighlighter; the start and end entries have no named constant here.
   */
  public static final int axisRangeHighlighterAxisTarget =
      R.styleable.AplosAxisRangeHighlighter_aplosAxisTarget;

  public static final int[] baseCartesianChart = R.styleable.AplosBaseCartesianChart;
  /**
   * Pairs with baseCartesianChart, the only index this class gives for it.
   */
  public static final int baseCartesianChartReverseMeasureAxes =
      R.styleable.AplosBaseCartesianChart_aplosReverseMeasureAxes;

  /** Entry 1 is the row spacing. */
  public static final int[] legendAttrs = R.styleable.AplosLegend;
  /**
   * Both legend indices pair with legendAttrs.
   */
  public static final int legendValueAlignment = R.styleable.AplosLegend_aplosLegendValueAlignment;
  public static final int legendRowProvider = R.styleable.AplosLegend_aplosLegendRowProvider;
}
