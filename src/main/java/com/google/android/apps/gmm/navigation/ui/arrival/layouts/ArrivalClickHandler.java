/*
 * Routes a click to one of seven ArrivalViewModel callbacks, chosen by the action code fixed at
 * construction. On each click, the view's tag under R.id.view_properties is cast to cy and its h
 * field is cast to ArrivalViewModel. The callback runs only when that field is non-null.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import android.view.View;

import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;

final class ArrivalClickHandler implements View.OnClickListener {
  /**
   * Valid codes are 1 to 7. The constructor accepts any other value, but that value throws on the
   * first click.
   */
  private final int action;

  ArrivalClickHandler(int action){
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    switch(action) {
      case 1:
      // If the view has no tag under R.id.view_properties, the cast yields null and reading h
      // throws NullPointerException; a tag of another type throws ClassCastException.
      Object viewModel = ((cy) (view.getTag(R.id.view_properties))).h;
      // A null h makes the click a silent no-op, here and in every other case.
      if (((ArrivalViewModel) viewModel) != null) {
        Object viewModel2 = ((cy) (view.getTag(R.id.view_properties))).h;
        ((ArrivalViewModel) viewModel2).onClick();
      }
      break;
      case 2:
      Object viewModel3 = ((cy) (view.getTag(R.id.view_properties))).h;
      if (((ArrivalViewModel) viewModel3) != null) {
        Object viewModel4 = ((cy) (view.getTag(R.id.view_properties))).h;
        ((ArrivalViewModel) viewModel4).onReset();
      }
      break;
      case 3:
      Object viewModel5 = ((cy) (view.getTag(R.id.view_properties))).h;
      if (((ArrivalViewModel) viewModel5) != null) {
        Object viewModel6 = ((cy) (view.getTag(R.id.view_properties))).h;
        ((ArrivalViewModel) viewModel6).finishArrival();
      }
      break;
      case 4:
      Object viewModel7 = ((cy) (view.getTag(R.id.view_properties))).h;
      if (((ArrivalViewModel) viewModel7) != null) {
        Object viewModel8 = ((cy) (view.getTag(R.id.view_properties))).h;
        ((ArrivalViewModel) viewModel8).onArrivalShown();
      }
      break;
      case 5:
      Object viewModel9 = ((cy) (view.getTag(R.id.view_properties))).h;
      if (((ArrivalViewModel) viewModel9) != null) {
        Object viewModel10 = ((cy) (view.getTag(R.id.view_properties))).h;
        ((ArrivalViewModel) viewModel10).onRatingCleared();
      }
      break;
      case 6:
      Object viewModel11 = ((cy) (view.getTag(R.id.view_properties))).h;
      if (((ArrivalViewModel) viewModel11) != null) {
        Object viewModel12 = ((cy) (view.getTag(R.id.view_properties))).h;
        ((ArrivalViewModel) viewModel12).showRatingPrompt();
      }
      break;
      case 7:
      Object viewModel13 = ((cy) (view.getTag(R.id.view_properties))).h;
      if (((ArrivalViewModel) viewModel13) != null) {
        Object viewModel14 = ((cy) (view.getTag(R.id.view_properties))).h;
        ((ArrivalViewModel) viewModel14).hideRatingPrompt();
      }
      break;
      // Reached only for codes outside 1 to 7, e.g. an action of 0 or 8, which raise
      // RuntimeException instead of being ignored.
      default:
      throw new RuntimeException("Unhandled function type");
    }
  }
}
