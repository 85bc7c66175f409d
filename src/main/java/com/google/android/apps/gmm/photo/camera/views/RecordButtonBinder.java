/*
 * Drives a RecordButton from two RecordButtonState tokens: one takes a Boolean that switches the
 * button's three layered animations between two sets of setups, and the other stores a Runnable on
 * the button. For the Boolean token, the frontAnimation, backAnimation and blueAnimation holders
 * are filled in that order. For each, an AnimationCallback records AnimationBuilder entries on a
 * fresh ViewAnimationState, those entries pass through PlayTogetherFunction into one AnimatorSet,
 * and the set replaces the holder's animator and starts. The animator fields inside the holders
 * are the only state kept between calls, so a later binding finds and can interrupt the set an
 * earlier one started.
 */
package com.google.android.apps.gmm.photo.camera.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import com.google.android.apps.gmm.photo.camera.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.photo.camera.views.animation.AnimationCallback;
import com.google.android.apps.gmm.photo.camera.views.animation.AnimatorHolder;
import com.google.android.apps.gmm.photo.camera.views.animation.PlayTogetherFunction;
import com.google.android.apps.gmm.photo.camera.views.animation.ViewAnimationState;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.common.base.Function;
import com.google.common.c.cs;
import com.google.common.c.gz;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterators;
import f.provide.Inject;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A curvular EventHandler whose work is all in handleWith; handle declines every call.
 */
public final class RecordButtonBinder implements EventHandler {
  /**
   * Has no fields, so one injected instance can serve any number of buttons; all mutable state
   * lives on the RecordButton and its holders.
   */
  @Inject
  public RecordButtonBinder() {}
  
  /**
   * Picks a branch by the token's ordinal, not by a named constant, so the declaration order of
   * RecordButtonState decides the meaning: 0 is the Boolean animation switch, 1 is the finish
   * callback. Returns false for any other token type, any other ordinal, a view that is not a
   * RecordButton, or a value of the wrong type.
   */
  @Override
  public final boolean handleWith(ViewToken token, Object value, ViewProperties<?> viewProperties) {
    // Read before any type check; it is only cast once the instanceof tests below confirm it is a
    // RecordButton.
    View view = viewProperties.view;
    if ((token instanceof RecordButtonState)) {
      switch (((RecordButtonState)token).ordinal()) {
      case 0: 
        // A null value fails instanceof, so binding null to this token starts nothing, skips the
        // redraw and returns false.
        if (((view instanceof RecordButton)) && ((value instanceof Boolean))) {
          RecordButton button = (RecordButton)view;
          // True runs PressAnimationSetup on front, RecordingAnimationSetup on back and
          // ReleaseAnimationSetup on blue. Each set is started before the next is built, and start
          // does not block, so the three play at the same time rather than one after another.
          if ((Boolean)value)
          {
            // Each holder collects its animators from the callback, plays them together
            // and replaces any animation that is still running.
            AnimatorHolder frontHolder = button.frontAnimation;
            // A new callback is made on every binding with the button passed in; nothing from a
            // previous callback is reused.
            AnimationCallback frontCallback = new PressAnimationSetup(button);
            // A new state per binding, tied to the holder's view, so builders recorded by an
            // earlier binding never leak into this set.
            ViewAnimationState frontState = new ViewAnimationState(frontHolder.view);
            // The callback is what fills frontState.animators and may set frontState.listener;
            // every step after this only reads them.
            frontCallback.accept(frontState);
            AnimatorSet frontSet = new AnimatorSet();
            frontSet.setTarget(frontState.view);
            ArrayList<AnimationBuilder> frontBuilders = frontState.animators;
            FluentIterable frontFluent;
            if ((Object) frontBuilders instanceof FluentIterable) {
              frontFluent = (FluentIterable) (Object) frontBuilders;
            } else {
              frontFluent = new cs(frontBuilders, frontBuilders);
            }
            // Every element produced from the builders with this function must be an Animator. The
            // array given to toArray below has Animator as its component type, so any other
            // element would make toArray throw ArrayStoreException.
            Function frontFunction = PlayTogetherFunction.INSTANCE;
            Iterable frontSource = (Iterable) frontFluent;
            if (frontSource == null) {
              throw new NullPointerException();
            }
            if (frontFunction == null) {
              throw new NullPointerException();
            }
            FluentIterable frontTransformed = new gz(frontSource, frontFunction);
            Iterable frontAnimators = (Iterable) frontTransformed;
            // The zero-length array only carries the component type; toArray allocates a new
            // Animator array of the right size. For example, three recorded builders give an
            // Animator array of length three.
            Object[] frontEmpty = (Object[]) Array.newInstance(Animator.class, 0);
            Collection frontCollection;
            // A Collection is used as is; anything else is copied into a list once, so the source
            // is walked a single time before playTogether.
            if (frontAnimators instanceof Collection) {
              frontCollection = (Collection) frontAnimators;
            } else {
              Iterator iterator = frontAnimators.iterator();
              frontCollection = new ArrayList<>();
              Iterators.addAll(frontCollection, iterator);
            }
            // With no recorded builders the array is empty and the set has no children, yet it is
            // still started below and still replaces the holder's previous animator.
            frontSet.playTogether((Animator[]) frontCollection.toArray(frontEmpty));
            Animator.AnimatorListener frontListener = frontState.listener;
            // The listener is optional; only the callback decides whether the end of this set is
            // observed.
            if (frontListener != null) {
              frontSet.addListener(frontListener);
            }
            Animator frontRunning = frontHolder.animator;
            // Only a running animator is cancelled; a finished or never-started one is just
            // overwritten. Cancel notifies that animator's own listeners of cancel and end before
            // the new set takes over, so a listener from the previous binding sees it finish.
            if (frontRunning != null && frontRunning.isRunning()) {
              frontHolder.animator.cancel();
            }
            // Stored in the holder before start, so the next binding on this button finds this set
            // and can cancel it if it is still running.
            frontHolder.animator = frontSet;
            frontHolder.animator.start();
            AnimatorHolder backHolder = button.backAnimation;
            // The back holder goes through the same steps as the front one, with
            // RecordingAnimationSetup recording its animators.
            AnimationCallback backCallback = new RecordingAnimationSetup(button);
            ViewAnimationState backState = new ViewAnimationState(backHolder.view);
            backCallback.accept(backState);
            AnimatorSet backSet = new AnimatorSet();
            backSet.setTarget(backState.view);
            ArrayList<AnimationBuilder> backBuilders = backState.animators;
            FluentIterable backFluent;
            if ((Object) backBuilders instanceof FluentIterable) {
              backFluent = (FluentIterable) (Object) backBuilders;
            } else {
              backFluent = new cs(backBuilders, backBuilders);
            }
            Function backFunction = PlayTogetherFunction.INSTANCE;
            Iterable backSource = (Iterable) backFluent;
            if (backSource == null) {
              throw new NullPointerException();
            }
            if (backFunction == null) {
              throw new NullPointerException();
            }
            FluentIterable backTransformed = new gz(backSource, backFunction);
            Iterable backAnimators = (Iterable) backTransformed;
            Object[] backEmpty = (Object[]) Array.newInstance(Animator.class, 0);
            Collection backCollection;
            if (backAnimators instanceof Collection) {
              backCollection = (Collection) backAnimators;
            } else {
              Iterator iterator = backAnimators.iterator();
              backCollection = new ArrayList<>();
              Iterators.addAll(backCollection, iterator);
            }
            backSet.playTogether((Animator[]) backCollection.toArray(backEmpty));
            Animator.AnimatorListener backListener = backState.listener;
            if (backListener != null) {
              backSet.addListener(backListener);
            }
            Animator backRunning = backHolder.animator;
            if (backRunning != null && backRunning.isRunning()) {
              backHolder.animator.cancel();
            }
            backHolder.animator = backSet;
            backHolder.animator.start();
            AnimatorHolder blueHolder = button.blueAnimation;
            // Blue holder, same steps, with ReleaseAnimationSetup supplying the builders on the
            // true branch.
            AnimationCallback blueCallback = new ReleaseAnimationSetup(button);
            ViewAnimationState blueState = new ViewAnimationState(blueHolder.view);
            blueCallback.accept(blueState);
            AnimatorSet blueSet = new AnimatorSet();
            blueSet.setTarget(blueState.view);
            ArrayList<AnimationBuilder> blueBuilders = blueState.animators;
            FluentIterable blueFluent;
            if ((Object) blueBuilders instanceof FluentIterable) {
              blueFluent = (FluentIterable) (Object) blueBuilders;
            } else {
              blueFluent = new cs(blueBuilders, blueBuilders);
            }
            Function blueFunction = PlayTogetherFunction.INSTANCE;
            Iterable blueSource = (Iterable) blueFluent;
            if (blueSource == null) {
              throw new NullPointerException();
            }
            if (blueFunction == null) {
              throw new NullPointerException();
            }
            FluentIterable blueTransformed = new gz(blueSource, blueFunction);
            Iterable blueAnimators = (Iterable) blueTransformed;
            Object[] blueEmpty = (Object[]) Array.newInstance(Animator.class, 0);
            Collection blueCollection;
            if (blueAnimators instanceof Collection) {
              blueCollection = (Collection) blueAnimators;
            } else {
              Iterator iterator = blueAnimators.iterator();
              blueCollection = new ArrayList<>();
              Iterators.addAll(blueCollection, iterator);
            }
            blueSet.playTogether((Animator[]) blueCollection.toArray(blueEmpty));
            Animator.AnimatorListener blueListener = blueState.listener;
            if (blueListener != null) {
              blueSet.addListener(blueListener);
            }
            Animator blueRunning = blueHolder.animator;
            if (blueRunning != null && blueRunning.isRunning()) {
              blueHolder.animator.cancel();
            }
            blueHolder.animator = blueSet;
            // After this, all three holders point at sets from this binding; none from an earlier
            // Boolean binding is left running.
            blueHolder.animator.start();
          } else {
            // False runs ResetAnimationSetup on front, HideAnimationSetup on back and
            // ShrinkAnimationSetup on blue, in the same holder order and with the same
            // cancel-then-replace steps as the true branch.
            AnimatorHolder frontHolder = button.frontAnimation;
            AnimationCallback frontCallback = new ResetAnimationSetup(button);
            ViewAnimationState frontState = new ViewAnimationState(frontHolder.view);
            frontCallback.accept(frontState);
            AnimatorSet frontSet = new AnimatorSet();
            frontSet.setTarget(frontState.view);
            ArrayList<AnimationBuilder> frontBuilders = frontState.animators;
            FluentIterable frontFluent;
            if ((Object) frontBuilders instanceof FluentIterable) {
              frontFluent = (FluentIterable) (Object) frontBuilders;
            } else {
              frontFluent = new cs(frontBuilders, frontBuilders);
            }
            Function frontFunction = PlayTogetherFunction.INSTANCE;
            Iterable frontSource = (Iterable) frontFluent;
            if (frontSource == null) {
              throw new NullPointerException();
            }
            if (frontFunction == null) {
              throw new NullPointerException();
            }
            FluentIterable frontTransformed = new gz(frontSource, frontFunction);
            Iterable frontAnimators = (Iterable) frontTransformed;
            Object[] frontEmpty = (Object[]) Array.newInstance(Animator.class, 0);
            Collection frontCollection;
            if (frontAnimators instanceof Collection) {
              frontCollection = (Collection) frontAnimators;
            } else {
              Iterator iterator = frontAnimators.iterator();
              frontCollection = new ArrayList<>();
              Iterators.addAll(frontCollection, iterator);
            }
            // As in the true branch, an empty builder list still yields a set that starts and
            // replaces the holder's animator.
            frontSet.playTogether((Animator[]) frontCollection.toArray(frontEmpty));
            Animator.AnimatorListener frontListener = frontState.listener;
            if (frontListener != null) {
              frontSet.addListener(frontListener);
            }
            Animator frontRunning = frontHolder.animator;
            if (frontRunning != null && frontRunning.isRunning()) {
              frontHolder.animator.cancel();
            }
            frontHolder.animator = frontSet;
            frontHolder.animator.start();
            AnimatorHolder backHolder = button.backAnimation;
            // Back holder on the false branch, built from HideAnimationSetup.
            AnimationCallback backCallback = new HideAnimationSetup(button);
            ViewAnimationState backState = new ViewAnimationState(backHolder.view);
            backCallback.accept(backState);
            AnimatorSet backSet = new AnimatorSet();
            backSet.setTarget(backState.view);
            ArrayList<AnimationBuilder> backBuilders = backState.animators;
            FluentIterable backFluent;
            if ((Object) backBuilders instanceof FluentIterable) {
              backFluent = (FluentIterable) (Object) backBuilders;
            } else {
              backFluent = new cs(backBuilders, backBuilders);
            }
            Function backFunction = PlayTogetherFunction.INSTANCE;
            Iterable backSource = (Iterable) backFluent;
            if (backSource == null) {
              throw new NullPointerException();
            }
            if (backFunction == null) {
              throw new NullPointerException();
            }
            FluentIterable backTransformed = new gz(backSource, backFunction);
            Iterable backAnimators = (Iterable) backTransformed;
            Object[] backEmpty = (Object[]) Array.newInstance(Animator.class, 0);
            Collection backCollection;
            if (backAnimators instanceof Collection) {
              backCollection = (Collection) backAnimators;
            } else {
              Iterator iterator = backAnimators.iterator();
              backCollection = new ArrayList<>();
              Iterators.addAll(backCollection, iterator);
            }
            backSet.playTogether((Animator[]) backCollection.toArray(backEmpty));
            Animator.AnimatorListener backListener = backState.listener;
            if (backListener != null) {
              backSet.addListener(backListener);
            }
            Animator backRunning = backHolder.animator;
            if (backRunning != null && backRunning.isRunning()) {
              backHolder.animator.cancel();
            }
            backHolder.animator = backSet;
            backHolder.animator.start();
            AnimatorHolder blueHolder = button.blueAnimation;
            // Blue holder on the false branch, built from ShrinkAnimationSetup.
            AnimationCallback blueCallback = new ShrinkAnimationSetup(button);
            ViewAnimationState blueState = new ViewAnimationState(blueHolder.view);
            blueCallback.accept(blueState);
            AnimatorSet blueSet = new AnimatorSet();
            blueSet.setTarget(blueState.view);
            ArrayList<AnimationBuilder> blueBuilders = blueState.animators;
            FluentIterable blueFluent;
            if ((Object) blueBuilders instanceof FluentIterable) {
              blueFluent = (FluentIterable) (Object) blueBuilders;
            } else {
              blueFluent = new cs(blueBuilders, blueBuilders);
            }
            Function blueFunction = PlayTogetherFunction.INSTANCE;
            Iterable blueSource = (Iterable) blueFluent;
            if (blueSource == null) {
              throw new NullPointerException();
            }
            if (blueFunction == null) {
              throw new NullPointerException();
            }
            FluentIterable blueTransformed = new gz(blueSource, blueFunction);
            Iterable blueAnimators = (Iterable) blueTransformed;
            Object[] blueEmpty = (Object[]) Array.newInstance(Animator.class, 0);
            Collection blueCollection;
            if (blueAnimators instanceof Collection) {
              blueCollection = (Collection) blueAnimators;
            } else {
              Iterator iterator = blueAnimators.iterator();
              blueCollection = new ArrayList<>();
              Iterators.addAll(blueCollection, iterator);
            }
            blueSet.playTogether((Animator[]) blueCollection.toArray(blueEmpty));
            Animator.AnimatorListener blueListener = blueState.listener;
            if (blueListener != null) {
              blueSet.addListener(blueListener);
            }
            Animator blueRunning = blueHolder.animator;
            if (blueRunning != null && blueRunning.isRunning()) {
              blueHolder.animator.cancel();
            }
            blueHolder.animator = blueSet;
            // Each holder's set is started here independently, so any listener set by a callback
            // only hears about its own holder's set.
            blueHolder.animator.start();
          }
          // Runs after both branches once all three sets have started, asking the button to
          // redraw.
          button.invalidate();
          return true;
        }
        // Falls through to the final return false when the view or value type did not match.
        break;
      case 1: 
        if (((view instanceof RecordButton)) && ((value instanceof Runnable)))
        {
          // Stores the Runnable on the button, replacing any earlier one; no animation starts and
          // no redraw is requested. A null value fails instanceof, so this path cannot clear a
          // stored callback.
          RecordButton recordButton = (RecordButton)view;
          recordButton.finishCallback = ((Runnable)value);
          return true;
        }
        break;
      // Any further ordinal is not handled and returns false.
      default: 
        break;
      }
      
    }
    // Reached for every token or value this binder does not accept.
    return false;
  }
  
  /**
   * Value-less bindings are never handled here, because both tokens this class understands need a
   * value.
   */
  @Override
  public final boolean handle(ViewToken token, ViewProperties<?> viewProperties)
  {
    return false;
  }
}
