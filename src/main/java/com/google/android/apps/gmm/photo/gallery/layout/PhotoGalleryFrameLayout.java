/*
 * Declares a full-width progress bar tied to the binder placeholder; CenteringLayoutManager
 * searches its second child for that placeholder's view and centers only when it finds it.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

public class PhotoGalleryFrameLayout extends ViewModelBinder<ViewModel> {

    /** Key by which the view of this layout is found. */
    public static final Placeholder binder = new Placeholder();

    @Override
    protected final PropertyNode getLayout() {
        // imageBinding ties the bar to binder, which is what CurvularViews.findView looks up.
        return (LayoutFactory.progressBar(
                LayoutFactory.imageBinding(binder),
                Typography.enabledStyle(),
                LayoutFactory.layoutWidth(-1))  // MATCH_PARENT
        );
    }
}
