/*
 * Tells the binding framework which view model class a layout binds: the hotel justification item
 * layout maps to JustificationItem, and every other layout class is resolved by the base resolver.
 */
package com.google.android.apps.gmm.place.hoteljustifications.layout;

import com.google.android.apps.gmm.place.hoteljustifications.model.JustificationItem;
import com.google.android.libraries.curvular.BaseViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl
  extends BaseViewModelTypeResolver
  implements ViewModelTypeResolver
{
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass)
  {
    // The check is an exact class match, so a subclass of the item layout falls through to the
    // base resolver.
    if (layoutClass == HotelJustificationItemLayout.class) {
      return JustificationItem.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
