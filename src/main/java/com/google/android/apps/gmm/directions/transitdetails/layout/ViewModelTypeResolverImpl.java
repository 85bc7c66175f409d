/*
 * Maps each layout binder class in this package to the view model type it binds, and falls back to
 * the superclass for any other class. Several layouts share a model type: three map to
 * StepItemModel and two to TransitDetailsCardModel.
 */
package com.google.android.apps.gmm.directions.transitdetails.layout;

import com.google.android.apps.gmm.directions.transitdetails.viewmodel.ExpandableSegmentModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.StepItemModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.StepModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitDetailsActionBarModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitDetailsBlueDotModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitDetailsCardModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitDetailsFooterModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitDetailsModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitHeaderModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitStepModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * ViewModelTypeResolver implementation that knows the mapping between a layout and a view model
 * object for this view binder.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  /**
   * Classes are compared with ==, so only an exact match counts; a subclass of a listed layout
   * falls through to the superclass. Since each layout class appears once, the order of the checks
   * does not change any result.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // For example, TransitDetailsFooterLayout resolves to TransitDetailsFooterModel, while
    // TransitDetailsFooterLayout2 resolves to StepItemModel. A null argument matches no branch and
    // is passed to super.
    return layoutClass == MoreDeparturesLayout.class ? TransitStepModel.class :
        layoutClass == TransitSegmentLayout.class ? ExpandableSegmentModel.class :
        layoutClass == TransitStepLayout.class ? StepModel.class :
        layoutClass == TransitDetailsPinLayout.class ? TransitDetailsModel.class :
        layoutClass == TransitDetailsBlueDotLayout.class ? TransitDetailsBlueDotModel.class :
        layoutClass == TransitDetailsActionBarLayout.class ? TransitDetailsActionBarModel.class :
        layoutClass == TransitDetailsFooterLayout.class ? TransitDetailsFooterModel.class :
        layoutClass == NodeDescriptionLayout.class ? StepItemModel.class :
        layoutClass == TransitDetailsFooterLayout2.class ? StepItemModel.class :
        layoutClass == TransitDetailsLayout.class ? StepItemModel.class :
        layoutClass == SchematicTransitDetailsLayout.class ? TransitDetailsCardModel.class :
        layoutClass == TransitDetailsLayout2.class ? TransitDetailsCardModel.class :
        layoutClass == TransitHeaderLayout.class ? TransitHeaderModel.class :
        super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
