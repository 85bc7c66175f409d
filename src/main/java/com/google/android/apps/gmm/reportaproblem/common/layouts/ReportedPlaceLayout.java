/*
 * Builds the view tree for one reported item as a vertical column. The column holds a placeholder
 * text node, a title field, and a horizontal row with a caption field, a fixed-size node colored
 * qu_grey_500 and a summary field. All text and bindings come from the ItemModel and its
 * DetailModel, whose open and saved flags feed several nodes. a() only resolves the view model
 * into u_3 and delegates to the static buildPlaceLayout, which needs no layout instance.
 * requestLayoutForTexts works separately on an existing view hierarchy: it finds views showing the
 * detail's three texts and requests layout on each.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.reportaproblem.common.form.DetailModel;
import com.google.android.apps.gmm.reportaproblem.common.form.ItemModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * Renders a single reported item: a title field and a row with its caption and summary.
 */
public class ReportedPlaceLayout extends bs<ItemModel> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The type from b() is reduced to its raw class when parameterized, and g.e_2.a builds the
    // ItemModel from it. The result stays in u_3 for later calls.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return buildPlaceLayout(u_3);
  }

  /** Builds the layout for the given item view model. */
  public static com.google.android.libraries.curvular.f.h_2 buildPlaceLayout(ItemModel item) {
    // All eight slots are filled below. item and item.getDetail() must be non-null, since both are
    // dereferenced without checks, and getDetail() is called again for every value rather than
    // cached.
    com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[8];
    Integer matchParent = -1;
    nodes[0] = com.google.android.libraries.curvular.v.B(matchParent);
    Integer wrapContent = -2;
    nodes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    // Packed as in BusinessHoursLayout: 20 * 128 = 2560 in the scaled branch, or 20 << 8 | 1 =
    // 5121 as whole dp.
    nodes[2] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    nodes[3] = com.google.android.libraries.curvular.v.i(Dimensions.mediumSize());
    nodes[4] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
    // This node gets isOpen through v.r, red text color and the deleted placeholder string. The
    // title field below gets isOpen through v.s instead.
    nodes[5] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.r(item.getDetail().isOpen()),
        com.google.android.libraries.curvular.v.B(matchParent), com.google.android.libraries.curvular.v.r(wrapContent),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_red_500)),
        com.google.android.libraries.curvular.v.X(Integer.valueOf(5)),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.BUSINESS_HOURS_DELETED_PLACEHOLDER)));
    String title = item.getDetail().getTitle();
    dk titleBinding = item.getTitleBinding();
    dk clickBinding = item.getClickBinding();
    String key = item.getKey();
    // The title, caption and summary params are each built with a new builder and their own aq
    // leaf (UC, UF, UA). The check only logs and never stops the params from being attached.
    com.google.android.libraries.curvular.f.m[] titleNodes = new com.google.android.libraries.curvular.f.m[1];
    aq titleEvent = aq.UC;
    ParamsBuilder2 titleParamsBuilder = Ue3LoggingParams.builder();
    titleParamsBuilder.clientLeafVe = titleEvent;
    Ue3LoggingParams titleParams = titleParamsBuilder.build();
    if (bf.a(titleParams.serverEi) && bf.a(titleParams.serverVed) && titleParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    titleNodes[0] = cm.a(ViewPropertyKey.UE3_PARAMS, titleParams,
        com.google.android.libraries.curvular.a_2.e);
    // Only the title field gets a click binding and the item key, and it passes -1 where the
    // caption and summary pass -2 with null for both.
    nodes[6] = TextFieldLayout.create(title, titleBinding, clickBinding, key, -1, titleNodes)
        .a(com.google.android.libraries.curvular.v.e(Dimensions.tinySize()),
            com.google.android.libraries.curvular.v.s(item.getDetail().isOpen()));
    // Eight slots. The fourth takes the detail's column count, and the fifth combines isSaved with
    // isOpen wrapped in cm.a.
    com.google.android.libraries.curvular.f.m[] rowNodes = new com.google.android.libraries.curvular.f.m[8];
    rowNodes[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    rowNodes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    rowNodes[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
    rowNodes[3] = com.google.android.libraries.curvular.v.s(item.getDetail().getColumnCount());
    rowNodes[4] = com.google.android.libraries.curvular.v.r(cm.b(item.getDetail().isSaved(), cm.a(item.getDetail().isOpen())));
    String caption = item.getDetail().getCaption();
    dk subtitleBinding = item.getSubtitleBinding();
    com.google.android.libraries.curvular.f.m[] captionNodes = new com.google.android.libraries.curvular.f.m[1];
    aq captionEvent = aq.UF;
    ParamsBuilder2 captionParamsBuilder = Ue3LoggingParams.builder();
    captionParamsBuilder.clientLeafVe = captionEvent;
    Ue3LoggingParams captionParams = captionParamsBuilder.build();
    if (bf.a(captionParams.serverEi) && bf.a(captionParams.serverVed) && captionParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    captionNodes[0] = cm.a(ViewPropertyKey.UE3_PARAMS, captionParams,
        com.google.android.libraries.curvular.a_2.e);
    rowNodes[5] = TextFieldLayout.create(caption, subtitleBinding, null, null, -2, captionNodes);
    // Packed sizes: 10 gives 1280 or 2561, 1 gives 128 or 257, and 20 gives 2560 or 5121, through
    // value * 128 or value << 8 | 1.
    rowNodes[6] = com.google.android.libraries.curvular.v.B(
        com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
            ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
            ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
        com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        com.google.android.libraries.curvular.v.t(Integer.valueOf(17)),
        com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500)));
    String summary = item.getDetail().getSummary();
    dk iconBinding = item.getIconBinding();
    com.google.android.libraries.curvular.f.m[] summaryNodes = new com.google.android.libraries.curvular.f.m[1];
    aq summaryEvent = aq.UA;
    ParamsBuilder2 summaryParamsBuilder = Ue3LoggingParams.builder();
    summaryParamsBuilder.clientLeafVe = summaryEvent;
    Ue3LoggingParams summaryParams = summaryParamsBuilder.build();
    if (bf.a(summaryParams.serverEi) && bf.a(summaryParams.serverVed) && summaryParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    summaryNodes[0] = cm.a(ViewPropertyKey.UE3_PARAMS, summaryParams,
        com.google.android.libraries.curvular.a_2.e);
    // The summary field is bound through the item's icon binding, while the caption uses the
    // subtitle binding.
    rowNodes[7] = TextFieldLayout.create(summary, iconBinding, null, null, -2, summaryNodes);
    nodes[7] = com.google.android.libraries.curvular.v.j(rowNodes);
    return com.google.android.libraries.curvular.v.j(nodes);
  }

  /**
   * Requests a new layout for every view under {@code rootView} that shows the caption,
   * summary or title of the given detail.
   */
  public static void requestLayoutForTexts(View rootView, DetailModel detail) {
    // Every findViewsWithText call appends to this one list. A match only has to contain the text,
    // ignoring case, so a view matching more than one of caption, summary and title is added, and
    // relaid out, more than once.
    ArrayList<View> textViews = new ArrayList<>();
    rootView.findViewsWithText(textViews, detail.getCaption(), View.FIND_VIEWS_WITH_TEXT);
    rootView.findViewsWithText(textViews, detail.getSummary(), View.FIND_VIEWS_WITH_TEXT);
    rootView.findViewsWithText(textViews, detail.getTitle(), View.FIND_VIEWS_WITH_TEXT);
    // n is read once; requestLayout does not change the list, so the bound stays valid.
    for (int i = 0, n = textViews.size(); i < n; i++) {
      textViews.get(i).requestLayout();
    }
  }
}
