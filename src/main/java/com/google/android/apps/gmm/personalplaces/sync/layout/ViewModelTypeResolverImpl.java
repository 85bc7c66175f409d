/*
 * Maps layout classes to their view-model types: SyncDialogLayout resolves to SyncDialogModel, and
 * every other class goes to the inherited lookup.
 */
package com.google.android.apps.gmm.personalplaces.sync.layout;

import com.google.android.apps.gmm.personalplaces.sync.api.SyncDialogModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override // com.google.android.libraries.curvular.cg
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        // Uses an identity comparison, so subclasses of SyncDialogLayout are not matched here and
        // fall through to super.
        return cls != SyncDialogLayout.class ? super.getViewModelTypeFromLayoutClass(cls) : SyncDialogModel.class;
    }
}
