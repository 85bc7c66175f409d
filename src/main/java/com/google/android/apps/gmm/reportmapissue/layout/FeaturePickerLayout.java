/*
 * Holds the picker's shared padding sizes, which AddPlaceCarouselLayout and FeatureCardLayout also
 * read, and builds the picker view as a rounded frame. The frame holds a container with two
 * children. One is a text row whose text and one padding come from the FeaturePickerViewModel
 * proxy; the other is an AddPlaceCarouselLayout bound to the same proxy. The constants are packed
 * once at class load, and the inline sizes are packed again on every a() call.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.reportmapissue.viewmodel.FeaturePickerViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FeaturePickerLayout extends bs<FeaturePickerViewModel> {
  // Sizes in dp, packed as Android complex dimensions (fixed point when the value is not whole).
  public static final com.google.android.libraries.curvular.j.a_2 ITEM_PADDING_LARGE =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(172.0)
          ? (com.google.common.o.a_2.a(22016.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 44033);
  /**
   * Same packing for 144 dp: 36865 = 144 × 256 + 1.
   */
  public static final com.google.android.libraries.curvular.j.a_2 ITEM_PADDING_MEDIUM =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(144.0)
          ? (com.google.common.o.a_2.a(18432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 36865);
  /**
   * Same packing for 88 dp: 22529 = 88 × 256 + 1.
   */
  public static final com.google.android.libraries.curvular.j.a_2 ITEM_PADDING_SMALL =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(88.0)
          ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529);
  /**
   * Same packing for 24 dp: 6145 = 24 × 256 + 1. It is private and used only for the text row's
   * paddings in a().
   */
  private static final com.google.android.libraries.curvular.j.a_2 ITEM_PADDING_XSMALL =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
          ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
  /**
   * Same packing for 4 dp: 1025 = 4 × 256 + 1, the smallest of the shared sizes.
   */
  public static final com.google.android.libraries.curvular.j.a_2 ITEM_PADDING_TINY =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
          ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);

  @f.b.a_2
  public FeaturePickerLayout() {
  }

  /**
   * Assembles the tree bottom-up. Frame slots 0 to 3 are set first, the text row becomes container
   * slot 2 and the carousel container slot 3, and the finished container goes into frame slot 4
   * before the frame is returned.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] frameProperties =
        new com.google.android.libraries.curvular.f.m[5];
    // The corner radius is 8 dp, packed like the constants: 2049 = 8 × 256 + 1.
    frameProperties[0] = RoundedFrameLayout.withCornerRadius(
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // -1 and -2 below are Android's ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT values,
    // reused for the text row.
    Integer matchParent = -1;
    frameProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    Integer wrapContent = -2;
    frameProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    frameProperties[3] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(true));
    com.google.android.libraries.curvular.f.m[] containerProperties =
        new com.google.android.libraries.curvular.f.m[4];
    containerProperties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
    containerProperties[1] = com.google.android.libraries.curvular.v.a(
        (com.google.android.libraries.curvular.j.ag)
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    com.google.android.libraries.curvular.f.m[] textProperties =
        new com.google.android.libraries.curvular.f.m[11];
    textProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    textProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    textProperties[2] = com.google.android.libraries.curvular.v.k(Integer.valueOf(17));
    textProperties[3] = com.google.android.libraries.curvular.v.X(4);
    textProperties[4] = Typography.body1Style();
    textProperties[5] = com.google.android.libraries.curvular.v.u(ITEM_PADDING_XSMALL);
    // Creates the view model proxy on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (FeaturePickerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model's getValue() result is passed along with two paddings: 10 dp (2561 = 10 × 256 + 1)
    // and the private 24 dp size.
    textProperties[6] = cm.a(u_3.getValue(),
        com.google.android.libraries.curvular.v.p(
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        com.google.android.libraries.curvular.v.p(ITEM_PADDING_XSMALL));
    // Each proxy use repeats the creation check, so the proxy exists whichever use runs first;
    // once u_3 is set, these later checks do nothing.
    if (u_3 == null) {
      Type type = b();
      u_3 = (FeaturePickerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textProperties[7] = com.google.android.libraries.curvular.v.d(u_3.getText());
    textProperties[8] = com.google.android.libraries.curvular.v.c(Float.valueOf(0.0F));
    textProperties[9] = com.google.android.libraries.curvular.v.t(Dimensions.mediumSize());
    textProperties[10] = com.google.android.libraries.curvular.v.q(Dimensions.mediumSize());
    containerProperties[2] = com.google.android.libraries.curvular.v.z(textProperties);
    AddPlaceCarouselLayout carouselLayout =
        new AddPlaceCarouselLayout(R.id.rmi_feature_picker_scroll_view, ITEM_PADDING_LARGE);
    if (u_3 == null) {
      Type type = b();
      u_3 = (FeaturePickerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // AddPlaceCarouselLayout's binding method casts its models to FeaturePickerViewModel, so keep
    // this binding on that model type. The extra property carries 6 dp (1537 = 6 × 256 + 1).
    containerProperties[3] = com.google.android.libraries.curvular.v.a(carouselLayout,
        (FeaturePickerViewModel) u_3,
        new com.google.android.libraries.curvular.f.m[] {com.google.android.libraries.curvular.v.p(
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537))});
    frameProperties[4] = com.google.android.libraries.curvular.v.j(containerProperties);
    return RoundedFrameLayout.roundedFrameLayout(frameProperties);
  }
}
