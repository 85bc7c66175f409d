/*
 * Fills a platform popup menu from a list of ActionButtonModels and attaches a
 * MenuItemActionProvider to each item, which runs the model's click listener and logs its logging
 * params. setItems clears the menu first, so it can be called again with a new list. Before
 * Lollipop the menu context is wrapped in a theme without dividers.
 */
package com.google.android.apps.gmm.base.support;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.lang.reflect.Field;
import java.util.List;

/**
 * A {@link PopupMenu} whose items are taken from a list of {@link ActionButtonModel}s. Clicks on
 * items that carry logging params are logged.
 */
public class ActionPopupMenu extends PopupMenu {
  public final Context context;
  public final EventLogger tracker;
  public final PreferenceStore settings;

  ActionPopupMenu(View anchorView, EventLogger eventLogger, PreferenceStore preferenceStore) {
    super(
        (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
        ? new ContextThemeWrapper(anchorView.getContext(), R.style.GmmPopupMenuNoDividerTheme)
        : anchorView.getContext(),
        anchorView);
    // The unwrapped anchor context is kept for icon drawables and action views, even when the
    // popup itself uses the themed wrapper.
    this.context = anchorView.getContext();
    this.tracker = eventLogger;
    this.settings = preferenceStore;
  }

  public final void setItems(List<ActionButtonModel> items) {
    Menu menu = getMenu();

    // Clearing happens before the empty check, so a null or empty list leaves an empty menu.
    menu.clear();

    if (items == null || items.isEmpty()) {
      return;
    }

    boolean hasIcon = false;

    for (int i = 0; i < items.size(); i++) {
      final ActionButtonModel item = items.get(i);

      // A null element fails the whole call and reports its index. Items with a null title are
      // skipped but still use their position i as menu order, so the remaining items stay in list
      // order.
      if (item == null) {
        throw new NullPointerException("Element " + i + " is null");
      }
      CharSequence title = item.title;
      if (title != null) {

        MenuItem menuItem;
        if (item.textColorResId == 0) {
          menuItem = menu.add(0, 0, i, title);
        } else {
          menuItem = menu.add(0, item.textColorResId, i, title);
        }

        DrawableValue icon = item.icon;
        if (icon != null) {
          menuItem.setIcon(icon.createDrawable(context));
          hasIcon = true;
        }

        // An enabled model makes the item checkable, with its checked state taken from
        // enabledCheck. Any exception from that check is rethrown as a RuntimeException.
        if (item.enabled) {
          menuItem.setCheckable(true);
          try {
            menuItem.setChecked(item.enabledCheck.call());
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
        }

        // The item's enabled state follows the model's visible flag.
        menuItem.setEnabled(item.visible);

        final Ue3LoggingParams visualElement = item.loggingParams;
        menuItem.setActionProvider(
            new MenuItemActionProvider(this, context, visualElement, menuItem, item));
      }
    }

    // Runs only when some item has an icon. A missing field or method, or any other failure, is
    // swallowed, and the menu then shows without icons.
    if (hasIcon) {
      // Force the internal popup to show icons; this is not public API, so reflection is used.
      try {
        Field field = PopupMenu.class.getDeclaredField("mPopup");
        field.setAccessible(true);
        Object mPopup = field.get(this);
        Class[] paramTypes = { Boolean.TYPE };
        mPopup.getClass().getDeclaredMethod("setForceShowIcon", paramTypes)
            .invoke(mPopup, true);
      } catch (Exception e) {
        // Failures are ignored.
        e.getMessage();
      }
    }
  }
}
