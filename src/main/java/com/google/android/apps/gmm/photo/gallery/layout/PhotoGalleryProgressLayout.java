/*
 * Binds a full-width progress bar and tags it with progressBinding. CenteredLinearLayoutManager
 * looks for that tag in its second child and centers the content only when the tag is found there.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

public class PhotoGalleryProgressLayout extends ViewModelBinder<ViewModel> {

  /**
   * Shared tag that lets layout code find the progress bar inside a row's view tree.
   */
  public static final Placeholder progressBinding = new Placeholder();

  @Override protected final PropertyNode getLayout() {
    return LayoutFactory.progressBarBinder(
        LayoutFactory.imageBinding(progressBinding),
        Typography.enabledStyle(),
        LayoutFactory.layoutWidth(-1));
    }
}
