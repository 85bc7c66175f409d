/*
 * Runnable that calls FriendAccuracyOverlay.updateCircles, so that overlay's refresh can be passed
 * wherever a Runnable is expected.
 */
package com.google.android.apps.gmm.locationsharing.animation;

final class CallbackRunnable
  implements Runnable
{
  private final FriendAccuracyOverlay target;
  
  CallbackRunnable(FriendAccuracyOverlay paramFriendAccuracyOverlay)
  {
    target = paramFriendAccuracyOverlay;
  }
  
  @Override
  public final void run()
  {
    target.updateCircles();
  }
}
