/*
 * Exposes a single count, which the resolver pairs with PhotoCounterLayout.
 */
package com.google.android.apps.gmm.addaplace.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

public interface CounterModel extends ViewModel {

  Integer getCount();
}
