/*
 * Pairs two Sizeable values, and neither getter is marked nullable.
 */
package com.google.android.apps.gmm.base.viewmodel.pair;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.Sizeable;

public interface PairModel extends ViewModel {
    Sizeable getFirst();
    Sizeable getSecond();
}
