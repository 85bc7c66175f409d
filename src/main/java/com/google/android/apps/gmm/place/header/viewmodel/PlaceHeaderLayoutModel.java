/*
 * One-method view-model contract returning a layout holder, implemented by
 * PlaceHeaderLayoutBinder.
 */
package com.google.android.apps.gmm.place.header.viewmodel;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface PlaceHeaderLayoutModel extends ViewModel {
  DefaultInstanceHolder getLayout();
}
