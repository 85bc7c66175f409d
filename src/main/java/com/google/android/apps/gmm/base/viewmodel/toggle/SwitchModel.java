/*
 * Switch contract with three boxed flags and a TouchCallback typed on SwitchModel itself.
 */
package com.google.android.apps.gmm.base.viewmodel.toggle;

import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;

public interface SwitchModel extends ViewModel {
    Boolean isChecked();
    Boolean isEnabled();
    Boolean isVisible();
    TouchCallback<SwitchModel> getCheckBinding();
}
