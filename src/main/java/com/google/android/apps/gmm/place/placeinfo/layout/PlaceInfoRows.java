/*
 * Holds helpers shared by the Place Info rows. formatTitleAndSubtitle joins a title and an
 * optional subtitle into one styled CharSequence; the menu, food-order and reservation binders
 * stored in the static fields call it. buildTextRow places an icon and bound text into the same
 * edit-row structure that PlaceHoursLayout uses.
 */
package com.google.android.apps.gmm.place.placeinfo.layout;

import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.place.placeinfo.layout.common.SuggestEditRowBuilder;
import com.google.android.apps.gmm.place.placeinfo.viewmodel.PlaceInfoActionsViewModel;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;

/** Helper layout methods for rows in the Place Info Card. */
final class PlaceInfoRows {

  /**
   * Mutates the caller's title builder. When bf.a(subtitle) is false, the title's value becomes
   * the title, then " · ", then the subtitle. Otherwise the title is built and returned alone. For
   * example, title "Menu" with subtitle "Updated" gives "Menu · Updated".
   */
  static CharSequence formatTitleAndSubtitle(
      SpannableHelper spannableHelper,
      SpanBuilder title,
      @f.a.a_2 String subtitle) {
    if (!bf.a(subtitle)) {
      SpanBuilder separator = new SpanBuilder(spannableHelper, " \u00b7 ");
      SpanBuilder subtitleBuilder = new SpanBuilder(spannableHelper, subtitle);
      separator.value = separator.build("%s").append(subtitleBuilder.build("%s"));
      // The qu_black_alpha_54 span is added to the separator builder's styles after its value
      // already holds the separator plus subtitle. It is added before separator.build is called to
      // append that text to the title.
      SpanStyles styles = separator.styles;
      int color = separator.context.resources.getColor(R.color.qu_black_alpha_54);
      styles.spans.add(new ForegroundColorSpan(color));
      separator.styles = styles;
      title.value = title.build("%s").append(separator.build("%s"));
    }
    return title.build("%s");
  }

  /** Builds a row with an icon and text of up to two lines, ellipsized at the end. */
  static com.google.android.libraries.curvular.f.h_2 buildTextRow(
      ag view,
      ad<PlaceInfoActionsViewModel, CharSequence> text,
      @f.a.a_2 dk holder,
      @f.a.a_2 Ue3LoggingParams loggingParams,
      com.google.android.libraries.curvular.f.m... clicking) {
    // Four fixed slots, as in PlaceHoursLayout; a fifth property needs a larger array. The
    // caller's clicking properties are added after these by the final a(...) call.
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[4];
    properties[0] = v.J(Integer.valueOf(1));
    properties[1] = v.B(Integer.valueOf(-1));
    Boolean falseValue = false;
    properties[2] = DefaultDividerLayout.buildDividerLayout(falseValue);
    Boolean trueValue = true;
    com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[1];
    Integer centerVertical = 16;
    iconProperties[0] = v.k(centerVertical);
    // holder and loggingParams may be null and are forwarded unchanged. The text arrives through
    // the binder handed to v.s, so one row structure serves each of the binders below.
    properties[3] = SuggestEditRowBuilder.buildEditRow(
        trueValue,
        holder,
        falseValue,
        falseValue,
        null,
        loggingParams,
        SuggestEditRowBuilder.buildAddressRow(view, iconProperties),
        v.z(
            v.F(Integer.valueOf(2)),
            v.a(TextUtils.TruncateAt.END),
            v.k(centerVertical),
            v.c(Float.valueOf(1.0F)),
            v.s(text),
            Typography.black87Color(),
            v.X(Integer.valueOf(5))));
    return v.j(properties).a(clicking);
  }

  /**
   * The binder classes have no fields, so one shared instance of each serves every row that uses
   * it.
   */
  public static final ad<PlaceInfoActionsViewModel, CharSequence> menuBinder = new PlaceMenuBinder();
  public static final ad<PlaceInfoActionsViewModel, CharSequence> foodOrderBinder = new PlaceFoodOrderBinder();
  public static final ad<PlaceInfoActionsViewModel, CharSequence> reservationBinder
      = new PlaceReservationBinder();
}
