/*
 * Maps each section-header layout class to its view model type by exact class identity.
 * LinkedSectionHeaderViewBinder and TextSectionHeaderViewBinder map to CardSectionViewModel, the
 * other four listed classes map to ExtendedItem, and any other class gets the superclass's answer.
 */
package com.google.android.apps.gmm.base.layouts.sectionheader;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Resolves the view model types of the section header layouts to {@link CardSectionViewModel} or
 * {@link ExtendedItem}.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
        ViewModelTypeResolver2 {

  /**
   * The comparison uses ==, so a subclass of a listed class does not match its parent's entry and
   * falls through to the superclass. ContentSectionHeaderLayout therefore resolves through its own
   * entry, not through SectionHeaderLayout's.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClazz) {
    return
        layoutClazz == LinkedSectionHeaderViewBinder.class
            ? CardSectionViewModel.class
            : layoutClazz == ContentSectionHeaderLayout.class
                ? ExtendedItem.class
                : layoutClazz == SimpleSectionHeaderViewBinder.class
                    ? ExtendedItem.class
                    : layoutClazz == TextSectionHeaderViewBinder.class
                        ? CardSectionViewModel.class
                        : layoutClazz == SectionHeaderLayout.class
                            ? ExtendedItem.class
                            : layoutClazz == SectionHeaderDefaultLayout.class
                                ? ExtendedItem.class
                                : super.getViewModelTypeFromLayoutClass(
                                    layoutClazz);
  }
}
