/*
 * Builds the declarative tree for one photo grid cell bound to a PhotoItemViewModel. The root is a
 * rounded frame carrying dimensions, a margin, a corner radius and UE3 logging params, with an
 * image, a top-start selector and a play icon as children. The selector nests a check child whose
 * drawable and animation switch on isSelected. a() assembles property arrays bottom-up: check
 * properties go inside the selector, and the selector becomes a child of the root. Thirteen
 * children then go to RoundedFrameLayout.create. The view model u_3 is filled on first need from
 * the type b() returns, and ViewModelTypeResolverImpl maps this layout to PhotoItemViewModel.
 */
package com.google.android.apps.gmm.photo.camera;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.views.asyncimageview.AsyncImageView;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.common.a.bf;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * View for a camera photo item for the grid.
 */
public class PhotoCameraLayout extends bs<PhotoItemViewModel> {

  // Packed 6dp dimension.
  private static final com.google.android.libraries.curvular.j.a_2 START_MARGIN =
      new com.google.android.libraries.curvular.j.a_2(
          !com.google.common.o.a_2.a(6.0)
              ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
              : 1537);

  public PhotoCameraLayout() {
  }

  /**
   * Each call rebuilds every property array and calls the view model getters again, so the tree
   * reflects whatever u_3 holds at call time.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Thirteen slots, indices 0 to 12, each filled once below in the order handed to
    // RoundedFrameLayout.create. A new child needs this size grown to match.
    com.google.android.libraries.curvular.f.m[] children = new com.google.android.libraries.curvular.f.m[13];
    // children[0] and children[1] both get a dimension built from 65.0 with the same packing
    // expression as START_MARGIN. Change both together to keep the two values equal.
    children[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(65.0)
        ? (com.google.common.o.a_2.a(8320.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 16641));
    children[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(65.0)
        ? (com.google.common.o.a_2.a(8320.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 16641));
    // Cell-level UE3 params use aq.ws as parentVe. Nothing else is set on the builder, so
    // serverEi, serverVed and clientLeafVe keep the builder's defaults.
    com.google.common.logging.aq itemVe = com.google.common.logging.aq.ws;
    ParamsBuilder2 itemParamsBuilder = Ue3LoggingParams.builder();
    itemParamsBuilder.parentVe = itemVe;
    Ue3LoggingParams itemParams = itemParamsBuilder.build();
    // This only logs. The params are still attached at children[2] even when the check fires.
    if (bf.a(itemParams.serverEi) && bf.a(itemParams.serverVed) && itemParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    children[2] = cm.a(ViewPropertyKey.UE3_PARAMS, itemParams,
        com.google.android.libraries.curvular.a_2.e);
    // START_MARGIN is computed once at class load and shared by every instance.
    children[3] = com.google.android.libraries.curvular.v.i(START_MARGIN);
    children[4] = RoundedFrameLayout.cornerRadius(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1025));
    // This one Boolean true is reused for children[5], children[7] and selectorProperties[4] and
    // [6].
    Boolean trueValue = true;
    children[5] = com.google.android.libraries.curvular.v.u(trueValue);
    // Lazy fill of u_3: when null, the type from b() is unwrapped to its raw class if it is a
    // ParameterizedType, passed to e_2.a, and the cast result is stored. The same guard precedes
    // every u_3 read below, so any read can be moved or removed on its own. Once a guard assigns
    // u_3, the later guards pass through.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    children[6] = com.google.android.libraries.curvular.v.a(u_3.getSubtitle());
    children[7] = com.google.android.libraries.curvular.v.k(trueValue);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    children[8] = com.google.android.libraries.curvular.v.b(u_3.getLeftIcon());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The item's icon id feeds the rotation animation defined by FlashControlsLayout.
    children[9] = FlashControlsLayout.rotationAnimation(u_3.getIconId());
    // Four image properties: match-parent (-1) in two slots, CENTER_CROP scaling, and an attribute
    // built from the content description.
    com.google.android.libraries.curvular.f.m[] imageProperties = new com.google.android.libraries.curvular.f.m[4];
    Integer matchParent = -1;
    imageProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    imageProperties[1] = com.google.android.libraries.curvular.v.r(matchParent);
    imageProperties[2] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_CROP);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageProperties[3] = AsyncImageView.imageUriAttribute(u_3.getContentDescription());
    children[10] = AsyncImageView.createBinding(imageProperties);
    // The selector's layout params hold only the gravity. topStartGravity is reused as
    // selectorProperties[2].
    com.google.android.libraries.curvular.f.m[] selectorLayoutParams = new com.google.android.libraries.curvular.f.m[1];
    Integer topStartGravity = 8388659;
    selectorLayoutParams[0] = com.google.android.libraries.curvular.v.t(topStartGravity);
    // Nine selector properties: two fabSize dimensions, the gravity, a dimension built from 3.0,
    // the shared true flag twice, the title, the right icon, and the nested check child at index
    // 8.
    com.google.android.libraries.curvular.f.m[] selectorProperties = new com.google.android.libraries.curvular.f.m[9];
    selectorProperties[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) Dimensions.fabSize());
    selectorProperties[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) Dimensions.fabSize());
    selectorProperties[2] = com.google.android.libraries.curvular.v.k(topStartGravity);
    selectorProperties[3] = com.google.android.libraries.curvular.v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 769));
    selectorProperties[4] = com.google.android.libraries.curvular.v.u(trueValue);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    selectorProperties[5] = com.google.android.libraries.curvular.v.a(u_3.getTitle());
    selectorProperties[6] = com.google.android.libraries.curvular.v.k(trueValue);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    selectorProperties[7] = com.google.android.libraries.curvular.v.b(u_3.getRightIcon());
    // Seven properties for the check child. Index 2 carries its own UE3 params with aq.wt as
    // parentVe, separate from the cell's aq.ws.
    com.google.android.libraries.curvular.f.m[] checkProperties = new com.google.android.libraries.curvular.f.m[7];
    Integer wrapContent = -2;
    checkProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    checkProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    com.google.common.logging.aq checkVe = com.google.common.logging.aq.wt;
    ParamsBuilder2 checkParamsBuilder = Ue3LoggingParams.builder();
    checkParamsBuilder.parentVe = checkVe;
    Ue3LoggingParams checkParams = checkParamsBuilder.build();
    if (bf.a(checkParams.serverEi) && bf.a(checkParams.serverVed) && checkParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    checkProperties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, checkParams,
        com.google.android.libraries.curvular.a_2.e);
    checkProperties[3] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER);
    // The value 0.5 serves as the static property at index 4 and as the unselected animation's a
    // field. Sharing one variable keeps the two equal.
    Float unselectedAlpha = 0.5F;
    checkProperties[4] = com.google.android.libraries.curvular.v.a((Number) unselectedAlpha);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // selected is read once and passed to cm.a to choose between two ANIMATE bindings. One sets a
    // to 1.0 for the selected case, and the other sets a to unselectedAlpha.
    Boolean selected = u_3.isSelected();
    com.google.android.libraries.curvular.ak selectedAnimation = com.google.android.libraries.curvular.v.a();
    selectedAnimation.m = MotionInterpolators.STANDARD_INTERPOLATOR;
    selectedAnimation.a = 1.0F;
    com.google.android.libraries.curvular.f.ac selectedBinding = cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, selectedAnimation,
        com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.ak unselectedAnimation = com.google.android.libraries.curvular.v.a();
    unselectedAnimation.m = MotionInterpolators.STANDARD_INTERPOLATOR;
    unselectedAnimation.a = unselectedAlpha;
    checkProperties[5] = cm.a(selected, selectedBinding,
        cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, unselectedAnimation,
            com.google.android.libraries.curvular.a_2.e));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // A second isSelected read chooses the drawable: ic_photo_selected when true,
    // ic_photo_unselect otherwise.
    checkProperties[6] = cm.a(u_3.isSelected(), com.google.android.libraries.curvular.v.V(Integer.valueOf(R.drawable.ic_photo_selected)),
        com.google.android.libraries.curvular.v.V(Integer.valueOf(R.drawable.ic_photo_unselect)));
    selectorProperties[8] = com.google.android.libraries.curvular.v.i(checkProperties);
    // The selector is built from its nine properties, then given its layout params, then cast to
    // h_2 to fit the children array.
    children[11] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.e(selectorProperties).a(selectorLayoutParams);
    // Three play-icon layout params: a dimension built from 3.0, a gravity value, and the
    // conditional entry at index 2.
    com.google.android.libraries.curvular.f.m[] playIconLayoutParams = new com.google.android.libraries.curvular.f.m[3];
    playIconLayoutParams[0] = com.google.android.libraries.curvular.v.d(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 769));
    playIconLayoutParams[1] = com.google.android.libraries.curvular.v.t(Integer.valueOf(8388693));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isEnabled goes through cm.a into an f.ag with an empty child list. This is the play icon's
    // only entry that depends on the view model.
    Boolean enabled = u_3.isEnabled();
    com.google.android.libraries.curvular.f.m[] noChildren = new com.google.android.libraries.curvular.f.m[0];
    Boolean condition = cm.a(enabled);
    playIconLayoutParams[2] = new com.google.android.libraries.curvular.f.ag(condition, true, noChildren);
    // The play icon is wrap-content (-2) in both slots. Its drawable comes from j.b_2.a given the
    // play-circle drawable and qu_grey_white_1000.
    children[12] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.B(wrapContent),
        com.google.android.libraries.curvular.v.r(wrapContent),
        com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_play_circle_filled_white_18,
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)))).a(playIconLayoutParams);
    // All thirteen children go to RoundedFrameLayout.create, alongside the corner radius set at
    // children[4].
    return RoundedFrameLayout.create(children);
  }
}
