/*
 * Builds a declarative node tree: a GmmLinearLayout holding a SwipeRefreshDisablingRecyclerView
 * and a button-styled child with an exit-to-app icon and the taxi launch string. The static block
 * prepares the button's binder and logging params once for the class. The tree-building a()
 * resolves the view model before reading its logging location, and the four-argument a() fills the
 * binding context with one TransitStepBinder pairing per list item.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.model.DirectionsListItemModel;
import com.google.android.apps.gmm.directions.model.DirectionsListModel;
import com.google.android.apps.gmm.directions.views.SwipeRefreshDisablingRecyclerView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.j_2;

import f.meta.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class DirectionsTaxiLaunchLayout extends bs {
  /**
   * Shared by every instance: the EmptyViewBinder from the static block, whose bind call does
   * nothing, cast raw to the list model type.
   */
  @a_2
  private static final dm<DirectionsListModel> viewModelBinder;
  /**
   * One instance from the static block, attached to the button node under UE3_PARAMS.
   */
  @a_2
  private static final Ue3LoggingParams trackingParams;

  static {
    EmptyViewBinder emptyViewBinder = new EmptyViewBinder();
    BinderProvider binderProvider = new BinderProvider();
    // The binder is passed to j_2 with its BinderProvider before the field is assigned.
    j_2.a.a(j_2.a(emptyViewBinder), binderProvider);
    // A raw cast is needed because EmptyViewBinder implements dm<di>, not dm<DirectionsListModel>.
    viewModelBinder = (dm) emptyViewBinder;
    Ue3LoggingParams loggingParams = new Ue3LoggingParams();
    StepIconProvider iconProvider = new StepIconProvider();
    // Same pattern as above, pairing the logging params with a StepIconProvider.
    j_2.a.a(j_2.a(loggingParams), iconProvider);
    trackingParams = loggingParams;
  }

  /**
   * u_3 must be set before the tree is built because the tree reads getLoggingLocation from it.
   * For the dimension literals, 12 takes the whole-value branch, giving 12 << 8 | 0x01 = 3073, and
   * 24 gives 6145; the other branch would use 1536 and 3072, which are 12 and 24 times 128.
   */
  @Override
  protected final h_2 a() {
    // Lazily resolves the bound view model from the generic type argument.
    if (u_3 == null) {
      // For a parameterized type only its raw class is used for the lookup; otherwise the type is
      // cast to Class directly.
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Dimensions are packed as (value << 8 | 0x01) for whole values, else (round(value * 128) << 8 | 0x11).
    return new f_2(GmmLinearLayout.class, new m[] {v.J(Integer.valueOf(1)), v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)), v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)), v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0) ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)), SwipeRefreshDisablingRecyclerView.newFactory(new m[] {v.B(Integer.valueOf(-1)), v.n(Boolean.valueOf(false)), cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER, new com.google.android.libraries.curvular.v7support.e_2(new Object[0]), com.google.android.libraries.curvular.a_2.e), v.l(new bx(this, 0))}), cm.a(ViewPropertyKey.UE3_PARAMS, ((DirectionsListModel) u_3).getLoggingLocation(com.google.common.logging.aq.nH), com.google.android.libraries.curvular.a_2.e), v.a(new m[] {v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0) ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)), v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0) ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)), v.g(R.style.ColoredButtonTheme), v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-1)), v.k(Integer.valueOf(17)), v.a(viewModelBinder), cm.a(ViewPropertyKey.UE3_PARAMS, trackingParams, com.google.android.libraries.curvular.a_2.e), v.b(Dimensions.buttonStyle()), v.d(com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_ic_exit_to_app_white_18)), v.W(R.string.DIRECTIONS_TAXI_LAUNCH_EXTERNAL_APP), v.F(Integer.valueOf(1)), v.a(TextUtils.TruncateAt.END)})});
  }

  /**
   * Adds one binding per item to bindingContext.b, in getItems() order.
   */
  @Override
  protected final void a(int i, di viewModel, Context context, by bindingContext) {
    for(DirectionsListItemModel directionsListItemModel : ((DirectionsListModel)viewModel).getItems()){
      // A fresh binder per item, so rows share no binder instance.
      TransitStepBinder stepBinder = new TransitStepBinder();
      // A null item aborts with NullPointerException: bindings for earlier items stay added, and
      // later items get none.
      if (directionsListItemModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      bindingContext.b.add(v.a(stepBinder, directionsListItemModel));
    }
  }
}
