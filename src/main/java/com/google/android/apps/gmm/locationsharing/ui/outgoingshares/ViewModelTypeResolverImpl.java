/*
 * Maps each layout binder class in this package to the view model type that its bindings read. Any
 * other class is passed to the base resolver.
 */
package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Map layouts to their view model types.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> klass) {
    // Classes are compared by identity, so a subclass of any listed layout falls through to super.
    // The offline spec, the share layout and the you card all map to OutgoingShareModel.
    return klass != OutgoingSharesGetStartedLayout.class
        ? klass != OutgoingSharesOfflineSpec.class
            ? klass != OutgoingShareItemRenderer.class
                ? klass != OutgoingShareLayout.class
                    ? klass != YouCardLayout.class
                        ? klass != OutgoingSharesLayout.class
                            ? super.getViewModelTypeFromLayoutClass(klass)
                            : OutgoingSharesData.class
                        : OutgoingShareModel.class
                    : OutgoingShareModel.class
                : OutgoingShareItemModel.class
            : OutgoingShareModel.class
        : OutgoingSharesViewModel.class;
  }
}
