/*
 * Declares a progress bar row that spans its parent's width, wraps its height and sits above a
 * medium bottom padding. It is always set visible, so whether it shows depends on whether a spec
 * for it is added.
 */
package com.google.android.apps.gmm.suggest.layout;

import static com.google.android.apps.gmm.base.components.Dimensions.mediumSize;
import static com.google.android.libraries.curvular.LayoutDsl.layoutHeight;
import static com.google.android.libraries.curvular.LayoutDsl.layoutWidth;
import static com.google.android.libraries.curvular.LayoutDsl.paddingBottom;
import static com.google.android.libraries.curvular.LayoutDsl.styledGroup;
import static com.google.android.libraries.curvular.LayoutDsl.visibility;

import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.nodes.NodeAttribute;
import com.google.android.libraries.curvular.node.PropertyNode;

/**
 * A full-width progress bar.
 */
public class ProgressBarLayout extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Sizes use Android's layout constants: -1 is MATCH_PARENT and -2 is WRAP_CONTENT. The inner
    // view comes from the styled internal progress bar resource.
    return styledGroup(
        R.layout.viewbinder_gmmprogressbar_internal,
        new NodeAttribute[] {
          layoutWidth(-1),
          layoutHeight(-2),
          paddingBottom(mediumSize()),
          visibility(View.VISIBLE)});
  }
}
