/*
 * Builds each gallery item view from its view model as a tree of nodes. A RoundedFrameLayout root
 * holds a FixedAspectRatioLayout frame. That frame holds, in order, the content a subclass returns
 * from buildContentLayout, a gradient overlay, and an overlay with an icon, a caption and a title.
 * Every value comes from getViewModel, which creates and caches the model on its first call. a()
 * calls buildContentLayout exactly once, so subclasses supply only the media view and share all
 * other chrome.
 */
package com.google.android.apps.gmm.explore.visual.gallery.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.layout.FixedAspectRatioLayout;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemLayout;
import com.google.android.apps.gmm.explore.visual.gallery.api.GalleryItemViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The abstract Curvular binding for a gallery item view.
 */
public abstract class GalleryItemLayout<V extends GalleryItemViewModel>
    extends bs<V> {

  // Dimensions below are packed either as a whole value or as a rounded value in 1/128 units.
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Each property array is sized to exactly the slots assigned below; adding a property means
    // growing the array, and any slot left unassigned stays null.
    m[] rootProperties = new m[10];
    // These two values are reused for the sizes of the frame, title, caption and overlay nodes, so
    // changing one here changes all of them.
    Integer matchParent = -1;
    rootProperties[0] = v.B(matchParent);
    Integer wrapContent = -2;
    rootProperties[1] = v.r(wrapContent);
    // Each literal here is whole, so the ternary always takes the precomputed branch: 8 packs as 8
    // << 8 | 0x01 = 2049. A non-whole value would instead store round(value × 128) in the upper
    // bits with tag 0x11, e.g. 8 × 128 = 1024. The 0xffffff mask keeps 24 bits, so the shift by 8
    // still fits in an int.
    rootProperties[2] = RoundedFrameLayout.cornerRadius(
        new com.google.android.libraries.curvular.j.a_2(
            !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2049));
    rootProperties[3] = v.i(
        new com.google.android.libraries.curvular.j.a_2(
            !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1025));
    rootProperties[4] = v.f(
        new com.google.android.libraries.curvular.j.a_2(
            !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1025));
    // The same two-element array is passed as both arguments of h_2, so both sides get the value 4
    // packed as 1025.
    aw[] insets = new aw[2];
    insets[0] = new com.google.android.libraries.curvular.j.a_2(
        !DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1025);
    insets[1] = new com.google.android.libraries.curvular.j.a_2(
        !DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1025);
    rootProperties[5] = v.e(new com.google.android.libraries.curvular.j.h_2(insets, insets));
    // This is the first getViewModel call in a(), so the view model is created here if it is not
    // already cached.
    Ue3LoggingParams ue3Params = getViewModel().getUe3Params();
    rootProperties[6] = cm.a(
        ViewPropertyKey.UE3_PARAMS, ue3Params, com.google.android.libraries.curvular.a_2.e);

    // The frame's aspect ratio comes from the view model, and its children are ordered: content,
    // then gradient overlay, then the text and icon overlay.
    m[] frameProperties = new m[7];
    Float aspectRatio = getViewModel().getAspectRatio();
    frameProperties[0] = cm.a(
        ViewPropertyKey.ASPECT_RATIO, aspectRatio, com.google.android.libraries.curvular.a_2.e);
    frameProperties[1] = v.B(matchParent);
    frameProperties[2] = v.r(wrapContent);
    frameProperties[3] = v.c(Boolean.valueOf(true));
    // The subclass hook runs at this point in the build, after getViewModel has already created
    // the model, so implementations can read the model freely.
    frameProperties[4] = buildContentLayout();
    frameProperties[5] = ExploreItemLayout.gradientOverlayLayout();
    // All remaining view model values are read before any child node is built, so each getter runs
    // once per a() call.
    String captionText = getViewModel().getCaption();
    Boolean captionVisible = getViewModel().isCaptionVisible();
    String titleText = getViewModel().getTitle();
    Boolean titleVisible = getViewModel().isTitleVisible();
    ag icon = getViewModel().getIcon();

    m[] iconProperties = new m[6];
    iconProperties[0] = v.r(cm.a(icon));
    // The value 20 packs as 20 << 8 | 0x01 = 5121 for both of these properties, and the value 10
    // below packs as 2561.
    iconProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(
        !DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 5121));
    iconProperties[2] = v.b((af) new com.google.android.libraries.curvular.j.a_2(
        !DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 5121));
    iconProperties[3] = v.d(new com.google.android.libraries.curvular.j.a_2(
        !DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2561));
    ci[] iconRules = new ci[1];
    int alignParentTop = com.google.android.libraries.curvular.f_2.a(10);
    iconRules[0] = new as(alignParentTop, null);
    iconProperties[4] = v.a(iconRules);
    // A null icon aborts the whole layout build with NullPointerException. This happens after the
    // icon has already been passed to cm.a in slot 0.
    if (icon == null) {
      throw new NullPointerException();
    }
    iconProperties[5] = v.l(icon);
    com.google.android.libraries.curvular.f.h_2 iconView = v.i(iconProperties);

    // The title needs twelve slots because its rule is set inside the array; the value 12 packs as
    // 3073.
    m[] titleProperties = new m[12];
    titleProperties[0] = v.s(titleVisible);
    titleProperties[1] = v.r(wrapContent);
    titleProperties[2] = v.B(matchParent);
    titleProperties[3] = v.i(new com.google.android.libraries.curvular.j.a_2(
        !DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 3073));
    titleProperties[4] = v.f(new com.google.android.libraries.curvular.j.a_2(
        !DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 3073));
    ci[] titleRules = new ci[1];
    int alignParentBottom = com.google.android.libraries.curvular.f_2.a(12);
    titleRules[0] = new as(alignParentBottom, null);
    titleProperties[5] = v.a(titleRules);
    // The title and the caption share these values (5, 1, and END truncation), and differ only in
    // text appearance style, text and how their rule is set.
    titleProperties[6] = v.X(Integer.valueOf(5));
    titleProperties[7] = v.F(Integer.valueOf(1));
    titleProperties[8] = v.a(TextUtils.TruncateAt.END);
    titleProperties[9] = v.a(
        com.google.android.libraries.curvular.j.b_2.e(
            R.style.TextAppearance_GoogleMaterial_SubtitleAlt2));
    titleProperties[10] = v.c(
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
    titleProperties[11] = v.d(titleText);
    com.google.android.libraries.curvular.f.h_2 titleView = v.z(titleProperties);

    // The caption has one slot fewer than the title because its rule is attached afterwards, once
    // the title's id is known.
    m[] captionProperties = new m[11];
    captionProperties[0] = v.s(captionVisible);
    captionProperties[1] = v.r(wrapContent);
    captionProperties[2] = v.B(matchParent);
    captionProperties[3] = v.i(new com.google.android.libraries.curvular.j.a_2(
        !DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 3073));
    captionProperties[4] = v.f(new com.google.android.libraries.curvular.j.a_2(
        !DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 3073));
    captionProperties[5] = v.X(Integer.valueOf(5));
    captionProperties[6] = v.F(Integer.valueOf(1));
    captionProperties[7] = v.a(TextUtils.TruncateAt.END);
    captionProperties[8] = v.a(
        com.google.android.libraries.curvular.j.b_2.e(
            R.style.TextAppearance_GoogleMaterial_Caption));
    captionProperties[9] = v.c(
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
    captionProperties[10] = v.d(captionText);
    com.google.android.libraries.curvular.f.j_2 captionView = v.z(captionProperties);

    // The caption is placed relative to the title while the title is visible.
    ci[] aboveTitleRules = new ci[1];
    // The caption's rule needs an id for the title node. If the first lookup returns null, the
    // title's b field is computed once via c() and reused on later lookups.
    ck titleId = com.google.android.libraries.curvular.f.j_2.a(titleView.c, titleView.d);
    if (titleId == null) {
      if (titleView.b == null) {
        titleView.b = titleView.c();
      }
      titleId = titleView.b;
    }
    int above = com.google.android.libraries.curvular.f_2.a(2);
    aboveTitleRules[0] = new as(above, titleId);
    ac aboveTitle = v.a(aboveTitleRules);
    ci[] bottomRules = new ci[1];
    int captionAlignParentBottom = com.google.android.libraries.curvular.f_2.a(12);
    bottomRules[0] = new as(captionAlignParentBottom, null);
    // When titleVisible is false, the caption gets the rule from f_2.a(12), the same value that
    // anchors the title.
    captionView.a(cm.a(titleVisible, aboveTitle, v.a(bottomRules)));

    // The title must already be built before this point because the caption's rule references the
    // title's id; the children are added in the order icon, caption, title.
    m[] overlayProperties = new m[7];
    overlayProperties[0] = v.r(matchParent);
    overlayProperties[1] = v.B(matchParent);
    overlayProperties[2] = v.J(Integer.valueOf(1));
    overlayProperties[3] = v.p(new com.google.android.libraries.curvular.j.a_2(
        !DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 3073));
    overlayProperties[4] = iconView;
    overlayProperties[5] = captionView;
    overlayProperties[6] = titleView;
    frameProperties[6] = v.p(overlayProperties);
    rootProperties[7] = new com.google.android.libraries.curvular.f.f_2(
        FixedAspectRatioLayout.class, frameProperties);
    // The click listener and content description from the view model are set on the root frame,
    // not on the inner frame.
    rootProperties[8] = v.a(getViewModel().getClickListener());
    rootProperties[9] = v.k(getViewModel().getContentDescription());
    return RoundedFrameLayout.roundedFrameLayout(rootProperties);
  }

  /**
   * Returns the bound view model, creating it from the bound view model type on first use.
   */
  @SuppressWarnings("unchecked")
  protected final V getViewModel() {
    // When b() returns a ParameterizedType, its raw class is used, since that type is not itself a
    // Class. The created instance is kept in u_3, so every later call during a build returns the
    // same model.
    if (u_3 == null) {
      Type type = b();
      u_3 = (V) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (V) u_3;
  }

  /**
   * Called exactly once per a() call; the node it returns becomes the first child of the
   * aspect-ratio frame.
   */
  protected abstract com.google.android.libraries.curvular.f.h_2 buildContentLayout();
}
