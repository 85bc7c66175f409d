/*
 * Applies butterfly binding values to a view. The loop flag and the stage go to the
 * PhotoTakenModule stored in the view's tag under curvular_butterfly_animation_controller, and the
 * fit mode is set directly on the ButterflyView. The method returns true only when it applied the
 * value. It returns false for a token that is not a ButterflyAttribute, a view that is not a
 * ButterflyView, a missing controller or a value of the wrong type.
 */
package com.google.android.libraries.curvular.butterfly;

import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.material.butterfly.ButterflyView;
import com.google.android.libraries.material.butterfly.FitMode;

/** Handles animation controllers and changes to scale type in the butterfly framework. */
public final class ButterflyAttributeHandler extends NoOpBindingListener {

  @f.b.a_2
  public ButterflyAttributeHandler() {}

  @Override
  public boolean handleWith(ViewToken token, @f.a.a_2 Object value,
      ViewProperties<?> presenter) {
    View view = presenter.view;
    // Returning false here declines any token that is not a butterfly attribute, before the view
    // is examined further.
    if (!(token instanceof ButterflyAttribute)) {
      return false;
    }
    PhotoTakenModule animationController;
    switch ((ButterflyAttribute) token) {
      case LOOP:
        animationController = null;
        if (view instanceof ButterflyView) {
          // A controller is found only when ButterflyViewFactory created the view, because that
          // factory stores a PhotoTakenModule under this tag id.
          Object tag = view.getTag(R.id.curvular_butterfly_animation_controller);
          if (tag instanceof PhotoTakenModule) {
            animationController = (PhotoTakenModule) tag;
          }
        }
        // A null value, or any value that is not a Boolean, is declined rather than treated as
        // false.
        if (animationController == null || !(value instanceof Boolean)) {
          return false;
        } else {
          animationController.setLoop(((Boolean) value).booleanValue());
          return true;
        }
      case STAGE:
        animationController = null;
        if (view instanceof ButterflyView) {
          Object tag = view.getTag(R.id.curvular_butterfly_animation_controller);
          if (tag instanceof PhotoTakenModule) {
            animationController = (PhotoTakenModule) tag;
          }
        }
        if (animationController != null) {
          // A null stage is allowed and clears the controller's stage, while a non-null value that
          // is not an AppComponent2 is declined.
          if (value != null) {
            if (value instanceof AppComponent2) {
              animationController.setStage((AppComponent2) value);
            } else {
              return false;
            }
          } else {
            animationController.clearStage();
          }
          return true;
        }
        return false;
      case SCALE_TYPE:
        FitMode scaleType = null;
        if (view instanceof ButterflyView) {
          ButterflyView butterflyView = (ButterflyView) view;
          if (value instanceof FitMode) {
            scaleType = (FitMode) value;
          }
          // A null or non-FitMode value leaves the current fitMode unchanged and returns false.
          if (scaleType != null) {
            butterflyView.fitMode = scaleType;
            butterflyView.requestLayout();
            return true;
          }
        }
        return false;
      default:
        return false;
    }
  }
}
