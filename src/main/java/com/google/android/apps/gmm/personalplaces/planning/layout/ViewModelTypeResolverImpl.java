/*
 * Resolves which view model type each planning layout class binds, using a fixed chain of identity
 * checks and handing every unlisted class to the superclass implementation.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

/**
 * Maps layout classes to the types of the view models they bind.
 */
public class ViewModelTypeResolverImpl extends cg
    implements dx {

    /**
     * Comparison uses ==, so only the exact listed classes match; a subclass of a listed layout
     * falls through to super. Each class is tested once, so the order of the checks does not
     * change any result.
     */
    @Override
    public java.lang.reflect.Type getViewModelTypeFromLayoutClass(
        Class<? extends ViewModelBinder> cls) {
      if (cls == PlanningCardLayout2.class) {
        return com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard.class;
      }
      if (cls == PlanningListLayout.class) {
        return com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningCardList.class;
      }
      if (cls == PlanPhotoLayout.class) {
        return PhotoThumbnailModel.class;
      }
      if (cls == PhotoCardLayout.class) {
        return com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlacePhotos.class;
      }
      // AddPlaceLayout and FeedbackCardLayout both resolve to PlanPlace, so one model type can be
      // bound through more than one layout.
      if (cls == AddPlaceLayout.class) {
        return com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanPlace.class;
      }
      if (cls == FeedbackCardLayout.class) {
        return com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanPlace.class;
      }
      if (cls == PlanningPageLayout.class) {
        return com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningPageViewModel.class;
      }
      if (cls == PlaceContributorLayout.class) {
        return com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlaceContributor.class;
      }
      if (cls == VotesPageLayout.class) {
        return com.google.android.apps.gmm.personalplaces.planning.viewmodel.VotesPageViewModel.class;
      }
      if (cls == PlanItemTextLayout.class) {
        return com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanGroupList.class;
      }
      if (cls == PlanningToolbarLayout.class) {
        return com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningList.class;
      }
      if (cls == PlanningCardContentLayout.class) {
        return com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningMarker.class;
      }
      // The zero-state layout resolves to di.class rather than to a type from the planning
      // viewmodel package.
      if (cls == PlanningZeroStateLayout.class) {
        return di.class;
      }
      // Any other class, including null, which matches none of the checks above, is passed
      // unchanged to the superclass.
      return super.getViewModelTypeFromLayoutClass(cls);
    }
}
