/*
 * Answers which view model type a layout class binds by comparing the class against a fixed list
 * of layouts with ==, so only those exact classes match and a subclass falls through to the
 * superclass's answer. Eight HybridMap layouts map to HybridMapModel, three bullet text layouts to
 * LabelModel, three place layouts to ButtonModel, and the animated, pager and error card layouts
 * to PageItemModel, PageModel and CardModel.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeProvider;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

/**
 * Maps each hybrid map layout class to the view model type it binds.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeProvider {

  /**
   * A null clazz matches no branch and is passed to the superclass unchanged; adding a layout
   * means adding a branch here before the final fallback.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> clazz) {
    if (clazz == com.google.android.apps.gmm.base.hybridmap.layout.HybridMapCardLayout.class) {
      // HybridMapModel is shared by every layout from here through HybridMapTextWrappedLayout.
      return com.google.android.apps.gmm.base.hybridmap.viewmodels.HybridMapModel.class;
    } else if (clazz == com.google.android.apps.gmm.base.hybridmap.layout.HybridMapItemLayout.class) {
      return com.google.android.apps.gmm.base.hybridmap.viewmodels.HybridMapModel.class;
    } else if (clazz == com.google.android.apps.gmm.base.hybridmap.layout.HybridMapItemCompactLayout.class) {
      return com.google.android.apps.gmm.base.hybridmap.viewmodels.HybridMapModel.class;
    } else if (clazz == com.google.android.apps.gmm.base.hybridmap.layout.HybridMapImageLayout.class) {
      return com.google.android.apps.gmm.base.hybridmap.viewmodels.HybridMapModel.class;
    } else if (clazz == com.google.android.apps.gmm.base.hybridmap.layout.HybridMapImageCompactLayout.class) {
      return com.google.android.apps.gmm.base.hybridmap.viewmodels.HybridMapModel.class;
    } else if (clazz == com.google.android.apps.gmm.base.hybridmap.layout.HybridMapTextLayout.class) {
      return com.google.android.apps.gmm.base.hybridmap.viewmodels.HybridMapModel.class;
    } else if (clazz == com.google.android.apps.gmm.base.hybridmap.layout.HybridMapTextSingleLineLayout.class) {
      return com.google.android.apps.gmm.base.hybridmap.viewmodels.HybridMapModel.class;
    } else if (clazz == com.google.android.apps.gmm.base.hybridmap.layout.HybridMapTextWrappedLayout.class) {
      return com.google.android.apps.gmm.base.hybridmap.viewmodels.HybridMapModel.class;
    } else if (clazz == com.google.android.apps.gmm.base.hybridmap.layout.BulletedTextLayout.class) {
      // The bullet text layouts all bind LabelModel.
      return com.google.android.apps.gmm.base.hybridmap.viewmodels.LabelModel.class;
    } else if (clazz == com.google.android.apps.gmm.base.hybridmap.layout.LeadingBulletTextLayout.class) {
      return com.google.android.apps.gmm.base.hybridmap.viewmodels.LabelModel.class;
    } else if (clazz == com.google.android.apps.gmm.base.hybridmap.layout.TrailingBulletTextLayout.class) {
      return com.google.android.apps.gmm.base.hybridmap.viewmodels.LabelModel.class;
    } else if (clazz == com.google.android.apps.gmm.base.hybridmap.layout.HybridMapAnimatedLayout.class) {
      // ViewPagerLayout renders each page with HybridMapAnimatedLayout, so each page item is bound
      // as PageItemModel.
      return com.google.android.apps.gmm.base.hybridmap.viewmodels.PageItemModel.class;
    } else if (clazz == com.google.android.apps.gmm.base.hybridmap.layout.ViewPagerLayout.class) {
      // Matches the generic parameter of ViewPagerLayout's ViewModelBinder<PageModel>.
      return com.google.android.apps.gmm.base.hybridmap.viewmodels.PageModel.class;
    } else if (clazz == com.google.android.apps.gmm.base.hybridmap.layout.ErrorCardLayout.class) {
      // Matches ErrorCardLayout's ViewModelBinder<CardModel>.
      return com.google.android.apps.gmm.base.hybridmap.viewmodels.CardModel.class;
    } else if (clazz == com.google.android.apps.gmm.base.hybridmap.layout.PlaceInfoLayout.class) {
      // The three place layouts share ButtonModel.
      return com.google.android.apps.gmm.base.hybridmap.viewmodels.ButtonModel.class;
    } else if (clazz == com.google.android.apps.gmm.base.hybridmap.layout.UnwrappedPlaceInfoLayout.class) {
      return com.google.android.apps.gmm.base.hybridmap.viewmodels.ButtonModel.class;
    } else if (clazz == com.google.android.apps.gmm.base.hybridmap.layout.PlaceCardLayout.class) {
      return com.google.android.apps.gmm.base.hybridmap.viewmodels.ButtonModel.class;
    }
    // Reached by every class not listed above; the result then depends entirely on the superclass.
    return super.getViewModelTypeFromLayoutClass(clazz);
  }
}
