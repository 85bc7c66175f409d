/*
 * Guava Function that turns an AnimationBuilder into its AnimatorSet. It loads every collected
 * ObjectAnimator into the builder's own set with playTogether and returns that same set, so they
 * all start together when the set starts. Before that, the list goes through a wrapping step and
 * is then turned into a Collection and a typed array.
 */
package com.google.android.apps.gmm.photo.camera.views.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.google.common.base.Function;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.collect.Iterators;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Plays all animators of an {@link AnimationBuilder} together and returns its animator set. */
public final class PlayTogetherFunction implements Function {
  /**
   * Shared stateless instance; the private constructor keeps callers from creating others.
   */
  public static final Function INSTANCE = new PlayTogetherFunction();

  private PlayTogetherFunction() {}

  @Override
  public final Object apply(Object o) {
    AnimationBuilder builder = (AnimationBuilder) o;
    AnimatorSet animatorSet = builder.animatorSet;
    List<ObjectAnimator> animators = builder.animators;
    cr fluentAnimators;
    if (animators instanceof cr) {
      fluentAnimators = (cr) animators;
    } else {
      fluentAnimators = new cs(animators, animators);
    }
    Iterable iterable = (Iterable) fluentAnimators.a.or(fluentAnimators);
    // A zero-length ObjectAnimator array makes toArray allocate a new array of that runtime type.
    // That is why the later cast to Animator[] succeeds.
    Object[] emptyArray = (Object[]) Array.newInstance(ObjectAnimator.class, 0);
    Collection collection;
    // An iterable that is not a Collection is first copied into an ArrayList so that toArray is
    // available.
    if (iterable instanceof Collection) {
      collection = (Collection) iterable;
    } else {
      Iterator iterator = iterable.iterator();
      collection = new ArrayList<>();
      Iterators.addAll(collection, iterator);
    }
    animatorSet.playTogether((Animator[]) collection.toArray(emptyArray));
    return builder.animatorSet;
  }
}
