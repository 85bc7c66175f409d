package com.google.android.apps.gmm.base.views.expandingscrollview;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;

import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;

/**
 * A sheet that slides up from the bottom of its bounds. It rests in one of the SheetStates, each
 * exposing a share of the view's height (or a fixed number of pixels); a drag or fling ends in the
 * nearest state that the policy of the current orientation allows. The scroll position is the
 * exposed height.
 */
public class ExpandingScrollView extends ScrollableViewGroup {
  private static final int ANIMATION_MILLIS = 300;

  /** Exposed share of the height per state, in percent; negative where pixels are set instead. */
  public final float[] exposurePercentages = new float[SheetState.values().length];
  private final int[] exposurePixels = new int[SheetState.values().length];

  public SheetState currentState = SheetState.COLLAPSED;
  public SheetStatePolicy statePolicy = SheetStatePolicy.DEFAULT_VERTICAL_POLICY;
  private SheetStatePolicy portraitPolicy = SheetStatePolicy.DEFAULT_VERTICAL_POLICY;
  private SheetStatePolicy landscapePolicy = SheetStatePolicy.DEFAULT_HORIZONTAL_POLICY;

  /** The exposed height of the fully expanded sheet: the height of this view. */
  public int maxOffset;

  /** Tells the content's own height, when it has one, to bound the expanded states. */
  @Nullable public Callable<Integer> heightCallable;
  @Nullable public View contentView;
  @Nullable public View headerView;

  /** How far the sheet is between hidden (0) and fully expanded (1). */
  public float progress;

  public ExpandingScrollView(Context context) {
    this(context, null);
  }

  public ExpandingScrollView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    for (SheetState state : SheetState.values()) {
      exposurePercentages[state.ordinal()] = state.percentage;
      exposurePixels[state.ordinal()] = -1;
    }
  }

  /** Shows {@code content} in the sheet; {@code header} is kept in view above it when given. */
  public void setContent(View content, @Nullable View header) {
    removeAllViews();
    contentView = content;
    headerView = header;
    if (content != null) {
      addView(content);
    }
    if (header != null && header.getParent() == null) {
      addView(header);
    }
    requestLayout();
  }

  public void setExposurePixels(SheetState state, int pixels) {
    exposurePixels[state.ordinal()] = pixels;
    onUpdate();
  }

  public void setExposurePercentage(SheetState state, float percentage) {
    exposurePercentages[state.ordinal()] = percentage;
    exposurePixels[state.ordinal()] = -1;
    onUpdate();
  }

  /** The host's two-thirds height, which the expanded state exposes. */
  public void setTwoThirdsHeight(int twoThirdsHeight) {
    setExposurePixels(SheetState.EXPANDED, twoThirdsHeight);
  }

  /** Whether a drag may come to rest in this state. */
  protected boolean isStateDraggable(SheetState state) {
    return true;
  }

  /** The exposed height of a state, before the content's own height bounds it. */
  public int getHeightForState(SheetState state) {
    int pixels = exposurePixels[state.ordinal()];
    if (pixels >= 0) {
      return pixels;
    }
    return Math.round(maxOffset * Math.max(0f, exposurePercentages[state.ordinal()]) / 100f);
  }

  public int getStateHeight(SheetState state) {
    return getHeightForState(state);
  }

  /** The scroll position at which the sheet rests in this state. */
  public int getOffsetForState(SheetState state) {
    int height = Math.min(getStateHeight(state), maxOffset);
    if (heightCallable != null && state != SheetState.HIDDEN && state != SheetState.COLLAPSED) {
      try {
        Integer contentHeight = heightCallable.call();
        if (contentHeight != null && contentHeight > 0) {
          height = Math.min(height, Math.max(contentHeight, getStateHeight(SheetState.COLLAPSED)));
        }
      } catch (Exception e) {
        // Without the content's height the state's own height stands.
      }
    }
    return height;
  }

  public int getOffsetFor(SheetState state) {
    return getOffsetForState(state);
  }

  /** The exposed height of the collapsed sheet. */
  public int getPeekOffset() {
    return getOffsetForState(SheetState.COLLAPSED);
  }

  public void setState(SheetState state) {
    currentState = state;
  }

  /** Moves to the state, as the current policy resolves it. */
  public void setExpandingState(SheetState state, boolean animate) {
    currentState = statePolicy.resolveState(state, currentState);
    int offset = getOffsetForState(currentState);
    if (animate) {
      animateTo(offset, true, ANIMATION_MILLIS);
    } else {
      scrollTo(0, offset);
    }
  }

  /** Sets the states allowed in portrait and in landscape, and moves into an allowed one. */
  public void setExpandingStateTransition(
      SheetStatePolicy portrait, SheetStatePolicy landscape, boolean animate) {
    portraitPolicy = portrait;
    landscapePolicy = landscape;
    statePolicy = isLandscape() ? landscape : portrait;
    List<SheetState> allowed = statePolicy.getAllowedStates(currentState);
    if (!allowed.isEmpty() && !allowed.contains(currentState)) {
      setExpandingState(allowed.get(0), animate);
    }
  }

  public void animateTo(int offset, boolean checkRange, int durationMillis) {
    smoothScrollTo(offset, checkRange, durationMillis);
  }

  private boolean isLandscape() {
    return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
  }

  @Override
  protected void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    statePolicy = isLandscape() ? landscapePolicy : portraitPolicy;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
    int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }
    setMeasuredDimension(width, height);
  }

  /** The sheet starts just below the bottom edge; scrolling up by the offset exposes it. */
  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int height = b - t;
    int top = height;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      child.layout(0, top, r - l, top + child.getMeasuredHeight());
      top += child.getMeasuredHeight();
    }
    if (height != maxOffset) {
      maxOffset = height;
      onUpdate();
    }
  }

  protected void onUpdate() {
    performUpdate();
  }

  protected void onProgress(float fraction) {
    performProgress(fraction);
  }

  /** Fits the scroll range to the states and rests the sheet in the current one. */
  protected final void performUpdate() {
    scrollRange[0] = 0;
    scrollRange[1] = maxOffset;
    if (!isTracking) {
      scrollTo(0, getOffsetForState(currentState));
    }
  }

  protected final void performProgress(float fraction) {
    progress = fraction;
  }

  @Override
  protected void onVerticalScrolled(int scrollPos) {
    onProgress(maxOffset == 0 ? 0f : (float) scrollPos / maxOffset);
  }

  /** At the end of a drag, rests in the next state the fling points to, or else the nearest. */
  @Override
  public void onPendingFling(float velocity) {
    SheetState target;
    if (velocity > 0) {
      target = statePolicy.getNextUpState(currentState);
    } else if (velocity < 0) {
      target = statePolicy.getNextDownState(currentState);
    } else {
      target = currentState;
      int position = getScrollPosition();
      int best = Integer.MAX_VALUE;
      for (SheetState state : statePolicy.getAllowedStates(currentState)) {
        int distance = Math.abs(getOffsetForState(state) - position);
        if (isStateDraggable(state) && distance < best) {
          best = distance;
          target = state;
        }
      }
    }
    if (!isStateDraggable(target)) {
      target = currentState;
    }
    setExpandingState(target, true);
  }
}
