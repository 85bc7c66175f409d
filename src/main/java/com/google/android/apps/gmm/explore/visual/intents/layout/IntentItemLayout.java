/*
 * Builds one carousel cell: a frame whose width is HEADER_ELEMENT and whose height is -1 (match
 * parent), wrapping an ExploreItemLayout bound to this binder's ExploreItemModel3.
 * IntentListLayout creates one of these for each item in the list.
 */
package com.google.android.apps.gmm.explore.visual.intents.layout;

import com.google.android.apps.gmm.explore.library.ui.ExploreItemLayout;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModel3;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Layout for a single intent item. */
class IntentItemLayout extends ViewModelBinder<ExploreItemModel3> {

  @Override
  protected final PropertyNode getLayout() {
    Node width = LayoutFactory.layoutWidth((Sizeable) IntentListLayout.HEADER_ELEMENT);
    Node height = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    ExploreItemLayout itemLayout = new ExploreItemLayout();
    // Lazily create the view model proxy used while building the layout.
    if (viewModel == null) {
      // For a generic type such as Foo<Bar>, only the raw class Foo is handed to ViewModelFactory,
      // because it takes a Class. The created object is cast to ExploreItemModel3 when it is bound
      // below.
      Type type = getViewModelType();
      viewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return LayoutFactory.frameLayoutBinder(
        width,
        height,
        (Node)
            LayoutFactory.layoutBinding(
                itemLayout,
                (ExploreItemModel3) viewModel));
  }
}
