/*
 * Maps the two receipt layouts to their view model interfaces by exact class identity:
 * ReceiptItemLayout to ReceiptItemViewModel and ReceiptListLayout to ReceiptViewModelsSource. Any
 * other class, subclasses included, falls back to the inherited resolution.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override // com.google.android.libraries.curvular.ViewModelTypeResolver2
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        if (cls == ReceiptItemLayout.class) {
            return ReceiptItemViewModel.class;
        }
        if (cls == ReceiptListLayout.class) {
            return ReceiptViewModelsSource.class;
        }
        return super.getViewModelTypeFromLayoutClass(cls);
    }
}
