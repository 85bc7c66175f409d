/*
 * View model giving the text shown on one chip.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.android.libraries.curvular.ViewModel;

public interface PlaceQaChipModel extends ViewModel {
  CharSequence getChipText();
}
