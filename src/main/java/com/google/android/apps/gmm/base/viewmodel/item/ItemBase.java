/*
 * Base item contract: bind takes a BindingContext2, and getAnnotation returns logging parameters;
 * StyledItemModel and ListItemModel extend it.
 */
package com.google.android.apps.gmm.base.viewmodel.item;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ViewModel;

public interface ItemBase extends ViewModel {
    void bind(BindingContext2 bindingContext2);
    Ue3LoggingParams getAnnotation();
}
