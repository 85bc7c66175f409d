/*
 * Builds the car UI's root as a stack of frame layouts and routes input through them. Children are
 * added in z-order: background, the supplied content, an optional header gradient with a
 * touch-blocking strip, then the key-intercepting layer that wraps the top, middle and priority
 * layers, and last the overlay, focusable and footer layers. The constructor asserts the UI
 * thread, registers updateHeader as a ScreenStateManager listener and posts a CarFrameCallback.
 * Key and mouse events are reconciled with the map TouchHandler around normal dispatch.
 */
package com.google.android.apps.gmm.car;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.base.ScreenMode;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.base.StateListener;
import com.google.android.apps.gmm.car.mapinteraction.controller.TouchHandler;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.apps.gmm.car.views.PriorityFocusingFrameLayout;
import com.google.android.apps.gmm.map.internal.style.Feature;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;
import java.util.ArrayList;

import javax.annotation.Nullable;

/**
 * Root layout of the car UI.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class MainLayout extends FrameLayout {
  private final PreferenceStore preferences;

  private final CarApi carApi;

  private final ScreenStateManager carState;

  /**
   * Shows the map background color until the map is loaded.
   */
  private final FrameLayout backgroundLayout;

  /**
   * Supplied by the caller rather than created here, and placed directly above the background.
   */
  public final FrameLayout contentLayout;

  /**
   * Wraps the PriorityFocusingFrameLayout that holds the top, middle and priority layers.
   */
  public final MainLayout$KeyInterceptingFrameLayout keyInterceptLayout;

  public final FrameLayout overlayLayout;

  /**
   * Only layer whose views are focusable unless full focus is enabled.
   */
  public final FrameLayout focusableLayout;

  /**
   * Bottom-aligned layer.
   */
  public final FrameLayout footerLayout;

  /**
   * These three are stacked in this order inside the PriorityFocusingFrameLayout, which is also
   * given priorityLayout itself.
   */
  public final FrameLayout topLayout;
  public final FrameLayout middleLayout;
  public final FrameLayout priorityLayout;

  public final AnalyticsLogger timer;

  /**
   * Map touch handler whose state is read and changed by key and mouse dispatch.
   */
  private final TouchHandler mapInteraction;


  /**
   * Header gradient; null when {@link CarModeHolder#isSimpleMode()} holds.
   */
  @Nullable
  private final ImageView gradientImage;
  /**
   * updateHeader reads isNightMode and isMapLoaded to choose between the background color and the
   * gradient.
   */
  public boolean isNightMode;
  public boolean isMapLoaded;
  public boolean hasDrawnFirstFrame;
  public boolean isFrameCallbackPosted;

  public MainLayout(
      Context context,
      PreferenceStore preferences,
      CarApi carApi,
      ScreenStateManager carState,
      AnalyticsLogger analyticsLogger,
      FrameLayout contentLayout,
      TouchHandler mapInteraction) {
    // A null preferences, carApi, carState or analyticsLogger throws NullPointerException;
    // contentLayout and mapInteraction are not checked.
    super(context);
    if (preferences == null) throw null;
    this.preferences = preferences;
    if (carApi == null) throw null;
    this.carApi = carApi;
    if (carState == null) throw null;
    this.carState = carState;
    if (analyticsLogger == null)throw null;
    this.timer = analyticsLogger;
    backgroundLayout = new FrameLayout(context);
    this.contentLayout = contentLayout;
    keyInterceptLayout = new MainLayout$KeyInterceptingFrameLayout(context);
    overlayLayout = new FrameLayout(context);
    focusableLayout = new FrameLayout(context);
    footerLayout = new FrameLayout(context);
    // The footer spans the full width, wraps its content height and sits at the bottom.
    LayoutParams layoutParams= new LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM);
    footerLayout.setLayoutParams(layoutParams);

    topLayout = new FrameLayout(context);
    middleLayout = new FrameLayout(context);
    priorityLayout = new FrameLayout(context);

    this.mapInteraction = mapInteraction;

    // In simple mode no gradient is created, so neither the gradient nor its blocking strip is
    // ever added.
    if (CarModeHolder.isSimpleMode()) {
      gradientImage = null;
    } else {
      gradientImage = new ImageView(context);
      gradientImage.setScaleType(ImageView.ScaleType.FIT_XY);

      // 170dp, packed as a TypedValue complex dimension.
      LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
          TypedValue.complexToDimensionPixelSize(
              (new DimensionValue(!DoubleMath.isMathematicalInteger(170.0) ? (DoubleMath.roundToInt(21760.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 43521)).value,
              context.getResources().getDisplayMetrics()));
      // 170.0 is a whole number, so the literal 43521 (170 << 8 | 1, unit dip) is converted to
      // pixels for this display.
      gradientImage.setLayoutParams(params);
    }

    // priorityLayout is passed to the focusing layout and is also added as its last child.
    PriorityFocusingFrameLayout priorityFocusingFrameLayout =
        new PriorityFocusingFrameLayout(context, priorityLayout);

    priorityFocusingFrameLayout.addView(topLayout);
    priorityFocusingFrameLayout.addView(middleLayout);
    priorityFocusingFrameLayout.addView(priorityLayout);
    this.keyInterceptLayout.addView(priorityFocusingFrameLayout);



    // Views added later draw above earlier ones, so this order sets the z-order.
    super.addView(backgroundLayout);
    super.addView(contentLayout);
    if (gradientImage != null) {
      super.addView(gradientImage);
      // Clickable, non-focusable view over the top 80dp that swallows touches there.
      View gradientBlockingView = new View(context);
      // 80.0 is a whole number, so the literal 20481 (80 << 8 | 1, unit dip) gives the strip's
      // height.
      gradientBlockingView.setLayoutParams(
          new LayoutParams(LayoutParams.MATCH_PARENT,
              TypedValue.complexToDimensionPixelSize(
                  (new DimensionValue(!DoubleMath.isMathematicalInteger(80.0) ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 20481)).value,
                  context.getResources().getDisplayMetrics())));
      gradientBlockingView.setClickable(true);
      gradientBlockingView.setFocusable(false);
      super.addView(gradientBlockingView);
    }
    super.addView(this.keyInterceptLayout);
    super.addView(overlayLayout);
    super.addView(focusableLayout);
    super.addView(footerLayout);

    // Listener registration and the frame callback post require the UI thread.
    ThreadType.UI_THREAD.assertOnThread(true);
    carState.listeners.add(stateListener);

    Choreographer.getInstance().postFrameCallback(frameCallback);
  }

  @Override
  public final void addFocusables(
      ArrayList<View> views,
      int direction,
      int existFlags) {

    // With full focus off, focus search sees only focusableLayout's views, so views in other
    // layers cannot be reached by navigation.
    if (this.preferences.isFullFocusEnabled()) {
      super.addFocusables(views, direction, existFlags);
    } else {
      this.focusableLayout.addFocusables(views, direction, existFlags);
    }

  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    // Every key event sets ignoreEvents on the touch handler before it is dispatched.
    mapInteraction.ignoreEvents = true;
    View mainView = mapInteraction.view;
    boolean touching = mapInteraction.touching;

    if (touching) {
      // Ends the ongoing touch gesture before the key is handled.
      long downTime = mapInteraction.downTime;
      long now = SystemClock.uptimeMillis();
      // The synthetic ACTION_UP reuses the gesture's down time, with zero coordinates and no meta
      // state.
      MotionEvent up = MotionEvent.obtain(downTime, now, MotionEvent.ACTION_UP, 0F, 0F, 0);
      mainView.dispatchTouchEvent(up);
    }
    boolean didDispatch = super.dispatchKeyEvent(event);

    int keyCode = event.getKeyCode();
    // An unhandled DPAD_LEFT or SOFT_LEFT in full-screen mode is reported as handled, so it is not
    // passed further up.
    if (!didDispatch && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
        || keyCode == KeyEvent.KEYCODE_SOFT_LEFT)
        && this.carState.screenType == ScreenMode.FULL_SCREEN) {
      return true;
    }
    return didDispatch;
  }

  @Override
  public final boolean onGenericMotionEvent(MotionEvent event) {
    // Only mouse-tool events reach the touch handler, and only when the car API supports a
    // touchpad or a mouse; everything else goes to the default handler.
    if (event.getToolType(0) ==  MotionEvent.TOOL_TYPE_MOUSE) {
      if (this.carApi.supportsTouchpad() || this.carApi.supportsMouse()) {
        TouchHandler touchHandler = this.mapInteraction;
        boolean handled;
        // When gesture mode is off, the handler receives the event directly.
        if (!touchHandler.gestureMode.isEnabled()) {
          handled = touchHandler.handleMotionEvent(event);
        } else {
          // In gesture mode and not panning, a pending tap sends the event to the tap detector and
          // consumes it; with no pending tap the default handler runs.
          if (!touchHandler.panState.isPanning) {
            if (touchHandler.pendingTap != null) {
              touchHandler.tapDetector.onTouchEvent(event);
              return true;
            }
            return super.onGenericMotionEvent(event);
          }
          // While panning, the pan detector sees the event before the handler.
          touchHandler.panDetector.onTouchEvent(event);
          handled = touchHandler.handleMotionEvent(event);
        }
        // An event the handler does not take falls through to the default handler.
        if (handled) {
          return true;
        }
      }
    }
    return super.onGenericMotionEvent(event);
  }

  /**
   * Updates the background color, or the header gradient once the map is loaded, for the current
   * night and satellite state.
   */
  final void updateHeader() {

    // Satellite styling counts only when the carSatellite setting is on and the screen is not
    // DEMAND_SPACE.
    boolean satelliteMode = this.preferences.getBoolean(SettingKey.carSatellite,false)
          && carState.screenType != ScreenMode.DEMAND_SPACE;
    // Before the map loads, only the background color changes; afterwards only the gradient
    // changes, and nothing happens when there is no gradient.
    if (!isMapLoaded) {
      backgroundLayout.setBackgroundColor(
          isNightMode
              || satelliteMode
              ? Feature.NAVIGATION_LOW_LIGHT.backgroundColor
              : Feature.NAVIGATION.backgroundColor);

    } else if (gradientImage != null) {
      // The light gradient is the default; night or satellite mode switches to the dark one.
      int resId = R.drawable.car_only_headergradient_light;
      if (isNightMode
          || satelliteMode) {
        resId = R.drawable.car_only_headergradient_dark;
      }
      gradientImage.setImageResource(resId);
    }

  }

  /**
   * Field initializers run before the constructor body, so this callback and the listener below
   * exist when the constructor posts and registers them.
   */
  private final Choreographer.FrameCallback frameCallback = new CarFrameCallback(this);

  private final StateListener stateListener = this::updateHeader;

}
