/*
 * Builds and plays the animation from the card stream to the selected card once a layout pass has
 * completed. As a global layout listener it acts on its first call only. It tells the owner's
 * StateListener it is ready, then collects SharedElementAnimator instances into one list: a pair
 * that carries a card element to a map element's bounds and back, nested pairs parented to that
 * pair, a downward slide of the card's shadow view, a sideways slide-in of map items and fades of
 * the other stream cards. All of them play together in one AnimatorSet. When the set ends, or at
 * once if a needed view is missing, ResetAnimatingRunnable clears the owner's animating flag.
 */
package com.google.android.apps.gmm.localstream.header;

import android.animation.AnimatorSet;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.apps.gmm.base.animation2.BezierInterpolator;
import com.google.android.apps.gmm.localstream.layout.LocalStreamCardLayout3;
import com.google.android.apps.gmm.localstream.layout.LocalStreamHeaderLayout;
import com.google.android.apps.gmm.localstream.layout.LocalStreamItemLayout2;
import com.google.android.apps.gmm.localstream.layout.LocalStreamLayout3;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.be;
import com.google.common.c.en;

import java.util.ArrayList;
import java.util.List;

final class CardEnterAnimator implements ViewTreeObserver.OnGlobalLayoutListener {

  public final CardStreamTransition owner;
  private final View rootView;
  /**
   * Views captured when show schedules this listener; if the stream, map overlay or clicked card
   * view is null, no animation is built at all.
   */
  private final View smallStreamView;
  private final View largeMapView;
  private final View bigSelectedStreamCard;

  CardEnterAnimator(
      CardStreamTransition localStreamUeEventHandler,
      View rActivityLayoutContent,
      View localStreamMainView,
      View mapFragmentContainer3,
      View streamHeaderItem) {
    this.owner = localStreamUeEventHandler;
    this.rootView = rActivityLayoutContent;
    this.smallStreamView = localStreamMainView;
    this.largeMapView = mapFragmentContainer3;
    this.bigSelectedStreamCard = streamHeaderItem;
  }

  @Override
  public final void onGlobalLayout() {
    // Unregistered before anything else, so later layout passes cannot rebuild and replay the same
    // animation.
    this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    StateListener callback = this.owner.callback;
    if (callback != null) {
      callback.onReady();
    }
    CardStreamTransition ownerTasker = this.owner;
    View streamView = this.smallStreamView;
    View mapView = this.largeMapView;
    View cardView = this.bigSelectedStreamCard;
    // Used on both exits below, either run directly or from RunOnAnimationEndListener when the set
    // finishes, so animating is cleared on either path.
    Runnable callbackObject = new ResetAnimatingRunnable(this);
    if (streamView == null || mapView == null || cardView == null) {
      callbackObject.run();
    } else {
      List mutators = new ArrayList<>();
      View cardExpandView =
          ed.a(cardView, LocalStreamCardLayout3.expandAnimation, View.class);
      View mapExpandView =
          ed.a(mapView, LocalStreamCardLayout3.expandAnimation, View.class);
      be swoopPair;
      // Both ends of the first pair are required; otherwise a pair of nulls is stored and the
      // whole nested block, including the collapse pair and the swipe track, is skipped while the
      // shadow, item and fade animators are still built.
      if (cardExpandView == null || mapExpandView == null) {
        swoopPair = new be<>(null, null);
      } else {
        SharedElementAnimator outgoing = new SharedElementAnimator(cardExpandView);
        // The card's element ends at the map element's bounds and the map element starts at the
        // card element's, so the two cover the same path in opposite roles.
        outgoing.endBounds = outgoing.computeTargetBounds(mapExpandView, 1.0f, false);
        SharedElementAnimator incoming = new SharedElementAnimator(mapExpandView);
        incoming.startBounds = incoming.computeTargetBounds(cardExpandView, 1.0f, false);
        swoopPair = new be<>(outgoing, incoming);
      }
      Object swoopFirst = swoopPair.a;
      if (swoopFirst != null && swoopPair.b != null) {
        mutators.add((SharedElementAnimator) swoopFirst);
        mutators.add((SharedElementAnimator) swoopPair.b);
        View cardCollapseView =
            ed.a(cardView, LocalStreamCardLayout3.collapseAnimation, View.class);
        View mapMarginView =
            ed.a(mapView, LocalStreamLayout3.marginKey, View.class);
        SharedElementAnimator outgoingParent = (SharedElementAnimator) swoopPair.a;
        SharedElementAnimator incomingParent = (SharedElementAnimator) swoopPair.b;
        be buildPair;
        if (cardCollapseView == null || mapMarginView == null) {
          buildPair = new be<>(null, null);
        } else {
          SharedElementAnimator outgoing = new SharedElementAnimator(cardCollapseView);
          outgoing.endBounds = outgoing.computeTargetBounds(mapMarginView, 1.0f, true);
          // Each member of the nested pair is parented to the matching member of the first pair:
          // card side to card side, map side to map side.
          outgoing.parent = outgoingParent;
          SharedElementAnimator incoming = new SharedElementAnimator(mapMarginView);
          incoming.startBounds = incoming.computeTargetBounds(cardCollapseView, 1.0f, true);
          incoming.parent = incomingParent;
          buildPair = new be<>(outgoing, incoming);
        }
        Object buildFirst = buildPair.a;
        if (buildFirst != null && buildPair.b != null) {
          mutators.add((SharedElementAnimator) buildFirst);
          mutators.add((SharedElementAnimator) buildPair.b);
        }
        View queryView =
            ed.a(cardView, LocalStreamCardLayout3.swipeAnimation, View.class);
        // targetView is the same marginKey view used for the collapse pair, so a second animator
        // covers it, parented to the card-side member of the first pair.
        View targetView =
            ed.a(mapView, LocalStreamLayout3.marginKey, View.class);
        SharedElementAnimator zoomer = (SharedElementAnimator) swoopPair.a;
        if (queryView != null && targetView != null && zoomer != null) {
          SharedElementAnimator track = new SharedElementAnimator(queryView);
          track.endBounds = track.computeTargetBounds(targetView, 1.0f, true);
          track.parent = zoomer;
          mutators.add(track);
        }
      }
      View letterView =
          ed.a(cardView, LocalStreamCardLayout3.shadowGradient, View.class);
      if (letterView != null) {
        // Offset of one full screen height in pixels: with density 2.0 and screenHeightDp 800 the
        // shadow view ends 1600 px lower than where it starts, keeping its horizontal position.
        float pagePixelAlteration =
            ownerTasker.activity.getResources().getDisplayMetrics().density
                * ownerTasker.activity.getResources().getConfiguration().screenHeightDp;
        SharedElementAnimator letterTrack = new SharedElementAnimator(letterView);
        letterTrack.endBounds =
            new RectF(
                letterTrack.initialBounds.left + 0.0f,
                letterTrack.initialBounds.top + pagePixelAlteration,
                letterTrack.initialBounds.right + 0.0f,
                pagePixelAlteration + letterTrack.initialBounds.bottom);
        letterTrack.setInterpolator(BezierInterpolator.createInterpolator(0.9f, 0.1f, 0.9f, 0.1f));
        mutators.add(letterTrack);
      }
      for (View element :
          StreamCardUtils.findDescendantsOfClasses(
              mapView, new Class[] {LocalStreamItemLayout2.class})) {
        // Each map item starts one screen width plus its own measured width to the side: density
        // 2.0, screenWidthDp 400 and a width of 300 give a start left of initial left + 1100.
        float pagePixelAlteration =
            ownerTasker.activity.getResources().getDisplayMetrics().density
                * ownerTasker.activity.getResources().getConfiguration().screenWidthDp;
        // When DeviceFlags.isRtl is true and the item's layout direction is 1 (RTL) the screen
        // offset is negated, while the measured width is still added, so the same example starts
        // at initial left - 500.
        if (DeviceFlags.isRtl && element.getLayoutDirection() == 1) {
          pagePixelAlteration = -pagePixelAlteration;
        }
        SharedElementAnimator letterTrack = new SharedElementAnimator(element);
        int measuredWidth = element.getMeasuredWidth();
        int measuredWidth2 = element.getMeasuredWidth();
        letterTrack.startBounds =
            new RectF(
                measuredWidth + pagePixelAlteration + letterTrack.initialBounds.left,
                letterTrack.initialBounds.top + 0.0f,
                measuredWidth2 + pagePixelAlteration + letterTrack.initialBounds.right,
                letterTrack.initialBounds.bottom + 0.0f);
        mutators.add(letterTrack);
      }
      for (View exitingSubview :
          StreamCardUtils.findDescendantsOfClasses(
              streamView, LocalStreamCardLayout3.class, LocalStreamHeaderLayout.class)) {
        // The selected card is compared by reference and kept out of the fade; every other card or
        // header under the stream view fades to alpha 0.
        if (exitingSubview != cardView) {
          SharedElementAnimator fadeParams = new SharedElementAnimator(exitingSubview);
          fadeParams.alpha = 0.0f;
          fadeParams.setInterpolator(
              BezierInterpolator.createInterpolator(0.1f, 0.9f, 0.1f, 0.9f));
          mutators.add(fadeParams);
        }
      }
      AnimatorSet playAssistant = new AnimatorSet();
      // Every collected animator starts at the same time; the listener is added before start so
      // the end callback cannot be missed.
      playAssistant.playTogether(en.a(mutators));
      playAssistant.addListener(new RunOnAnimationEndListener(callbackObject));
      playAssistant.start();
    }
  }
}
