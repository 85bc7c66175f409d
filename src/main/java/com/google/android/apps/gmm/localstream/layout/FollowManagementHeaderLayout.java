/*
 * Builds the curvular node tree for the follow-management header from a ContentModel. A static
 * block builds the shared headerStyle once, from the app style config, a 56 dp dimension and the
 * FAB size. a() then applies that style and the google_white color to a node holding a row with
 * the back-arrow image and the page title, plus a SlidingTabLayout bound to the model's tabs, with
 * the BelowShadowLayout tree last. AppStyleConfig.instance is created on demand before any step
 * that reads it.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.localstream.model.ContentModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FollowManagementHeaderLayout extends bs<ContentModel> {
  /**
   * Built once in the static block and shared by every instance; a() casts it to af where it
   * applies it to the inner node.
   */
  public static final aw headerStyle;

  // Dimensions are packed like TypedValue complex values (unit 1 = dp, 2 = sp).
  static {
    new ck();
    // The slots are filled in a fixed order (config, 56 dp, FAB size), and the same array is
    // passed as both arguments to the h_2 constructor at the end.
    aw[] heights = new aw[3];
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    // Read only after the guard above has run, so this slot is never null.
    heights[0] = AppStyleConfig.instance;
    // Either branch yields 56 dp in packed form, and the check on 56.0 decides which form is used.
    // The fallback is 56 << 8 | 1 = 14337. The other branch stores 56 × 128 = 7168 as the
    // mantissa, with 0x11 in the low byte, where 0x10 marks a radix with seven fraction bits
    // (hence the × 128) and 1 marks dp.
    heights[1] = new a_2(!com.google.common.o.a_2.a(56.0)
        ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);
    heights[2] = Dimensions.fabSize();
    headerStyle = new com.google.android.libraries.curvular.j.h_2(heights, heights);
  }

  /** Returns the view model proxy, creating it on first use. */
  private ContentModel viewModelProxy() {
    // The proxy is cached in the inherited u_3, so the type lookup runs once per instance. When
    // b() returns a ParameterizedType, only its raw class is passed to e_2.a, since the argument
    // is cast to Class.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContentModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }

  @Override
  protected final h_2 a() {
    // Same lazy guard as the static block, so the AppStyleConfig.instance read by the inner node
    // below is not null.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    // In the back-arrow node, the 4, 8 and 12 dp values pack the same way as in the static block:
    // 4 dp falls back to 4 << 8 | 1 = 1025, 8 dp to 2049 and 12 dp to 3073. The title's four
    // values run 0, 16, 0, 16 dp, and 0 dp still packs to 1 because the unit bits stay set.
    // getUpAction and getTabs are called through viewModelProxy() while this tree is built, so the
    // proxy exists by the time a() returns.
    return v.j(
      v.B(-1),
      v.r(-2),
      v.J(1),
      v.j(
        v.B(-1),
        v.a((af) headerStyle),
        v.J(1),
        v.a(b_2.a(R.color.google_white)),
        v.B(v.a((af) AppStyleConfig.instance)),
        v.p(
          v.B(-1),
          v.r(-2),
          v.k(16),
          v.i(
            v.b((af) Dimensions.fabSize()),
            v.a((af) Dimensions.fabSize()),
            v.a(Typography.hintTextProperty()),
            v.j(new a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
            v.e(new a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
            v.i(new a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            v.f(new a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            v.a((Object) new a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            v.a(ImageView.ScaleType.CENTER),
            v.f(b_2.a(R.color.google_grey800)),
            v.V(R.drawable.ic_qu_appbar_back),
            v.a(b_2.d(R.string.NAVIGATE_UP)),
            v.b(viewModelProxy().getUpAction()))
              .a(VisualElements.visualElement(aq.g),
                  v.a(new ci[]{new as(f_2.a(20), null)})),
          v.a(R.layout.viewbinder_singlelinetextboxtextview_internal,
            v.X(4),
            v.a(new a_2(!com.google.common.o.a_2.a(0.0)
                    ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
                new a_2(!com.google.common.o.a_2.a(16.0)
                    ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                new a_2(!com.google.common.o.a_2.a(0.0)
                    ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
                new a_2(!com.google.common.o.a_2.a(16.0)
                    ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6)),
            v.c(b_2.a(R.color.google_grey900)),
            v.W(R.string.LOCALSTREAM_FOLLOW_MANAGEMENT_PAGE_TITLE),
            v.a(new ci[]{new as(f_2.a(13), null)})),
          m.e),
        v.a(new SlidingTabLayout(), viewModelProxy().getTabs())),
      BelowShadowLayout.buildTree());
  }
}
