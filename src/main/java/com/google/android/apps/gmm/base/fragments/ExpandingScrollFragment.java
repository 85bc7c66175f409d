/*
 * Builds a vertical list of view models for a fragment shown in an expanding scroll view, and when
 * the fragment starts it places that scroll view's sheet. createView makes a LinearLayout and
 * binds a ViewModelListBinder to it through the injected binding context. The binder gets its
 * items from a ViewModelsProvider, which calls back into this fragment's getViewModels. e gives
 * the scroll view a callable that reports the content height, moves the sheet to the state the
 * policy resolves from COLLAPSED, and then sets both transition policies to collapsed-only.
 */
package com.google.android.apps.gmm.base.fragments;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingScrollView;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public abstract class ExpandingScrollFragment extends SubscriberChain {

  /** Key of the container view whose height is reported to the {@link ExpandingScrollView}. */
  public static final ck factory = new ck();

  /**
   * Injected value that createView dereferences, so it must be set before the view is created.
   */
  @Inject public dh bindingContext;

  /** Supplies the height of this fragment's content view to the {@link ExpandingScrollView}. */
  private final Callable<Integer> heightCallable;

  public ExpandingScrollFragment() {
    // The callable only keeps this fragment and reads its view when called, so it can be built
    // before any view exists; it reports 0 while the container view is absent.
    heightCallable = new ViewHeightCallable(this);
  }
 
  /**
   * Returns the view models to place inside the layout created by {@link #createView}.
   */
  public abstract Iterable<ExtendedItem> getViewModels();

  @Override
  protected final View createView() {
    android.support.v4.app.y host;
    LinearLayout list = new LinearLayout(
        (host = this.z_3) != null ? (android.support.v4.app.s) host.a : null);

    dh binder = this.bindingContext;
    ViewModelListBinder binding = new ViewModelListBinder();
    // Reuses a holder the binding context already has for this binder and attaches its view to the
    // list; when there is none, a new holder is created below instead.
    dg holder = binder.d.a(binding);
    if (holder != null) {
      binder.c.a(list, holder.a.g, true);
    }

    if (holder == null) {
      // Without a cached holder, properties are created for the list, wrapped in a new holder, and
      // the holder is registered back on those properties.
      cy properties = binder.b.a(binding, list, true, true, null);
      holder = new dg<>(properties);
      properties.a(holder);
    }

    ViewModelsProvider viewModelProvider = new ViewModelsProvider(this);
    // Each call to the provider goes back to this fragment's getViewModels, so the items bound are
    // the ones the subclass returns at bind time.
    holder.a(viewModelProvider);
    return list;
  }

  @Override
  public final void e() {
    super.e();

    // Let the scroll view query the height of this fragment's content.
    expandingScrollView.heightCallable = heightCallable;

    int peekOffset = expandingScrollView.getPeekOffset();
    // The policy may turn the requested COLLAPSED into another state, depending on the current
    // one; the scroll target below is taken from the resolved state, not from COLLAPSED.
    SheetState desiredState = expandingScrollView.statePolicy.resolveState(
        SheetState.COLLAPSED, expandingScrollView.currentState);
    expandingScrollView.setState(desiredState);

    int targetScroll = expandingScrollView.getOffsetFor(desiredState);
    // A positive peek offset animates to the target offset using that value; zero or a negative
    // value jumps straight there with scrollTo.
    if (peekOffset > 0) {
      expandingScrollView.animateTo(targetScroll, false, peekOffset);
    } else {
      expandingScrollView.scrollTo(0, targetScroll);
    }

    // Runs after the sheet has been placed, so the state chosen above is applied before both
    // transitions are limited to collapsed-only.
    expandingScrollView.setExpandingStateTransition(SheetStatePolicy.COLLAPSED_ONLY_POLICY,
        SheetStatePolicy.COLLAPSED_ONLY_POLICY, true);
  }
}
