/*
 * Renders the aliasing page's toolbar from the card returned by the page model's getCard, using
 * GmmToolbarView's factories. AliasLayout binds this layout with its own cached page model.
 */
package com.google.android.apps.gmm.place.personal.aliasing.layout;

import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingPageModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Toolbar layout for the aliasing page. */
public class AliasToolbarLayout extends ViewModelBinder<AliasingPageModel> {

  @Override
  protected final PropertyNode getLayout() {
    return GmmToolbarView.toolbar(
        GmmToolbarView.toolbarProperties(viewModel().getCard()));
  }

  /** Lazily creates the view model proxy for this layout's model type. */
  private AliasingPageModel viewModel() {
    // The model is created on the first call only and reused afterwards.
    if (cachedViewModel == null) {
      Type type = getModelType();
      cachedViewModel = (AliasingPageModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return cachedViewModel;
  }
}
