/*
 * Full-width empty space whose height is PhotoThumbnailRowLayout.padding. PhotoGalleryLayout3 adds
 * it as the first row, which is why CenteredLinearLayoutManager adds one to every scroll position.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import com.google.android.apps.gmm.photo.gallery.core.layout.PhotoThumbnailRowLayout;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;

public class PhotoThumbnailItemLayout extends ViewModelBinder<ViewModel> {

  @Override protected final PropertyNode getLayout() {
    return LayoutFactory.spaceBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight((Sizeable) PhotoThumbnailRowLayout.padding));
    }
}
