/*
 * Holds the parts of the free-nav bottom sheet and the state they share: the binding context, the
 * host listener, the sheet callbacks, and references for the layout holder, the sheet presenter
 * and the sheet view. Each reference is built from a supplier in this package that takes this
 * manager. Those suppliers reach one another through it: the presenter supplier asks for the view,
 * and the view supplier reads the layout holder. getBottomSheetView binds the presenter into the
 * layout holder and then returns the view.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import com.google.android.apps.gmm.home.views.HomeBottomSheetView;
import com.google.android.apps.gmm.navigation.ui.freenav.view.FreeNavRouteViewListener;
import com.google.android.apps.gmm.navigation.ui.freenav.sheet.FreeNavSheet;
import com.google.android.apps.gmm.navigation.ui.freenav.sheet.FreeNavSheetPresenter;
import com.google.android.apps.gmm.navigation.ui.freenav.sheet.SheetCallbacks;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.a.cu;
import com.google.common.a.cv;

import javax.inject.Inject;

public final class FreeNavBottomSheetManager {
  public final BindingContext bindingContext;
  public int sheetHeight;
  /**
   * Set by FreeNavSheetListener.onDismiss: true when it moves the sheet to full exposure, false
   * when it raises a collapsed sheet.
   */
  public boolean isExpanded;

  public final FreeNavRouteViewListener host;

  public final SheetCallbacks sheetListener = new FreeNavSheetListener(this);

  public final cu<ViewModelHolder<FreeNavSheet>> layoutRef = cv.a(new FreeNavLayoutSupplier(this));
  public final cu<FreeNavSheetPresenter> stateRef = cv.a(new FreeNavPresenterSupplier(this));
  public final cu<HomeBottomSheetView> viewRef = cv.a(new BottomSheetViewSupplier(this));

  @Inject
  public FreeNavBottomSheetManager(BindingContext bindingContext, FreeNavRouteViewListener freeNavRouteViewHost) {
    this.bindingContext = bindingContext;
    this.host = freeNavRouteViewHost;
  }

  /**
   * The presenter supplier requests viewRef, whose supplier reads the view out of layoutRef's
   * holder, so all three pieces are requested here before the presenter is bound.
   */
  final HomeBottomSheetView getBottomSheetView() {
    ViewModelHolder<FreeNavSheet> holder = this.layoutRef.a();
    FreeNavSheetPresenter freeNavSheetPresenter = this.stateRef.a();
    holder.setViewModel(freeNavSheetPresenter);
    return viewRef.a();
  }
}
