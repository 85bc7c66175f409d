/*
 * Wraps a scrollable child and shows or hides shadow children depending on whether that child can
 * scroll further up or down. On attach it scans the direct children and takes the first
 * RecyclerView, NestedScrollView or ScrollView as the scroll target. It takes the first child
 * containing a view tagged with the top or bottom shadow key as the matching shadow.
 * setScrollTarget detaches the listeners suited to the old target's type and attaches those for
 * the new one. Listener callbacks, layout passes and target changes all lead to
 * updateShadowVisibility, and detaching clears the target and both shadows.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.es;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * A container for scrollable views that shows shadow views outside of the scrollable container.
 * The container scans its children when attached to a window and keeps track of scrolling events
 * such that it knows when to display the shadows.
 */
public class ShadowFrameLayout extends FrameLayout {
  @f.a.a_2
  private View scrollTarget;

  @f.a.a_2
  private View topShadow;

  @f.a.a_2
  private View bottomShadow;

  /**
   * These keys tag the shadow image views built by the bind methods, so onAttachedToWindow can
   * find them among the children.
   */
  private static final Placeholder bottomShadowKey = new Placeholder();

  private static final Placeholder topShadowKey = new Placeholder();

  /**
   * Listens to scroll changes of a nested scroll view target.
   */
  private final android.support.v4.widget.ah nestedScrollListener;

  /**
   * Updates the shadow visibility when the dimensions of the scroll target have changed.
   */
  private final OnLayoutChangeListener layoutChangeListener;

  /**
   * Updates the shadow visibility when the scroll position of the scrollview has changed.
   */
  private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

  /**
   * Listens to scroll changes of a recycler view target.
   */
  private final es recyclerScrollListener;

  /**
   * Builds the container around the scrollable child plus a top shadow tagged with topShadowKey;
   * any extra nodes are added to the container.
   */
  public static PropertyNode bindTopShadow(PropertyNode child, Node... nodes) {
    Node shadow = ViewBindings.belowShadow(
        LayoutFactory.imageBinding(topShadowKey));
    return new ViewTypeNode(ShadowFrameLayout.class, child, shadow).addAll(nodes);
  }

  public static PropertyNode bindBottomShadow(PropertyNode child, Node... nodes) {
    // Bottom gravity is applied both as layout gravity and as content gravity, so the shadow sits
    // at the container's bottom edge.
    Integer gravity = Gravity.BOTTOM;
    Node shadow = ViewBindings.aboveShadow(
        LayoutFactory.imageBinding(bottomShadowKey),
        LayoutFactory.layoutGravity(gravity),
        LayoutFactory.gravity(gravity));
    return new ViewTypeNode(ShadowFrameLayout.class, child, shadow).addAll(nodes);
  }

  /**
   * Combines both shadow nodes with the child in a single container.
   */
  public static PropertyNode bindBothShadows(PropertyNode child, Node... nodes) {
    Integer gravity = Gravity.BOTTOM;
    Node topShadow = ViewBindings.belowShadow(
        LayoutFactory.imageBinding(topShadowKey));
    Node bottomShadow = ViewBindings.aboveShadow(
        LayoutFactory.imageBinding(bottomShadowKey),
        LayoutFactory.layoutGravity(gravity),
        LayoutFactory.gravity(gravity));
    return new ViewTypeNode(ShadowFrameLayout.class, child, topShadow, bottomShadow)
        .addAll(nodes);
  }

  public ShadowFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    new ViewBinder();

    // Initialize listeners up front.
    this.recyclerScrollListener = new ShadowRecyclerScrollListener(this);

    this.nestedScrollListener = new ShadowScrollListener(this);

    this.layoutChangeListener = new LayoutChangeListener(this);

    // ScrollView changes arrive through the view tree observer rather than a listener on the view
    // itself.
    this.scrollChangedListener = () -> {
      updateShadowVisibility();
    };
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    for (int i = 0; i < getChildCount(); i++) {
      View current = getChildAt(i);
      // Only the first scrollable child becomes the target; continue keeps that child from also
      // being checked as a shadow.
      if (scrollTarget == null
          && (current instanceof RecyclerView
          || current instanceof NestedScrollView
          || current instanceof ScrollView)) {
        setScrollTarget(current);
        continue;
      }

      // A child qualifies as the top shadow when a view tagged with the key is found within it;
      // only the first such child is kept.
      if (topShadow == null
          && CurvularViews.findViewOfType(current, topShadowKey, View.class) != null
          && topShadow != current) {
        topShadow = current;
        updateShadowVisibility();
      }

      if (bottomShadow == null
          && CurvularViews.findViewOfType(current, bottomShadowKey, View.class) != null
          && bottomShadow != current) {
        bottomShadow = current;
        updateShadowVisibility();
      }
    }
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    updateShadowVisibility();
  }

  @Override
  public final void onDetachedFromWindow() {
    // Passing null removes every listener from the current target before the view leaves the
    // window.
    setScrollTarget(null);

    if (topShadow != null) {
      topShadow = null;
      updateShadowVisibility();
    }

    if (bottomShadow != null) {
      bottomShadow = null;
      updateShadowVisibility();
    }

    super.onDetachedFromWindow();
  }

  /**
   * Called when a new view in the container has been set as the target for scroll events. If
   * {@code null} is passed in it is expected that it is during onDetachedFromWindow and thus that
   * there are no existing children.
   */
  private final void setScrollTarget(@f.a.a_2 View target) {
    // Returning early for the same target keeps a listener from being registered twice.
    if (scrollTarget == target) {
      return;
    }

    if (scrollTarget instanceof RecyclerView) {
      RecyclerView existing = (RecyclerView) scrollTarget;
      es listener = recyclerScrollListener;
      // RecyclerView keeps its scroll listeners in the list field O, which may be null if none
      // were ever added.
      List<es> listenerList = existing.O;
      if (listenerList != null) {
        listenerList.remove(listener);
      }
    } else if (scrollTarget instanceof NestedScrollView) {
      // NestedScrollView holds a single listener in field a, so setting it to null detaches this
      // layout's listener.
      scrollTarget.removeOnLayoutChangeListener(layoutChangeListener);
      ((NestedScrollView) scrollTarget).a = null;
    } else if (scrollTarget instanceof ScrollView) {
      scrollTarget.removeOnLayoutChangeListener(layoutChangeListener);
      scrollTarget.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
    }

    scrollTarget = target;

    if (scrollTarget instanceof RecyclerView) {
      RecyclerView newTarget = (RecyclerView) scrollTarget;
      es listener = recyclerScrollListener;
      // The list is created lazily here, matching the null case handled on removal.
      if (newTarget.O == null) {
        newTarget.O = new ArrayList<>();
      }
      newTarget.O.add(listener);
    } else if (scrollTarget instanceof NestedScrollView) {
      ((NestedScrollView) scrollTarget).a = nestedScrollListener;
      if (scrollTarget == null) {
        throw new NullPointerException();
      }
      scrollTarget.addOnLayoutChangeListener(layoutChangeListener);
    } else if (scrollTarget instanceof ScrollView) {
      scrollTarget.addOnLayoutChangeListener(layoutChangeListener);
      scrollTarget.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    // Refreshing after any change means both shadows turn invisible when the target becomes null.
    updateShadowVisibility();
  }

  final void updateShadowVisibility() {
    boolean top = false;
    boolean bottom = false;
    if (scrollTarget != null) {
      // canScrollVertically(-1) is true when content is hidden above, so the top shadow shows only
      // when the target is not at its top; the value 1 checks the bottom the same way.
      top = scrollTarget.canScrollVertically(-1);
      bottom = scrollTarget.canScrollVertically(1);
    }

    // Shadows become INVISIBLE rather than GONE, so they keep their space and toggling them causes
    // no relayout.
    int visibility = !top ? View.INVISIBLE : View.VISIBLE;
    if (topShadow != null) {
      topShadow.setVisibility(visibility);
    }

    visibility = !bottom ? View.INVISIBLE : View.VISIBLE;
    if (bottomShadow != null) {
      bottomShadow.setVisibility(visibility);
    }
  }
}
