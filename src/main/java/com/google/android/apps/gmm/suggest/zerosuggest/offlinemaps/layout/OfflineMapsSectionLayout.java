/*
 * Builds a second layout for the same OfflineMapsCard: a header frame with the title, a nested
 * list node, and a button row holding an arrow image and the button text. a() nests fixed-size
 * node arrays (the text nodes into frames, the frames into the outer linear layout) and wraps the
 * result with SuggestCardLayouts.buildCard. The four-argument a() adds the card's items through
 * OfflineMapsLayout with BaseDividerLayout dividers between them, then appends one more divider
 * node bound to by.a.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.offlinemaps.layout;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.divider.BaseDividerLayout;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.zerosuggest.layout.SuggestCardLayouts;
import com.google.android.apps.gmm.suggest.zerosuggest.offlinemaps.api.OfflineMapsCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for an offline maps section: a header, a list of items and a button row.
 */
public class OfflineMapsSectionLayout extends bs {
  @Override
  protected final h_2 a() {
    // Each array below, of 6, 7, 8, 12, 9 and 4 slots, is filled to its exact size. Adding a
    // property needs a larger array, or the new index throws.
    m[] nodes = new m[1];
    m[] linearLayoutNodes = new m[6];
    Integer matchParent = -1;
    linearLayoutNodes[0] = v.B(matchParent);
    Integer wrapContent = -2;
    linearLayoutNodes[1] = v.r(wrapContent);
    Integer one = 1;
    linearLayoutNodes[2] = v.J(one);
    m[] frameLayoutNodes = new m[7];
    // Same lazy initialization of u_3 as in the other layouts, repeated before each read of the
    // card.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The title is read twice: here through cm.a on the frame, and again as slot 7 of the text
    // node.
    frameLayoutNodes[0] = v.r(cm.a(((OfflineMapsCard) u_3).getTitle()));
    frameLayoutNodes[1] = v.B(matchParent);
    frameLayoutNodes[2] = v.r(wrapContent);
    frameLayoutNodes[3] = v.t(Dimensions.defaultPaddings());
    frameLayoutNodes[4] = v.q(Dimensions.defaultPaddings());
    frameLayoutNodes[5] = v.u(Dimensions.mediumSize());
    // Slots 0 to 3 take Typography styles, then come 0.05F, five and true, and the title goes in
    // last.
    m[] titleNodes = new m[8];
    titleNodes[0] = Typography.singleLineEllipsisStyle();
    titleNodes[1] = Typography.captionStyle();
    titleNodes[2] = v.a(Typography.mediumTypeface);
    titleNodes[3] = Typography.black54Color();
    titleNodes[4] = v.d(Float.valueOf(0.05F));
    // The five and trueValue locals are reused in the button label and button frame below.
    Integer five = 5;
    titleNodes[5] = v.X(five);
    Boolean trueValue = true;
    titleNodes[6] = v.d(trueValue);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    titleNodes[7] = v.d(((OfflineMapsCard) u_3).getTitle());
    // The title text becomes the frame's last slot, and the frame becomes slot 3 of the outer
    // layout.
    frameLayoutNodes[6] = v.z(titleNodes);
    linearLayoutNodes[3] = v.e(frameLayoutNodes);
    // Same nested list node as in OfflineMapsCardLayout, built from bx(this, 0).
    linearLayoutNodes[4] =
        v.j(v.B(matchParent), v.r(wrapContent), v.J(one), v.l(new bx(this, 0)));
    // Twelve properties for the button label. Slots 1 and 2 receive the same packed value.
    m[] buttonTextNodes = new m[12];
    buttonTextNodes[0] = v.t(Integer.valueOf(16));
    // 18dp packed as a complex dimension value.
    buttonTextNodes[1] = v.u(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(18.0)
            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 4609));
    // Repeats the packed value of slot 1, so a size change has to be made in both places.
    buttonTextNodes[2] = v.p(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(18.0)
            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 4609));
    buttonTextNodes[3] = v.i(Dimensions.tinySize());
    buttonTextNodes[4] = v.u(trueValue);
    buttonTextNodes[5] = Typography.buttonStyle();
    buttonTextNodes[6] = Typography.black54Color();
    buttonTextNodes[7] = v.X(five);
    buttonTextNodes[8] = v.d(trueValue);
    buttonTextNodes[9] = v.F(one);
    buttonTextNodes[10] = v.a(TextUtils.TruncateAt.END);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    buttonTextNodes[11] = v.d(((OfflineMapsCard) u_3).getButtonText());
    h_2 buttonTextNode = v.z(buttonTextNodes);
    // The arrow is tinted qu_grey_400 and wrapped in a LargeScreenDrawable before being used as
    // the image source.
    ag arrowIcon =
        b_2.a(R.drawable.quantum_ic_arrow_forward_black_24, b_2.a(R.color.qu_grey_400));
    LargeScreenDrawable arrowDrawable =
        new LargeScreenDrawable(new Object[] {arrowIcon}, arrowIcon);
    // These three properties are applied with .a(...) to the image node after it is created from
    // enabledStyle and src.
    m[] imageViewNodes = {
      v.t(Integer.valueOf(8388627)),
      v.a(ImageView.ScaleType.CENTER),
      v.i(Dimensions.defaultPaddings())
    };
    ac src = v.l(arrowDrawable);
    h_2 imageViewNode = v.i(Typography.enabledStyle(), src).a(imageViewNodes);
    // Three properties of the row itself, plus one child, the button frame, in slot 3.
    m[] buttonRowNodes = new m[4];
    buttonRowNodes[0] = v.B(matchParent);
    buttonRowNodes[1] = v.r(wrapContent);
    buttonRowNodes[2] = v.s(Integer.valueOf(3));
    // The button frame carries the click action, logging params and scrim itself, and holds the
    // arrow image in slot 7 before the label in slot 8.
    m[] buttonNodes = new m[9];
    buttonNodes[0] = v.B(Integer.valueOf(0));
    buttonNodes[1] = v.c(Float.valueOf(1.0F));
    buttonNodes[2] = v.n(Dimensions.fabSize());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The click action is placed on the frame's own node list, not on the label or arrow nodes.
    buttonNodes[3] = v.b(((OfflineMapsCard) u_3).getClickAction());
    buttonNodes[4] = v.k(trueValue);
    // Uses the same aq.Jq tag as the button in OfflineMapsCardLayout.
    aq eventCode = aq.Jq;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    // The params are attached under ViewPropertyKey.UE3_PARAMS through cm.a, rather than handed to
    // a button builder.
    buttonNodes[5] =
        cm.a(ViewPropertyKey.UE3_PARAMS, params, com.google.android.libraries.curvular.a_2.e);
    buttonNodes[6] = v.a(Backgrounds.blackScrim);
    buttonNodes[7] = imageViewNode;
    buttonNodes[8] = buttonTextNode;
    buttonRowNodes[3] = v.e(buttonNodes);
    linearLayoutNodes[5] = v.j(buttonRowNodes);
    nodes[0] = v.j(linearLayoutNodes);
    return SuggestCardLayouts.buildCard(nodes);
  }

  @Override
  protected final void a(int listId, di viewModel, Context context, by bindingContext) {
    // Items go through OfflineMapsLayout here rather than OfflineMapsItemLayout, with
    // BaseDividerLayout between them.
    DividerUtils.addAllWithDividers(
        bindingContext,
        ((OfflineMapsCard) viewModel).getItems(),
        new OfflineMapsLayout(),
        new BaseDividerLayout());
    // Appended to bindingContext.b after the item rows, so this divider node follows them.
    BaseDividerLayout dividerLayout = new BaseDividerLayout();
    di boundViewModel = by.a;
    // If by.a is null, binding stops with NullPointerException after the item rows were already
    // added but before this divider is appended.
    if (boundViewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    ca listNode = v.a(dividerLayout, boundViewModel);
    bindingContext.b.add(listNode);
  }
}
