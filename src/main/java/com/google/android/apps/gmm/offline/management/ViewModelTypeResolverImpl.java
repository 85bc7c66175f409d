/*
 * Maps each layout binder class of this package to the view model type it binds, falling back to
 * the superclass resolver for any other class. Several binders share a type: the detail page, spec
 * and menu bind OfflineAreaDetailViewModel, the header, promotion and SD-card templates a
 * ListItemViewModel, and the padding and full-width templates a plain ViewModel.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.apps.gmm.base.models.api.ListItemViewModel;
import com.google.android.libraries.curvular.LayoutTypeResolver;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements LayoutTypeResolver {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        if (cls == OfflineAreaDetailPage.class) {
            return OfflineAreaDetailViewModel.class;
        }
        if (cls == OfflineAreaDetailSpec.class) {
            return OfflineAreaDetailViewModel.class;
        }
        if (cls == OfflineMenuSpec.class) {
            return OfflineAreaDetailViewModel.class;
        }
        if (cls == OfflineManagementViewBinder.class) {
            return OfflineManagementViewModel.class;
        }
        if (cls == OfflineMapsDetails.class) {
            return ListItemViewModel.class;
        }
        if (cls == OfflineMapsPromotion.class) {
            return ListItemViewModel.class;
        }
        if (cls == SdCardErrorTemplate.class) {
            return ListItemViewModel.class;
        }
        if (cls == FullWidthTemplate.class) {
            return ViewModel.class;
        }
        if (cls == SelectOwnAreaLayout.class) {
            return OfflineDownloadsView.class;
        }
        if (cls == OfflineMapsPadding.class) {
            return ViewModel.class;
        }
        if (cls == OfflineAutoUpdateTutorial.class) {
            return OfflineDownloadsView.class;
        }
        // OfflineAreaItemLayout casts the view models it works with to OfflineDownloadsView, so
        // this entry has to stay consistent with those casts.
        if (cls == OfflineAreaItemLayout.class) {
            return OfflineDownloadsView.class;
        }
        return (Type) (cls == CancelSavingViewFactory.class ? CancelSavingModel.class : super.getViewModelTypeFromLayoutClass(cls));
    }
}
