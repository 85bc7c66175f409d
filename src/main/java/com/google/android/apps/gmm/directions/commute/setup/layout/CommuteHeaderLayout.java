/*
 * Builds a linear layout that fills its parent in both directions, has orientation 1 and a white
 * background, and holds one list built from the header view model's items. getLayout fills its
 * five property nodes in order. It resolves the view model lazily just before reading getItems()
 * for the list child.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.HeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.internal.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout bound to {@link HeaderModel}.
 */
public class CommuteHeaderLayout extends ViewModelBinder<HeaderModel> {
  @Override
  protected final PropertyNode getLayout() {
    // The array is sized to exactly the five nodes assigned below, so adding a property needs a
    // larger array; an unassigned slot would reach the factory as null.
    Node[] nodes = new Node[5];
    Integer matchParent = -1;
    nodes[0] = LayoutFactory.layoutWidth(matchParent);
    nodes[1] = LayoutFactory.layoutHeight(matchParent);
    nodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
    nodes[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white));
    CommuteSetupListLayout listLayout = new CommuteSetupListLayout();
    // Lazily resolve the bound view model from the binder's type argument.
    if (cachedViewModel == null) {
      // When getViewModelType returns a parameterized type, its raw class is what
      // ViewModelFactory.create receives; a plain class is passed through as it is.
      Type type = getViewModelType();
      cachedViewModel = (HeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The child is a CommuteSetupListLayout bound to the model's getItems() with no extra property
    // nodes; this read depends on the null check above, because cachedViewModel may still be unset
    // on the first call.
    nodes[4] = LayoutFactory.bindingWithBinder(listLayout, cachedViewModel.getItems(),
        new Node[0]);
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
