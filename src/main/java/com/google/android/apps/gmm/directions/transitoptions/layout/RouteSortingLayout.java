/*
 * Builds the route-sorting section from a DirectionsCountModel. The result holds v.J(1), a caption
 * text node with the sorting-order caption string, and a list node. The list node starts from a
 * size value and the model's background, and one row is appended to it for each RoutePreference
 * constant, in declaration order. Each row queries the model with its own index for the subtitle
 * flag, click handler, logging params, selected state, title and subtitle text. The model field
 * u_3 is resolved on first need and then reused by every later read.
 */
package com.google.android.apps.gmm.directions.transitoptions.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.model.DirectionsCountModel;
import com.google.android.apps.gmm.directions.model.RoutePreference;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The type parameter lets u_3 be read as DirectionsCountModel without the casts that
 * PreferredModeLayout needs.
 */
public class RouteSortingLayout extends bs<DirectionsCountModel> {
  @Override
  protected final h_2 a() {
    // The two list properties are the packed size value and the model background; v.o turns them
    // into the node that the rows are appended to.
    m[] listProperties = new m[2];
    listProperties[0] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    // Lazily resolve the bound view model.
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsCountModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    listProperties[1] = v.a(u_3.getBackground());
    j_2 optionsList = v.o(listProperties);
    // One row per route preference.
    for (int i = 0; i < RoutePreference.values().length; i++) {
      m[] rowExtras = new m[0];
      // Eight slots filled in order: slots 0 to 5 hold row settings, slot 6 holds the radio node
      // and slot 7 holds the subtitle node.
      m[] rowProperties = new m[8];
      // Each repeated null check runs the same resolution as above only while u_3 is still null;
      // once u_3 is set, the checks fall through.
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsCountModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      rowProperties[0] = v.r(cm.a(u_3.hasSubtitle(i)));
      rowProperties[1] = v.r(Integer.valueOf(-2));
      rowProperties[2] = v.a(Typography.selectableRowStyle());
      // The row passes true to v.k, while the radio node passes false to v.k further down.
      rowProperties[3] = v.k(Boolean.valueOf(true));
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsCountModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      rowProperties[4] = v.b(u_3.onOptionClicked(i));
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsCountModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // getLoggingParams(i) is called twice per row, once here for the row and once for the radio
      // node, so both carry params fetched for the same index.
      Ue3LoggingParams rowParams = u_3.getLoggingParams(i);
      rowProperties[5] = cm.a(com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS, rowParams,
          com.google.android.libraries.curvular.a_2.e);
      m[] radioProperties = new m[8];
      // This is the single static ck instance from TransitOptionsLayout. The subtitle's fourth
      // rule below uses the same object, so every row's radio node and subtitle refer to one
      // shared instance.
      radioProperties[0] = v.d(TransitOptionsLayout.placeholder);
      radioProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
          ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
      radioProperties[2] = v.a(new as(com.google.android.libraries.curvular.f_2.a(10), null),
          new as(com.google.android.libraries.curvular.f_2.a(20), null));
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsCountModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The radio node's selected value comes from isOptionSelected(i) for this row's index.
      radioProperties[3] = v.m(u_3.isOptionSelected(i));
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsCountModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Ue3LoggingParams radioParams = u_3.getLoggingParams(i);
      radioProperties[4] = cm.a(com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS, radioParams,
          com.google.android.libraries.curvular.a_2.e);
      radioProperties[5] = v.k(Boolean.valueOf(false));
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsCountModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The radio title text is getOptionTitle(i), and the radio-button typography is applied
      // after it in the last slot.
      radioProperties[6] = v.j(u_3.getOptionTitle(i));
      radioProperties[7] = Typography.radioButtonStyle();
      rowProperties[6] = v.n(radioProperties);
      m[] subtitleProperties = new m[5];
      // The value is 1 when supportsRtl is false and 5 when it is true, the same choice the
      // section caption makes.
      subtitleProperties[0] = v.X(!DeviceFlags.supportsRtl ? 1 : 5);
      subtitleProperties[1] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(54.0)
          ? (com.google.common.o.a_2.a(6912.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13825));
      // The first three rules pass null as their second argument; only the fourth names
      // radioButtonId, the shared placeholder.
      ci[] subtitleRules = new ci[4];
      subtitleRules[0] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
      subtitleRules[1] = new as(com.google.android.libraries.curvular.f_2.a(21), null);
      subtitleRules[2] = new as(com.google.android.libraries.curvular.f_2.a(15), null);
      ck radioButtonId = TransitOptionsLayout.placeholder;
      subtitleRules[3] = new as(com.google.android.libraries.curvular.f_2.a(4), radioButtonId);
      subtitleProperties[2] = v.a(subtitleRules);
      subtitleProperties[3] = Typography.captionStyle();
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsCountModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // hasSubtitle(i) is read again here after its earlier use in rowProperties[0], and the two
      // reads are separate model calls.
      Boolean hasSubtitle = u_3.hasSubtitle(i);
      if (u_3 == null) {
        Type type = b();
        u_3 = (DirectionsCountModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // Java evaluates v.W(u_3.getSubtitle(i)) and v.d("") before cm.a runs, so getSubtitle(i) is
      // called for every row even when hasSubtitle is false.
      subtitleProperties[4] = cm.a(hasSubtitle, v.W(u_3.getSubtitle(i)), v.d(""));
      rowProperties[7] = v.z(subtitleProperties);
      // The row node is built from the eight properties plus the empty rowExtras and appended at
      // once, so rows keep RoutePreference order.
      optionsList.a((h_2) v.p(rowProperties).a(rowExtras));
    }
    // The returned node holds v.J(1), the sorting-order caption text node and the filled options
    // list, in that order.
    return v.j(v.J(Integer.valueOf(1)),
        v.z(v.X(Integer.valueOf(!DeviceFlags.supportsRtl ? 1 : 5)),
        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        Typography.captionStyle(),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)),
        v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.DIRECTIONS_TRANSIT_OPTIONS_ROUTES_SORTING_ORDER_CAPTION))),
        optionsList);
  }
}
