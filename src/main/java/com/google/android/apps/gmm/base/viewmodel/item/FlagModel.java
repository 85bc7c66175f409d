/*
 * View model carrying a single boxed Boolean enabled flag.
 */
package com.google.android.apps.gmm.base.viewmodel.item;

import com.google.android.libraries.curvular.ViewModel;

public interface FlagModel extends ViewModel {
    Boolean isEnabled();
}
