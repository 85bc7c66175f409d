/*
 * Lays out the lightbox top bar for a TagSpec as an outer element of four properties. The third is
 * a bar that holds a GmmToolbarView toolbar and a nested LightboxVoteLayout; the fourth is a
 * sixteen-property selectable element. The spec's isLast value is passed with two alternatives
 * twice: a full-alpha or half-alpha animation, and the ic_photo_selected or ic_photo_unselect
 * drawable. Every spec getter is preceded by the same lazy resolution of u_3, so the first one
 * resolves it and the later checks fall through.
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.photo.lightbox.spec.TagSpec;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ak;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Bound to TagSpec, which matches the LightboxToolbarLayout entry in ViewModelTypeResolverImpl.
 */
public class LightboxToolbarLayout extends bs<TagSpec> {
  public LightboxToolbarLayout() {}

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[4];
    Integer matchParent = -1;
    properties[0] = v.B(matchParent);
    Integer wrapContent = -2;
    properties[1] = v.r(wrapContent);
    // Slots 0 to 7 are each assigned once below, and the bar is only built at the point where all
    // eight are filled.
    com.google.android.libraries.curvular.f.m[] barProperties =
        new com.google.android.libraries.curvular.f.m[8];
    // Uses the static key from LightboxPagerLayout, so this bar and any code looking it up share
    // one key instance.
    barProperties[0] = v.d(LightboxPagerLayout.toolbarKey);
    // zero is reused later for selectProperties[10].
    Integer zero = 0;
    barProperties[1] = v.J(zero);
    barProperties[2] = v.B(matchParent);
    barProperties[3] = v.r(wrapContent);
    barProperties[4] = v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(100.0)
        ? (com.google.common.o.a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601));
    // Gives the bar the quantum_gradient_bar_top_90 drawable resource.
    barProperties[5] = v.b(Integer.valueOf(R.drawable.quantum_gradient_bar_top_90));
    // Two entries: the toolbar properties taken from the spec, and fullAlpha.
    com.google.android.libraries.curvular.f.m[] toolbarProperties =
        new com.google.android.libraries.curvular.f.m[2];
    // Resolve the bound view model on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TagSpec) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    toolbarProperties[0] = GmmToolbarView.toolbarProperties(u_3.getToolbarProperties());
    // fullAlpha is reused at the selected-animation assignment, so changing it affects both the
    // toolbar and that animation.
    Float fullAlpha = 1.0F;
    toolbarProperties[1] = v.c(fullAlpha);
    barProperties[6] = GmmToolbarView.toolbar(toolbarProperties);
    // The vote layout is nested inside the bar and is bound to the spec's getPhoto() result rather
    // than to the TagSpec itself.
    LightboxVoteLayout voteLayout = new LightboxVoteLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (TagSpec) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    barProperties[7] = v.b(voteLayout, u_3.getPhoto(),
        v.q(new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073))),
        v.c(Float.valueOf(0.0F)));
    // The bar is assembled last, after all eight of its slots, including the toolbar and vote
    // entries, have been filled.
    properties[2] = v.j(barProperties);
    // Slots 0 to 15 are each assigned exactly once before the element is built.
    com.google.android.libraries.curvular.f.m[] selectProperties =
        new com.google.android.libraries.curvular.f.m[16];
    if (u_3 == null) {
      Type type = b();
      u_3 = (TagSpec) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Visibility comes from the spec at bind time rather than being fixed here.
    selectProperties[0] = v.s(u_3.getVisibility());
    if (u_3 == null) {
      Type type = b();
      u_3 = (TagSpec) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The spec's logging params are stored under ViewPropertyKey.UE3_PARAMS so they travel with
    // the element.
    Ue3LoggingParams ue3Params = u_3.getEvent();
    selectProperties[1] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    selectProperties[2] = v.o(Integer.valueOf(1));
    // enabled is also reused for selectProperties[11].
    Boolean enabled = true;
    selectProperties[3] = v.u(enabled);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TagSpec) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The spec's name is passed as a CharSequence.
    selectProperties[4] = v.a((CharSequence) u_3.getName());
    selectProperties[5] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
        ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
    selectProperties[6] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
        ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
    selectProperties[7] = v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(19.0)
        ? (com.google.common.o.a_2.a(2432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4865),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(13.0)
        ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329));
    selectProperties[8] = v.t(Integer.valueOf(8388661));
    selectProperties[9] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    selectProperties[10] = v.y(zero);
    selectProperties[11] = v.k(enabled);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TagSpec) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    selectProperties[12] = v.b(u_3.getLayout());
    // halfAlpha is used both here and as the value of the unselected animation.
    Float halfAlpha = 0.5F;
    selectProperties[13] = v.a((Number) halfAlpha);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TagSpec) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Read once into last and passed with the two animations. The icon choice below calls isLast()
    // again rather than reusing this value.
    Boolean last = u_3.isLast();
    // Both animations use the same FabSpecs interpolator and differ only in the value set to field
    // a: fullAlpha for the first, halfAlpha for the second.
    ak selectedAnimation = v.a();
    selectedAnimation.m = FabSpecs.STANDARD_SHOW_ANIMATION_INTERPOLATOR;
    selectedAnimation.a = fullAlpha;
    ac selectedAnimate = cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, selectedAnimation,
        com.google.android.libraries.curvular.a_2.e);
    ak unselectedAnimation = v.a();
    unselectedAnimation.m = FabSpecs.STANDARD_SHOW_ANIMATION_INTERPOLATOR;
    unselectedAnimation.a = halfAlpha;
    // last is passed with the fullAlpha animation first and the halfAlpha animation second,
    // matching the selected-then-unselected order of the icons below.
    selectProperties[14] = cm.a(last, selectedAnimate,
        cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, unselectedAnimation,
            com.google.android.libraries.curvular.a_2.e));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TagSpec) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    selectProperties[15] = cm.a(u_3.isLast(),
        v.V(Integer.valueOf(R.drawable.ic_photo_selected)),
        v.V(Integer.valueOf(R.drawable.ic_photo_unselect)));
    // The selectable element becomes the fourth and last outer entry, so it follows the bar in the
    // property list.
    properties[3] = v.i(selectProperties);
    return v.e(properties);
  }
}
