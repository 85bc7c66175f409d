/*
 * Describes, as a tree of binding properties, a vertical picker screen. The root node holds a
 * toolbar and a content node, and the content node stacks the picker options above a frame with
 * the photo upload page, a divider and a shadow. a() builds the whole tree in one pass, and every
 * binding reads from the one view model proxy that getViewModel() creates on first use and caches
 * in u_3. The toolbar, divider and shadow each get two fade specs, and isToolbarShown() picks
 * between them, so the three change together whenever that value changes.
 */
package com.google.android.apps.gmm.photo.inlinepicker;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.mod.views.appbar.ToolbarViewFactory;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.photo.upload.PhotoUploadPage;
import com.google.android.apps.gmm.photo.upload.SlideDirection;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.ak;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class InlinePickerLayout2 extends bs<InlinePickerViewModel> {

  /**
   * Shared by the content background and the upload page, so both use the same drawable value.
   */
  private static final v WHITE = new ac(-1);

  @Override
  protected final h_2 a() {
    // Seven slots filled in order; index 6 is set last because it wraps everything assembled in
    // contentProperties and frameChildren.
    m[] rootProperties = new m[7];
    // The same value is reused at index 1 of contentProperties, so the root and content nodes
    // agree.
    Integer vertical = 1;
    rootProperties[0] = com.google.android.libraries.curvular.v.J(vertical);
    rootProperties[1] = com.google.android.libraries.curvular.v.a((ag) new ac(0));
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.vI;
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    // The builder only sets clientLeafVe, so this error can only be reported if build() yields
    // params whose clientLeafVe is null while both server fields pass bf.a; the params are bound
    // at index 2 either way.
    if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    rootProperties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    // The same false value feeds root index 3 and content index 5.
    Boolean clipChildren = false;
    rootProperties[3] = com.google.android.libraries.curvular.v.l(clipChildren);
    ToolbarViewFactory toolbarViewFactory = new ToolbarViewFactory();
    InlinePickerViewModel toolbarViewModel = getViewModel();
    m[] toolbarProperties = new m[1];
    Boolean toolbarShown = getViewModel().isToolbarShown();
    ak toolbarFadeIn = com.google.android.libraries.curvular.v.a();
    toolbarFadeIn.m = MotionInterpolators.STANDARD_INTERPOLATOR;
    Float opaque = 1.0F;
    toolbarFadeIn.a = opaque;
    // One duration shared by all six fade specs, so the toolbar, divider and shadow fades stay in
    // step.
    Integer duration = 200;
    toolbarFadeIn.b = duration;
    com.google.android.libraries.curvular.f.ac showToolbar = cm.a(com.google.android.libraries.curvular.b_2.ANIMATE,
        toolbarFadeIn, com.google.android.libraries.curvular.a_2.e);
    ak toolbarFadeOut = com.google.android.libraries.curvular.v.a();
    toolbarFadeOut.m = MotionInterpolators.STANDARD_INTERPOLATOR;
    Float transparent = 0.0F;
    toolbarFadeOut.a = transparent;
    toolbarFadeOut.b = duration;
    // When isToolbarShown() is true the fade to 1.0 applies, and when false the fade to 0.0.
    toolbarProperties[0] = cm.a(toolbarShown, showToolbar,
        cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, toolbarFadeOut,
            com.google.android.libraries.curvular.a_2.e));
    rootProperties[4] = com.google.android.libraries.curvular.v.a(toolbarViewFactory, toolbarViewModel, toolbarProperties);
    // Re-evaluated from isHidden() like the fade bindings; the first value applies when it is
    // true.
    rootProperties[5] = cm.a(getViewModel().isHidden(), com.google.android.libraries.curvular.v.o(Integer.valueOf(4)),
        com.google.android.libraries.curvular.v.o(Integer.valueOf(0)));
    // Eight slots; index 7 wraps the frame and is filled only after its three children are built.
    m[] contentProperties = new m[8];
    contentProperties[0] = com.google.android.libraries.curvular.v.m(Integer.valueOf(InlinePickerViewModel.DEFAULT_STYLE));
    contentProperties[1] = com.google.android.libraries.curvular.v.J(vertical);
    Integer matchParent = -1;
    contentProperties[2] = com.google.android.libraries.curvular.v.B(matchParent);
    contentProperties[3] = com.google.android.libraries.curvular.v.r(matchParent);
    contentProperties[4] = com.google.android.libraries.curvular.v.a(WHITE);
    contentProperties[5] = com.google.android.libraries.curvular.v.l(clipChildren);
    PhotoPickerOptionsLayout optionsLayout = new PhotoPickerOptionsLayout();
    contentProperties[6] = com.google.android.libraries.curvular.v.a(optionsLayout, getViewModel().getPickerOptions(),
        new m[0]);
    m[] frameChildren = new m[3];
    // Uses the same WHITE drawable as the content background at index 4.
    PhotoUploadPage uploadPage = new PhotoUploadPage(SlideDirection.BELOW, 0L, 0, false, WHITE);
    frameChildren[0] = com.google.android.libraries.curvular.v.a(uploadPage, getViewModel().getPhotoUpload(),
        new m[0]);
    m[] dividerProperties = new m[1];
    Boolean toolbarShownForDivider = getViewModel().isToolbarShown();
    ak dividerFadeOut = com.google.android.libraries.curvular.v.a();
    dividerFadeOut.m = MotionInterpolators.STANDARD_INTERPOLATOR;
    dividerFadeOut.a = transparent;
    dividerFadeOut.b = duration;
    com.google.android.libraries.curvular.f.ac hideDivider = cm.a(com.google.android.libraries.curvular.b_2.ANIMATE,
        dividerFadeOut, com.google.android.libraries.curvular.a_2.e);
    ak dividerFadeIn = com.google.android.libraries.curvular.v.a();
    dividerFadeIn.m = MotionInterpolators.STANDARD_INTERPOLATOR;
    dividerFadeIn.a = opaque;
    dividerFadeIn.b = duration;
    // Inverted relative to the toolbar: when the toolbar is shown the divider fades to 0.0, and
    // when it is hidden the divider fades back to 1.0, so the divider is visible only while the
    // toolbar is not.
    dividerProperties[0] = cm.a(toolbarShownForDivider, hideDivider,
        cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, dividerFadeIn,
            com.google.android.libraries.curvular.a_2.e));
    frameChildren[1] = DividerViews.horizontalDivider(dividerProperties);
    m[] shadowProperties = new m[3];
    shadowProperties[0] = com.google.android.libraries.curvular.v.t(Integer.valueOf(48));
    // Packed dimension for a value of 6
    shadowProperties[1] = com.google.android.libraries.curvular.v.a(
        (com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    // Read separately for each binding, as for the toolbar and divider, so each property tracks
    // isToolbarShown() on its own.
    Boolean toolbarShownForShadow = getViewModel().isToolbarShown();
    ak shadowFadeIn = com.google.android.libraries.curvular.v.a();
    shadowFadeIn.m = MotionInterpolators.STANDARD_INTERPOLATOR;
    shadowFadeIn.a = opaque;
    shadowFadeIn.b = duration;
    com.google.android.libraries.curvular.f.ac showShadow = cm.a(com.google.android.libraries.curvular.b_2.ANIMATE,
        shadowFadeIn, com.google.android.libraries.curvular.a_2.e);
    ak shadowFadeOut = com.google.android.libraries.curvular.v.a();
    shadowFadeOut.m = MotionInterpolators.STANDARD_INTERPOLATOR;
    shadowFadeOut.a = transparent;
    shadowFadeOut.b = duration;
    // Same direction as the toolbar: the shadow fades in with it and fades out when it hides.
    shadowProperties[2] = cm.a(toolbarShownForShadow, showShadow,
        cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, shadowFadeOut,
            com.google.android.libraries.curvular.a_2.e));
    frameChildren[2] = ViewBindings.belowShadow(shadowProperties);
    contentProperties[7] = com.google.android.libraries.curvular.v.e(frameChildren);
    rootProperties[6] = com.google.android.libraries.curvular.v.j(contentProperties);
    return com.google.android.libraries.curvular.v.e(rootProperties);
  }

  // Lazily creates the view model proxy that the bindings are described against.
  private InlinePickerViewModel getViewModel() {
    // The proxy is created once, on the first call; later calls in a() return the cached instance,
    // so all bindings refer to one object.
    if (this.u_3 == null) {
      Type type = b();
      // A parameterized type is reduced to its raw Class before being passed to the factory; a
      // plain Class is passed through unchanged.
      this.u_3 = (InlinePickerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (InlinePickerViewModel) this.u_3;
  }
}
