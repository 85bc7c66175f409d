/*
 * Wraps the optional PairModel of a WrapperModel in nested frames and includes
 * OfflineMapsPromoLayout for it.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.gmm.startpage.viewmodel.PairModel;
import com.google.android.apps.gmm.startpage.viewmodel.WrapperModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyNode;

public class StartPageWrapperLayout extends ViewModelBinder<WrapperModel> {
 public StartPageWrapperLayout() {}
 @SuppressWarnings("unchecked")
  @Override protected final PropertyNode getLayout() {
    PairModel content = resolveViewModel().getContent();
    // The inner frame is hidden when getContent returns null, so the included promo appears only
    // when there is content. No extra properties are passed to the include.
    return LayoutFactory.frameLayout(LayoutFactory.frameLayout(LayoutFactory.visibility(Evaluators.isNotNull(content)), LayoutFactory.include(new OfflineMapsPromoLayout(), content, new Property[0])));
  }
}
