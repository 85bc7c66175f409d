/*
 * Builds the card that holds overlay views. It reuses or inflates the CardStyleProvider layout
 * inside the controller's overlay container, finds the FrameLayout with
 * ViewOverlayController.layoutId and gives the container the shared layout transition.
 * ViewOverlayController wraps it in Suppliers.memoize, so get runs once per controller.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.base.Supplier;

final class LayoutSupplier implements Supplier {
  private final ViewOverlayController owner;
  private final Binder2 bindingContext;

  LayoutSupplier(ViewOverlayController owner, Binder2 bindingContext){
    this.owner = owner;
    this.bindingContext = bindingContext;
  }

  @Override
  public Object get() {
    Binder2 binder = this.bindingContext;
    CardStyleProvider binder2 = new CardStyleProvider();
    ViewGroup container = owner.overlayContainer;
    // A holder already registered for this binder means the view exists and only has to be
    // attached to the container.
    ViewModelHolder result2 = binder.registry.getHolder(binder2);
    if (result2 != null)
      binder.viewFactory.attachView(container, result2.properties.view, true);
    if (result2 == null) {
      ViewProperties result = binder.inflater.inflate(binder2, container, true, true, null);
      result2 = new ViewModelHolder<>(result);
      result.onHolderAttached(result2);
    }
    result2.setViewModel(ViewModel.EMPTY_VIEW_MODEL);
    // CardView is a FrameLayout, and findViewById also matches the root view itself, so this can
    // return the card.
    FrameLayout result5 = (FrameLayout) result2.properties.view.findViewById(ViewOverlayController.layoutId);
    {
      ViewGroup viewContainer = owner.overlayContainer;
      if (viewContainer == null) {
        throw new NullPointerException();
      }
      viewContainer.setLayoutTransition(ViewOverlayController.layoutTransition);
    }
    return result5;
  }
}
