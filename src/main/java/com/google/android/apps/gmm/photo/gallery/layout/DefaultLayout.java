/*
 * Declares a footer row for the gallery list. It is a space node as wide as its parent, since -1
 * is Android's MATCH_PARENT, and its height comes from PhotoThumbnailRowLayout.gapEnd; it reads
 * nothing from its view model.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import com.google.android.apps.gmm.photo.gallery.core.layout.PhotoThumbnailRowLayout;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.Dimension;

public class DefaultLayout
extends ViewModelBinder<ViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    // The width is fixed at the parent's width, and the height follows whatever gapEnd holds, so
    // changing that value resizes this row too.
    return LayoutFactory.spaceBinder(LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight((Dimension) PhotoThumbnailRowLayout.gapEnd));
  }
}
