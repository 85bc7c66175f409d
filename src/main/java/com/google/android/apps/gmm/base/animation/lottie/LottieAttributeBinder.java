/*
 * Applies the three LottieAttribute tokens to the view taken from properties, returning true when
 * a value was applied and false otherwise. LOOP and SCALE_TYPE write directly onto a
 * LottieAnimationView. LOADER finds or creates one LottieAnimationController per view, kept as a
 * view tag, and hands it an AnimationSource. The source's load callback later reaches
 * LottieAnimationController.loadSource, which acts only if the controller still holds that same
 * source.
 */
package com.google.android.apps.gmm.base.animation.lottie;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;

/**
 * Binding handler that applies {@link LottieAttribute}-tagged values from a
 * curvular template to the respective Lottie view.
 */
public final class LottieAttributeBinder extends com.google.android.libraries.curvular.a_2 {
  @Override
  public boolean a(dz token, @f.a.a_2 Object object,
      cy<?> properties) {
    View view = properties.g;
    if ((token instanceof LottieAttribute)) {
      switch ((LottieAttribute) token) {
        case LOOP:
          // A view of another type or a value of the wrong type, null included, falls through to
          // break, and the method returns false.
          if (!(view instanceof LottieAnimationView) || !(object instanceof Boolean)) {
            break;
          }
          // With true the repeat count becomes ValueAnimator.INFINITE; with false it becomes 0, so
          // the animation plays once.
          boolean repeat = (Boolean) object;
          ((LottieAnimationView) view).d.a.setRepeatCount(
              repeat ? ValueAnimator.INFINITE : 0);
          return true;
        case SCALE_TYPE:
          if (!(view instanceof LottieAnimationView)
              || !(object instanceof ImageView.ScaleType)) {
            break;
          }
          ((LottieAnimationView) view).setScaleType((ImageView.ScaleType) object);
          return true;
        case LOADER:
          LottieAnimationController controller = null;
          if (view instanceof LottieAnimationView) {
            LottieAnimationView lottieView = (LottieAnimationView) view;
            // The controller is cached under R.id.lottie_animation_controller, so later bindings
            // reuse it and the attach-state listener is added only once per view.
            Object currentTag = lottieView.getTag(R.id.lottie_animation_controller);
            if (currentTag instanceof LottieAnimationController) {
              controller = (LottieAnimationController) currentTag;
            } else {
              controller = new LottieAnimationController(lottieView);
              lottieView.addOnAttachStateChangeListener(controller);
              lottieView.setTag(R.id.lottie_animation_controller, controller);
            }
          }
          if (controller != null) {
            // A null value clears the source; updatePlayback then returns at once because source
            // is null, leaving the current running state as it is.
            if (object == null) {
              controller.source = null;
              controller.updatePlayback();
              return true;
            }
            if (object instanceof AnimationSource) {
              AnimationSource source = (AnimationSource) object;
              // The source is stored before load is called because both shown sources can run the
              // callback synchronously, and loadSource ignores any source that is not the current
              // controller.source.
              controller.source = source;
              LottieAnimationController boundController = controller;
              // Set up the callback for the animation to start when the source
              // completes.
              source.load(() -> boundController.loadSource(source),
                  controller.lottieView.getResources());
              return true;
            }
          }
          // Unsupported views or values end here, and the method returns false.
          break;
      }
    }
    return false;
  }
}
