/*
 * Builds the view tree for a rating summary bound to an OverflowModel. a() assembles three pieces:
 * a column of five histogram rows made by buildHistogramRow, an overlay of two touch areas placed
 * over those rows, and a summary column with the formatted average, a FiveStarView and a caption
 * line. Both methods read the model only through the field u_3. The first read that finds u_3 null
 * resolves the model from the layout's generic type and caches it, so later reads skip the
 * resolution once it has produced a model.
 */
package com.google.android.apps.gmm.place.review.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.cardmodel.OverflowModel;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Rating summary: average score, five-star view and a histogram with one row per star count.
 */
public class ReviewRatingLayout extends bs<OverflowModel> {

  /**
   * Returns the root node. Children are built from the inside out, so each nested array is filled
   * before the node that wraps it is created. The histogram is built first because the overlay's
   * alignment rules take it as their anchor. Histogram and overlay then go into the same container
   * at rootNodes[9].
   */
  @Override
  protected final h_2 a() {
    // Nine slots: four property nodes, then five rows. The rows are added with indices 4, 3, 2, 1,
    // 0, so the row for index 4 comes first in the column.
    m[] histogramNodes = new m[9];
    Integer vertical = 1;
    histogramNodes[0] = v.J(vertical);
    Integer matchParent = -1;
    histogramNodes[1] = v.B(matchParent);
    Integer wrapContent = -2;
    histogramNodes[2] = v.r(wrapContent);
    histogramNodes[3] = v.o(Integer.valueOf(4));
    histogramNodes[4] = buildHistogramRow(4);
    histogramNodes[5] = buildHistogramRow(3);
    histogramNodes[6] = buildHistogramRow(2);
    histogramNodes[7] = buildHistogramRow(1);
    histogramNodes[8] = buildHistogramRow(0);
    h_2 histogram = v.j(histogramNodes);

    // Two stacked touch areas laid over the histogram, aligned to its top and bottom.
    m[] overlayNodes = new m[5];
    ci[] rules = new ci[2];
    // Both rules get their anchor the same way: a lookup on the histogram's c and d values,
    // falling back to its b field when the lookup yields null.
    ck topAnchor = com.google.android.libraries.curvular.f.j_2.a(histogram.c, histogram.d);
    if (topAnchor == null) {
      // b is filled from c() only while it is still null, so the second anchor lookup reuses the
      // value stored by the first instead of calling c() again.
      if (histogram.b == null) {
        histogram.b = histogram.c();
      }
      topAnchor = histogram.b;
    }
    // The two rules differ only in the value passed to f_2.a, 6 here and 8 for the bottom rule.
    rules[0] = new as(com.google.android.libraries.curvular.f_2.a(6), topAnchor);
    ck bottomAnchor = com.google.android.libraries.curvular.f.j_2.a(histogram.c, histogram.d);
    if (bottomAnchor == null) {
      if (histogram.b == null) {
        histogram.b = histogram.c();
      }
      bottomAnchor = histogram.b;
    }
    rules[1] = new as(com.google.android.libraries.curvular.f_2.a(8), bottomAnchor);
    overlayNodes[0] = v.a(rules);
    overlayNodes[1] = v.B(matchParent);
    overlayNodes[2] = v.J(vertical);

    // The upper and lower areas are built from the same property list except for the label getter
    // and the logging element. Both therefore dispatch to the same histogram click handler.
    m[] upperAreaNodes = new m[7];
    upperAreaNodes[0] = v.B(matchParent);
    Integer zero = 0;
    upperAreaNodes[1] = v.r(zero);
    Float fullWeight = 1.0F;
    upperAreaNodes[2] = v.c(fullWeight);
    upperAreaNodes[3] = v.b(zero);
    // The view model is resolved lazily from the layout's generic type.
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverflowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    upperAreaNodes[4] = v.k(u_3.getHistogramClickHandler());
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverflowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    upperAreaNodes[5] = v.b(u_3.getUpperHistogramLabel());
    aq upperElementType = aq.Nw;
    // Only clientLeafVe is assigned here; this code never sets serverEi or serverVed.
    ParamsBuilder2 upperBuilder = Ue3LoggingParams.builder();
    upperBuilder.clientLeafVe = upperElementType;
    Ue3LoggingParams upperParams = upperBuilder.build();
    // The validity check only logs. The params are attached to the area on the next step whether
    // or not the message fires.
    if (bf.a(upperParams.serverEi) && bf.a(upperParams.serverVed) && upperParams.clientLeafVe == null) {
      Logs.error("Attempted to build invalid UE3 params.");
    }
    upperAreaNodes[6] = cm.a(ViewPropertyKey.UE3_PARAMS, upperParams,
        com.google.android.libraries.curvular.a_2.e);
    overlayNodes[3] = v.e(upperAreaNodes);

    m[] lowerAreaNodes = new m[7];
    lowerAreaNodes[0] = v.B(matchParent);
    lowerAreaNodes[1] = v.r(zero);
    lowerAreaNodes[2] = v.c(fullWeight);
    lowerAreaNodes[3] = v.b(zero);
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverflowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    lowerAreaNodes[4] = v.k(u_3.getHistogramClickHandler());
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverflowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    lowerAreaNodes[5] = v.b(u_3.getLowerHistogramLabel());
    // Nx marks the lower area in logging, where the upper area uses Nw. The rest of the list
    // matches the upper area.
    aq lowerElementType = aq.Nx;
    ParamsBuilder2 lowerBuilder = Ue3LoggingParams.builder();
    lowerBuilder.clientLeafVe = lowerElementType;
    Ue3LoggingParams lowerParams = lowerBuilder.build();
    if (bf.a(lowerParams.serverEi) && bf.a(lowerParams.serverVed) && lowerParams.clientLeafVe == null) {
      Logs.error("Attempted to build invalid UE3 params.");
    }
    lowerAreaNodes[6] = cm.a(ViewPropertyKey.UE3_PARAMS, lowerParams,
        com.google.android.libraries.curvular.a_2.e);
    overlayNodes[4] = v.e(lowerAreaNodes);
    h_2 overlay = v.j(overlayNodes);

    // Eleven slots: nine property nodes, the histogram-and-overlay container at index 9 and the
    // summary column at index 10.
    m[] rootNodes = new m[11];
    rootNodes[0] = v.J(zero);
    rootNodes[1] = v.B(matchParent);
    rootNodes[2] = v.k(Integer.valueOf(16));
    // Indices 3 and 4 get values computed by the identical expression. Editing one without the
    // other makes them differ.
    rootNodes[3] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    rootNodes[4] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    rootNodes[5] = v.p(Dimensions.mediumSize());
    rootNodes[6] = v.u(Dimensions.mediumSize());
    Boolean disabled = false;
    rootNodes[7] = v.u(disabled);
    rootNodes[8] = v.w(Boolean.valueOf(true));
    // Holds the histogram together with the overlay whose alignment rules point at it. The overlay
    // is listed after the histogram.
    rootNodes[9] = v.j(v.B(zero), v.c(fullWeight), v.p(histogram, overlay));

    if (u_3 == null) {
      Type type = b();
      u_3 = (OverflowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The average, title and content description are read into locals before the summary list is
    // built. score feeds the star count further down. The text form of the average calls
    // getAverageRating again when formatArgs is filled.
    Float score = u_3.getAverageRating();
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverflowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String title = u_3.getSummaryText();
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverflowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String contentDescription = u_3.getSummaryContentDescription();
    // These nodes are not children of the summary column. They are applied to the finished column
    // through .a(...) when rootNodes[10] is set.
    m[] summaryLayoutNodes = {v.B(wrapContent),
        v.k(Integer.valueOf(17)),
        v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121))};

    // Eight slots: five property nodes at indices 0 to 4, then the average text, the star view and
    // the caption.
    m[] summaryNodes = new m[8];
    summaryNodes[0] = v.J(vertical);
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverflowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    summaryNodes[1] = v.k(u_3.getSummaryClickHandler());
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverflowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    summaryNodes[2] = v.b(u_3.getSummaryLabel());
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverflowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The overlay areas build their logging params here and check them. The summary instead takes
    // ready-made params from the model and attaches them without that check.
    Ue3LoggingParams summaryParams = u_3.getSummaryLoggingParams();
    summaryNodes[3] = cm.a(ViewPropertyKey.UE3_PARAMS, summaryParams,
        com.google.android.libraries.curvular.a_2.e);
    summaryNodes[4] = v.p(Dimensions.mediumSize());

    m[] scoreNodes = new m[7];
    Object[] formatArgs = new Object[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (OverflowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Rendered with the pattern %.1f, which keeps one decimal place: an average of 4.27 shows as
    // 4.3 and 4.0 shows as 4.0.
    formatArgs[0] = u_3.getAverageRating();
    scoreNodes[0] = v.a("%.1f", formatArgs);
    scoreNodes[1] = v.B(wrapContent);
    scoreNodes[2] = v.r(wrapContent);
    scoreNodes[3] = v.A(disabled);
    scoreNodes[4] = v.o(Integer.valueOf(2));
    scoreNodes[5] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Display2));
    scoreNodes[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
    summaryNodes[5] = v.z(scoreNodes);

    Class<FiveStarView> fiveStarViewClass = FiveStarView.class;
    m[] fiveStarNodes = new m[4];
    // The star view uses DEFAULT properties. Only its count varies, and that count comes from
    // score, read earlier.
    FiveStarProperties2 fiveStarProperties = FiveStarProperties2.DEFAULT;
    fiveStarNodes[0] = cm.a(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, fiveStarProperties,
        com.google.android.libraries.curvular.a_2.e);
    fiveStarNodes[1] = v.B(wrapContent);
    fiveStarNodes[2] = v.e(Dimensions.mediumSize());
    fiveStarNodes[3] = cm.a(FiveStarProperties.FIVE_STAR_COUNT, score,
        com.google.android.libraries.curvular.a_2.e);
    summaryNodes[6] = new com.google.android.libraries.curvular.f.f_2(fiveStarViewClass, fiveStarNodes);
    // The caption pairs the model's summary text with the separate content description string read
    // from the model.
    summaryNodes[7] = v.z(v.d(title),
        v.a((CharSequence) contentDescription),
        v.B(wrapContent),
        v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body1)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)),
        v.A(disabled));
    // summaryLayoutNodes are attached here, after the summary node and all its children are
    // complete.
    rootNodes[10] = (h_2) v.j(summaryNodes).a(summaryLayoutNodes);
    return v.j(rootNodes);
  }

  /**
   * Builds the row for model row overflowIndex: a text label from getRatingRow(index).getLabel()
   * and a bar inside a frame with a background drawable, sized by getBarWeight. The index goes
   * straight to getRatingRow, so a() relies on the model supplying rows for indices 0 through 4.
   */
  private final h_2 buildHistogramRow(int overflowIndex) {
    m[] rowNodes = new m[7];
    Integer matchParent = -1;
    rowNodes[0] = v.B(matchParent);
    rowNodes[1] = v.r(Integer.valueOf(-2));
    rowNodes[2] = v.k(Integer.valueOf(16));
    rowNodes[3] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
    rowNodes[4] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));

    m[] labelNodes = new m[5];
    // This is the same lazy resolution as in a(). When a() has already read the model, u_3 is set
    // and this block is skipped.
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (OverflowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    OverflowModel viewModel = this.u_3;
    // Boxed once, so both getRatingRow calls in this row receive the same Integer.
    Integer boxedIndex = overflowIndex;
    labelNodes[0] = v.d(viewModel.getRatingRow(boxedIndex).getLabel());
    labelNodes[1] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
    labelNodes[2] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
    labelNodes[3] = v.A(Boolean.valueOf(false));
    labelNodes[4] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    rowNodes[5] = v.z(labelNodes);

    // The frame holds the background drawable node at index 2 and the bar container at index 3.
    // Index 0 and index 4 receive values from the identical expression.
    m[] barFrameNodes = new m[6];
    barFrameNodes[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    barFrameNodes[1] = v.B(matchParent);
    barFrameNodes[2] = v.i(v.r(matchParent),
        v.B(matchParent),
        v.d(Integer.valueOf(R.drawable.rating_histogram_bar_background_mod)));

    m[] barContainerNodes = new m[4];
    barContainerNodes[0] = v.B(matchParent);
    barContainerNodes[1] = v.r(matchParent);
    barContainerNodes[2] = v.l(Float.valueOf(1.0F));

    m[] barNodes = new m[5];
    barNodes[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    barNodes[1] = v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    // Uses the same computed value as the frame's index 0 and index 4 entries.
    barNodes[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (OverflowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The weight is read from the model again for the same row index. Apart from the label, it is
    // the only value that differs from one row to the next.
    barNodes[3] = v.c(this.u_3.getRatingRow(boxedIndex).getBarWeight());
    barNodes[4] = v.d(Integer.valueOf(R.drawable.rating_histogram_bar_mod));
    barContainerNodes[3] = v.i(barNodes);
    barFrameNodes[3] = v.j(barContainerNodes);
    barFrameNodes[4] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    barFrameNodes[5] = v.f(Dimensions.tinySize());
    rowNodes[6] = v.e(barFrameNodes);
    return v.j(rowNodes);
  }
}
