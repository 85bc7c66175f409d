/*
 * Applies the ITEM_SHUFFLER_LISTENER view property by storing the value as an ItemShuffler's drag
 * listener. Any other key, view type or value type returns false.
 */
package com.google.android.apps.gmm.base.components.draganddrop;

import android.view.View;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;

/*
 * Binds a DragListener to ItemShuffler views.
 */
public final class ItemShufflerBinder implements ec {
  @f.b.a_2 public ItemShufflerBinder() { }

  @Override
  public boolean a(dz viewToken, Object value, cy<?> viewProperties) {
    View view = viewProperties.g;
    if (viewToken instanceof ViewPropertyKey) {
      switch (((ViewPropertyKey) viewToken).ordinal()) {
        case 51: // ITEM_SHUFFLER_LISTENER:
          // A null value is accepted and clears the listener.
          if (view instanceof ItemShuffler && (value == null || value instanceof DragListener)) {
            ((ItemShuffler) view).dragListener = (DragListener) value;
            return true;
          }
          break;
      }
    }

    return false;
  }

  @Override
  public boolean a(dz viewToken, cy<?> viewProperties) {
    // This overload never applies anything and always returns false.
    return false;
  }
}
