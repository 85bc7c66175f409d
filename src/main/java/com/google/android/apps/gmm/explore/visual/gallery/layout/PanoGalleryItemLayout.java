/*
 * Supplies a PanoView as the gallery item's content, filling the aspect-ratio frame and showing
 * the model's panorama.
 */
package com.google.android.apps.gmm.explore.visual.gallery.layout;

import com.google.android.apps.gmm.explore.visual.gallery.api.AttachStateViewModel;
import com.google.android.apps.gmm.streetview.view.PanoView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

/**
 * Curvular binding for a panorama gallery item view.
 */
public class PanoGalleryItemLayout extends GalleryItemLayout<AttachStateViewModel> {

  /**
   * A single static instance shared by every PanoGalleryItemLayout and passed to each PanoView
   * node, so changes to it affect all of them.
   */
  public static final ck DEFAULT_SPEC = new ck();

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 buildContentLayout() {
    // Both sizes are -1 here, unlike the root's -2 height. The model's click listener is set on
    // the PanoView as well as on the root.
    return new com.google.android.libraries.curvular.f.f_2(
        PanoView.class,
        new m[] {
            v.d(DEFAULT_SPEC),
            v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_200)),
            v.B(Integer.valueOf(-1)),
            v.r(Integer.valueOf(-1)),
            v.a(getViewModel().getPanorama()),
            v.a(getViewModel().getClickListener()),
            v.a(getViewModel().getAttachStateListener())
        });
  }
}
