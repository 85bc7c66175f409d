/*
 * Tells the curvular framework which view model type each incident layout binds to. Identity
 * checks on the class map every incident layout to IncidentCardModel, except IncidentEmptyLayout,
 * which maps to the plain ViewModel. Any other layout class is handled by the superclass.
 */
package com.google.android.apps.gmm.traffic.incident.layout;

import com.google.android.apps.gmm.traffic.incident.viewmodel.IncidentCardModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layout) {
        // The comparisons use ==, so a subclass of one of these layouts does not match and goes to
        // the superclass. IncidentEmptyLayout maps to ViewModel because IncidentLayout binds it to
        // EMPTY_VIEW_MODEL.
        return layout == IncidentDialogLayout.class ? IncidentCardModel.class : (layout == IncidentSummaryLayout.class ? IncidentCardModel.class : (layout == IncidentFooterLayout.class ? IncidentCardModel.class : (layout == IncidentCardLayout.class ? IncidentCardModel.class : (layout == IncidentRowLayout.class ? IncidentCardModel.class : (layout == IncidentVoteLayout.class ? IncidentCardModel.class : (layout == IncidentSummaryLayout2.class ? IncidentCardModel.class : (layout == IncidentEmptyLayout.class ? ViewModel.class : (layout == IncidentLayout.class ? IncidentCardModel.class : super.getViewModelTypeFromLayoutClass(layout)))))))));
    }
}
