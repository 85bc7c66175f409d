/*
 * Connects bound view properties to a BubbleContainerView by writing its fields directly.
 * handleWith applies a supplied value, and handle resets a property when no value is given. Each
 * method picks the property by the ViewPropertyKey ordinal. Ordinal 71 sets dismissListener, 105
 * sets placementHelper, and 91, in handleWith only, sets tapEnabled.
 */
package com.google.android.apps.gmm.personalplaces.planning.view;

import android.view.View;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.handlers.ActionHandler;

import f.provide.a_2;

public final class BubbleContainerBinder implements EventHandler {
  @a_2
  public BubbleContainerBinder() {}

  /**
   * Returns true only when the key ordinal, the view type and the value type all match. Any other
   * combination, including a non-ViewPropertyKey token, returns false and leaves the view
   * untouched.
   */
  @Override
  public boolean handleWith(ViewToken viewToken, Object object,
                            ViewProperties<?> viewProperties) {
    View view = viewProperties.view;
    if (viewToken instanceof ViewPropertyKey) {
      switch (((ViewPropertyKey) viewToken).ordinal()) {
        // A non-null ActionHandler is wrapped in a DismissListener that passes this call's
        // viewProperties and action to BubbleContainerView.applyAction. A null value removes the
        // listener.
        case 71:
          if (view instanceof BubbleContainerView
              && (object == null || object instanceof ActionHandler))
          {
            BubbleContainerView container = (BubbleContainerView) view;
            final ActionHandler action = (ActionHandler) object;
            if (action != null) {
              container.dismissListener = new DismissListener() {
                @Override
                public void onDismiss() {
                  BubbleContainerView.applyAction(
                      viewProperties, action);
                }
              };
            } else {
              container.dismissListener = null;
            }
            return true;
          }
          break;
        // A null value is accepted here and clears the placement helper.
        case 105:
          if (view instanceof BubbleContainerView
              && (object == null || object instanceof BubbleLayoutHelper))
          {
            ((BubbleContainerView) view).placementHelper =
                (BubbleLayoutHelper) object;
            return true;
          }
          break;
        // A null value fails the instanceof check, so it falls through and returns false without
        // unboxing.
        case 91:
          if (view instanceof BubbleContainerView
              && object instanceof Boolean)
          {
            ((BubbleContainerView) view).tapEnabled = (Boolean) object;
            return true;
          }
          break;
        default:
          break;
      }
    }
    return false;
  }

  /**
   * Clears ordinals 71 and 105 when no value is bound. Ordinal 91 is not handled here, so
   * tapEnabled keeps its last value and false is returned.
   */
  @Override
  public boolean handle(ViewToken viewToken, ViewProperties<?> viewProperties) {
    View view = viewProperties.view;
    if (viewToken instanceof ViewPropertyKey) {
      switch (((ViewPropertyKey) viewToken).ordinal()) {
        case 71:
          if (view instanceof BubbleContainerView) {
            BubbleContainerView container = (BubbleContainerView) view;
            // action is null here, so the listener is always cleared.
            final ActionHandler action = null;
            if (action != null) {
              container.dismissListener = new DismissListener() {
                @Override
                public void onDismiss() {
                  BubbleContainerView.applyAction(
                      viewProperties, action);
                }
              };
            } else {
              container.dismissListener = null;
            }
            return true;
          }
          break;
        case 105:
          if (view instanceof BubbleContainerView) {
            ((BubbleContainerView) view).placementHelper =
                null;
            return true;
          }
          break;
        default:
          break;
      }
    }
    return false;
  }
}
