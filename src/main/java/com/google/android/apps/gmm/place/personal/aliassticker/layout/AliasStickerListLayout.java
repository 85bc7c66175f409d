/*
 * Builds the sticker list screen from an AliasStickerLayoutModel and collects it into one v.j
 * call: UE3 logging parameters, a label, a divider, a recycler of stickers, a progress group, a
 * second divider and a two-button bar. The model lives in the shared field u_3, and every read of
 * it is preceded by the same null check, so each step works on its own if moved; once u_3 is set,
 * later checks skip resolution. The recycler's items come from the override of a(int, di, Context,
 * by), which binds the stickers from getStickers() with a new AliasStickerChipLayout. Because the
 * class extends raw bs, u_3 is typed as di and cast at each use.
 */
package com.google.android.apps.gmm.place.personal.aliassticker.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.personal.aliassticker.model.AliasStickerLayoutModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.v7support.g_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class AliasStickerListLayout extends bs {
  @Override
  protected final h_2 a() {
    // Twelve slots, filled in order 0 to 11; the count must track the number of assignments, as an
    // unset slot stays null.
    m[] properties = new m[12];
    // Resolve the view model lazily from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Ue3LoggingParams ue3Params = ((AliasStickerLayoutModel) u_3).getUe3Params();
    properties[0] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    // matchParent (-1) and, further down, wrapContent (-2) and center (17) are boxed once and
    // reused across several groups.
    Integer matchParent = -1;
    properties[1] = v.B(matchParent);
    properties[2] = v.r(matchParent);
    properties[3] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    properties[4] = v.J(Integer.valueOf(1));
    properties[5] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(22.0)
        ? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));

    // Label.
    m[] labelProperties = new m[8];
    // tabPadding is passed to v.t and v.q, sectionPadding to v.u and v.p; the two static values
    // differ only in their third a_2 argument, built from 40.0 and 20.0 respectively.
    labelProperties[0] = v.t(tabPadding);
    labelProperties[1] = v.q(tabPadding);
    labelProperties[2] = v.u(sectionPadding);
    labelProperties[3] = v.p(sectionPadding);
    labelProperties[4] = v.B(matchParent);
    Integer wrapContent = -2;
    labelProperties[5] = v.r(wrapContent);
    labelProperties[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    labelProperties[7] = v.d(((AliasStickerLayoutModel) u_3).getLabel());
    properties[6] = v.z(labelProperties);
    properties[7] = DividerViews.belowShadow();

    // Sticker list.
    bx listBinding = new bx(this, 0);
    m[] recyclerProperties = new m[3];
    // A fresh g_2 is created on every call to a(), so no instance is shared between builds.
    g_2 layoutManager = new g_2(new Object[]{4}, 4);
    recyclerProperties[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER, layoutManager,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // isLoading feeds both the recycler here and the progress group below, and the same boxed
    // weight of 1.0 goes to both, so the two groups are driven by one model flag and carry equal
    // weight.
    recyclerProperties[1] = v.r(((AliasStickerLayoutModel) u_3).isLoading());
    Float weight = 1.0F;
    recyclerProperties[2] = v.c(weight);
    properties[8] = GmmRecyclerView.recyclerView(listBinding, recyclerProperties);

    // Progress indicator.
    m[] progressProperties = new m[3];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    progressProperties[0] = v.s(((AliasStickerLayoutModel) u_3).isLoading());
    progressProperties[1] = v.c(weight);
    m[] progressBarProperties = new m[2];
    progressBarProperties[0] = Typography.enabledStyle();
    Integer center = 17;
    progressBarProperties[1] = v.t(center);
    progressProperties[2] = v.m(progressBarProperties);
    properties[9] = v.e(progressProperties);
    properties[10] = DividerViews.aboveShadow();

    // Button bar.
    m[] buttonBarProperties = new m[7];
    buttonBarProperties[0] = v.B(matchParent);
    buttonBarProperties[1] = v.r(wrapContent);
    buttonBarProperties[2] = v.k(center);
    buttonBarProperties[3] = v.J(Integer.valueOf(0));
    // The first button is always passed true as its enabled flag, while the second takes its flag
    // from the model.
    Boolean firstButtonEnabled = true;
    m[] firstButtonProperties = new m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Each button gets its own UE3 parameters from the model, separate from the layout-level ones
    // set in properties[0].
    Ue3LoggingParams firstButtonUe3Params = ((AliasStickerLayoutModel) u_3).getFirstButtonUe3Params();
    firstButtonProperties[0] = cm.a(ViewPropertyKey.UE3_PARAMS, firstButtonUe3Params,
        com.google.android.libraries.curvular.a_2.e);
    firstButtonProperties[1] = v.a(Typography.textButtonStyle());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    firstButtonProperties[2] = v.d(((AliasStickerLayoutModel) u_3).getFirstButtonText());
    firstButtonProperties[3] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    firstButtonProperties[4] = v.b(((AliasStickerLayoutModel) u_3).getFirstButtonClickListener());
    buttonBarProperties[4] = ViewBindings.textButton(firstButtonEnabled, firstButtonProperties);
    buttonBarProperties[5] = ViewBindings.divider();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // isSecondButtonEnabled is read twice: once here for the flag given to ViewBindings.textButton
    // and once below for the colour choice, so flag and colour stay in step only while the model
    // returns a steady value.
    Boolean secondButtonEnabled = ((AliasStickerLayoutModel) u_3).isSecondButtonEnabled();
    m[] secondButtonProperties = new m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Ue3LoggingParams secondButtonUe3Params = ((AliasStickerLayoutModel) u_3).getSecondButtonUe3Params();
    secondButtonProperties[0] = cm.a(ViewPropertyKey.UE3_PARAMS, secondButtonUe3Params,
        com.google.android.libraries.curvular.a_2.e);
    secondButtonProperties[1] = v.a(Typography.textButtonStyle());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Blue while enabled, grey otherwise.
    secondButtonProperties[2] = cm.a(((AliasStickerLayoutModel) u_3).isSecondButtonEnabled(),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_26)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    secondButtonProperties[3] = v.d(((AliasStickerLayoutModel) u_3).getSecondButtonText());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    secondButtonProperties[4] = v.b(((AliasStickerLayoutModel) u_3).getSecondButtonClickListener());
    buttonBarProperties[6] = ViewBindings.textButton(secondButtonEnabled, secondButtonProperties);
    // The button bar fills the last slot, after the second divider; moving these assignments
    // changes the order of entries in the array handed to v.j.
    properties[11] = v.j(buttonBarProperties);
    return v.j(properties);
  }

  /**
   * Casts collectionModel straight to AliasStickerLayoutModel, so a model of any other type throws
   * ClassCastException; collectionIndex and context are not used.
   */
  @Override
  protected final void a(
      int collectionIndex, di collectionModel, Context context, by bindingContext) {
    AliasStickerLayoutModel viewModel = (AliasStickerLayoutModel) collectionModel;

    // Each sticker is bound with the chip layout.
    bindingContext.a(new AliasStickerChipLayout(), viewModel.getStickers());
  }

  /**
   * Four a_2 values: three are built from the 16.0/2048.0 pair and the third from 40.0/5120.0.
   * Each goes through the same a_2.a test that picks between the computed branch and the literal
   * branch.
   */
  private static final w tabPadding = new w(
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
          ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
          ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
          ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241),
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
          ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));

  /**
   * Same shape as tabPadding, with the third value built from 20.0/2560.0; both fields are static,
   * so they are created once at class load and shared by all instances.
   */
  private static final w sectionPadding = new w(
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
          ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
          ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
          ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
          ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
}
