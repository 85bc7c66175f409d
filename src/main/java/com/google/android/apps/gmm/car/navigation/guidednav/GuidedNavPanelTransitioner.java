/*
 * Picks a guided-navigation panel binding for the view model's current panel size, binds the model
 * into it, and hands the bound navigation view plus a caller's card to a ViewTransitioner.
 * showView reads the layout mode from the transitioner's lifecycle. When the transitioner is not
 * yet the active controller, it detaches that controller and attaches the transitioner directly.
 * When it is already active, it moves from its recorded navView, headerView and bottomView to the
 * new views: three modes run AnimatorSet sequences over three frames, and two modes re-parent
 * views into side or footer containers without animation. Afterwards the transitioner records the
 * new views and becomes the listener's controller, which is what lets the next call take the
 * in-place path. getMode maps the same panel size to a ViewTypes mode, and reset forwards to the
 * view model.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.ViewParent;

import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.navigation.guidednav.api.ContinueNavViewModel;
import com.google.android.apps.gmm.car.navigation.guidednav.viewmodel.PanelSize;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stack.CarViewController;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.BottomBringToFrontAnimListener;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.BottomBringToFrontListener;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.CardTransitionAnimator;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ContainerTransition;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.FrameAnimatorHelper;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.HideViewCallback;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.TransitionSpec;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.UndoEntry;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewLifecycle;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewTransitioner;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewTypes;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.a.cu;
import com.google.common.a.cv;

import java.util.Collections;
import java.util.List;

/**
 * A {@link CarScreenRouter} that binds the guided navigation card for the current panel size and
 * moves it, together with the given card, into place through the {@link ViewTransitioner}.
 */
final class GuidedNavPanelTransitioner implements CarScreenRouter, ViewLifecycle {
  /**
   * Owns the container, the frames, the recorded nav/header/bottom views and the running animator
   * that showView reads and updates on every call.
   */
  private final ViewTransitioner viewTransitioner;
  /**
   * Source of the panel size that drives both the binding choice in showView and the mode returned
   * by getMode; it is also the object bound into the chosen panel.
   */
  public final ContinueNavViewModel panelState;
  /**
   * Switches getMode to its alternate results: HEADER for sizes 1 and 2 and FOOTER_PANEL for sizes
   * 3 to 5, instead of STANDARD, HOVER and SIDE_PANEL.
   */
  private final boolean useAltLayout;
  /**
   * Null until the first showView. After that it holds the binding chosen for the latest panel
   * size and is replaced on every call, so it reflects only the most recent transition.
   */
  @f.a.a_2
  public dg<ContinueNavViewModel> currentTransition = null;
  /**
   * Four providers, one per panel family, all built in the constructor from the same binder and
   * read with a() in showView. Sizes 1 and 2 share this one.
   */
  private final cu<dg<ContinueNavViewModel>> standardPanelProvider;
  private final cu<dg<ContinueNavViewModel>> headerPanelProvider;
  private final cu<dg<ContinueNavViewModel>> hoverPanelProvider;
  private final cu<dg<ContinueNavViewModel>> fullPanelProvider;

  /** Constructs a GuidedNavPanelTransitioner. */
  GuidedNavPanelTransitioner(
      dh binder,
      ViewTransitioner transitioner,
      ContinueNavViewModel state, boolean useAltLayout) {
    // Null arguments are rejected here at construction, so showView can use viewTransitioner and
    // panelState without checking them.
    if (transitioner == null) {
      throw new NullPointerException();
    }
    viewTransitioner = transitioner;
    this.useAltLayout = false;
    if (state == null) {
      throw new NullPointerException();
    }
    panelState = state;
    // Each provider is created once here around its own binder-based factory. showView chooses
    // among them and never rebuilds them.
    this.standardPanelProvider = cv.a (
        new SeriesPoint (binder));
    this.headerPanelProvider = cv.a (
        new GuidedNavPanelProvider (binder));
    this.hoverPanelProvider = cv.a (
        new GuidedNavOverlayProvider (binder));
    this.fullPanelProvider = cv.a (
        new GuidedNavPagerProvider (binder));
  }

  /**
   * Views placed by this router live in the transitioner's container, so that container is
   * returned rather than one owned here.
   */
  @Override
  public ViewGroup getContainer() {
    return viewTransitioner.container;
  }

  /**
   * Delegates to the two-argument overload, passing mapView as the card. The scrim argument does
   * not take part in the transition.
   */
  @Override
  public void showView(
      CarTransitionListener listener, View mapView, cu<Boolean> scrim) {
    showView(listener, mapView);
  }

  /**
   * Binds the view for the current panel size, then either attaches the transitioner fresh or
   * moves its current views to the new ones according to the lifecycle's mode. Finally it records
   * the new views and installs the transitioner as the listener's controller. Throws
   * NullPointerException for a zero size or mode, a null listener or card, or a missing nav view
   * or lifecycle.
   */
  @Override
  public void showView(CarTransitionListener listener, View card) {
    // bind based on what current PanelState is
    final int size = panelState.getPanelSize();
    // A size of 0 is rejected as if the size were absent. Every other value is shifted down by one
    // for the switch below.
    if (size == 0) {
      throw new NullPointerException();
    }
    // Example: size 3 gives case 2 and binds the header provider, size 5 gives case 4 and binds
    // the full provider, and sizes 1 and 2 both bind the standard provider. Any other size ends in
    // IllegalStateException.
    switch (size - 1) {
      case 0:
      case 1:
        currentTransition = standardPanelProvider.a();
        break;
      case 2:
        currentTransition = headerPanelProvider.a();
        break;
      case 3:
        currentTransition = hoverPanelProvider.a();
        break;
      case 4:
        currentTransition = fullPanelProvider.a();
        break;
      default:
        throw new IllegalStateException("Given PanelSize isn't supported: "
            + PanelSize.nameOf(size));
    }

    // The panel state is bound before the view is read, so the nav view taken from the binding
    // next reflects the current model.
    currentTransition.a(panelState);

    // get the view to transition in
    final View newNav = currentTransition.a.g;

    // The listener and card are checked only after binding, so a null listener still leaves
    // currentTransition replaced.
    final ViewTransitioner transitioner = viewTransitioner;
    if (listener == null) {
      throw new NullPointerException();
    }
    if (newNav == null) {
      throw new NullPointerException();
    }
    if (card == null) {
      throw new NullPointerException();
    }
    // The mode comes from the transitioner's lifecycle, not from this class's getMode, and it
    // selects which of the five branches below runs.
    final ViewLifecycle lifecycle = transitioner.lifecycle;
    if (lifecycle == null) {
      throw new NullPointerException();
    }
    // A mode of 0 is only rejected on the in-place path below; the attach path passes it through
    // unchecked.
    final int mode = lifecycle.getMode();

    // When the transitioner is already active, animate between its current views and the new
    // ones; otherwise detach the active controller and attach the transitioner directly.
    final CarViewController activeController = listener.getController();
    // Reference equality decides the path. The transitioner only becomes the listener's controller
    // through setController at the end of this method, so a first call always takes the else
    // branch.
    if (activeController == transitioner) {
      if (activeController == null) {
        throw new NullPointerException();
      }
      // Even when the transitioner is active, it may have no nav view recorded; in that case there
      // is nothing to animate from, so it is attached as on first use.
      if (transitioner.navView == null) {
        transitioner.attach(activeController, newNav, card, mode);
      } else {
        // Clearing the root's LayoutTransition stops Android from animating the re-parenting and
        // layout changes below on its own, on top of the explicit animators.
        transitioner.rootLayout.setLayoutTransition(null);
        // A still-running transition is cancelled before the frames are changed again. The field
        // stays null until a new animator is stored at the end of an animated branch. The
        // container branches never set it.
        final AnimatorSet prevAnimator = transitioner.currentAnimator;
        if (prevAnimator != null) {
          prevAnimator.cancel();
          transitioner.currentAnimator = null;
        }

        // Mode 0 is rejected like size 0. Otherwise mode - 1 chooses the branch: 0 standard, 1
        // header and 2 hover are animated, 3 side panel and 4 footer only re-parent views.
        if (mode == 0) {
          throw new NullPointerException();
        }
        switch (mode - 1) {
          // Standard mode: the nav card resizes first, and the card goes into the status frame.
          case 0: {
            // Standard mode.
            final CardTransitionAnimator subTransitioner =
                transitioner.transitionProvider.a();

            // The recorded nav view is required here; the header and bottom views may be null
            // depending on the previous mode.
            View oldNavCard = transitioner.navView;
            if (oldNavCard == null) {
              throw new NullPointerException();
            }
            final View oldHeaderCard = transitioner.headerView;
            final View oldBottomCard = transitioner.bottomView;

            // These copies are taken before swapNavCard and applyStandard change the frames. They
            // reach layoutCards only after the new layout is applied.
            final ViewGroup.MarginLayoutParams newContentFrameParams =
                CardTransitionAnimator.copyLayoutParams (subTransitioner.contentFrame);
            final ViewGroup.MarginLayoutParams newStatusFrameParams =
                CardTransitionAnimator.copyLayoutParams (subTransitioner.statusFrame);
            final ViewGroup.MarginLayoutParams newBottomFrameParams =
                CardTransitionAnimator.copyLayoutParams (subTransitioner.bottomFrame);

            // Swap nav card in; when it changed, keep the new card's contents to fade them in
            subTransitioner.swapNavCard(newNav, oldNavCard);
            View newCardContents;
            // Only a changed nav card gets a content fade, and its contents must carry the
            // viewIdSecond id or the branch throws with the message below.
            if (newNav != oldNavCard) {
              newCardContents = newNav.findViewById(CarViewIds.viewIdSecond);
              if (newCardContents == null) {
                throw new NullPointerException (
                    "Nav card must hold CarViewIds.NAVIGATION_CARD_CONTENTS_ID "
                        + "for standard mode animation");
              }
            } else {
              // With the same card kept, both values become null, so the fade-out and fade-in
              // steps below receive null instead of the unchanged card.
              oldNavCard = null;
              newCardContents = null;
            }

            // Adding the old header card to the status frame's overlay takes it out of its parent
            // but keeps it drawn above the frame while it fades. The UndoEntry pushed with it
            // removes it from the overlay later.
            final ViewGroupOverlay statusOverlay = subTransitioner.statusFrame.getOverlay();
            if (oldHeaderCard != null) {
              statusOverlay.add (oldHeaderCard);
              // The undo chain is a linked list headed by undoChain. Each new entry points at the
              // previous head, so entries pushed later come first in the chain.
              Runnable action = () -> CardTransitionAnimator.removeFromOverlay (statusOverlay, oldHeaderCard);
              subTransitioner.undoChain =
                  new UndoEntry (action, subTransitioner.undoChain);
            }

            // The old bottom card gets the same treatment in the bottom frame's overlay, with its
            // own undo entry.
            final ViewGroupOverlay bottomOverlay = subTransitioner.bottomFrame.getOverlay();
            if (oldBottomCard != null) {
              bottomOverlay.add (oldBottomCard);
              Runnable action = () -> CardTransitionAnimator.removeFromOverlay (bottomOverlay, oldBottomCard);
              subTransitioner.undoChain =
                  new UndoEntry (action, subTransitioner.undoChain);
            }

            // In standard mode the new card is moved into the status frame, whereas header and
            // hover modes move it into the bottom frame.
            CardTransitionAnimator.moveViewTo (card, subTransitioner.statusFrame);
            subTransitioner.swapCardContents (card, oldHeaderCard, oldBottomCard);

            // Empty lists are the default, so with no old cards nothing is faded out or in except
            // the nav card.
            List<View> headerFadeOutViews = Collections.emptyList();
            List<View> bottomFadeOutViews = Collections.emptyList();
            List<View> bottomFadeInViews = Collections.emptyList();
            // Example: after a standard or hover run bottomView is set and headerView is null, so
            // this branch fades the old bottom card's contents out and the new card's in. After a
            // side-panel run headerView is the old card and bottomView is null, so the else-if
            // fades the whole header out when the card changed.
            if (oldBottomCard != null) {
              // An old bottom card fades out its contents
              bottomFadeOutViews = CardTransitionAnimator.findContentViews (oldBottomCard);
              bottomFadeInViews = CardTransitionAnimator.findContentViews (card);
            } else if (card != oldHeaderCard) {
              // Without a bottom card, the old header card fades out as a whole
              if (oldHeaderCard == null) {
                throw new NullPointerException();
              }
              // Reaching here with both old cards null throws above, because card is non-null and
              // differs from the null header.
              headerFadeOutViews = Collections.singletonList (oldHeaderCard);
              bottomFadeInViews = CardTransitionAnimator.findContentViews (card);
            }
            // else, the same header card stays, so don't fade

            subTransitioner.layout.applyStandard();
            // The three copies must be non-null before layoutCards uses them as the pre-change
            // geometry.
            if (newContentFrameParams == null) {
              throw new NullPointerException();
            }
            if (newStatusFrameParams == null) {
              throw new NullPointerException();
            }
            if (newBottomFrameParams == null) {
              throw new NullPointerException();
            }
            subTransitioner.layoutCards (
                newContentFrameParams, newStatusFrameParams, newBottomFrameParams);
            // One AnimatorSet carries the whole transition. Every group below is added to the
            // builder returned by play, and each group takes its timing from its own
            // TransitionSpec entry.
            AnimatorSet sequentialAnimator = new android.animation.AnimatorSet();

            // First animate the navigation card's height
            ValueAnimator navCardWidthAnimator = subTransitioner.contentFrameHelper.heightAnimator;
            // The nav card's height animator is timed with the nav-card height spec and anchors
            // the set.
            CardTransitionAnimator.applyTiming (navCardWidthAnimator, TransitionSpec.TO_STANDARD_HEIGHT_NAV_CARD);
            AnimatorSet.Builder navCardWidthParallelAnimator =
                sequentialAnimator.play (navCardWidthAnimator);

            // At the same time, fade out the old navigation card & the header and bottom views, if there are any
            CardTransitionAnimator.addTimedAnimators (navCardWidthParallelAnimator,
                TransitionSpec.TO_STANDARD_FADE_OUT,
                subTransitioner.contentFrameHelper.fadeOut (oldNavCard),
                subTransitioner.statusFrameHelper.fadeOutViews (headerFadeOutViews),
                subTransitioner.bottomFrameHelper.fadeOutViews (bottomFadeOutViews));

            // Move the status and bottom frames vertically
            CardTransitionAnimator.addTimedAnimators (navCardWidthParallelAnimator,
                TransitionSpec.TO_STANDARD_VERTICAL_BOTTOM_CARD,
                subTransitioner.statusFrameHelper.topMarginAnimator,
                subTransitioner.bottomFrameHelper.topMarginAnimator,
                subTransitioner.statusFrameHelper.heightAnimator,
                subTransitioner.bottomFrameHelper.heightAnimator);

            // The nav card's top margin uses its own spec, separate from the status and bottom
            // frames above it.
            CardTransitionAnimator.addTimedAnimators (navCardWidthParallelAnimator,
                TransitionSpec.TO_STANDARD_VERTICAL_NAV_CARD,
                subTransitioner.contentFrameHelper.topMarginAnimator);

            // Move and resize all frames horizontally while fading the new contents in
            CardTransitionAnimator.addTimedAnimators(navCardWidthParallelAnimator,
                TransitionSpec.TO_STANDARD_HORIZONTAL,
                subTransitioner.contentFrameHelper.marginStartAnimator,
                subTransitioner.statusFrameHelper.marginStartAnimator,
                subTransitioner.bottomFrameHelper.marginStartAnimator,
                subTransitioner.contentFrameHelper.widthAnimator,
                subTransitioner.statusFrameHelper.widthAnimator,
                subTransitioner.bottomFrameHelper.widthAnimator,
                subTransitioner.contentFrameHelper.fadeIn (newCardContents),
                (subTransitioner.statusFrameHelper.fadeInAnimator =
                    FrameAnimatorHelper.fadeInViews (bottomFadeInViews)),
                subTransitioner.bottomFrameHelper.fadeIn (null),
                subTransitioner.createAlphaAnimator (0.0f));

            // Clean up views
            ValueAnimator bottomHeightAnimator = subTransitioner.bottomFrameHelper.heightAnimator;
            // Both cleanup listeners hang off the bottom frame's height animator, so they fire as
            // that resize finishes. HideViewCallback receives oldBottomCard even when that card is
            // null.
            bottomHeightAnimator.addListener (new HideViewCallback (oldBottomCard));
            bottomHeightAnimator.addListener (subTransitioner.collapseCallback);

            // The chain built above is handed to the set, and the field is then cleared so the
            // next transition starts a fresh chain rather than re-running these entries.
            CardTransitionAnimator.addUndoListener (sequentialAnimator, subTransitioner.undoChain);
            subTransitioner.undoChain = null;
            // The mode-specific listener is added after the undo listener and before start, so it
            // observes this run from its beginning.
            sequentialAnimator.addListener (transitioner.standardListener);
            sequentialAnimator.start();
            // Stored so that a later showView can cancel this run before it starts its own.
            transitioner.currentAnimator = sequentialAnimator;
          }
          break;
          // Header mode mirrors the standard branch, but it moves the nav card horizontally first,
          // puts the card into the bottom frame, and fades header contents where the standard
          // branch fades bottom ones.
          case 1: {
            // Header mode.
            final CardTransitionAnimator subTransitioner =
                transitioner.transitionProvider.a();
            View oldNavCard = transitioner.navView;
            if (oldNavCard == null) {
              throw new NullPointerException();
            }
            final View oldHeaderCard = transitioner.headerView;
            final View oldBottomCard = transitioner.bottomView;
            // As in standard mode, these copies capture the frames before the swap and
            // applyHeader, and they are used by layoutCards afterwards.
            final ViewGroup.MarginLayoutParams newContentFrameParams =
                CardTransitionAnimator.copyLayoutParams (subTransitioner.contentFrame);
            final ViewGroup.MarginLayoutParams newStatusFrameParams =
                CardTransitionAnimator.copyLayoutParams (subTransitioner.statusFrame);
            final ViewGroup.MarginLayoutParams newBottomFrameParams =
                CardTransitionAnimator.copyLayoutParams (subTransitioner.bottomFrame);

            // Swap nav card in; when it changed, keep the new card's contents to fade them in
            subTransitioner.swapNavCard (newNav, oldNavCard);
            View newCardContents;
            if (newNav != oldNavCard) {
              newCardContents = newNav.findViewById(CarViewIds.viewIdSecond);
              if (newCardContents == null) {
                throw new NullPointerException (
                    "Nav card must hold CarViewIds.NAVIGATION_CARD_CONTENTS_ID "
                        + "for header mode animation.");
              }
            } else {
              oldNavCard = null;
              newCardContents = null;
            }

            final ViewGroupOverlay statusOverlay = subTransitioner.statusFrame.getOverlay();
            if (oldHeaderCard != null) {
              statusOverlay.add (oldHeaderCard);
              Runnable action = () -> CardTransitionAnimator.removeFromOverlay (statusOverlay, oldHeaderCard);
              subTransitioner.undoChain =
                  new UndoEntry (action, subTransitioner.undoChain);
            }

            final ViewGroupOverlay bottomOverlay = subTransitioner.bottomFrame.getOverlay();
            if (oldBottomCard != null) {
              bottomOverlay.add (oldBottomCard);
              Runnable action = () -> CardTransitionAnimator.removeFromOverlay (bottomOverlay, oldBottomCard);
              subTransitioner.undoChain =
                  new UndoEntry (action, subTransitioner.undoChain);
            }

            // Here the card goes into the bottom frame, so the old bottom card is the one that may
            // stay in place.
            CardTransitionAnimator.moveViewTo (card, subTransitioner.bottomFrame);
            subTransitioner.swapCardContents (card, oldHeaderCard, oldBottomCard);

            List<View> headerFadeOutViews = Collections.emptyList();
            List<View> bottomFadeOutViews = Collections.emptyList();
            List<View> bottomFadeInViews = Collections.emptyList();
            // Example: after a side-panel run headerView holds the old card, so its contents fade
            // out and the new card's fade in. After a standard run headerView is null and
            // bottomView is set, so a changed card fades the old bottom card out as a whole. Both
            // old cards null with a card present throws.
            if (oldHeaderCard != null) {
              // An old header card fades out its contents
              headerFadeOutViews = CardTransitionAnimator.findContentViews (oldHeaderCard);
              bottomFadeInViews = CardTransitionAnimator.findContentViews (card);
            } else if (card != oldBottomCard) {
              // Without a header card, the old bottom card fades out as a whole
              if (oldBottomCard == null) {
                throw new NullPointerException();
              }
              bottomFadeOutViews = Collections.singletonList (oldBottomCard);
              bottomFadeInViews = CardTransitionAnimator.findContentViews (card);
            }
            // else, the same bottom card stays, so don't fade

            final ValueAnimator bottomScrollBarsFadeIn =
                FrameAnimatorHelper.fadeInViews (CardTransitionAnimator.findScrollBars (card));

            // applyHeader runs after all views are placed, so layoutCards animates from the copies
            // taken before to the header geometry.
            subTransitioner.layout.applyHeader();
            if (newContentFrameParams == null) {
              throw new NullPointerException();
            }
            if (newStatusFrameParams == null) {
              throw new NullPointerException();
            }
            if (newBottomFrameParams == null) {
              throw new NullPointerException();
            }
            subTransitioner.layoutCards (
                newContentFrameParams, newStatusFrameParams, newBottomFrameParams);
            // The horizontal margin animator of the nav card anchors this set, timed with the
            // header horizontal spec.
            AnimatorSet sequentialAnimator = new android.animation.AnimatorSet();

            // First move the navigation card horizontally
            final ValueAnimator navCardWidthAnimator = subTransitioner.contentFrameHelper.marginStartAnimator;
            CardTransitionAnimator.applyTiming (navCardWidthAnimator, TransitionSpec.TO_HEADER_HORIZONTAL);
            AnimatorSet.Builder navCardWidthParallelAnimator =
                sequentialAnimator.play (navCardWidthAnimator);

            // Also move these views over
            CardTransitionAnimator.addTimedAnimators (navCardWidthParallelAnimator,
                TransitionSpec.TO_HEADER_HORIZONTAL,
                subTransitioner.statusFrameHelper.marginStartAnimator,
                subTransitioner.bottomFrameHelper.marginStartAnimator,
                subTransitioner.contentFrameHelper.widthAnimator,
                subTransitioner.statusFrameHelper.widthAnimator,
                subTransitioner.bottomFrameHelper.widthAnimator,
                subTransitioner.contentFrameHelper.fadeOut (oldNavCard),
                subTransitioner.statusFrameHelper.fadeOutViews (headerFadeOutViews),
                subTransitioner.bottomFrameHelper.fadeOutViews (bottomFadeOutViews),
                subTransitioner.createAlphaAnimator (1.0f));

            // Move the navigation card vertically and resize its height
            CardTransitionAnimator.addTimedAnimators (navCardWidthParallelAnimator,
                TransitionSpec.TO_HEADER_VERTICAL_NAV_CARD,
                subTransitioner.contentFrameHelper.topMarginAnimator,
                subTransitioner.contentFrameHelper.heightAnimator);

            // Move the status and bottom frames vertically
            CardTransitionAnimator.addTimedAnimators (navCardWidthParallelAnimator,
                TransitionSpec.TO_HEADER_VERTICAL_BOTTOM_CARD,
                subTransitioner.statusFrameHelper.topMarginAnimator,
                subTransitioner.bottomFrameHelper.topMarginAnimator,
                subTransitioner.statusFrameHelper.heightAnimator,
                subTransitioner.bottomFrameHelper.heightAnimator);

            // The new nav contents, the new card's contents and its scroll bars each fade in under
            // their own spec entries, so they can be staged separately from the movement.
            CardTransitionAnimator.addTimedAnimators (navCardWidthParallelAnimator,
                TransitionSpec.TO_HEADER_FADE_IN_NAV_CARD,
                subTransitioner.contentFrameHelper.fadeIn (newCardContents));
            // The bottom frame's fadeInAnimator is assigned inline to the new fade, so the helper
            // keeps a reference to the animator it runs.
            CardTransitionAnimator.addTimedAnimators (navCardWidthParallelAnimator,
                TransitionSpec.TO_HEADER_FADE_IN_BOTTOM_CARD,
                subTransitioner.statusFrameHelper.fadeIn (null),
                (subTransitioner.bottomFrameHelper.fadeInAnimator =
                    FrameAnimatorHelper.fadeInViews (bottomFadeInViews)));
            // The scroll-bar fade was built from findScrollBars on the card before layout, so it
            // covers only scroll bars present in the card at that time.
            CardTransitionAnimator.addTimedAnimators (navCardWidthParallelAnimator,
                  TransitionSpec.TO_HEADER_FADE_IN_BOTTOM_CARD_SCROLL_BARS,
                  bottomScrollBarsFadeIn);

            // Clean up views once animation is over
            final ValueAnimator fadeOutAnimator = subTransitioner.statusFrameHelper.fadeOutAnimator;
            // A status fade-out animator exists only if the helper set one, presumably via
            // fadeOutViews above; when it does, the status frame is raised in z-order so its
            // fading views stay visible until the listener runs.
            if (fadeOutAnimator != null) {
              subTransitioner.statusFrame.bringToFront();
              fadeOutAnimator.addListener (new BottomBringToFrontListener (subTransitioner));
            }

            final ValueAnimator bottomWidthAnimator = subTransitioner.bottomFrameHelper.widthAnimator;
            // The expand callback is tied to the bottom width animator, whereas the standard and
            // hover branches tie collapse to the bottom height animator.
            bottomWidthAnimator.addListener (subTransitioner.expandCallback);

            // The same undo hand-off as in standard mode: the set takes the chain and the field is
            // cleared.
            CardTransitionAnimator.addUndoListener (sequentialAnimator, subTransitioner.undoChain);
            subTransitioner.undoChain = null;
            sequentialAnimator.addListener (transitioner.headerListener);
            sequentialAnimator.start();

            transitioner.currentAnimator = sequentialAnimator;
          }
          break;
          // Hover mode reuses the standard timing specs and ordering, but like header mode it
          // places the card in the bottom frame and fades header contents.
          case 2: {
            // Hover mode.
            final CardTransitionAnimator subTransitioner =
                transitioner.transitionProvider.a();
            View oldNavCard = transitioner.navView;
            if (oldNavCard == null) {
              throw new NullPointerException();
            }
            final View oldHeaderCard = transitioner.headerView;
            final View oldBottomCard = transitioner.bottomView;
            // These copies are taken before the swap and applyHover, for use by layoutCards
            // afterwards.
            final ViewGroup.MarginLayoutParams newContentParams = CardTransitionAnimator.copyLayoutParams (subTransitioner.contentFrame);
            final ViewGroup.MarginLayoutParams newStatusParams = CardTransitionAnimator.copyLayoutParams (subTransitioner.statusFrame);
            final ViewGroup.MarginLayoutParams newBottomParams = CardTransitionAnimator.copyLayoutParams (subTransitioner.bottomFrame);

            // Swap nav card in; when it changed, keep the new card's contents to fade them in
            subTransitioner.swapNavCard (newNav, oldNavCard);
            View newCardContents;
            if (newNav != oldNavCard) {
              newCardContents = newNav.findViewById(CarViewIds.viewIdSecond);
              if (newCardContents == null) {
                throw new NullPointerException (
                    "Nav card must hold CarViewIds.NAVIGATION_CARD_CONTENTS_ID "
                        + "for hover mode animation.");
              }
            } else {
              oldNavCard = null;
              newCardContents = null;
            }

            final ViewGroupOverlay statusOverlay = subTransitioner.statusFrame.getOverlay();
            if (oldHeaderCard != null) {
              statusOverlay.add (oldHeaderCard);
              Runnable action = () -> CardTransitionAnimator.removeFromOverlay (statusOverlay, oldHeaderCard);
              subTransitioner.undoChain =
                  new UndoEntry (action, subTransitioner.undoChain);
            }

            final ViewGroupOverlay bottomOverlay = subTransitioner.bottomFrame.getOverlay();
            if (oldBottomCard != null) {
              bottomOverlay.add (oldBottomCard);
              Runnable action = () -> CardTransitionAnimator.removeFromOverlay (bottomOverlay, oldBottomCard);
              subTransitioner.undoChain =
                  new UndoEntry (action, subTransitioner.undoChain);
            }

            // The card goes into the bottom frame, as in header mode.
            CardTransitionAnimator.moveViewTo(card, subTransitioner.bottomFrame);
            subTransitioner.swapCardContents(card, oldHeaderCard, oldBottomCard);

            List<View> headerFadeOutViews = Collections.emptyList();
            List<View> bottomFadeOutViews = Collections.emptyList();
            List<View> bottomFadeInViews = Collections.emptyList();

            // The same fade selection as in header mode: a present header fades its contents,
            // otherwise a changed card fades the old bottom card out as a whole.
            if (oldHeaderCard != null) {
              // An old header card fades out its contents
              headerFadeOutViews = CardTransitionAnimator.findContentViews(oldHeaderCard);
              bottomFadeInViews = CardTransitionAnimator.findContentViews(card);
            } else if (card != oldBottomCard) {
              // Without a header card, the old bottom card fades out as a whole
              if (oldBottomCard == null) {
                throw new NullPointerException();
              }
              bottomFadeOutViews = Collections.singletonList(oldBottomCard);
              bottomFadeInViews = CardTransitionAnimator.findContentViews(card);
            }
            // else, the same bottom card stays, so don't fade

            subTransitioner.layout.applyHover();
            // applyHover has just run, so these non-null copies are the geometry layoutCards
            // animates from.
            if (newContentParams == null) {
              throw new NullPointerException();
            }
            if (newStatusParams == null) {
              throw new NullPointerException();
            }
            if (newBottomParams == null) {
              throw new NullPointerException();
            }
            subTransitioner.layoutCards(
                newContentParams, newStatusParams, newBottomParams);
            AnimatorSet sequentialAnimator = new android.animation.AnimatorSet();

            // First animate the navigation card's height
            final ValueAnimator navCardWidthAnimator = subTransitioner.contentFrameHelper.heightAnimator;
            // This set is anchored on the nav card's height with the standard height spec, like
            // the standard branch.
            CardTransitionAnimator.applyTiming(navCardWidthAnimator, TransitionSpec.TO_STANDARD_HEIGHT_NAV_CARD);
            AnimatorSet.Builder navCardWidthParallelAnimator =
                sequentialAnimator.play(navCardWidthAnimator);

            // At the same time, fade out the old navigation card & the header and bottom views, if there are any
            CardTransitionAnimator.addTimedAnimators(navCardWidthParallelAnimator,
                TransitionSpec.TO_STANDARD_FADE_OUT,
                subTransitioner.contentFrameHelper.fadeOut(oldNavCard),
                subTransitioner.statusFrameHelper.fadeOutViews(headerFadeOutViews),
                subTransitioner.bottomFrameHelper.fadeOutViews(bottomFadeOutViews));

            // Move the status and bottom frames vertically
            CardTransitionAnimator.addTimedAnimators(navCardWidthParallelAnimator,
                TransitionSpec.TO_STANDARD_VERTICAL_BOTTOM_CARD,
                subTransitioner.statusFrameHelper.topMarginAnimator,
                subTransitioner.bottomFrameHelper.topMarginAnimator,
                subTransitioner.statusFrameHelper.heightAnimator,
                subTransitioner.bottomFrameHelper.heightAnimator);

            CardTransitionAnimator.addTimedAnimators(navCardWidthParallelAnimator,
                TransitionSpec.TO_STANDARD_VERTICAL_NAV_CARD,
                subTransitioner.contentFrameHelper.topMarginAnimator);

            // Move and resize all frames horizontally while fading the new contents in
            CardTransitionAnimator.addTimedAnimators(navCardWidthParallelAnimator,
                TransitionSpec.TO_STANDARD_HORIZONTAL,
                subTransitioner.contentFrameHelper.marginStartAnimator,
                subTransitioner.statusFrameHelper.marginStartAnimator,
                subTransitioner.bottomFrameHelper.marginStartAnimator,
                subTransitioner.contentFrameHelper.widthAnimator,
                subTransitioner.statusFrameHelper.widthAnimator,
                subTransitioner.bottomFrameHelper.widthAnimator,
                subTransitioner.contentFrameHelper.fadeIn(newCardContents),
                subTransitioner.statusFrameHelper.fadeIn(null),
                (subTransitioner.bottomFrameHelper.fadeInAnimator =
                    FrameAnimatorHelper.fadeInViews(bottomFadeInViews)),
                subTransitioner.createAlphaAnimator(0.0f));

            // Clean up views once animation is over
            final ValueAnimator fadeOutAnimator = subTransitioner.statusFrameHelper.fadeOutAnimator;
            // As in header mode, the status frame is raised while an existing status fade-out
            // runs, but the listener type used here differs.
            if (fadeOutAnimator != null) {
              subTransitioner.statusFrame.bringToFront();
              fadeOutAnimator.addListener(new BottomBringToFrontAnimListener(subTransitioner));
            }

            // Only the collapse callback is attached here; no HideViewCallback is added for the
            // old bottom card in this mode.
            final ValueAnimator bottomWidthAnimator = subTransitioner.bottomFrameHelper.heightAnimator;
            bottomWidthAnimator.addListener(subTransitioner.collapseCallback);

            CardTransitionAnimator.addUndoListener(sequentialAnimator, subTransitioner.undoChain);
            subTransitioner.undoChain = null;
            // hoverListener distinguishes this run from the standard one for whatever the
            // transitioner does when it ends.
            sequentialAnimator.addListener(transitioner.hoverListener);
            sequentialAnimator.start();

            transitioner.currentAnimator = sequentialAnimator;
          }
          break;
          // Side panel: the card goes into the right container and the nav view into the left one,
          // with no AnimatorSet. currentAnimator stays null after the cancel above.
          case 3: {
            // Card goes into the right container, no animation.
            ContainerTransition containerT =
                transitioner.containerProvider.a();
            View navCard = transitioner.navView;
            if (navCard == null) {
              throw new NullPointerException();
            }
            final View oldHeaderCard = transitioner.headerView;
            final View oldBottomCard = transitioner.bottomView;
            // The container change is requested through animateTransition with showSideContainer
            // as the second action. The footer branch passes its action as the first one.
            containerT.animateTransition(null, containerT.carContext::showSideContainer);
            // The old bottom card is always detached in this mode, since the side layout records
            // only a header view.
            if (oldBottomCard != null) {
              final ViewParent bottomParent = oldBottomCard.getParent();
              if (bottomParent instanceof ViewGroup) {
                ((ViewGroup) bottomParent).removeView(oldBottomCard);
              }
            }
            // A card that is already the recorded header is left where it is. Otherwise it is
            // taken from its current parent first, because addView throws IllegalStateException
            // for a child that already has a parent.
            if (oldHeaderCard != card) {
              if (oldHeaderCard != null) {
                final ViewParent headerParent = oldHeaderCard.getParent();
                if (headerParent instanceof ViewGroup) {
                  ((ViewGroup) headerParent).removeView(oldHeaderCard);
                }
              }
              // The card is detached right before the add so the addView below succeeds wherever
              // the card currently sits.
              final ViewParent cardParent = card.getParent();
                if (cardParent instanceof ViewGroup) {
                  ((ViewGroup)cardParent).removeView(card);
                }
              containerT.rightContainer.addView(card);
            }
            // The nav view is swapped only when it changed. Both the old and the new nav views are
            // detached before the new one is added to the left container.
            if (navCard != newNav) {
              final ViewParent navParent = navCard.getParent();
              if (navParent instanceof ViewGroup) {
                ((ViewGroup) navParent).removeView(navCard);
              }
              final ViewParent newParent = newNav.getParent();
              if (newParent instanceof ViewGroup) {
                ((ViewGroup)newParent).removeView(newNav);
              }
              containerT.leftContainer.addView(newNav);
            }
            // Notifies the state holder after all views are in place.
            containerT.stateHolder.onSideContainerShown();
          }
          break;
          // Footer: the card goes into the footer container and the nav view into the left
          // container, again without an AnimatorSet.
          case 4: {
            // Card goes into the footer container, no animation.
            ContainerTransition containerT =
                transitioner.containerProvider.a();
            View navCard = transitioner.navView;
            if (navCard == null) {
              throw new NullPointerException();
            }
            final View oldHeaderCard = transitioner.headerView;
            final View oldBottomCard = transitioner.bottomView;
            // Here showFooterContainer is the first action and the second is null, the reverse of
            // the side-panel call.
            containerT.animateTransition(containerT.carContext::showFooterContainer, null);
            // The old header card is always detached in this mode, and only a changed card is
            // re-parented into the footer.
            if (oldHeaderCard != null) {
              final ViewParent headerParent = oldHeaderCard.getParent();
              if (headerParent instanceof ViewGroup) {
                ((ViewGroup) headerParent).removeView(oldHeaderCard);
              }
            }
            if (oldBottomCard != card) {
              if (oldBottomCard != null) {
                final ViewParent bottomParent = oldBottomCard.getParent();
                if (bottomParent instanceof ViewGroup) {
                  ((ViewGroup) bottomParent).removeView(oldBottomCard);
                }
              }
              final ViewParent cardParent = card.getParent();
              if (cardParent instanceof ViewGroup) {
                ((ViewGroup)cardParent).removeView(card);
              }
              // After this branch the card is recorded as headerView, because the bookkeeping
              // below groups FOOTER_PANEL with SIDE_PANEL.
              containerT.footerContainer.addView(card);
            }
            // The nav swap is the same as in the side-panel branch, including detaching the new
            // nav view before adding it.
            if (navCard != newNav) {
              final ViewParent navParent = navCard.getParent();
              if (navParent instanceof ViewGroup) {
                ((ViewGroup) navParent).removeView(navCard);
              }
              final ViewParent newParent = newNav.getParent();
              if (newParent instanceof ViewGroup) {
                ((ViewGroup)newParent).removeView(newNav);
              }
              containerT.leftContainer.addView(newNav);
            }
            // Notifies the state holder once the footer layout is in place.
            containerT.stateHolder.onFooterContainerShown();
          }
          break;
          // Any mode above 5 ends here, with the mode's name in the message.
          default:
            throw new IllegalArgumentException("Unrecognized mode value: "
                + ViewTypes.nameOf(mode));
        }
      }
    } else {
      // The previous controller is detached first so only one controller owns the screen when the
      // transitioner attaches. A null controller skips this, and attach then receives null.
      if (activeController != null) {
        activeController.detach();
      }
      // Attach receives the new nav view, card and mode directly, so nothing is animated on this
      // path.
      transitioner.attach(activeController, newNav, card, mode);
    }
    // The recorded views are what the next in-place call treats as oldNavCard, oldHeaderCard and
    // oldBottomCard.
    transitioner.navView = newNav;
    // Side and footer modes record the card as the header, and every other mode records it as the
    // bottom view. Example: after a standard run the next header run sees a null oldHeaderCard and
    // the card as oldBottomCard.
    if (mode == ViewTypes.SIDE_PANEL || mode == ViewTypes.FOOTER_PANEL) {
      transitioner.headerView = card;
      transitioner.bottomView = null;
    } else {
      transitioner.headerView = null;
      transitioner.bottomView = card;
    }

    // This comes last, so the listener points at the transitioner only after its views are in
    // place. It also makes the next call's identity check choose the in-place path.
    listener.setController(transitioner);
  }

  /**
   * A reset is forwarded to the view model as a continue action. No views or animators are touched
   * here.
   */
  @Override
  public void reset() {
    panelState.onContinueClicked();
  }

  /**
   * Maps the current panel size to a ViewTypes mode that the transitioner's lifecycle can report
   * back to showView.
   */
  @Override
  public int getMode() {
    // Zero is rejected the same way showView rejects it, so both methods accept the same sizes.
    final int size = panelState.getPanelSize();
    if (size == 0) {
      throw new NullPointerException();
    }
    // Sizes 1 and 2 get separate modes even though showView binds the same provider for both.
    // Sizes 3, 4 and 5 share one mode.
    switch (size - 1) {
      case 0:
        // Size 1 yields STANDARD, or HEADER with the alternate layout.
        return useAltLayout ? ViewTypes.HEADER : ViewTypes.STANDARD;
      case 1:
        // Size 2 yields HOVER, or HEADER with the alternate layout, so the alternate layout gives
        // one mode for both small sizes.
        return useAltLayout ? ViewTypes.HEADER : ViewTypes.HOVER;
      case 2:
        // fall through
      case 3:
        // fall through
      case 4:
        // Example: size 4 gives case 3, which falls through to SIDE_PANEL, or FOOTER_PANEL with
        // the alternate layout.
        return useAltLayout ? ViewTypes.FOOTER_PANEL : ViewTypes.SIDE_PANEL;
      // Sizes above 5 fail here with the size's name in the message, matching showView's default.
      default:
        throw new IllegalStateException("Given PanelSize isn't supported: "
            + PanelSize.nameOf(size));
    }
  }
}
