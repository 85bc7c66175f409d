/*
 * Sizes one explore item for the carousel. It builds a frame sized by
 * ExploreCarouselLayout.LEFT_BORDER that holds a fresh ExploreItemLayout bound to this wrapper's
 * own ExploreItemModel3. populateLayoutListAdapter creates one wrapper per list item.
 */
package com.google.android.apps.gmm.explore.library.ui;

import static com.google.android.libraries.curvular.ViewProperties.bindingWithSource;
import static com.google.android.libraries.curvular.ViewProperties.frameLayoutBinder;
import static com.google.android.libraries.curvular.ViewProperties.layoutSize;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionSpec;
import com.google.android.libraries.curvular.layout.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.stub.ViewModelStubs;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class ExploreItemWrapperLayout extends ViewModelBinder<ExploreItemModel3> {

  @Override
  protected final PropertyNode getLayout() {
    Property[] properties = new Property[2];
    properties[0] = layoutSize((DimensionSpec) ExploreCarouselLayout.LEFT_BORDER);
    ExploreItemLayout itemLayout = new ExploreItemLayout();
    // Lazily creates the view model stub for this binder's type.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ExploreItemModel3) ViewModelStubs.forClass(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Hands this binder's model to the inner ExploreItemLayout; that model is the stub created
    // just above until a real one is set.
    properties[1] = bindingWithSource(itemLayout, viewModel);
    return frameLayoutBinder(properties);

  }
}
