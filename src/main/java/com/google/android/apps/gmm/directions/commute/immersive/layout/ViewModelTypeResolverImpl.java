/*
 * Maps each commute immersive layout class to the view model type it binds, and falls back to the
 * superclass for any other class.
 */
package com.google.android.apps.gmm.directions.commute.immersive.layout;

import com.google.android.apps.gmm.directions.commute.immersive.model.ImmersivePageModel;
import com.google.android.apps.gmm.directions.commute.immersive.model.ImmersiveRoutesModel;
import com.google.android.apps.gmm.directions.commute.immersive.model.ImmersiveTutorialModel;
import com.google.android.apps.gmm.directions.commute.immersive.model.RouteCardModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl
extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // Matching uses == on Class objects, so only these exact classes match and a subclass
        // falls through to super. CardLayout maps to di because that is its declared type
        // parameter. ImmersiveLayout maps to ImmersiveRoutesModel even though it extends raw bs,
        // matching the cast in its bind method. ImmersiveContainerLayout and SidePanelLayout are
        // not listed, so they also reach super.
        return layoutClass == CommuteLabelingPromoLayout.class ? ImmersiveTutorialModel.class : (layoutClass == CommuteRecyclerLayout.class ? ImmersivePageModel.class : (layoutClass == CommuteImmersiveCardLayout.class ? RouteCardModel.class : (layoutClass == CommuteImmersiveLayout.class ? RouteCardModel.class : (layoutClass == CommuteAppBarLayout.class ? ImmersiveRoutesModel.class : (layoutClass == ImmersiveLayout.class ? ImmersiveRoutesModel.class : (layoutClass == ErrorCardLayout.class ? ImmersiveRoutesModel.class : (layoutClass == CommuteLocationMissingLayout.class ? ImmersiveRoutesModel.class : (layoutClass == CardLayout.class ? di.class : (layoutClass == CommuteProgressCardLayout.class ? ImmersiveRoutesModel.class : super.getViewModelTypeFromLayoutClass(layoutClass))))))))));
    }
}
