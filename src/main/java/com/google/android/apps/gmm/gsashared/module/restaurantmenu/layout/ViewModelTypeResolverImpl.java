/*
 * Maps each restaurant-menu layout class to the view model interface it binds:
 * RestaurantMenuTabsLayout to MenuDish, MenuOptionLayout to MenuOption, NestedScrollLayout to
 * MenuSectionList, RestaurantMenuTabsLayout2 to MenuTabsModel, RestaurantMenuScrollLayout to
 * MenuCategory, and RestaurantMenuButtonLayout to MenuTab. Any other class is passed to the
 * superclass.
 */
package com.google.android.apps.gmm.gsashared.module.restaurantmenu.layout;

import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuCategory;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuDish;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuOption;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuSectionList;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuTab;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.model.MenuTabsModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl
  extends cg
  implements dx
{
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> paramClass)
  {
    // Classes are compared by identity, so a subclass of a listed layout does not match and falls
    // through to super. The casts in the layouts' binding methods depend on these pairs.
    if (paramClass != RestaurantMenuTabsLayout.class)
    {
      if (paramClass != MenuOptionLayout.class)
      {
        if (paramClass != NestedScrollLayout.class)
        {
          if (paramClass != RestaurantMenuTabsLayout2.class)
          {
            if (paramClass != RestaurantMenuScrollLayout.class)
            {
              if (paramClass != RestaurantMenuButtonLayout.class) {
                return super.getViewModelTypeFromLayoutClass(paramClass);
              }
              return MenuTab.class;
            }
            return MenuCategory.class;
          }
          return MenuTabsModel.class;
        }
        return MenuSectionList.class;
      }
      return MenuOption.class;
    }
    return MenuDish.class;
  }
}
