/*
 * Binds a TransitLineViewModel as a header. getLayout creates a view model once from the resolved
 * binder type and keeps it in cachedViewModel. It then returns a node tree that builds a
 * CustomHeaderView bound to that model's toolbar properties.
 */
package com.google.android.apps.gmm.directions.transitline.layout;

import com.google.android.apps.gmm.directions.transitline.model.TransitLineViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TransitLineHeaderLayout extends ViewModelBinder<TransitLineViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // The view model is created once from the raw binder type and then reused.
    if (this.cachedViewModel == null) {
      Type viewModelType = this.resolveViewModelType();
      // The factory takes a Class, so a parameterized type is reduced to its raw class and a plain
      // type is cast directly.
      this.cachedViewModel = (ViewModel) ViewModelFactory.create((viewModelType instanceof ParameterizedType) ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
    }

    // Each call builds a new node tree, but every tree reads the toolbar properties of the same
    // cached model.
    return (new ViewTypeNode(
        CustomHeaderView.class,
        (new Node[] {
          CustomHeaderView.bindProperties(((ViewModel) this.cachedViewModel).getToolbarProperties())
        })
    ));

  }
}
