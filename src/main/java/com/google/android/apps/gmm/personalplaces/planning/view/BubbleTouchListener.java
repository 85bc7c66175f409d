package com.google.android.apps.gmm.personalplaces.planning.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.maps.R;

/**
 * Touch listener for handling dragging and tapping in the bubble.
 */
final class BubbleTouchListener implements View.OnTouchListener {

    /** The container that holds the bubble. */
    private final BubbleContainerView bubbleContainer;

    /** Touch position within the bubble when the touch went down. */
    private float downX;
    private float downY;

    BubbleTouchListener(BubbleContainerView bubbleContainer) {
        this.bubbleContainer = bubbleContainer;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View bubbleView, MotionEvent event) {
        // With taps disabled the listener returns before feeding the gesture detector or velocity
        // tracker, so the whole touch falls through to other handlers.
        if (!bubbleContainer.tapEnabled) {
            return false;
        }

        // The detector sees every action, and sees it before offsetLocation below shifts the event
        // in place into container coordinates.
        bubbleContainer.gestureDetector.onTouchEvent(event);

        boolean consumeTouchEvent = false;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                consumeTouchEvent = true;
                bubbleView.animate().cancel();
                // Stored in the bubble's own coordinates; MOVE keeps this point under the finger.
                downX = event.getX();
                downY = event.getY();

                // Convert the event to the container's coordinates before tracking its velocity.
                event.offsetLocation(bubbleView.getX(), bubbleView.getY());
                bubbleContainer.velocityTracker.addMovement(event);
                updateDismissVisibility();
                break;

            case MotionEvent.ACTION_MOVE:
                consumeTouchEvent = true;

                // Move the bubble by the touch's offset from where it went down.
                float originX = bubbleView.getX();
                float motionX = event.getX();
                // event.getX() is relative to the bubble, so adding its change from downX follows
                // the finger: bubble at 100, down at 30, move at 45 gives 115.
                float xPos = originX + motionX - downX;
                float originY = bubbleView.getY();
                float motionY = event.getY();
                float yPos = originY + motionY - downY;

                bubbleView.setX(xPos);
                bubbleView.setY(yPos);

                // Convert the event to the container's coordinates before tracking its velocity.
                event.offsetLocation(bubbleView.getX(), bubbleView.getY());
                bubbleContainer.velocityTracker.addMovement(event);
                updateDismissVisibility();
                break;

            case MotionEvent.ACTION_UP:
                consumeTouchEvent = true;
                updateDismissCancel();

                // Convert the event to the container's coordinates before tracking its velocity.
                event.offsetLocation(bubbleView.getX(), bubbleView.getY());
                bubbleContainer.velocityTracker.addMovement(event);

                // A unit of 1 gives pixels per millisecond, the scale minVelocity and maxVelocity
                // are compared against.
                bubbleContainer.velocityTracker.computeCurrentVelocity(1);
                // A drag flagged on the container skips the fling and settles the bubble at
                // slowVelocity.
                if (!bubbleContainer.dragging) {
                    Vector2 startVelocity = new Vector2(
                            bubbleContainer.velocityTracker.getXVelocity(),
                            bubbleContainer.velocityTracker.getYVelocity());

                    // Fling the bubble if it was released fast enough; otherwise move it into place.
                    float moveSpeed = (float) Math.sqrt(
                            startVelocity.x * startVelocity.x + startVelocity.y * startVelocity.y);
                    if (moveSpeed > bubbleContainer.minVelocity) {
                        // Bound the velocity to the set max velocity.
                        if ((float) Math.sqrt(
                                startVelocity.x * startVelocity.x + startVelocity.y * startVelocity.y)
                                > bubbleContainer.maxVelocity) {
                            // Scaling the unit vector keeps the direction: (3, 4) with a max of 2
                            // becomes (1.2, 1.6).
                            startVelocity = startVelocity.normalize();
                            startVelocity.x *= bubbleContainer.maxVelocity;
                            startVelocity.y *= bubbleContainer.maxVelocity;
                        }

                        // Default to 0 acceleration on fling.
                        bubbleContainer.acceleration = Vector2.ZERO;

                        // Crossing sides needs a horizontal speed above 75% of the cap, e.g. 3
                        // when maxVelocity is 4.
                        float acceleratedEscapeVelocity = 0.75f * bubbleContainer.maxVelocity;

                        // Check whether the fling heads toward the opposite side of the container.
                        boolean bubbleSideChanges =
                                (bubbleView.getX() + bubbleView.getWidth() / 2)
                                        > (bubbleContainer.getWidth() / 2) != startVelocity.x > 0;

                        // Unless it is flung fast enough toward the other side, pull the bubble
                        // back to the side it is on.
                        if (!(bubbleSideChanges && Math.abs(startVelocity.x) > acceleratedEscapeVelocity)) {
                            // The sign follows the half holding the bubble's center, +1 for the
                            // right; both widths use integer division.
                            int direction = (bubbleView.getX() + bubbleView.getWidth() / 2)
                                    > (bubbleContainer.getWidth() / 2)
                                    ? 1 : -1;
                            bubbleContainer.acceleration =
                                    new Vector2(direction * bubbleContainer.friction, 0f);
                        }
                        bubbleContainer.velocity = startVelocity;
                        // Records the release time alongside the starting velocity; invalidate()
                        // requests a redraw of the container.
                        bubbleContainer.lastFrameTime = System.currentTimeMillis();
                        bubbleContainer.invalidate();
                    } else {
                        // Releases at or below minVelocity settle into place at a speed bounded by
                        // clampVelocity.
                        moveSpeed = (float) Math.sqrt(
                                startVelocity.x * startVelocity.x + startVelocity.y * startVelocity.y);
                        // Clamp the velocity if necessary.
                        moveSpeed = bubbleContainer.clampVelocity(moveSpeed);
                        bubbleContainer.positionBubble(bubbleView, true, moveSpeed);
                    }
                } else {
                    bubbleContainer.dragging = false;
                    bubbleContainer.velocity = Vector2.ZERO;
                    bubbleContainer.positionBubble(bubbleView, true, bubbleContainer.slowVelocity);
                }

                break;

            // Cancel can still dismiss through updateDismissCancel, and clears the tracker so the
            // next gesture starts without old samples.
            case MotionEvent.ACTION_CANCEL:
                consumeTouchEvent = true;
                updateDismissCancel();
                bubbleContainer.positionBubble(bubbleView, true, bubbleContainer.slowVelocity);
                bubbleContainer.velocityTracker.clear();
                break;

            default:
                break;
        }

        // True for DOWN, MOVE, UP and CANCEL; other actions, such as extra pointers, return false.
        return consumeTouchEvent;
    }

    /**
     * Shows the dismiss target while the bubble is held, and highlights it while the bubble is
     * over it.
     */
    private void updateDismissVisibility() {
        // Runs on every DOWN and MOVE; dismissTargetShown makes the fade-in and announcement
        // happen once per hold, until updateDismissCancel resets it.
        View bubble = bubbleContainer.bubble;
        View dismissTarget = bubbleContainer.dismissTarget;
        // The bubble is over the target once its bottom is more than 20px below the target's bottom.
        boolean overDismissTarget = bubble.getY() + bubble.getHeight()
                > dismissTarget.getHeight() + dismissTarget.getY() + 20.0F;
        // With no dismiss listener the target stays hidden and the bubble fully opaque.
        if (bubbleContainer.dismissListener != null) {
            if (!bubbleContainer.dismissTargetShown) {
                dismissTarget.animate().alpha(1.0F).setDuration(300L).setStartDelay(100L).start();
                dismissTarget.announceForAccessibility(bubbleContainer.getResources()
                        .getString(R.string.DRAG_TO_DISMISS_ANNOUNCE_TEXT));
            }
            if (overDismissTarget) {
                // Half alpha marks that releasing here would dismiss.
                bubble.setAlpha(0.5F);
                dismissTarget.animate().cancel();
                dismissTarget.setAlpha(1.0F);
            } else {
                bubble.setAlpha(1.0F);
            }
        } else {
            bubble.setAlpha(1.0F);
            dismissTarget.animate().cancel();
            dismissTarget.setAlpha(0.0F);
            if (overDismissTarget) {
                DismissListener dismissListener = bubbleContainer.dismissListener;
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        }
        bubbleContainer.dismissTargetShown = true;
    }

    /** Hides the dismiss target and dismisses if the bubble was released over it. */
    private void updateDismissCancel() {
        View bubble = bubbleContainer.bubble;
        View dismissTarget = bubbleContainer.dismissTarget;
        // Same 20px rule as updateDismissVisibility, read from the bubble's position at release.
        boolean overDismissTarget = bubble.getHeight() + bubble.getY()
                > dismissTarget.getHeight() + dismissTarget.getY() + 20.0F;
        bubble.setAlpha(1.0F);
        dismissTarget.animate().cancel();
        dismissTarget.setAlpha(0.0F);
        if (overDismissTarget) {
            DismissListener dismissListener = bubbleContainer.dismissListener;
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
        // Cleared so the next DOWN fades the target in and announces it again.
        bubbleContainer.dismissTargetShown = false;
    }
}
