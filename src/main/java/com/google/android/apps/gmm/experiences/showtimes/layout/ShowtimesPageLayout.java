/*
 * Builds a screening-details page from ScreeningDetails. In order, it holds a header with the
 * movie name and a close button, a divider, a block of theatre, date and time text, another
 * divider, a fixed buy-ticket text, and a final container whose children come from the binding
 * method. Every bound value is read through the proxy u_3, which is created once from b() and then
 * reused. The second a method walks getAttributes() and appends a ShowtimesPosterLayout spec for
 * each attribute. Before each one it adds a ShowtimesFillLayout divider whenever bindingContext.b
 * already holds a spec.
 */
package com.google.android.apps.gmm.experiences.showtimes.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ScreeningAttribute;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ScreeningDetails;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A layout binder for the details of a single movie screening.
 */
public class ShowtimesPageLayout extends bs {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Indexes 0 and 1 are settings on the root itself, and indexes 2 to 7 are filled in order:
    // header, divider, details, divider, buy-ticket text and the attribute container.
    m[] rootProperties = new m[8];
    rootProperties[0] = v.e(ShowtimeStyles.getSpacingMedium());
    // The value 1 is also passed to v.J for the details block and the final container.
    Integer vertical = 1;
    rootProperties[1] = v.J(vertical);
    // Screening header
    m[] headerProperties = new m[3];
    headerProperties[0] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_50));
    m[] titleProperties = new m[7];
    // -1 is the value the list layout names matchParent. It is reused for both dividers.
    Integer matchParent = -1;
    titleProperties[0] = v.r(matchParent);
    titleProperties[1] = v.c(Float.valueOf(1.0F));
    titleProperties[2] = v.t(ShowtimeStyles.getSpacingMedium());
    titleProperties[3] = v.q(ShowtimeStyles.getSpacingMedium());
    titleProperties[4] = v.k(Integer.valueOf(16));
    m[] titleStyle = new m[4];
    titleStyle[0] = v.a(Typography.mediumTypeface);
    // Dimensions are packed dp values.
    titleStyle[1] = v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
    titleStyle[2] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
    // The buy-ticket style reuses this 5.
    Integer textAlignment = 5;
    titleStyle[3] = v.X(textAlignment);
    titleProperties[5] = new com.google.android.libraries.curvular.f.l(titleStyle);
    // Resolve the view model proxy used to build bindings.
    if (u_3 == null) {
      // Five getters in a() each have a null check like this one. Only this first check creates
      // the proxy, and the later checks find u_3 set and skip creation.
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[6] = v.d(((ScreeningDetails) u_3).getMovieName());
    headerProperties[1] = v.z(titleProperties);
    m[] closeButtonProperties = new m[8];
    // The same Dimensions.fabSize() value goes to both v.b and v.a. The poster rows also use it.
    closeButtonProperties[0] = v.b((af) Dimensions.fabSize());
    closeButtonProperties[1] = v.a((af) Dimensions.fabSize());
    closeButtonProperties[2] = v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.CLOSE_BUTTON));
    closeButtonProperties[3] = v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_appbar_close,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700)));
    // 16.0 is whole, so this is always 4097 (16 << 8 | 1). The cast to Object selects a different
    // v.a overload from the af casts used elsewhere.
    closeButtonProperties[4] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    closeButtonProperties[5] = v.a(Typography.hintTextProperty());
    // The close button is tagged with aq.adC, while the poster rows use aq.adD.
    closeButtonProperties[6] = VisualElements.visualElement(aq.adC);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The close button binds the screening's getClickAction(), not an attribute's.
    closeButtonProperties[7] = v.b(((ScreeningDetails) u_3).getClickAction());
    headerProperties[2] = v.h(closeButtonProperties);
    rootProperties[2] = v.j(headerProperties);
    // Divider
    rootProperties[3] = DividerViews.horizontalDivider(v.B(matchParent));
    // Theatre info
    m[] detailsProperties = new m[5];
    detailsProperties[0] = v.d(ShowtimeStyles.getSpacingMedium());
    detailsProperties[1] = v.J(vertical);
    m[] theatreProperties = new m[3];
    // 24.0 is whole, so this is always 6145 (24 << 8 | 1). The theatre, date and time entries each
    // repeat this value together with ShowtimeStyles.getTextStyle().
    theatreProperties[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    theatreProperties[1] = ShowtimeStyles.getTextStyle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    theatreProperties[2] = v.d(((ScreeningDetails) u_3).getTheatreName());
    detailsProperties[2] = v.z(theatreProperties);
    m[] dateProperties = new m[3];
    dateProperties[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    dateProperties[1] = ShowtimeStyles.getTextStyle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dateProperties[2] = v.d(((ScreeningDetails) u_3).getDate());
    detailsProperties[3] = v.z(dateProperties);
    m[] timeProperties = new m[3];
    timeProperties[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    timeProperties[1] = ShowtimeStyles.getTextStyle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    timeProperties[2] = v.d(((ScreeningDetails) u_3).getTime());
    detailsProperties[4] = v.z(timeProperties);
    rootProperties[4] = v.j(detailsProperties);
    rootProperties[5] = DividerViews.horizontalDivider(v.B(matchParent));
    m[] buyTicketProperties = new m[7];
    // -2 is the value the list layout names wrapContent.
    buyTicketProperties[0] = v.r(Integer.valueOf(-2));
    // 14.0 packs to 3585 (14 << 8 | 1) here and in the next entry. The text size below packs 14 to
    // 3586, which differs only in the low byte 2.
    buyTicketProperties[1] = v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    buyTicketProperties[2] = v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    buyTicketProperties[3] = v.t(ShowtimeStyles.getSpacingMedium());
    buyTicketProperties[4] = v.q(ShowtimeStyles.getSpacingMedium());
    m[] buyTicketStyle = {v.a(Typography.mediumTypeface),
        v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87)), v.X(textAlignment)};
    buyTicketProperties[5] = new com.google.android.libraries.curvular.f.l(buyTicketStyle);
    // The label comes from a fixed string resource, not from the view model, so it is the same for
    // every screening.
    buyTicketProperties[6] = v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.SHOWTIMES_BUY_TICKET));
    rootProperties[6] = v.z(buyTicketProperties);
    // No children are listed here. This container carries v.l(new bx(this, 0)), the same pattern
    // as the list layout's option row.
    rootProperties[7] = v.j(v.i(ShowtimeStyles.getSpacingMedium()), v.f(ShowtimeStyles.getSpacingMedium()),
        v.e(ShowtimeStyles.getSpacingMedium()), v.J(vertical), v.l(new bx(this, 0)));
    // The outer v.j wraps all eight entries, just as v.j wraps the header, the details block and
    // the container above.
    return v.j(rootProperties);
  }

  /**
   * The view model is cast to ScreeningDetails, so any other di fails with ClassCastException. i
   * and context are not read.
   */
  @Override
  protected final void a(int i, di viewModel, Context context, by bindingContext) {
    // Trace for attributes [A, B] with an empty bindingContext.b: A adds only a poster (size goes
    // from 0 to 1), then B sees size 1 and adds a fill and then a poster, giving poster, fill,
    // poster. If b already held specs, a fill also comes before the first poster.
    for (ScreeningAttribute attribute : ((ScreeningDetails) viewModel).getAttributes()) {
      // Separate consecutive attribute rows with a divider.
      if (bindingContext.b.size() > 0) {
        ShowtimesFillLayout fillLayout = new ShowtimesFillLayout();
        // di.T serves as the divider's view model, because ShowtimesFillLayout's a() reads no
        // bound data.
        di emptyViewModel = di.T;
        if (emptyViewModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca fillSpec = v.a(fillLayout, emptyViewModel);
        bindingContext.b.add(fillSpec);
      }
      ShowtimesPosterLayout posterLayout = new ShowtimesPosterLayout();
      // A null attribute throws only after its divider has already been added, which leaves a
      // trailing fill spec in bindingContext.b.
      if (attribute == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca posterSpec = v.a(posterLayout, attribute);
      bindingContext.b.add(posterSpec);
    }
  }
}
