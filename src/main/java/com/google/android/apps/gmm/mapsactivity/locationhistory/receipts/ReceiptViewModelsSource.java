/*
 * Supplies the item view models that ReceiptListLayout binds, one ReceiptItemLayout each.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts;

import com.google.android.libraries.curvular.ViewModel;
import com.google.common.c.en;

public interface ReceiptViewModelsSource extends ViewModel {
    en<ReceiptItemViewModel> getViewModels();
}
