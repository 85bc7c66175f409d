/*
 * Maps layout classes in this package to the view-model types they bind. The lookup compares Class
 * objects by identity, so only the five exact classes listed match. A subclass of one of them, or
 * any other layout, falls through to cg's getViewModelTypeFromLayoutClass.
 */
package com.google.android.apps.gmm.experiences.details.layout;

import com.google.android.apps.gmm.base.cardmodel.ActionRowBase;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** ViewModelTypeResolver for Curvular layouts in the experiences details package. */
public class ViewModelTypeResolverImpl extends cg implements dx {
  /**
   * AddPhotoLayout and EditChipLayout both resolve to ActionRowBase. ExperienceCardLayout resolves
   * to ExperienceDetailsModel and ExperienceModuleListLayout to ExperienceDetailsLayout, the types
   * those layouts cast their models to.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> clazz) {
    // Each branch tests a distinct class, so their order does not change the result; a new layout
    // needs its own branch before the super fallback.
    return
        clazz == AddPhotoLayout.class
            ? ActionRowBase.class
            : clazz == ExperienceModuleListLayout.class
                ? com.google.android.apps.gmm.experiences.details.content.ExperienceDetailsLayout
                    .class
                : clazz == ProgressBarLayout.class
                    ? com.google.android.apps.gmm.experiences.details.modules.info.viewmodel
                        .InfoToggleModel.class
                    : clazz == ExperienceCardLayout.class
                        ? com.google.android.apps.gmm.experiences.details.content
                            .ExperienceDetailsModel.class
                        : clazz == EditChipLayout.class
                            ? ActionRowBase.class
                            : super.getViewModelTypeFromLayoutClass(clazz);
  }
}
