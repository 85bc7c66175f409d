/*
 * Builds the route options card: a frame whose default focus is the highways row of
 * AvoidOptionsLayout. Inside it is a vertical stack holding a header row (tune icon,
 * CAR_ROUTE_OPTIONS title and a Done button), a padding spacer and the nested avoid-options list.
 * The nested list is bound to the same RouteOptionsViewModel instance, so the Done button and the
 * avoid rows work on shared state. createLayoutParams is separate from tree building: it sizes and
 * places the card within a FrameLayout parent, with the width taken from mediumCardStyle and
 * margins that depend on car mode.
 */
package com.google.android.apps.gmm.car.routeoptions.layout;

import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarLayouts;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.apps.gmm.car.routeoptions.viewmodel.RouteOptionsViewModel;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.a_2;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for the route options card in the car app.
 */
public class RouteOptionsLayout extends bs<RouteOptionsViewModel> {

  /**
   * Identifies the Done button node in the header row.
   */
  private static final ck doneKey = new ck();

  /**
   * Used twice, as the padding of the vertical stack and as the size of the spacer between the
   * header and the avoid list, so changing it moves both.
   */
  private static final aw contentPadding =
      ResponsiveDimension.fromDps(0, 16, 0);

  /**
   * Resolves every dimension against carContext.context, so the result depends on that context's
   * display metrics. The height is WRAP_CONTENT, which lets the card grow to fit the header and
   * all three avoid rows.
   */
  public static FrameLayout.LayoutParams createLayoutParams(CarContext carContext) {
    FrameLayout.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(CarSizes.mediumCardStyle.c(carContext.context),
            ViewGroup.LayoutParams.WRAP_CONTENT);
    // The same 16dp value is reused for the left, right and bottom margins. Only the top margin
    // can differ.
    int sideMargin = CarSizes.iconPadding16Dp.b(carContext.context);
    // The top margin depends on whether car mode is enabled.
    int topMargin =
        (CarModeHolder.isCarModeEnabled() ? CarSizes.iconPadding16Dp : CarSizes.defaultStateTint)
            .b(carContext.context);
    // setMargins takes left, top, right, bottom in that order. For example, if sideMargin resolves
    // to 32px and topMargin to 0, the card sits 32px from the left, right and bottom edges and
    // flush with the top.
    layoutParams.setMargins(sideMargin, topMargin, sideMargin, sideMargin);
    return layoutParams;
  }

  /**
   * Builds a fresh node tree on each call, including new UE3 params for the Done button and a new
   * nested AvoidOptionsLayout instance.
   */
  @Override
  protected final h_2 a() {
    // Lazily creates the view model proxy from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      // Uses the raw class for a parameterized type, since casting a ParameterizedType to Class
      // would throw ClassCastException.
      u_3 = (RouteOptionsViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Only clientLeafVe is set on the builder; the serverEi and serverVed fields are left unset on
    // this builder.
    ParamsBuilder2 doneParamsBuilder = Ue3LoggingParams.builder();
    doneParamsBuilder.clientLeafVe = aq.gl;
    Ue3LoggingParams doneParams = doneParamsBuilder.build();
    // An error is reported only when all three checks hold. It is logged rather than thrown, so
    // building continues with these params either way.
    if (bf.a(doneParams.serverEi) && bf.a(doneParams.serverVed)
        && doneParams.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    // DEFAULT_FOCUS points at AvoidOptionsLayout.highwaysFocusKey, which only resolves because the
    // nested AvoidOptionsLayout built at the end of this tree attaches that key to its first row.
    // Removing the nested list or its highways row would leave the default focus with no target.
    return new f_2(
        DefaultFocusingFrameLayout.class,
        new m[] {
            v.r(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
            cm.a(CarWidgetProperty.DEFAULT_FOCUS, AvoidOptionsLayout.highwaysFocusKey,
                a_2.e),
            v.j(new m[] {
                v.J(Integer.valueOf(LinearLayout.VERTICAL)),
                v.r(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
                v.p(contentPadding),
                v.j(new m[] {
                    v.J(Integer.valueOf(LinearLayout.HORIZONTAL)),
                    v.B(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT)),
                    v.a((af) CarSizes.compactCardStyle),
                    v.c(Integer.valueOf(0)),
                    v.i(new m[] {
                        v.b((af) CarSizes.size64Dp),
                        v.a((af) CarSizes.size64Dp),
                        v.f(CarSizes.iconInset16Dp),
                        v.t(Integer.valueOf(Gravity.START)),
                        v.l(new DayNightDrawable(
                            b_2.a(
                                R.drawable.car_only_ic_tune,
                                new ac(0xFF434343),
                                PorterDuff.Mode.SRC_IN),
                            b_2.a(
                                R.drawable.car_only_ic_tune,
                                new ac(0xFFDEDEDE),
                                PorterDuff.Mode.SRC_IN))),
                        v.a(ImageView.ScaleType.CENTER)}),
                    v.z(
                        v.B(Integer.valueOf(0)),
                        v.c(Float.valueOf(1.0F)),
                        v.k(Integer.valueOf(Gravity.START | Gravity.CENTER_VERTICAL)),
                        TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp),
                        v.c(b_2.d(R.string.CAR_ROUTE_OPTIONS))),
                    v.z(new m[] {
                        v.d(doneKey),
                        v.B(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
                        v.r(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT)),
                        v.a((Object) CarSizes.iconInset16Dp),
                        v.k(Integer.valueOf(Gravity.CENTER_VERTICAL)),
                        cm.a(
                            u_3.isFocusable(),
                            v.a(new DayNightDrawable(
                                CarIcons.rippleBackground(null, 0xAD7DA9C7, false, false),
                                CarIcons.rippleBackground(null, 0xADFFFFFF, false,
                                    false))),
                            v.a(new DayNightDrawable(
                                CarIcons.rippleBackground(null, 0x17000000, false, false),
                                CarIcons.rippleBackground(null, 0x27FFFFFF, false, false)))),
                        v.u(u_3.isFocusable()),
                        TextStyles.createTextStyle(CarStyles.tealGradientStyle, CarSizes.size26Dp),
                        v.c(b_2.d(R.string.DONE)),
                        v.d(Boolean.valueOf(true)),
                        VisualElements.onClick(u_3.onDoneClicked()),
                        cm.a(ViewPropertyKey.UE3_PARAMS,
                            doneParams,
                            a_2.e)})}),
                CarLayouts.emptyLayout(v.e(contentPadding)),
                v.a(new AvoidOptionsLayout(), u_3, new m[0])})});
  }
}
