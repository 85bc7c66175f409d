/*
 * Builds a map zoom control as a card that holds a collapsed round button and, stacked above it, a
 * column with zoom-in and zoom-out buttons around a track and thumb. Tapping the collapsed card
 * calls setActive(true), which animates the card's height and its parent's top margin together.
 * finishAnimation then swaps which layer shows and leaves the card clickable only when collapsed.
 * applyScale places the thumb from scale whenever the size changes. Scroll events come in through
 * generic motion listeners on the column and on the container found by containerId, and focus
 * changes come in through access$100.
 */
package com.google.android.apps.gmm.car.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import javax.annotation.Nullable;

/**
 * The car screen's zoom control: collapsed it is one round button; activated it grows into a
 * column with zoom-in on top, a track whose thumb shows the zoom scale, and zoom-out below.
 */
public class ZoomWidgetView extends CardView {
  public final ImageView buttonIcon;
  public final CardView innerCard;
  public final View expandedControls;
  public final View controlsView;
  public final ImageView zoomInButton;
  public final ImageView zoomOutButton;
  public final View trackView;
  public final View thumbView;
  public final View backgroundView;

  /** The ancestor that forwards scroll events to this widget, found by {@link #containerId}. */
  @Nullable public View zoomContainer;
  /**
   * If this stays at NO_ID, updateContainer finds no view and routes no scrolls here.
   */
  public int containerId = View.NO_ID;

  /**
   * Height of the collapsed card; the expanded column is three times this, so the track gets one
   * button's height between the two buttons.
   */
  public int buttonSize;
  public int halfButtonSize;
  public int cardElevation;
  public int thumbSize;
  /**
   * The parent's top margin while collapsed; expanding animates that margin to 0 and collapsing
   * animates it back to this value.
   */
  public int collapsedTopMargin;

  /** Zoom position between 0 (widest) and 1 (closest). */
  public float scale;
  /**
   * Only applyAnimationDuration reads this, so a new value takes effect once that method is called
   * again.
   */
  public long animationDurationMs = 200L;

  /**
   * setActive gives active and expanded the same value; updateLayout reads expanded, and
   * onFocusChanged reads active.
   */
  public boolean active;
  public boolean expanded;
  public boolean visibleOnFocus = true;
  /**
   * Keeps updateLayout from adding a second global layout listener while one is pending.
   */
  public boolean layoutPending;

  @Nullable public ZoomListener zoomListener;
  @Nullable public ExpansionListener expansionListener;

  /**
   * Each set plays a height animator and a margin animator together; setActive loads their start
   * and end values before each start.
   */
  public final Animator expandAnimator;
  public final Animator collapseAnimator;
  private final ValueAnimator expandHeight = new ValueAnimator();
  private final ValueAnimator expandMargin = new ValueAnimator();
  private final ValueAnimator collapseHeight = new ValueAnimator();
  private final ValueAnimator collapseMargin = new ValueAnimator();

  public ZoomWidgetView(Context context) {
    this(context, null);
  }

  public ZoomWidgetView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    backgroundView = new View(context);
    addView(backgroundView, new FrameLayout.LayoutParams(-1, -1));
    buttonIcon = new ImageView(context);
    buttonIcon.setOnClickListener(new ZoomWidgetClickListener(this));
    addView(buttonIcon, new FrameLayout.LayoutParams(-1, -1));

    innerCard = new CardView(context);
    zoomInButton = new ImageView(context);
    // The zoom buttons do nothing until a zoomListener is set.
    zoomInButton.setOnClickListener(v -> { if (zoomListener != null) zoomListener.onZoomIn(); });
    zoomOutButton = new ImageView(context);
    zoomOutButton.setOnClickListener(v -> { if (zoomListener != null) zoomListener.onZoomOut(); });
    trackView = new View(context);
    thumbView = new View(context);
    innerCard.addView(zoomInButton, new FrameLayout.LayoutParams(-2, -2, 49));
    innerCard.addView(trackView, new FrameLayout.LayoutParams(1, -1, 1));
    innerCard.addView(thumbView, new FrameLayout.LayoutParams(0, 0, 49));
    innerCard.addView(zoomOutButton, new FrameLayout.LayoutParams(-2, -2, 81));
    innerCard.setVisibility(View.INVISIBLE);
    addView(innerCard, new FrameLayout.LayoutParams(-1, -1));
    // Both names refer to the same inner card.
    expandedControls = innerCard;
    controlsView = innerCard;
    controlsView.setOnGenericMotionListener(new ZoomWidgetScrollListener(this));

    // This reaches setActive only while the card is clickable, which finishAnimation allows just
    // in the collapsed form.
    setOnClickListener(v -> setActive(true));
    setOnFocusChangeListener(new ZoomWidgetFocusListener(this));

    // One height listener and one margin listener serve both directions, since only the values
    // loaded into the animators differ.
    ZoomHeightAnimatorListener height = new ZoomHeightAnimatorListener(this);
    ZoomTopMarginAnimatorListener margin = new ZoomTopMarginAnimatorListener(this);
    expandHeight.addUpdateListener(height);
    collapseHeight.addUpdateListener(height);
    expandMargin.addUpdateListener(margin);
    collapseMargin.addUpdateListener(margin);
    AnimatorSet expand = new AnimatorSet();
    expand.playTogether(expandHeight, expandMargin);
    expand.addListener(new ZoomWidgetShowListener(this));
    expand.addListener(new ZoomWidgetAnimatorEndListener(this));
    AnimatorSet collapse = new AnimatorSet();
    collapse.playTogether(collapseHeight, collapseMargin);
    collapse.addListener(new ZoomWidgetHideListener(this));
    collapse.addListener(new ZoomWidgetAnimatorEndListener(this));
    expandAnimator = expand;
    collapseAnimator = collapse;
    applyAnimationDuration();
  }

  /** The height of the expanded column: two buttons with the track between them. */
  private int expandedHeight() {
    // With buttonSize 48 this is 144, which leaves a 48-pixel track between the two buttons.
    return 3 * buttonSize;
  }

  /** Expands (true) or collapses (false) the widget, animated when it is laid out. */
  public void setActive(boolean active) {
    // Asking for the current state returns early, so a running animation is not restarted.
    if (this.active == active) {
      return;
    }
    this.active = active;
    this.expanded = active;
    ViewGroup.LayoutParams params = getLayoutParams();
    // Without margin layout params on both the card and its parent the margin can't be animated,
    // so the final form is applied at once.
    if (!(params instanceof ViewGroup.MarginLayoutParams)
        || !(getParent() instanceof ViewGroup)
        || !(((ViewGroup) getParent()).getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
      finishAnimation(active);
      return;
    }
    int margin = ((ViewGroup.MarginLayoutParams) ((ViewGroup) getParent()).getLayoutParams()).topMargin;
    if (active) {
      // Cancelling the opposite animator first keeps two animators from writing height and margin
      // at the same time. The new one starts from the current height and margin, so a reversal
      // partway through carries on from where the last one stopped.
      collapseAnimator.cancel();
      expandHeight.setIntValues(params.height, expandedHeight());
      expandMargin.setIntValues(margin, 0);
      expandAnimator.start();
    } else {
      expandAnimator.cancel();
      collapseHeight.setIntValues(params.height, buttonSize);
      collapseMargin.setIntValues(margin, collapsedTopMargin);
      collapseAnimator.start();
    }
  }

  /** Settles the widget in its expanded or collapsed form and tells the listener. */
  public void finishAnimation(boolean expanded) {
    expandedControls.setVisibility(expanded ? View.VISIBLE : View.INVISIBLE);
    buttonIcon.setVisibility(expanded ? View.INVISIBLE : View.VISIBLE);
    // The card is clickable only while collapsed, so a tap on the expanded column does not call
    // setActive(true).
    setClickable(!expanded);
    updateLayout();
    if (expansionListener != null) {
      expansionListener.onExpansionChanged(expanded);
    }
  }

  /** Sizes the widget for its current state, or waits for the next layout pass if none yet. */
  public void updateLayout() {
    ViewGroup.LayoutParams params = getLayoutParams();
    if (params == null) {
      // Before the widget has layout params there is nothing to size, so a single
      // ZoomWidgetLayoutListener is registered and nothing more happens now.
      if (!layoutPending) {
        layoutPending = true;
        getViewTreeObserver().addOnGlobalLayoutListener(new ZoomWidgetLayoutListener(this, this));
      }
      return;
    }
    // Sets the final height directly, replacing whatever height an animator last wrote.
    params.height = expanded ? expandedHeight() : buttonSize;
    setLayoutParams(params);
    applyScale();
  }

  /** Looks up the scroll container by {@link #containerId} and routes its scrolls here. */
  public void updateContainer() {
    if (zoomContainer != null) {
      // Detaches the previous container first, so after containerId changes it no longer routes
      // scrolls here.
      zoomContainer.setOnGenericMotionListener(null);
    }
    zoomContainer = getRootView().findViewById(containerId);
    if (zoomContainer != null) {
      zoomContainer.setOnGenericMotionListener(new ZoomWidgetScrollListener(this));
    }
  }

  public void setThumbSize(int thumbSize) {
    this.thumbSize = thumbSize;
    thumbView.setLayoutParams(new FrameLayout.LayoutParams(thumbSize, thumbSize, 49));
    applyScale();
  }

  /** Places the thumb on the track: the top end for scale 1, the bottom end for scale 0. */
  public void applyScale() {
    // Travel is expandedHeight minus 2*buttonSize minus thumbSize, which is buttonSize minus
    // thumbSize, floored at 0. With buttonSize 48 and thumbSize 16, travel is 32: scale 0.25 gives
    // translationY 48 + 0.75*32 = 72, scale 1 gives 48, just below zoom-in, and scale 0 gives 80.
    // A scale of 1.5 acts as 1.
    int travel = Math.max(0, expandedHeight() - 2 * buttonSize - thumbSize);
    float clamped = Math.max(0f, Math.min(1f, scale));
    thumbView.setTranslationY(buttonSize + (1f - clamped) * travel);
  }

  public void refresh() {
    applyScale();
    invalidate();
  }

  public void applyAnimationDuration() {
    expandAnimator.setDuration(animationDurationMs);
    collapseAnimator.setDuration(animationDurationMs);
  }

  private void onFocusChanged(boolean hasFocus) {
    if (visibleOnFocus) {
      // The widget stays visible while active, even after it loses focus.
      setVisibility(hasFocus || active ? View.VISIBLE : View.INVISIBLE);
    }
  }

  /** Focus changes reach the widget from {@link ZoomWidgetFocusListener} through here. */
  static void access$100(ZoomWidgetView view, boolean hasFocus) {
    view.onFocusChanged(hasFocus);
  }
}
