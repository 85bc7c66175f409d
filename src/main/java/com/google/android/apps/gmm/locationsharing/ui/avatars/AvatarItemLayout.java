/*
 * Declares the view tree for one avatar item, used for both the self avatar and each other person.
 * A clickable root carries UE3 params and holds two children: a frame scaled by `getScale()`
 * containing the avatar image and a blue-dot node tied to `isMyAvatar()`, and a selection node
 * tied to `isSelected()`. Every dynamic property is read from the `AvatarViewModel` returned by
 * `getViewModel()`, so `SelfAvatarViewModel` and `ShareAvatarViewModel` differ only through their
 * getters.
 */
package com.google.android.apps.gmm.locationsharing.ui.avatars;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ClickBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Definition and binder for the view model representing an individual avatar item. */
public class AvatarItemLayout extends bs<AvatarViewModel> {

  /**
   * Same expression as `AvatarCarouselLayout.DEFAULT_PADDING`. It is used for both root dimensions
   * and one dimension of the selection node.
   */
  public static final com.google.android.libraries.curvular.j.a_2 LARGE_PADDING =
      new com.google.android.libraries.curvular.j.a_2(
          !com.google.common.o.a_2.a(56.0)
              ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 14337);
  /**
   * Used for both dimensions of the inner image node.
   */
  public static final com.google.android.libraries.curvular.j.a_2 SMALL_PADDING =
      new com.google.android.libraries.curvular.j.a_2(
          !com.google.common.o.a_2.a(32.0)
              ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 8193);

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Slot 5 takes the scaled avatar frame and slot 6 the selection node; all seven are filled
    // before `v.e(root)`.
    m[] root = new m[7];
    root[0] = v.b((af) LARGE_PADDING);
    root[1] = v.a((af) LARGE_PADDING);

    // The effect depends on the implementation. `SelfAvatarViewModel` sets its controller's source
    // and refreshes it, while `ShareAvatarViewModel` reports the person's `PersonId` to its
    // `AvatarTapListener`.
    root[2] = ClickBindings.onClick(getViewModel().onClick());
    // UE3 Logging Parameters
    Ue3LoggingParams ue3Params = getViewModel().getUe3Params();
    // `SelfAvatarViewModel` always returns `aq.zE`. `ShareAvatarViewModel` picks one of three
    // codes from the share's visibility and origin.
    root[3] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params, com.google.android.libraries.curvular.a_2.e);

    root[4] = v.a(Typography.hintTextProperty());

    // Outer scaling view wrapper around the image.
    m[] avatar = new m[7];
    // 1 for the self avatar. For a share it is 0.65 when it is visible or shared with no location
    // origin, otherwise 1.
    avatar[0] = v.a((Number) getViewModel().getScale());
    avatar[1] =
        v.b(
            (af)
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(44.0)
                        ? (com.google.common.o.a_2.a(5632.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                << 8
                            | 0x11
                        : 11265));
    avatar[2] =
        v.a(
            (af)
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(40.0)
                        ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                << 8
                            | 0x11
                        : 10241));
    // Gravity.CENTER
    Integer center = 17;
    avatar[3] = v.t(center);

    // `SelfAvatarViewModel` returns a fixed string; `ShareAvatarViewModel` chooses among pending,
    // location-available and not-available texts.
    avatar[4] = v.a((CharSequence) getViewModel().getAccessibilityText());

    // Avatar image
    m[] image = new m[4];
    image[0] = v.b((af) SMALL_PADDING);
    image[1] = v.a((af) SMALL_PADDING);
    image[2] = v.t(center);
    // The icon can be replaced after construction by `updateIcon`, `updateShare` or
    // `ShareAvatarIconCallback`, so it is read through the getter instead of being fixed here.
    image[3] = v.l(getViewModel().getIcon());
    avatar[5] = v.i(image);

    // Blue dot overlay on avatar.
    m[] blueDot = new m[5];
    // `isMyAvatar()` is true only in `SelfAvatarViewModel`, so only the user's item ties this node
    // to true.
    blueDot[0] = v.s(getViewModel().isMyAvatar());
    // -2 equals `ViewGroup.LayoutParams.WRAP_CONTENT`.
    Integer wrapContent = -2;
    blueDot[1] = v.B(wrapContent);
    blueDot[2] = v.r(wrapContent);
    // Gravity.BOTTOM | Gravity.RIGHT
    blueDot[3] = v.t(Integer.valueOf(85));
    blueDot[4] = v.V(R.drawable.ic_bluedot);
    avatar[6] = v.i(blueDot);
    root[5] = v.e(avatar);

    // Selected view.
    m[] selected = new m[5];
    // Follows the `selected` flag, which `updateSelected` flips only on an actual change.
    selected[0] = v.s(getViewModel().isSelected());
    selected[1] = v.b((af) LARGE_PADDING);
    selected[2] =
        v.a(
            (af)
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(3.0)
                        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                << 8
                            | 0x11
                        : 769));
    // Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
    selected[3] = v.t(Integer.valueOf(81));
    selected[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    root[6] = v.e(selected);
    return v.e(root);
  }

  /** Lazily creates the view model proxy used to declare the bindings. */
  private AvatarViewModel getViewModel() {
    // `ViewModelTypeResolverImpl` returns `AvatarViewModel.class` for this layout, which is not
    // parameterized, so the cast branch to `Class` is the one taken.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (AvatarViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return u_3;
  }
}
