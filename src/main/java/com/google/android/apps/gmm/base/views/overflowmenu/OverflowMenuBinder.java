/*
 * Curvular handler that applies OVERFLOW_MENU_PROPERTIES values to OverflowMenu views. It returns
 * true only when it called setProperties, and returns false for other tokens, view types or value
 * types.
 */
package com.google.android.apps.gmm.base.views.overflowmenu;

import android.view.View;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;

import javax.inject.Inject;

/**
 * Binds {@link OverflowMenu2} properties to an {@link OverflowMenu}.
 */
public final class OverflowMenuBinder implements EventHandler {
  @Inject
  public OverflowMenuBinder() {}

  @Override
  public final boolean handleWith(ViewToken token, Object value, ViewProperties<?> viewProperties) {
    View view = viewProperties.view;
    if (token instanceof ViewPropertyKey) {
      switch ((ViewPropertyKey) token) {
        case OVERFLOW_MENU_PROPERTIES:
          // Both checks must pass; a mismatched view or value falls through to false.
          if (view instanceof OverflowMenu && value instanceof OverflowMenu2) {
            ((OverflowMenu) view).setProperties((OverflowMenu2) value);
            return true;
          }
          break;
        default:
          // No Action
      }
    }
    return false;
  }

  @Override
  public final boolean handle(ViewToken token, ViewProperties<?> viewProperties) {
    // Value-less tokens are never handled here.
    return false;
  }
}
