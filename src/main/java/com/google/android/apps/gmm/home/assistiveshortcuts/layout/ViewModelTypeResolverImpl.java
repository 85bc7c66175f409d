/*
 * Maps each layout class of this package to the view-model type it binds. Classes are compared
 * with ==, so only these exact classes match, and any other class, subclasses included, goes to
 * the superclass.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts.layout;

import com.google.android.apps.gmm.home.assistiveshortcuts.cards.LayerShortcutsModel;
import com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutItem;
import com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutsModel;
import com.google.android.apps.gmm.layers.LayerMenuItem;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Implementation of {@link ViewModelTypeResolver} for assistive shortcuts. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    if (layoutClass == ShortcutChipLayout.class) {
      return ShortcutItem.class;
    } else if (layoutClass == LayersIconLayout.class) {
      return LayerMenuItem.class;
    } else if (layoutClass == ShortcutCardLayout.class) {
      // The raw ViewModelBinder subclasses ShortcutCardLayout and ShortcutListLayout get
      // LayerShortcutsModel and ShortcutsModel, the types their getLayout casts viewModel to.
      return LayerShortcutsModel.class;
    } else if (layoutClass == SuggestionChipLayout.class) {
      return ShortcutItem.class;
    } else if (layoutClass == DividerLayout.class) {
      // DividerLayout reads no model values, so the base ViewModel type is enough.
      return ViewModel.class;
    } else if (layoutClass == ShortcutListLayout.class) {
      return ShortcutsModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
