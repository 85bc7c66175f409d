/*
 * Builds a FrameLayout that holds one GmmToolbarView toolbar, whose properties come from the
 * ViewHolderItem's onClose() value.
 */
package com.google.android.apps.gmm.mapsactivity.summary.layout;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class MapsActivityToolbarLayout extends ViewModelBinder<ViewHolderItem> {

  @Override
  protected final PropertyNode getLayout() {
    // onClose() is read once while the tree is built, from the model that viewModel() creates on
    // first use.
    return LayoutFactory.frameLayoutBinder(
        new Node[] {
            GmmToolbarView.toolbar(
                new Node[] {
                    GmmToolbarView.toolbarProperties(
                        viewModel().onClose())
                })
        });
  }

  // Creates the cached view model on first use and returns it.
  private ViewHolderItem viewModel() {
    // The factory runs only while cachedViewModel is null; a parameterized type is reduced to its
    // raw Class first, and the cast in the return throws ClassCastException for any other model
    // class.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewHolderItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (ViewHolderItem) cachedViewModel;
  }
}
