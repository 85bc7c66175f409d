/*
 * Builds the carousel's node tree from a CarouselModel that viewModel() resolves once and caches.
 * The root holds layout values, a color resource and logging params, then the header row (heading
 * text plus a conditional add button) and the scroll container with a nested item list. The second
 * a(...) override fills the binding context: it binds each CarouselItem's own layout, then adds an
 * AddPhotosCardLayout and a ViewAllButtonLayout, both bound to the same CarouselModel.
 * ViewModelTypeResolverImpl maps all three of these layouts to CarouselModel, which keeps that
 * sharing consistent.
 */
package com.google.android.apps.gmm.gsashared.module.carouselitems.layout;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.common.text2.PrimaryTypeface;
import com.google.android.apps.gmm.gsashared.module.carouselitems.model.CarouselItem;
import com.google.android.apps.gmm.gsashared.module.carouselitems.model.CarouselModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout of the carousel: a heading row with an add button above a horizontally scrolling item list. */
public class CarouselLayout extends bs {

  @Override
  protected final h_2 a() {
    // Sizes are packed ints: whole values as (value << 8) | unit, others in 1/128 steps with flag 0x10.
    m[] nodes = new m[7];
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout constants. The boxed values are
    // reused across the header, add button and scroll nodes.
    Integer matchParent = -1;
    nodes[0] = v.B(matchParent);
    nodes[1] = v.J(Integer.valueOf(1));
    // 5 is integral and packs to 5 << 8 | 1 = 1281.
    nodes[2] = v.u(new a_2(!DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    nodes[3] = v.a(b_2.a(R.color.quantum_greywhite1000));
    // The root and the heading both attach the model's add logging params. The add button attaches
    // the more params and the scroll container the primary params, all under
    // GSA_SHARED_LOGGING_PARAMS.
    LoggingParams carouselLoggingParams = viewModel().getAddLoggingParams();
    nodes[4] = cm.a(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, carouselLoggingParams,
        com.google.android.libraries.curvular.a_2.e);
    m[] headerNodes = new m[3];
    headerNodes[0] = v.B(matchParent);
    m[] headingNodes = new m[16];
    headingNodes[0] = v.r(cm.a(viewModel().getHeading()));
    // 10.5 is not integral, so 10.5 × 128 = 1344 gives 1344 << 8 | 0x11 = 344081. The 2561
    // fallback is unused.
    headingNodes[1] = v.j(new a_2(!DoubleMath.isMathematicalInteger(10.5)
        ? (DoubleMath.roundToInt(1344.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    Integer wrapContent = -2;
    headingNodes[2] = v.r(wrapContent);
    headingNodes[3] = v.B(matchParent);
    headingNodes[4] = v.c(Float.valueOf(1.0F));
    headingNodes[5] = v.i(Dimensions.mediumSize());
    headingNodes[6] = v.f(Dimensions.mediumSize());
    // 14 is integral and packs to 14 << 8 | 1 = 3585.
    headingNodes[7] = v.e(new a_2(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    // 16 is Android's Gravity.CENTER_VERTICAL, shared by the heading and the add button.
    Integer centerVertical = 16;
    headingNodes[8] = v.k(centerVertical);
    Boolean focusable = true;
    headingNodes[9] = v.u(focusable);
    headingNodes[10] = v.F(Integer.valueOf(2));
    // TruncateAt.END places any ellipsis at the end of the heading text.
    headingNodes[11] = v.a(TextUtils.TruncateAt.END);
    headingNodes[12] = v.d(viewModel().getHeading());
    // The typeface, size and color are grouped into a single l node. The size uses unit 2 instead
    // of 1, packing 16 as 16 << 8 | 2 = 4098.
    m[] textStyleNodes = {v.a(PrimaryTypeface.instance),
        v.A(new a_2(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
        v.c(b_2.a(R.color.quantum_greyblack1000))};
    headingNodes[13] = new l(textStyleNodes);
    headingNodes[14] = v.X(5) /*View.TEXT_ALIGNMENT_VIEW_START*/;
    LoggingParams headingLoggingParams = viewModel().getAddLoggingParams();
    headingNodes[15] = cm.a(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, headingLoggingParams,
        com.google.android.libraries.curvular.a_2.e);
    headerNodes[1] = v.z(headingNodes);
    m[] addButtonNodes = new m[10];
    // The add button's first node is an ag node with no children, built from the model's
    // isAddVisible flag after it passes through cm.a.
    Boolean addVisible = viewModel().isAddVisible();
    m[] noChildren = new m[0];
    Boolean addCondition = cm.a(addVisible);
    addButtonNodes[0] = new ag(addCondition, true, noChildren);
    addButtonNodes[1] = v.r(wrapContent);
    addButtonNodes[2] = v.k(centerVertical);
    // 48 packs to 12289 and, below, 24 packs to 24 << 8 | 1 = 6145.
    addButtonNodes[3] = v.n(new a_2(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    addButtonNodes[4] = v.l(viewModel().getAddIcon());
    addButtonNodes[5] = v.q(new a_2(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    addButtonNodes[6] = v.u(focusable);
    addButtonNodes[7] = v.a(viewModel().getAddClickListener());
    addButtonNodes[8] = v.a(viewModel().getAddLabel());
    LoggingParams moreLoggingParams = viewModel().getMoreLoggingParams();
    addButtonNodes[9] = cm.a(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, moreLoggingParams,
        com.google.android.libraries.curvular.a_2.e);
    headerNodes[2] = v.i(addButtonNodes);
    nodes[5] = v.j(headerNodes);
    m[] scrollNodes = new m[6];
    scrollNodes[0] = v.B(matchParent);
    scrollNodes[1] = v.r(wrapContent);
    scrollNodes[2] = v.I(Boolean.valueOf(false));
    // The model's attach listener is placed on the scroll container.
    scrollNodes[3] = v.a(viewModel().getAttachListener());
    LoggingParams primaryLoggingParams = viewModel().getPrimaryLoggingParams();
    scrollNodes[4] = cm.a(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, primaryLoggingParams,
        com.google.android.libraries.curvular.a_2.e);
    // The inner list takes its spacing from Dimensions rather than from packed literals and is
    // given new bx(this, 0).
    scrollNodes[5] = v.j(v.r(wrapContent), v.B(wrapContent), v.e(Dimensions.tinySize()),
        v.t(Dimensions.mediumSize()), v.q(Dimensions.mediumSize()),
        v.J(Integer.valueOf(0)), v.l(new bx(this, 0)));
    nodes[6] = v.g(scrollNodes);
    return v.j(nodes);
  }

  @Override
  protected final void a(int position, di viewModel, Context context, by bindingContext) {
    CarouselModel carouselItems = (CarouselModel) viewModel;
    for (CarouselItem item : carouselItems.getItems()) {
      item.bindLayout(bindingContext);
    }
    AddPhotosCardLayout __panel0_binding0_layout_layout = new AddPhotosCardLayout();
    // checkNotNull throws NullPointerException with "Null viewModel provided" on a null model and
    // otherwise passes the model through.
    bindingContext.b.add(v.a(__panel0_binding0_layout_layout, com.google.common.base.Preconditions.checkNotNull(carouselItems, "Null viewModel provided")));
    ViewAllButtonLayout __panel0_binding1_layout_layout = new ViewAllButtonLayout();
    bindingContext.b.add(v.a(__panel0_binding1_layout_layout, com.google.common.base.Preconditions.checkNotNull(carouselItems, "Null viewModel provided")));
  }

  /** Returns the bound view model, creating it from the declared type on first use. */
  private CarouselModel viewModel() {
    if (u_3 == null) {
      Type type = b();
      // The raw class is used for a parameterized type, and a plain Class is cast directly. The
      // result is kept in u_3, so later calls reuse it.
      u_3 = (CarouselModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (CarouselModel) u_3;
  }
}
