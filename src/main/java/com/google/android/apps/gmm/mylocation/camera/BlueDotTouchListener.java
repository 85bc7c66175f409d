package com.google.android.apps.gmm.mylocation.camera;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Rect;
import android.support.v4.app.s;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.mylocation.layout.TutorialBlueDotLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.material.a.j_2;
import com.google.android.libraries.material.featurehighlight.FeatureHighlightView;
import com.google.android.libraries.material.featurehighlight.ad;
import com.google.android.libraries.material.featurehighlight.d_2;
import com.google.android.libraries.material.featurehighlight.f_2;
import com.google.android.libraries.material.featurehighlight.k_2;
import com.google.android.libraries.material.featurehighlight.t;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * Intercepts touches on the feature highlight view: a tap on the blue dot refreshes the current
 * place, and any tap dismisses the tutorial. Touch events are then passed on to the view.
 */
final class BlueDotTouchListener implements View.OnTouchListener {

  BlueDotTouchListener(BlueDotTutorial tutorial) {
    this.tutorial = tutorial;
  }

  private final BlueDotTutorial tutorial;

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Every touch, whatever its action, marks the tutorial shown; markShown ignores repeats.
    tutorial.markShown();

    // Only ACTION_UP runs the tap test and the dismissal; all other events go straight to the
    // view.
    if (event.getAction() != MotionEvent.ACTION_UP) {
      return view.onTouchEvent(event);
    }
    // Figure out whether the user tapped the blue dot or anywhere else on screen.
    boolean consumed;
    View blueDot = tutorial.activity.findViewById(TutorialBlueDotLayout.blueDotId);
    // If the dot view is gone, there is no tap test and only the dismissal runs.
    if (blueDot != null) {
      // Get the boundaries of the blue dot.
      Rect r = new Rect();
      blueDot.getHitRect(r);

      // Are the coordinates of the touch inside the bounds of the blue dot?
      if (r.contains((int) event.getX(), (int) event.getY())) {
        // The refresh happens before logging and before the tutorial is dismissed.
        tutorial.iamHereLazy.get().refresh();

        // Log that the user has engaged this feature.
        EventLogger logger = tutorial.ueLogger;
        aq eventCode = aq.cq;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        // This only reports an error; the event is still logged afterwards.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        logger.logParams(params);
      }
    }

    // Dismiss this tutorial with a fade-out animation.
    tutorial.tutorialEvents.get().isShowing();
    s activity = tutorial.activity;
    if (activity == null) {
      throw new NullPointerException();
    }
    // Nothing is animated on a finishing activity, but the touch is still forwarded to the view.
    if (!activity.isFinishing()) {
      if (f_2.a(activity) != null) {
        s activity2 = tutorial.activity;
        if (activity2 == null) {
          throw new NullPointerException();
        }
        if (!activity2.isFinishing()) {
          f_2 holder = f_2.a(activity2);
          // Setting af to 0 below means a second tap cannot pass this check and start another
          // dismissal.
          if (holder != null && holder.af == 1 && holder.f != null) {
            d_2 featureHighlightCallback = holder.e;
            if (featureHighlightCallback != null) {
              featureHighlightCallback.a();
            }
            holder.af = 0;
            d_2 featureHighlightCallback2 = holder.e;
            if (featureHighlightCallback2 != null) {
              featureHighlightCallback2.a();
            }
            FeatureHighlightView dismissingView = holder.f;
            k_2 dismissEndAction = new k_2(holder);
            if (!dismissingView.j) {
              // Fades out the instruction views.
              Animator fadeOut =
                      ObjectAnimator.ofFloat(dismissingView.f.b(), "alpha", 0.0f)
                              .setDuration(200L);
              fadeOut.setInterpolator(j_2.a);

              // Shrinks the highlight circle back to the target view and fades it out
              ad target = dismissingView.o;

              // The end translations are the highlight center minus the target's origin, which
              // moves the circle onto that center while it shrinks to scale 0.
              float circleCenterX = dismissingView.s.exactCenterX();
              float circleLeft = target.b;
              float circleCenterY = dismissingView.s.exactCenterY();
              float circleTop = target.c;

              float endScale = 0f;

              // Define animator which translates circle center to ending coordinates
              Animator listener =
                      ObjectAnimator.ofPropertyValuesHolder(
                              target,
                              PropertyValuesHolder.ofFloat("scale", target.getScale(), endScale),
                              PropertyValuesHolder.ofFloat(
                                      "translationX",
                                      target.getTranslationX(),
                                      circleCenterX - circleLeft),
                              PropertyValuesHolder.ofFloat(
                                      "translationY",
                                      target.getTranslationY(),
                                      circleCenterY - circleTop),
                              PropertyValuesHolder.ofInt("alpha", target.getAlpha(), 0));
              listener.setInterpolator(j_2.a);
              // Matches the 200 ms text fade.
              listener.setDuration(200L);

              Animator targetAlphaAnimator = dismissingView.k.a();

              AnimatorSet exitSet = new AnimatorSet();
              exitSet.playTogether(fadeOut, listener, targetAlphaAnimator);
              exitSet.addListener(
                      new t(
                              dismissingView, dismissEndAction) );

              // Cancel any running animation before starting the new set.
              if (dismissingView.i != null) {
                dismissingView.i.cancel();
              }
              // Stored so that a later dismissal can cancel this set.
              dismissingView.i = exitSet;
              dismissingView.i.start();
            }
          }
        }
      }
    }

    // Runs for every ACTION_UP, inside or outside the dot. The result returned is whatever the
    // view reports for the event.
    view.performClick();
    consumed = view.onTouchEvent(event);

    return consumed;
  }
}
