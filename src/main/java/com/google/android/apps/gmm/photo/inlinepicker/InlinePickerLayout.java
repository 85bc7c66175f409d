/*
 * Declares the inline picker page as a vertical root view holding a toolbar and a content column.
 * The toolbar takes its config from the view model's getToolbarConfig and picks its fade from
 * isExpanded. The content column stacks a PhotoPickerLayout bound to getPhotoCarousel, a divider
 * and a PhotoUploadPage bound to getUploader, on one shared background. Every view-model read goes
 * through the lazily filled u_3 field.
 */
package com.google.android.apps.gmm.photo.inlinepicker;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.photo.upload.PhotoUploadPage;
import com.google.android.apps.gmm.photo.upload.SlideDirection;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.ak;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Layout for the inline photo picker. */
public class InlinePickerLayout extends bs<InlinePickerViewModel> {

  /**
   * Shared by the content column and the upload page, so both draw the same background; changing
   * it changes both.
   */
  private static final v BACKGROUND_COLOR =
      new ac(-1);

  /**
   * Builds the tree bottom-up into fixed-size property arrays (6 root, 2 toolbar, 9 content), each
   * filled at every index; a slot left unassigned would stay null.
   */
  @Override
  protected final h_2 a() {
    com.google.android.libraries.curvular.f.m[] rootProperties =
        new com.google.android.libraries.curvular.f.m[6];
    // 1 equals LinearLayout.VERTICAL; the same Integer is reused for the content column.
    Integer vertical = 1;
    rootProperties[0] = com.google.android.libraries.curvular.v.J(vertical);
    rootProperties[1] = com.google.android.libraries.curvular.v.a((ag) new ac(0));
    aq rootElement = aq.vI;
    ParamsBuilder2 rootBuilder = Ue3LoggingParams.builder();
    rootBuilder.clientLeafVe = rootElement;
    Ue3LoggingParams rootParams = rootBuilder.build();
    // Logs without throwing, and only when clientLeafVe is also null, which would need the aq
    // constant assigned just above to be null.
    if (bf.a(rootParams.serverEi) && bf.a(rootParams.serverVed) && rootParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    rootProperties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, rootParams,
        com.google.android.libraries.curvular.a_2.e);
    // Reused for the content column at contentProperties[5].
    Boolean clip = false;
    rootProperties[3] = com.google.android.libraries.curvular.v.l(clip);
    com.google.android.libraries.curvular.f.m[] toolbarProperties =
        new com.google.android.libraries.curvular.f.m[2];
    // If u_3 is still null, it is filled from e_2.a on the raw class of the type b() returns,
    // unwrapping a ParameterizedType; the guard repeats before each later read, so the reads stay
    // valid in any order.
    if (u_3 == null) {
      Type type = b();
      u_3 = (InlinePickerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    toolbarProperties[0] = GmmToolbarView.toolbarProperties(u_3.getToolbarConfig());
    if (u_3 == null) {
      Type type = b();
      u_3 = (InlinePickerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean expanded = u_3.isExpanded();
    // Fade the toolbar in when expanded and out otherwise.
    ak fadeIn = com.google.android.libraries.curvular.v.a();
    fadeIn.m = MotionInterpolators.STANDARD_INTERPOLATOR;
    fadeIn.a = 1.0F;
    // Captured so fadeOut below reuses the same 200 value; changing it here changes both
    // directions.
    Integer duration = fadeIn.b = 200;
    com.google.android.libraries.curvular.f.ac fadeInNode =
        cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, fadeIn,
            com.google.android.libraries.curvular.a_2.e);
    ak fadeOut = com.google.android.libraries.curvular.v.a();
    fadeOut.m = MotionInterpolators.STANDARD_INTERPOLATOR;
    fadeOut.a = 0.0F;
    fadeOut.b = duration;
    // Both animate nodes are built on every pass and handed over together with expanded; they
    // differ only in the value set on a.
    toolbarProperties[1] = cm.a(expanded, fadeInNode,
        cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, fadeOut,
            com.google.android.libraries.curvular.a_2.e));
    rootProperties[4] = GmmToolbarView.toolbar(toolbarProperties);
    com.google.android.libraries.curvular.f.m[] contentProperties =
        new com.google.android.libraries.curvular.f.m[9];
    contentProperties[0] = com.google.android.libraries.curvular.v.m(
        Integer.valueOf(InlinePickerViewModel.DEFAULT_STYLE));
    contentProperties[1] = com.google.android.libraries.curvular.v.J(vertical);
    // -1 equals ViewGroup.LayoutParams.MATCH_PARENT and is passed to two setters on the content
    // column.
    Integer matchParent = -1;
    contentProperties[2] = com.google.android.libraries.curvular.v.B(matchParent);
    contentProperties[3] = com.google.android.libraries.curvular.v.r(matchParent);
    contentProperties[4] = com.google.android.libraries.curvular.v.a(BACKGROUND_COLOR);
    contentProperties[5] = com.google.android.libraries.curvular.v.l(clip);
    // A new PhotoPickerLayout is created on each build and bound to the carousel view model read
    // next.
    PhotoPickerLayout pickerLayout = new PhotoPickerLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (InlinePickerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentProperties[6] = com.google.android.libraries.curvular.v.a(pickerLayout, u_3.getPhotoCarousel(),
        new com.google.android.libraries.curvular.f.m[0]);
    contentProperties[7] = DividerViews.divider();
    PhotoUploadPage uploadPage =
        new PhotoUploadPage(SlideDirection.BELOW, 0L, 0, false, BACKGROUND_COLOR);
    if (u_3 == null) {
      Type type = b();
      u_3 = (InlinePickerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentProperties[8] = com.google.android.libraries.curvular.v.a(uploadPage, u_3.getUploader(),
        new com.google.android.libraries.curvular.f.m[0]);
    // The content column fills the last root slot, after the toolbar at index 4.
    rootProperties[5] = com.google.android.libraries.curvular.v.j(contentProperties);
    return com.google.android.libraries.curvular.v.e(rootProperties);
  }
}
