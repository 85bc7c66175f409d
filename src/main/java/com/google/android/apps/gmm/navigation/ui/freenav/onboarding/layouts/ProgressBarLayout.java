/*
 * Binds a plain ViewModel to a styled group inflated from a progress-bar layout resource, setting
 * its visibility and background color as constants.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding.layouts;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

public class ProgressBarLayout extends ViewModelBinder<ViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Both properties take the literal value 0 instead of a view-model binding, so they stay
        // the same whatever state the view model holds.
        return LayoutFactory.styledGroup(R.layout.viewbinder_gmmprogressbar_internal, new Node[]{LayoutFactory.visibility(Integer.valueOf(0)), LayoutFactory.backgroundColor(Integer.valueOf(0))});
    }
}
