/*
 * Fades a collection of views in and out, running one AnimatorSet at a time. show fades the views
 * to full opacity and, when asked, queues a delayed main-thread message that handleMessage turns
 * into a fade to zero. The animator listener callbacks drop the finished set and hide the views
 * once a fade to zero completes. The visible flag tracks the last requested state, and reset and
 * animateAlpha both cancel any running fade first.
 */
package com.google.android.apps.gmm.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.k_2;
import android.view.View;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.c.bf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

public class HeaderFooterAnimator implements Animator.AnimatorListener, Handler.Callback {

  private static final String TAG = HeaderFooterAnimator.class.getSimpleName();
  private final k_2 activity;
  /**
   * Held by reference, not copied, so reset and addViews also change the caller's collection.
   */
  public final Collection<View> views;
  public boolean visible = true;
  @Nullable
  private AnimatorSet animatorSet = null;
  @Nullable
  public Handler handler = null;
  private float currentAlpha;

  public HeaderFooterAnimator(k_2 activity, Collection<View> views) {
    this.activity = activity;
    this.views = views;
  }

  public void reset() {
    if(this.animatorSet != null) {
      this.animatorSet.cancel();
      this.animatorSet = null;
    }
    this.views.clear();
  }

  public void show(boolean transparentContentView) {
    if(this.handler == null) {
      this.handler = new Handler(Looper.getMainLooper(), this);
    }
    // Drops any pending fade-out, so repeated calls restart the countdown instead of stacking
    // fades.
    this.handler.removeMessages(1);
    if(transparentContentView) {
      // Schedules the views to fade out again after three seconds.
      if(this.handler == null) {
        this.handler = new Handler(Looper.getMainLooper(), this);
      }
      Message header = this.handler.obtainMessage(1);
      if(this.handler == null) {
        this.handler = new Handler(Looper.getMainLooper(), this);
      }
      this.handler.sendMessageDelayed(header, 3000L);
    }
    this.animateAlpha(1.0F);
    this.visible = true;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    boolean handled = true;
    // When activity.S is below 4, the message is reported as unhandled and no fade happens.
    if(this.activity.S >= 4) {
      switch(msg.what) {
        case 1:
          this.animateAlpha(0.0F);
          this.visible = false;
          break;
        default:
          Logger.logWarning("Wrong type of message passed to HeaderFooterAnimator. Was %s", Integer.valueOf(msg.what));
          handled = false;
          break;
      }
    } else {
      handled = false;
    }

    return handled;
  }

  public void animateAlpha(float alpha) {
    // Canceling before the new set starts keeps two fades from driving the same alpha at once.
    if(this.animatorSet != null) {
      this.animatorSet.cancel();
      this.animatorSet = null;
    }

    int size = this.views.size();
    bf.a(size, "initialArraySize");
    List<Animator> list = new ArrayList<>(size);

    for(View view : this.views) {
      if(Build.VERSION.SDK_INT >= 20) {
        view.requestLayout();
      }

      // Views become visible (0) before fading in so the animation can be seen; after a fade to
      // zero, visibility is left for onAnimationEnd to change.
      if(alpha != 0.0F) {
        view.setVisibility(0);
      }

      // Only the end value is given, so each view animates from its current alpha and a fade can
      // reverse partway through without a jump.
      list.add(ObjectAnimator.ofFloat(view, "alpha", new float[]{alpha}));
    }

    // Set only after the old set is canceled, so any end callback from that cancel still sees the
    // previous target.
    this.currentAlpha = alpha;
    this.animatorSet = new AnimatorSet();
    this.animatorSet.playTogether(list);
    this.animatorSet.addListener(this);
    this.animatorSet.start();
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    this.animatorSet = null;
    // Only a completed fade to zero hides the views, as INVISIBLE (4), which keeps their layout
    // space.
    if(this.currentAlpha == 0.0F) {
      for(View view : this.views) {
        view.setVisibility(4);
      }
    }
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    // Drops the reference to the canceled set and leaves visibility unchanged.
    this.animatorSet = null;
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {
  }

  @Override
  public final void onAnimationStart(Animator animation) {
  }

  /**
   * Views added while a fade is running are not animated until the next animateAlpha call.
   */
  public final void addViews(Collection<View> views) {
    for(View view : views) {
      this.views.add(view);
    }

  }
}
