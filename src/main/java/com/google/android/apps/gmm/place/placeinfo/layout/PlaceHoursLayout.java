/*
 * Builds the declarative view tree for a place's hours row from an ExtendedItem. The item's title,
 * subtitle, click handler and logging params are read from u_3, which is resolved from the bound
 * type when unset. They are passed, with a blue calendar icon, into
 * SuggestEditRowBuilder.buildEditRow. The result keeps the same four-slot layout as
 * PlaceInfoRows.buildTextRow, but it holds a title and subtitle column where that method holds one
 * bound text.
 */
package com.google.android.apps.gmm.place.placeinfo.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.place.placeinfo.layout.common.SuggestEditRowBuilder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for a row with a calendar icon, a title and an optional subtitle. */
class PlaceHoursLayout extends bs<ExtendedItem> {
  PlaceHoursLayout() {
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The view model is resolved lazily from the bound type before each use.
    if (u_3 == null) {
      // When b() reports a ParameterizedType, its raw type becomes the Class handed to e_2.a,
      // because a ParameterizedType is not itself a Class. A plain Type is cast straight to Class.
      Type type = b();
      u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence title = u_3.getTitle();
    // The same guard comes before each getter, so no read depends on an earlier block having run.
    // Once u_3 is set, every later guard is skipped.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence subtitle = u_3.getSubtitle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk clickHandler = u_3.getClickHandler();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = u_3.getLoggingParams();
    com.google.android.libraries.curvular.f.m[] extraProperties = new com.google.android.libraries.curvular.f.m[0];
    // Exactly four slots; adding a property needs a larger length, or the fifth assignment throws
    // ArrayIndexOutOfBoundsException. extraProperties is empty, so the final a(...) call appends
    // nothing.
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[4];
    Integer one = 1;
    properties[0] = v.J(one);
    properties[1] = v.B(Integer.valueOf(-1));
    Boolean falseValue = false;
    properties[2] = DefaultDividerLayout.buildDividerLayout(falseValue);
    Boolean trueValue = true;
    // The same centerVertical value is used for the icon property, the title text and the edit row
    // itself.
    ag iconProvider = com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_calendar,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[1];
    Integer centerVertical = 16;
    iconProperties[0] = v.k(centerVertical);
    // The flags run in the same order as in PlaceInfoRows.buildTextRow: true, the click handler,
    // false, false, null, then the logging params. A null handler or null params are forwarded as
    // given. The subtitle view's v.r condition comes from cm.a(subtitle). The subtitle is colored
    // by Typography.black54Color, while the title is colored qu_black_alpha_87 directly.
    properties[3] = SuggestEditRowBuilder.buildEditRow(
        trueValue,
        clickHandler,
        falseValue,
        falseValue,
        null,
        loggingParams,
        SuggestEditRowBuilder.buildAddressRow(iconProvider, iconProperties),
        v.j(v.J(one),
            SuggestEditRowBuilder.buildTextRow(
                title,
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87)),
                v.k(centerVertical)),
            v.z(
                v.r(cm.a(subtitle)),
                Typography.singleLineEllipsisStyle(),
                v.d(subtitle),
                Typography.black54Color())),
        // 54dp as a packed dimension value.
        v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(54.0)
            ? (com.google.common.o.a_2.a(6912.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13825)),
        v.k(centerVertical));
    return v.j(properties).a(extraProperties);
  }
}
