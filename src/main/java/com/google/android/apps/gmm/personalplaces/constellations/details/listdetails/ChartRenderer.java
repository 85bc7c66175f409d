/*
 * Reacts to pager page changes by recording the new index, marking the pager as animating and,
 * when the index falls inside items, asking placeSelector to select the place behind that page.
 * Only pages whose bound view model is a ConstellationPlaceModel with a non-null place cause a
 * selection. Sheet state changes are ignored.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

import com.google.android.apps.gmm.base.hybridmap.details.PageChangeListener;
import com.google.android.apps.gmm.base.hybridmap.details.PageItem;
import com.google.android.apps.gmm.base.hybridmap.details.PagerFactory;
import com.google.android.apps.gmm.base.hybridmap.details.PagerModel;
import com.google.android.apps.gmm.base.hybridmap.selection.PlaceSelector;
import com.google.android.apps.gmm.base.transition.popup.PopupHost;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationPlaceModel;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModel;

import java.util.ArrayList;
import java.util.List;

/** Updates the pager model and selects the shown place when the page changes. */
public final class ChartRenderer implements SheetChangeListener, PageChangeListener {

  /**
   * Indexed by page number in onPageChanged; a number outside its bounds skips selection.
   */
  private final List<PageItem<?>> items = new ArrayList<>();

  private final PlaceSelector placeSelector;

  @f.b.a_2
  public ChartRenderer(
      DefaultBase defaultBase,
      PopupHost popupHost,
      SheetController sheetController,
      PopupLifecycleListener popupLifecycleListener,
      Binder2 binder,
      PlaceSelector placeSelector,
      PagerFactory pagerFactory) {
    // Only the selector is kept; the other injected arguments are not stored.
    this.placeSelector = placeSelector;
  }

  @Override
  public void onSheetChanged(BottomSheetState state) {
  }

  @Override
  public void onPageChanged(PagerModel pager, int pageNumber, boolean smooth) {
    // The index and animating flag are written before the bounds check, so they update even for a
    // page with no item.
    pager.currentIndex = pageNumber;
    pager.animating = true;

    if (pageNumber >= 0 && pageNumber < items.size()) {
      PageItem<?> pageItem = items.get(pageNumber);
      ViewModel model = pageItem.content.getBinder();

      Place place = null;
      if (model instanceof ConstellationPlaceModel) {
        place = ((ConstellationPlaceModel) model).getMenu();
      }

      if (place != null) {
        placeSelector.select(place);
      }
    }

    // Unbinding runs on every page change, including ones that selected nothing.
    CurvularViews.unbind(pager);
  }
}
