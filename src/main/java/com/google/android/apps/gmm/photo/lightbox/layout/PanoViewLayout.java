/*
 * Wraps a street-view PanoView in a FixedAspectRatioLayout for an AttachableSpec. The static
 * initializer builds four dimension values once per class load. The two band values combine a
 * dimension with the shared AppStyleConfig.instance. a() sets width and height as mirrored
 * alternatives keyed on bs.q_3, an aspect ratio from the spec, a PhotoPlaceholderLayout, and the
 * PanoView with logging and attach listener. It finishes with an animated FAB entry whose
 * dimension is picked from the four statics by bs.t_3 and bs.q_3.
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.layouts.fab.FabLayouts;
import com.google.android.apps.gmm.base.layouts.photo.PhotoPlaceholderLayout;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.views.layout.FixedAspectRatioLayout;
import com.google.android.apps.gmm.photo.lightbox.spec.AttachableSpec;
import com.google.android.apps.gmm.streetview.view.PanoView;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PanoViewLayout extends bs<AttachableSpec> {
  /**
   * fixedWidthSpec and fixedHeightSpec are constructed identically. They are kept separate because
   * they sit in different branches of the FAB dimension choice.
   */
  private static final aw fixedWidthSpec;
  private static final aw fixedHeightSpec;
  private static final aw bandSpec;
  private static final aw bandSpecAlt;
  static {
    fixedWidthSpec = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);
    fixedHeightSpec = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);
    // The first element is the same 32.0-based dimension used above and the second is the
    // AppStyleConfig singleton. The same array is passed as both constructor arguments.
    aw[] arrayOfDimension = new aw[2];
    arrayOfDimension[0] = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);
    // If no AppStyleConfig instance exists yet, one is created with false. After this, the check
    // before bandSpecAlt finds it set, so both bands hold the same instance.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    arrayOfDimension[1] = AppStyleConfig.instance;
    bandSpec = new com.google.android.libraries.curvular.j.h_2(arrayOfDimension, arrayOfDimension);
    aw[] arrayOfDimension1 = new aw[2];
    arrayOfDimension1[0] = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    arrayOfDimension1[1] = AppStyleConfig.instance;
    bandSpecAlt = new com.google.android.libraries.curvular.j.h_2(arrayOfDimension1, arrayOfDimension1);
  }

  public PanoViewLayout() {}

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[7];
    Integer wrapContent = -2;
    Integer matchParent = -1;
    // The width and height alternatives are mirrored: width lists wrapContent then matchParent,
    // and height lists matchParent then wrapContent. Whichever side bs.q_3 leads to, one axis
    // wraps and the other matches.
    properties[0] = cm.a(bs.q_3, v.B(wrapContent), v.B(matchParent));
    properties[1] = cm.a(bs.q_3, v.r(matchParent), v.r(wrapContent));
    // Resolve the bound view model on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (AttachableSpec) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The value returned by getAlpha is what gets stored under ViewPropertyKey.ASPECT_RATIO for
    // the FixedAspectRatioLayout.
    Float aspectRatio = u_3.getAlpha();
    properties[2] = cm.a(ViewPropertyKey.ASPECT_RATIO, aspectRatio,
        com.google.android.libraries.curvular.a_2.e);
    properties[3] = v.t(Integer.valueOf(17));
    PhotoPlaceholderLayout placeholderLayout = new PhotoPlaceholderLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (AttachableSpec) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The placeholder is bound to the spec's getState() result and gets no extra properties.
    properties[4] = v.a(placeholderLayout, u_3.getState(), new com.google.android.libraries.curvular.f.m[0]);
    // The PanoView fills the container and carries the spec's logging params and attach listener,
    // four entries in total.
    com.google.android.libraries.curvular.f.m[] panoProperties =
        new com.google.android.libraries.curvular.f.m[4];
    panoProperties[0] = v.B(matchParent);
    panoProperties[1] = v.r(matchParent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (AttachableSpec) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = u_3.getUe3Params();
    panoProperties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (AttachableSpec) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    panoProperties[3] = v.a(u_3.getAttachListener());
    properties[5] = new com.google.android.libraries.curvular.f.f_2(PanoView.class, panoProperties);
    if (u_3 == null) {
      Type type = b();
      u_3 = (AttachableSpec) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // FabLayouts.animated is given the spec's animation and false, then applied to 0.8 and a
    // nested choice. On the bs.t_3 first branch, q_3 leads to bandSpecAlt or fixedHeightSpec; on
    // the second branch, to bandSpec or fixedWidthSpec.
    properties[6] = FabLayouts.animated(u_3.getAnimation(), false)
        .apply(v.a(Double.valueOf(0.8)), cm.a(bs.t_3,
            cm.a(bs.q_3, v.j(bandSpecAlt), v.j(fixedHeightSpec)),
            cm.a(bs.q_3, v.j(bandSpec), v.j(fixedWidthSpec))));
    // The root is the FixedAspectRatioLayout holding all seven properties, with the PanoView at
    // index 5 and the FAB at index 6.
    return new com.google.android.libraries.curvular.f.f_2(FixedAspectRatioLayout.class, properties);
  }
}
