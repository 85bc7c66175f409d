/*
 * Maps each layout binder class of this package to the view model type it binds: AttributeGroup,
 * AttributeItem, AttributeCard or AttributeAction. Any class not listed is passed to the inherited
 * resolver.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.display.layout;

import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model.AttributeAction;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model.AttributeCard;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model.AttributeGroup;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model.AttributeItem;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Maps the layouts of this package to the view model types they bind. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  /**
   * Compares by class identity, not instanceof. A subclass of one of these layouts is therefore
   * not matched and falls through to the inherited lookup.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    if (layoutClass == AttributeListLayout.class) {
      return AttributeGroup.class;
    }

    if (layoutClass == AttributeItemLayout.class) {
      return AttributeItem.class;
    }

    if (layoutClass == ScalableAttributesLayout.class) {
      return AttributeCard.class;
    }

    if (layoutClass == EntryPointLayout.class) {
      return AttributeAction.class;
    }

    // Any other class, including null, reaches the inherited resolution unchanged.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
