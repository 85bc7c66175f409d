/*
 * Event handler that applies a list of ActionButtonModel values to a Toolbar's menu when it
 * receives the MENU_ITEMS token. It keeps the existing menu items when the counts match and
 * otherwise rebuilds the menu with blank items. It then copies each model's title, icon, enabled
 * state, click listener and show-as-action value onto the item at the same index, and gives each
 * click listener the shared ViewDependencies.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.curvular;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.util.List;

import javax.inject.Inject;

/** Binder which binds menu items to a location history toolbar. */
public final class MenuBinder implements EventHandler {
  private final MenuDependencies dependencies;

  @Inject
  public MenuBinder(MenuDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final boolean handleWith(ViewToken key, Object value, ViewProperties<?> context) {
    View view = (View) context.view;
    if (key instanceof MenuElement) {
      switch (((MenuElement) key).ordinal()) {
        case 0:
          // A non-toolbar view or a non-list value falls through to the default branch and returns
          // false, leaving the token to other handlers.
          if ((view instanceof Toolbar) && (value instanceof List<?>)) {
            MenuDependencies menuDependencies = dependencies;
            List<ActionButtonModel> menuItemsViewModels = (List<ActionButtonModel>) value;
            Menu bottomMenu = ((Toolbar) view).getMenu();
            ViewDependencies viewDependencies = menuDependencies.dependencies;
            // Example: three models and a menu with two items clear the menu and add three blank
            // items; with three items already present, those items are updated in place.
            if (bottomMenu.size() != menuItemsViewModels.size()) {
              bottomMenu.clear();
              for (int i = 0; i < menuItemsViewModels.size(); i++) {
                bottomMenu.add("");
              }
            }
            for (int i = 0; i < menuItemsViewModels.size(); i++) {
              MenuItem bottomItem = bottomMenu.getItem(i);
              ActionButtonModel callToActionViewModel = menuItemsViewModels.get(i);
              DrawableValue icon = callToActionViewModel.icon;
              // A null icon yields a null drawable, which removes any icon left on the item from
              // an earlier binding.
              Drawable iconDrawableValue = (icon != null) ? icon.createDrawable(viewDependencies.application) : null;
              bottomItem.setTitle(callToActionViewModel.title)
                  .setIcon(iconDrawableValue)
                  .setEnabled(callToActionViewModel.visible)
                  .setOnMenuItemClickListener(
                      new MenuItemClickListener(viewDependencies, callToActionViewModel))
                  .setShowAsAction(callToActionViewModel.index);
            }
            // True tells the caller the token was handled.
            return true;
          }
        default:
          break;
      }
    }
    return false;
  }

  @Override
  public final boolean handle(ViewToken key, ViewProperties<?> context) {
    // Tokens without a value are never handled here.
    return false;
  }
}
