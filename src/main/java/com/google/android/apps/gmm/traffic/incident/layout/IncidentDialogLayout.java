/*
 * Builds the incident dialog as one IncidentLayout.row of three parts in order: a square icon, a
 * body and a close button. The body pairs an icon frame with a text column of five text elements.
 * Those elements are fed by the model's title, description, link, details and note getters. Every
 * part reads its data through viewModel(), which resolves the IncidentCardModel once and caches
 * it, so all getters in one a() call hit the same instance. Clicks are routed to onCloseClicked()
 * and onLinkClicked().
 */
package com.google.android.apps.gmm.traffic.incident.layout;

import android.text.TextUtils;
import android.view.Gravity;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.LoggingProperties;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.traffic.incident.viewmodel.IncidentCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.u;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class IncidentDialogLayout extends bs<IncidentCardModel> {

  @Override
  protected h_2 a() {
    // Icon size plus 32dp, the latter packed as a TypedValue complex dimension.
    aw[] widthParts = {Dimensions.smallSize(),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
            ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193)};
    // This holds the same parts as widthParts but is a separate array. Each array is passed as
    // both constructor arguments of its own j.h_2 value, so width and height are built from
    // identical inputs.
    aw[] heightParts = {Dimensions.smallSize(),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
            ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193)};

    // Despite its name, this style describes the close button. It takes isCloseButtonVisible(),
    // the TRAFFIC_INCIDENT_CANCEL_BUTTON string in button typography and the onCloseClicked()
    // handler. Its DayNightDrawable pairs the day close icon in grey 700 with the night icon in
    // grey 600.
    h_2 contentStyle = v.i(
        v.s(viewModel().isCloseButtonVisible()),
        v.b((af) new com.google.android.libraries.curvular.j.h_2(widthParts, widthParts)),
        v.a((af) new com.google.android.libraries.curvular.j.h_2(heightParts, heightParts)),
        v.a((Object) Dimensions.mediumSize()),
        v.a(b_2.d(R.string.TRAFFIC_INCIDENT_CANCEL_BUTTON)),
        v.a(Typography.buttonStyle()),
        v.b(viewModel().onCloseClicked()),
        v.l(new DayNightDrawable(
            b_2.a(R.drawable.ic_qu_appbar_close, b_2.a(R.color.qu_grey_700)),
            b_2.a(R.drawable.ic_qu_appbar_close_night, b_2.a(R.color.qu_grey_600)))));

    // Square icon, both sides Dimensions.smallSize(), the same size as the icon frame inside
    // bodyStyle.
    h_2 iconStyle = v.i(
        v.b((af) Dimensions.smallSize()),
        v.a((af) Dimensions.smallSize()),
        v.d(Dimensions.mediumSize()),
        v.l(viewModel().getIcon()));

    // The body has two children, each built with a u node over an IncidentLayout condition. The
    // first is an icon frame of Dimensions.smallSize() on both sides, centred. The second is a
    // text column with title, description, link, details and note, in that order. The description
    // is truncated at its end, and the link is blue and logged as aq.agx. Description and link
    // text are each read twice, once through cm.a and once as the shown text. The details entry
    // logs the model's params under aq.agu and combines isRowVisible() with cm.a of the subtext
    // through cm.b.
    h_2 bodyStyle = v.j(
        v.B(-1),
        v.r(-2),
        v.J(1),
        v.u(Dimensions.mediumSize()),
        v.m(
            new u<>(IncidentLayout.ICON_FRAME_CONDITION, v.a, v.b),
            v.b((af) Dimensions.smallSize()),
            v.a((af) Dimensions.smallSize()),
            v.t(Gravity.CENTER)),
        v.j(
            new u<>(IncidentLayout.TEXT_COLUMN_CONDITION, v.a, v.b),
            v.J(1),
            v.B(-1),
            v.r(-2),
            v.z(
                v.B(-2),
                Typography.titleMediumStyle(),
                // 18sp, packed as a TypedValue complex dimension.
                v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
                    ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610)),
                v.c(b_2.a(R.color.qu_black_alpha_87)),
                v.d(viewModel().getTitle())),
            v.z(
                v.B(-1),
                v.X(5),
                v.r(cm.a(viewModel().getDescription())),
                v.F(3),
                v.a(TextUtils.TruncateAt.END),
                v.A(false),
                IncidentLayout.TEXT_STYLE,
                v.c(b_2.a(R.color.qu_black_alpha_87)),
                v.d(viewModel().getDescription())),
            v.z(
                v.B(-2),
                v.r(cm.a(viewModel().getLinkText())),
                LoggingProperties.logging(aq.agx),
                v.k(true),
                v.b(viewModel().onLinkClicked()),
                IncidentLayout.TEXT_STYLE,
                v.c(b_2.a(R.color.qu_google_blue_600)),
                v.d(viewModel().getLinkText())),
            v.z(
                v.B(-2),
                IncidentLayout.TEXT_STYLE,
                v.c(b_2.a(R.color.qu_grey_700)),
                v.d(viewModel().getDetailsText()),
                ViewBindings.logging(viewModel().getLoggingParams(), aq.agu),
                v.r(cm.b(viewModel().isRowVisible(), cm.a(viewModel().getDetailsSubtext())))),
            v.z(
                v.B(-2),
                IncidentLayout.TEXT_STYLE,
                v.c(b_2.a(R.color.qu_grey_700)),
                v.d(viewModel().getNoteText()),
                v.s(viewModel().isNoteVisible()))));

    // The icon comes first, the body sits in the middle and the close-button style comes last.
    return IncidentLayout.row(iconStyle, bodyStyle, contentStyle);
  }

  /** Lazily resolves the view model instance for the bound type. */
  private IncidentCardModel viewModel() {
    // The first call in a() resolves the model and stores it in u_3. The many later getter calls
    // in the same build reuse it.
    if (u_3 == null) {
      Type type = b();
      u_3 = (IncidentCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
