/*
 * Resolves the view model type for a layout class by comparing the class against a fixed chain of
 * identity checks. Any class not in the chain is handed to the superclass. The three layouts
 * shown, CardHeaderLayout, ButtonsLayout and ToolbarLayout, each cast their u_3 proxy to exactly
 * the type listed for them here.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.layout;

import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationContentModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationDetailsPage;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationHeaderModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationNameModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationPlaceModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationSectionModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationSettingsModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationSharingModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Maps each layout class of this package to the view model type it binds.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {

  /**
   * Classes are compared with ==, so only the exact listed classes match; a subclass of a listed
   * layout falls through to the superclass. Each class appears only once, so the order of the
   * checks does not change the result.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Several layouts share one model type. ConstellationNotesLayout and
    // ConstellationDetailsLayout both map to ConstellationPlaceModel, and ViewMapButtonLayout and
    // ConstellationDetailsLayout2 both map to ConstellationDetailsPage.
    return
      layoutClass == CardHeaderLayout.class ? ConstellationHeaderModel.class :
      layoutClass == ButtonsLayout.class ? ConstellationSettingsModel.class :
      layoutClass == ToolbarLayout.class ? ConstellationSharingModel.class :
      layoutClass == ConstellationNotesLayout.class ? ConstellationPlaceModel.class :
      layoutClass == ConstellationHeaderLayout.class ? ConstellationNameModel.class :
      layoutClass == ConstellationDetailsLayout.class ? ConstellationPlaceModel.class :
      layoutClass == ViewMapButtonLayout.class ? ConstellationDetailsPage.class :
      layoutClass == SpacerLayout.class ? di.class :
      layoutClass == ConstellationDetailsLayout2.class ? ConstellationDetailsPage.class :
      layoutClass == ChipLayout.class ? TabItem.class :
      layoutClass == ConstellationDetailsLayout3.class ? ConstellationSectionModel.class :
      layoutClass == ConstellationDetailsLayout4.class ? ConstellationContentModel.class :
      super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
