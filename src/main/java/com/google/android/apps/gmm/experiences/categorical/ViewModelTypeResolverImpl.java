/*
 * Maps each categorical layout class to the view model type it binds: the app bar, page, progress
 * bar, no-results and card-list layouts each get their own type.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;

import java.lang.reflect.Type;

/** Custom resolver between view models and binders. */
public class ViewModelTypeResolverImpl extends cg implements dx {

  /** @inheritDoc */
  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends com.google.android.libraries.curvular.bs> layoutClass) {
    // Layouts are matched by exact class identity, so subclasses fall through.
    if (layoutClass == CategoricalAppBar.class) {
      return com.google.android.apps.gmm.base.cardmodel.ViewHolderItem.class;
    } else if (layoutClass == ExperienceCategoricalPageLayout.class) {
      return CategoricalViewModel.class;
    } else if (layoutClass == ProgressBarLayout.class) {
      return di.class;
    } else if (layoutClass == NoResultsLayout.class) {
      return ErrorViewModel.class;
    } else if (layoutClass == CategoricalCardListLayout.class) {
      return CategoricalListModel.class;
    }
    // Any other layout falls back to the parent resolver.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
