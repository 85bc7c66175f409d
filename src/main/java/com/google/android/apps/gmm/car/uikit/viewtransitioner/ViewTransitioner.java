package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.google.android.apps.auto.sdk.ui.PagedScrollBarView;
import com.google.android.apps.gmm.car.base.TitleView;
import com.google.android.apps.gmm.car.binding.CarViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Coordinator, containing various view animations and a callbacks for when they're done.
 */
@TargetApi(21)
public final class ViewTransitioner {
  /**
   * Shared by the fade specs in TransitionSpec; one LinearInterpolator holds no state, so every
   * animator can use this instance.
   */
  public static final TimeInterpolator linearInterpolator = new LinearInterpolator();

  private final View primaryView;
  private final View secondaryView;
  public final FrameLayout contentFrame;
  public final FrameLayout statusFrame;
  public final FrameLayout bottomFrame;
  private final View alphaView;
  private final ValueAnimator alphaAnimator;
  public final CancelAwareAnimatorListener collapseCallback =
      new CollapseCallback(this);
  public final CancelAwareAnimatorListener expandCallback =
      new ExpandCallback(this);
  public final ViewSizeAnimators contentFrameHelper;
  public final ViewSizeAnimators statusFrameHelper;
  public final ViewSizeAnimators bottomFrameHelper;
  public final TitleView uiController;
  public final TransitionLayoutManager layout;
  public UndoEntry undoChain = null;

  /**
   * Every view argument except layout and uiController is required. A null one throws
   * NullPointerException before any helper or the alpha animator is built.
   */
  ViewTransitioner(
      TransitionLayoutManager layout,
      View primaryView,
      View secondaryView,
      FrameLayout contentFrame,
      FrameLayout statusFrame,
      FrameLayout bottomFrame,
      View alphaView,
      TitleView uiController) {
    this.layout = layout;
    if (primaryView == null) {
      throw new NullPointerException();
    }
    this.primaryView = primaryView;
    if (secondaryView == null) {
      throw new NullPointerException();
    }
    this.secondaryView = secondaryView;
    if (contentFrame == null) {
      throw new NullPointerException();
    }
    this.contentFrame = contentFrame;
    if (statusFrame == null) {
      throw new NullPointerException();
    }
    this.statusFrame = statusFrame;
    if (bottomFrame == null) {
      throw new NullPointerException();
    }
    this.bottomFrame = bottomFrame;
    if (alphaView == null) {
      throw new NullPointerException();
    }
    this.alphaView = alphaView;

    contentFrameHelper = new ViewSizeAnimators(contentFrame);
    statusFrameHelper = new ViewSizeAnimators(statusFrame);
    bottomFrameHelper = new ViewSizeAnimators(bottomFrame);

    // Both endpoints start at 0. createAlphaAnimator sets the real range before each use, so this
    // one animator serves every alpha change.
    alphaAnimator = ValueAnimator.ofFloat(0.0f, 0.0f);
    // Writes each animated value straight into alphaView's alpha.
    alphaAnimator.addUpdateListener((animation) -> alphaView.setAlpha((float) animation.getAnimatedValue()));

    this.uiController = uiController;
  }

  /**
   * Measures the primary and secondary views and applies the given layout params to the three
   * frames.
   *
   * @param contentMoves Layout params for the main content frame.
   * @param statusMoves Layout params for the status card frame.
   * @param bottomMoves Layout params for the bottom frame.
   */
  public final void layoutCards(
      ViewGroup.MarginLayoutParams contentMoves,
      ViewGroup.MarginLayoutParams statusMoves,
      ViewGroup.MarginLayoutParams bottomMoves) {
    View primaryParent = primaryView;
    // Re-measures primaryView capped at its last measured size, so it can shrink but not grow.
    // Before its first layout both caps are 0.
    primaryParent.measure(
        View.MeasureSpec.makeMeasureSpec(primaryParent.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(primaryParent.getMeasuredHeight(), View.MeasureSpec.AT_MOST));

    View secondaryParent = secondaryView;
    // Fixes secondaryView's params to its current measured pixel size, replacing whatever width
    // and height they held.
    int secondaryWidth = secondaryParent.getMeasuredWidth();
    int secondaryHeight = secondaryParent.getMeasuredHeight();
    // Throws ClassCastException unless the parent supplies MarginLayoutParams.
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) secondaryParent.getLayoutParams();
    params.width = secondaryWidth;
    params.height = secondaryHeight;
    secondaryParent.setLayoutParams(params);

    // Each helper gets the target params and a snapshot of where the frame is drawn now, including
    // its translation.
    contentFrameHelper.applyMargins(contentMoves, copyLayoutParams(contentFrame));
    statusFrameHelper.applyMargins(statusMoves, copyLayoutParams(statusFrame));
    bottomFrameHelper.applyMargins(bottomMoves, copyLayoutParams(bottomFrame));
  }

  /**
   * If the two views are different then {@code existingNavCard} will be put in an overlay so it is
   * still in the hierarchy while the new one animates in.
   *
   * @param newNavCard The nav card being added.
   * @param existingNavCard The nav card being replaced.
   */
  public final void swapNavCard(View newNavCard, View existingNavCard) {
    // The incoming card is made fully opaque on both paths.
    newNavCard.setAlpha(1.0f);

    // Reference comparison: the same instance passed twice takes this path and queues nothing.
    if (existingNavCard == newNavCard) {
      // Same card: just make its contents fully visible.
      View contents = newNavCard.findViewById(CarViewIds.viewIdSecond);
      if (contents == null) {
        throw new NullPointerException(
            String.valueOf("New nav card must hold CarViewIds.NAVIGATION_CARD_CONTENTS_ID for alpha changes."));
      }
      contents.setAlpha(1.0f);
    } else {
      // Keep the old card in the overlay until the undo chain removes it.
      ViewGroupOverlay overlay = contentFrame.getOverlay();
      // Adding to the overlay detaches the old card from its parent and draws it above
      // contentFrame's children without laying it out.
      overlay.add(existingNavCard);
      // Older entries run first, so the card leaves the overlay before the alpha restore queued
      // below runs.
      undoChain = new UndoEntry(() -> removeFromOverlay(overlay, existingNavCard), undoChain);

      moveViewTo(newNavCard, contentFrame);
      // This lookup happens after the overlay add and its undo entry, so a missing contents view
      // throws with both already in place.
      View contents = existingNavCard.findViewById(CarViewIds.viewIdSecond);
      if (contents == null) {
        throw new NullPointerException(
            String.valueOf("Previous nav card must hold CarViewIds.NAVIGATION_CARD_CONTENTS_ID for alpha changes."));
      }
      // Restores alpha 1 on the old card and its contents when the chain runs.
      undoChain =
          new UndoEntry(
              () -> {
                contents.setAlpha(1.0f);
                existingNavCard.setAlpha(1.0f);
              },
              undoChain);
    }
  }

  /**
   * Queues restoring the alpha of the old status card, or of the old menu card if there is no old
   * status card, and of its content views.
   */
  public final void swapCardContents(View statusCard, View oldStatusCard, View oldMenuCard) {
    View cardToSet;
    List<View> contentViews;

    statusCard.setAlpha(1.0f);
    // oldStatusCard wins when both are given; oldMenuCard is used only when oldStatusCard is null.
    // Both null throws after statusCard's alpha is already set.
    if (oldStatusCard != null) {
      // Content views are collected now; views added to the card later are not restored.
      contentViews = findContentViews(oldStatusCard);
      cardToSet = oldStatusCard;
    } else if (oldMenuCard != null) {
      contentViews = findContentViews(oldMenuCard);
      cardToSet = oldMenuCard;
    } else {
      throw new NullPointerException(
          String.valueOf("Only one of {oldStatusCardContents, oldMenuCardContents} can be null."));
    }

    final View cleanupCard = cardToSet;
    final List<View> cleanupContents = contentViews;
    undoChain =
        new UndoEntry(
            () -> {
              for (View view : cleanupContents) {
                view.setAlpha(1.0f);
              }
              cleanupCard.setAlpha(1.0f);
            },
            undoChain);
  }

  /**
   * addView throws IllegalStateException for a view that still has a parent, hence the removal. If
   * parent is already the parent, the view is re-added as its last child.
   */
  public static void moveViewTo(View view, ViewGroup parent) {
    ViewParent prevParent = view.getParent();

    if (prevParent instanceof ViewGroup) {
      ((ViewGroup) prevParent).removeView(view);
    }
    parent.addView(view);
  }

  /**
   * Returns the alpha animator, set to animate from the current alpha to {@code toVal}.
   */
  public final ValueAnimator createAlphaAnimator(float toVal) {
    // Starts from alphaView's current alpha, so a call mid-fade continues without a jump. The same
    // instance is returned each time, so a later call retargets an animator already handed out.
    alphaAnimator.setFloatValues(alphaView.getAlpha(), toVal);
    return this.alphaAnimator;
  }

  /** Takes a snapshot of current layout params and uses the drawn placement of the view to fill in overrides. */
  public static ViewGroup.MarginLayoutParams copyLayoutParams(View view) {
    // Copied so the view's own params stay untouched; throws ClassCastException unless they are
    // MarginLayoutParams.
    ViewGroup.MarginLayoutParams params =
        new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) view.getLayoutParams());
    // Measured pixels replace MATCH_PARENT or WRAP_CONTENT.
    params.width = view.getMeasuredWidth();
    params.height = view.getMeasuredHeight();

    // Add the translations to the margins.
    params.topMargin += (int) view.getTranslationY();
    // In RTL the start edge is on the right, so translationX 20 there lowers the start margin by
    // 20.
    if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
      params.setMarginStart(params.getMarginStart() + (int) view.getTranslationX());
    } else {
      params.setMarginStart(params.getMarginStart() - (int) view.getTranslationX());
    }
    return params;
  }

  /**
   * Sets delay, duration and interpolator for the non-null animators, then adds them to the
   * AnimatorSet.Builder.
   */
  public static void addTimedAnimators(AnimatorSet.Builder builder, TransitionSpec spec,
      ValueAnimator... animators) {
    // Null entries are skipped so optional animators can be passed; the rest play together with
    // the builder's anchor, each after its own delay.
    for (ValueAnimator anim : animators) {
      if (anim != null) {
        anim.setStartDelay(spec.startDelay);
        anim.setDuration(spec.duration);
        anim.setInterpolator(spec.interpolator);
        builder.with(anim);
      }
    }
  }

  /**
   * Same timing as addTimedAnimators, for an animator not added to a builder.
   */
  public static void applyTiming(ValueAnimator animator, TransitionSpec spec) {
    animator.setStartDelay(spec.startDelay);
    animator.setDuration(spec.duration);
    animator.setInterpolator(spec.interpolator);
  }

  public static List<View> findContentViews(View container) {
    List<View> contentViews = new ArrayList<>();
    collectContentViews(container, contentViews);
    return contentViews;
  }

  /**
   * A match is collected without searching its descendants; the container itself can match.
   */
  static void collectContentViews(View view, List<View> contentViews) {
    if (view.getId() == CarViewIds.viewIdFirst) {
      contentViews.add(view);
    } else if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        collectContentViews(viewGroup.getChildAt(i), contentViews);
      }
    }
  }

  /** Find any descendants of the given container which are instances of {@link PagedScrollBarView}. */
  public static List<View> findScrollBars(View container) {
    List<View> scrollBars = new ArrayList<>();
    collectScrollBars(container, scrollBars);
    return scrollBars;
  }

  /**
   * A PagedScrollBarView's own children are not searched.
   */
  static void collectScrollBars(View view, List<View> scrollBars) {
    if (view instanceof PagedScrollBarView) {
      scrollBars.add(view);
    } else if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        collectScrollBars(viewGroup.getChildAt(i), scrollBars);
      }
    }
  }

  /** Makes sure a listener is added at the end for executing the undo chain. */
  public static void addUndoListener(AnimatorSet animSet, UndoEntry undoChain) {
    // A null chain adds no listener. AnimatorSet calls onAnimationEnd after a cancel too, so the
    // chain runs then as well.
    if (undoChain != null) {
      animSet.addListener(new UndoChainListener(undoChain));
    }
  }

  /** Runs the earlier entries first, then this entry's action. */
  static void runUndoChain(UndoEntry undoChain) {
    // Recursion depth equals chain length. Queuing A then B gives B -> A, which runs A then B.
    if (undoChain != null) {
      runUndoChain(undoChain.next);
      undoChain.action.run();
    }
  }

  public static final void removeFromOverlay(ViewGroupOverlay overlay, View view) {
    overlay.remove(view);
  }
}
