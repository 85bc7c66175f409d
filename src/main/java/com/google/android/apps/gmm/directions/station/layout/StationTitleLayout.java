/*
 * Defines the station title row as one node built from nineteen properties. They include a click
 * listener and a value read from a template model instance, a right chevron, body text limited to
 * two lines with an end ellipsis, and text produced per model by TITLE_TEXT_PROVIDER.
 * buildTitleText supplies that text: when an alert headline exists, it puts the headline in bold
 * and colour, with the subtitle, ahead of the station label.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.layout.common.AlertCardLayout;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aj;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Provides title and subtitle text about a station.
 */
public class StationTitleLayout extends bs<DirectionsEntryModel> {
  /**
   * Shared provider that calls buildTitleText for each bound model.
   */
  public static final ad<DirectionsEntryModel, CharSequence> TITLE_TEXT_PROVIDER =
      new StationTitleTextProvider();

  @f.a.a_2
  protected static CharSequence buildTitleText(DirectionsEntryModel model, Context context) {
    // The headline decides the format; when it is empty, the label is returned unchanged and the
    // subtitle is not shown.
    String severity = AlertCardLayout.getHeadline(model, context);
    String subtitle = model.getSubtitle();
    CharSequence name = model.getLabel();

    if (!TextUtils.isEmpty(severity)) {
      SpannableHelper helper = new SpannableHelper(context.getResources());
      SpanBuilder spannable = new SpanBuilder(helper, severity);
      SpanStyles boldStyles = spannable.styles;
      boldStyles.spans.add(new StyleSpan(1));
      spannable.styles = boldStyles;
      // getIndex is passed to Resources.getColor, so it must be a colour resource id or the lookup
      // throws.
      int colorRes = model.getIndex();
      SpanStyles colorStyles = spannable.styles;
      int color = spannable.helper.resources.getColor(colorRes);
      colorStyles.spans.add(new ForegroundColorSpan(color));
      spannable.styles = colorStyles;

      // If there is no other text, do not include a trailing newline.
      if (TextUtils.isEmpty(name) && TextUtils.isEmpty(subtitle)) {
        name = spannable.build("%s");
      } else {
        name = new SpanFormatter(helper, "%s %s\n%s")
            .format(spannable, subtitle, name)
            .build("%s");
      }
    }

    return name;
  }

  @Override
  protected h_2 a() {
    // Every one of the nineteen slots is filled below; an unfilled slot would stay null.
    m[] properties = new m[19];
    properties[0] = VisualElements.create(aq.ahU);
    properties[1] = v.B(Integer.valueOf(-1));
    properties[2] = v.a((af) new a_2(!com.google.common.o.a_2.a(60.0)
        ? (com.google.common.o.a_2.a(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 15361));
    properties[3] = v.a(Backgrounds.grey200OnWhite);
    // u_3 is created lazily by reflection from the raw class of b()'s type, so properties can read
    // model members while the layout is defined; the same check runs again before u_3.b().
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsEntryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[4] = v.a(((DirectionsEntryModel) u_3).getClickListener());
    properties[5] = v.k(Boolean.valueOf(true));
    properties[6] = v.u(Dimensions.tinySize());
    properties[7] = v.p(Dimensions.tinySize());
    properties[8] = v.t(Dimensions.mediumSize());
    properties[9] = v.q(new a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 6145));
    properties[10] = v.b(Dimensions.defaultPaddings());
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsEntryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[11] = v.e(u_3.b());
    ag chevron = TravelModeIcons.RIGHT_CHEVRON;
    a_2 chevronSize = new a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 2049);
    properties[12] = v.d(new aj(new Object[] {chevron, chevronSize}, chevron, chevronSize));
    properties[13] = v.k(Integer.valueOf(16));
    properties[14] = Typography.body1Style();
    properties[15] = v.F(Integer.valueOf(2));
    properties[16] = v.a(TextUtils.TruncateAt.END);
    // Text comes from the provider when each model is bound, not from the template instance, so
    // every station gets its own title.
    properties[17] = v.s(TITLE_TEXT_PROVIDER);
    properties[18] = v.X(5);
    return v.z(properties);
  }
}
