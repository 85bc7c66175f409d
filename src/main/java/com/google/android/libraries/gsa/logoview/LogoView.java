package com.google.android.libraries.gsa.logoview;

import android.animation.TimeAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;
import com.google.android.libraries.gsa.logoview.physics.Damper;
import java.util.Deque;

/**
 * Draws the logo's dots and moves them through the logo states.
 */
public class LogoView extends View implements StateListener {

  /** Half the logo's extent in dot units; the dots sit within it. */
  private static final float HALF_EXTENT = 16f;

  /** Resting radius of a dot in dot units. */
  private static final float DOT_RADIUS = 4f;

  final LogoSize logo = new LogoSize();
  final DotGroup dots = new DotGroup();
  public final LogoStateMachine d;
  /** Color the dots are tinted with while a tint animation runs; 0 draws their own colors. */
  int primaryValue;
  /** Color of the extra dots while a tint animation runs; 0 draws their own colors. */
  int secondaryValue;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private long lastStepMs;

  public LogoView(Context context) {
    this(context, null);
  }

  public LogoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    d = new LogoStateMachine(dots, new TimeAnimator(), this, new LogoStates());
  }

  /** Sets the size the logo is drawn at, in pixels; 0 fills the view. */
  void setLogoSize(float width, float height) {
    logo.width = width;
    logo.height = height;
    invalidate();
  }

  /** Animates the logo's tint from one color to another. */
  public void animateTint(int fromColor, int toColor, boolean primary) {
    ValueAnimator animator = ValueAnimator.ofArgb(fromColor, toColor);
    animator.addUpdateListener(
        primary
            ? new PrimaryValueUpdateListener(this, animator)
            : new SecondaryValueUpdateListener(this, animator));
    animator.addListener(new AnimationEndListener(this));
    animator.start();
  }

  /**
   * Moves the logo to a state id of {@link LogoStates}: the exit states of the groups left, the
   * entry states of the groups entered, then the state itself. Without animation the dots jump
   * to the new state's pose.
   */
  public void a(int state, boolean animate) {
    LogoStateMachine machine = d;
    LogoStates.getState(state);
    if (state == machine.stateId && machine.queuedState == 0) {
      return;
    }
    machine.queuedState = state;
    machine.pendingStates.clear();
    Deque<Integer> from =
        LogoStateMachine.expandStatePath(LogoStates.getGroupIndex(machine.stateId));
    Deque<Integer> to = LogoStateMachine.expandStatePath(LogoStates.getGroupIndex(state));
    while (!from.isEmpty() && !to.isEmpty() && from.peekFirst().equals(to.peekFirst())) {
      from.pollFirst();
      to.pollFirst();
    }
    while (!from.isEmpty()) {
      machine.pendingStates.add(LogoStates.getGroupExitState(from.pollLast()));
    }
    for (int group : to) {
      machine.pendingStates.add(LogoStates.getGroupEntryState(group));
    }
    machine.pendingStates.add(LogoStates.getState(state));
    if (animate) {
      machine.transitionPending = true;
      if (!machine.timer.isStarted()) {
        lastStepMs = 0;
        machine.timer.start();
      }
    } else {
      machine.transitionPending = false;
      while (!machine.pendingStates.isEmpty()) {
        machine.transitionTo(machine.pendingStates.pollFirst());
      }
      dots.reset();
      for (Dot dot : dots.allDots) {
        snap(dot.angle);
        snap(dot.radius);
      }
      invalidate();
    }
  }

  private static void snap(Damper value) {
    value.value = value.target;
  }

  @Override
  public void onStateEntered() {}

  @Override
  public void onStateUpdated() {
    long now = AnimationUtils.currentAnimationTimeMillis();
    if (lastStepMs != 0) {
      dots.step(Math.min(now - lastStepMs, 50L) / 1000f);
    }
    lastStepMs = now;
    invalidate();
  }

  @Override
  public void onStateExited() {}

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float width = logo.width > 0 ? logo.width : getWidth();
    float height = logo.height > 0 ? logo.height : getHeight();
    float unit = Math.min(width, height) / (2 * HALF_EXTENT);
    float centerX = getWidth() / 2f + dots.offset.value * unit;
    float centerY = getHeight() / 2f;
    for (Dot dot : dots) {
      double angle = dot.angle.value + dots.rotation;
      float distance = dot.radius.value + dot.hopOffset.value;
      float x = centerX + unit * (dot.x.value + dot.shift.value + (float) Math.cos(angle) * distance);
      float y =
          centerY
              + unit
                  * (dot.y.value
                      + dot.wave.value
                      + dot.waveOffset.value
                      + (float) Math.sin(angle) * distance);
      float alpha = dot.opacity.value * dot.fade.value * dot.visibility.value;
      float radius =
          unit * DOT_RADIUS * dot.scale.value * (1 + dot.pulse.value / 10f + dot.stretch.value);
      if (alpha <= 0 || radius <= 0) {
        continue;
      }
      boolean extra = dot == dots.insertedDot || dot == dots.trailingDot;
      int tint = extra ? secondaryValue : primaryValue;
      paint.setColor(tint != 0 ? tint : dot.color);
      paint.setAlpha(Math.round(255 * Math.min(1f, alpha)));
      canvas.drawCircle(x, y, radius, paint);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    d.timer.end();
    super.onDetachedFromWindow();
  }

  /** The size the logo is drawn at. */
  static final class LogoSize {
    float width;
    float height;
  }
}
