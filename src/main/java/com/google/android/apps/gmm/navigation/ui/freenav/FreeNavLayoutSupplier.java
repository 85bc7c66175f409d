/*
 * Supplies the view-model holder for a DestinationsPanelLayout. It reuses a holder from the
 * binding context's view cache when one is present, and otherwise creates the view and a new
 * holder.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import com.google.android.apps.gmm.navigation.ui.freenav.layouts.DestinationsPanelLayout;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.a.cu;

final class FreeNavLayoutSupplier implements cu {
  private final FreeNavBottomSheetManager manager;

  FreeNavLayoutSupplier(FreeNavBottomSheetManager manager) {
    this.manager = manager;
  }

  @Override
  public final Object a() {
    BindingContext bindingContext = manager.bindingContext;
    DestinationsPanelLayout layout = new DestinationsPanelLayout();
    // Reuse a cached holder for the layout when there is one, otherwise create a new one.
    ViewModelHolder holder = bindingContext.viewCache.get(layout);
    // A cached holder's view is passed to the view attacher before the holder is returned.
    if (holder != null) {
      bindingContext.viewAttacher.attach(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties = bindingContext.viewFactory.create(layout, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      // The properties get a back reference to their holder; BottomSheetViewSupplier later reads
      // the sheet view from holder.properties.view.
      properties.setHolder(holder);
    }
    return holder;
  }
}
