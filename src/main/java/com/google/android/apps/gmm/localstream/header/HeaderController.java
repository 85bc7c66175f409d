/*
 * Keeps the local stream header in step with the scroll position of a RecyclerView.
 * HeaderLayoutListener fills headerView, anchorView and the list of ViewAnimState entries after
 * each layout. From its scroll callbacks, HeaderScrollListener calls computeScrollOffset and
 * updateOffset, which slide the anchor up and interpolate each recorded view's translation and
 * alpha. When scrolling stops it calls settle, which snaps the list to a fully expanded or
 * collapsed position. The collapsed flag pins the header fully collapsed, and toProto copies that
 * flag and four view model states into a LocalStreamSettings message.
 */
package com.google.android.apps.gmm.localstream.header;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.br;
import com.google.android.apps.gmm.localstream.layout.LocalStreamLayout;
import com.google.android.apps.gmm.localstream.layout.LocalStreamTextBoxLayout;
import com.google.android.apps.gmm.localstream.model.LocalStreamControllerFactory;
import com.google.android.apps.gmm.localstream.model.LocalStreamListener;
import com.google.android.apps.gmm.localstream.model.LocalStreamToggle;
import com.google.android.apps.gmm.localstream.proto.LocalStreamSettings;
import com.google.android.apps.gmm.localstream.proto.LocalStreamSettingsBuilder;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewTree;

import java.util.ArrayList;

/**
 * Drives the local stream header behavior.
 */
public final class HeaderController {
  /**
   * Created during field initialization, before the constructor body runs, and handed to the event
   * bus by detach.
   */
  public final ControllerOwner owner = new ControllerOwner(this);

  public final ViewBinder bindingContext;
  public final EventBus eventBus;
  public final ViewModelHolder<LocalStreamToggle> binding;
  public final LocalStreamToggle viewModel;

  /**
   * When true, updateOffset pins the header at the full collapse distance whatever the scroll, and
   * settle issues no scroll; the constructor sets it to true.
   */
  public boolean collapsed;
  /**
   * Hysteresis state for settle: it remembers whether the last settle left the header expanded, so
   * collapsing and re-expanding use different thresholds.
   */
  private boolean expanded = true;

  private final RecyclerView recyclerView;

  /**
   * Both stay null until HeaderLayoutListener assigns them; updateOffset and settle do nothing
   * while either is null, and the add methods look up views inside both.
   */
  public View headerView;
  public View anchorView;
  /**
   * Rebuilt by HeaderLayoutListener on each layout change; updateOffset applies every entry on
   * each call.
   */
  public final ArrayList<ViewAnimState> animStates = new ArrayList<>();

  public HeaderController(
      DefaultBase context,
      ViewBinder bindingContext,
      EventBus eventBus,
      LocalStreamControllerFactory factory,
      Binder2 binder,
      RecyclerView recyclerView,
      LocalStreamListener listener) {
    // The scroll listener is created here but not kept.
    new HeaderScrollListener(this);
    this.bindingContext = bindingContext;
    this.eventBus = eventBus;

    LocalStreamLayout layout = new LocalStreamLayout();
    // A pooled view tree for this layout is reused and its root attached; only when the pool
    // returns null is a new tree created and linked to a new holder.
    ViewModelHolder holder = binder.viewPool.acquire(layout);
    if (holder != null) {
      binder.viewAttacher.attach(null, holder.viewTree.rootView, true);
    }
    if (holder == null) {
      ViewTree tree = binder.viewFactory.create(layout, null, true, true, null);
      holder = new ViewModelHolder<>(tree);
      tree.setHolder(holder);
    }
    binding = holder;

    viewModel = factory.createController(listener);
    collapsed = true;

    this.recyclerView = recyclerView;
  }

  /**
   * Afterwards the bound root no longer reports layout changes to this controller and the holder's
   * view model is null.
   */
  public final void detach() {
    eventBus.postQuietly(owner);
    binding.viewTree.rootView.removeOnLayoutChangeListener(layoutListener);
    binding.setViewModel(null);
  }

  /**
   * Fields map as follows: collapsed to enableRefresh, isChecked to enableSearch, isDismissed to
   * enableLocation, isHighlighted to enableNotifications and isLoading to showHeader. Each step
   * ORs its own bit (1, 2, 4, 8, 16) into maxItems, so all five bits, 31 in total, are ORed in by
   * the end.
   */
  public final LocalStreamSettings toProto() {
    LocalStreamSettingsBuilder builder = (LocalStreamSettingsBuilder) LocalStreamSettings.DEFAULT_INSTANCE
        .a(br.e, null);
    boolean z1 = collapsed;
    builder.G();
    LocalStreamSettings output = (LocalStreamSettings) builder.b_3;
    int i1 = 1 | output.maxItems;
    output.maxItems = i1;
    output.enableRefresh = z1;

    boolean z2 = viewModel.isChecked();
    builder.G();
    output = (LocalStreamSettings) builder.b_3;
    i1 = 2 | output.maxItems;
    output.maxItems = i1;
    output.enableSearch = z2;

    boolean z3 = viewModel.isDismissed();
    builder.G();
    output = (LocalStreamSettings) builder.b_3;
    i1 = 4 | output.maxItems;
    output.maxItems = i1;
    output.enableLocation = z3;

    boolean z4 = viewModel.isHighlighted();
    builder.G();
    output = (LocalStreamSettings) builder.b_3;
    i1 = 8 | output.maxItems;
    output.maxItems = i1;
    output.enableNotifications = z4;

    boolean z5 = viewModel.isLoading();
    builder.G();
    output = (LocalStreamSettings) builder.b_3;
    i1 = 16 | output.maxItems;
    output.maxItems = i1;
    output.showHeader = z5;

    return (LocalStreamSettings) builder.L();
  }

  /**
   * Move sub-views to match the new scroll offset.
   */
  final void updateOffset(int offset, boolean interpolate) {
    if (headerView != null && anchorView != null) {
      // Example: an anchor 400 high and a header 100 high give delta 300, the largest position
      // used below.
      int delta = anchorView.getHeight() - headerView.getHeight();
      int position = delta;

      // Collapsed pins position at delta; otherwise the offset is clamped to 0..delta, so with
      // delta 300 an offset of -20 gives 0 and 450 gives 300.
      if (!collapsed) {
        position = Math.max(0, Math.min(offset, delta));
      }

      float up = (float) -position;
      anchorView.setTranslationY(up);
      // Progress from 0 when fully expanded to 1 when position equals delta; position 75 with
      // delta 300 gives 0.25.
      float interp = (float) position / (float) delta;
      int count = animStates.size();
      for (int i = 0; i < count; ++i) {
        ViewAnimState state = animStates.get(i);
        if (state.offset != null) {
          // Views found under the anchor move up with it; subtracting up cancels that, so a zero
          // offset keeps a view still on screen while other offsets slide it by offset times
          // interp. With position 75, interp 0.25 and offset {40, -120}, translation becomes (10,
          // 45).
          state.view.setTranslationX((float) state.offset[0] * interp);
          state.view.setTranslationY((float) state.offset[1] * interp - up);
        }
        // Only the states from addPairViews have differing alphas; the slide and fixed states keep
        // 1 to 1 and are never faded.
        if (state.fromAlpha != state.toAlpha) {
          float distance = state.toAlpha - state.fromAlpha;
          float alpha = state.fromAlpha + distance * interp;
          state.view.setAlpha(alpha);
          // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a view hides only at alpha exactly 0 and
          // keeps its layout space.
          int visible = alpha != 0 ? 0 : 4;
          state.view.setVisibility(visible);
        }
      }
    }
  }

  /**
   * Returns how far the list has scrolled past its top padding, measured from the first child.
   */
  final int computeScrollOffset() {
    // Stays 0 when there is no list or the list is not VISIBLE.
    int offset = 0;
    if (recyclerView != null) {
      if (recyclerView.getVisibility() == View.VISIBLE) {
        int shift = 0;
        // The first view's top less its top margin marks where content starts. Example: padding
        // top 300 and a first view at top 120 with margin 20 give shift 100 and offset 200.
        View firstView = recyclerView.y.c(0);
        if (firstView != null) {
          int top = firstView.getTop();
          ViewGroup.MarginLayoutParams params =
              (ViewGroup.MarginLayoutParams) firstView.getLayoutParams();
          top -= params.topMargin;
          shift = top;
        } else {
          // With no first view, the offset becomes padding top plus list height; callers cap it at
          // delta.
          shift = -recyclerView.getHeight();
        }
        offset = recyclerView.getPaddingTop() - shift;
      }
    }
    return offset;
  }

  /**
   * Snaps the list to the fully expanded or fully collapsed header position, based on the
   * current resting position and the previous expanded state.
   */
  final void settle(boolean animated) {
    // Without measured views there is nothing to snap to.
    if (headerView == null || anchorView == null) {
      return;
    }
    // A pinned header never scrolls; clearing expanded makes a later unpinned settle use the
    // two-thirds threshold.
    if (collapsed) {
      expanded = false;
    } else {
      int delta = anchorView.getHeight() - headerView.getHeight();
      int offset = computeScrollOffset();
      offset = Math.max(0, Math.min(offset, delta));

      // Example with delta 300: an expanded header collapses only once the offset passes 100, and
      // a collapsed one re-expands only at 200 or less, so small drags near one threshold don't
      // flip the state back and forth.
      if (expanded) {
        expanded = offset <= delta / 3.0f;  /* stays expanded within the first third */
      } else {
        expanded = offset <= 2.0f * delta / 3.0f;  /* expands within the first two thirds */
      }

      // Expanded scrolls back by the offset to reach 0; collapsed scrolls forward by the rest of
      // delta. From offset 150 with delta 300 that is -150 or +150; at either end no scroll is
      // issued.
      int shift = -offset;
      if (!expanded) {
        shift = Math.max(delta - offset, 0);
      }
      if (shift != 0) {
        // The layout listener passes false and jumps at once; the idle-scroll path passes true and
        // animates.
        if (!animated) {
          recyclerView.scrollBy(0, shift);
        } else {
          recyclerView.smoothScrollBy(0, shift);
        }
      }
    }
  }

  /**
   * Screen offset of the view from the anchor, without the view's translation; in right-to-left
   * layouts it is measured to the view's right edge.
   */
  private static int[] computeRelativeOffset(View view, View anchor) {
    int[] screenView = new int[2];
    int[] screenAnchor = new int[2];
    view.getLocationOnScreen(screenView);
    anchor.getLocationOnScreen(screenAnchor);
    // Removing the view's own translation keeps the result independent of the shifts that
    // updateOffset has already applied.
    screenView[0] = (int) (screenView[0] - screenAnchor[0] - view.getTranslationX());
    screenView[1] = (int) (screenView[1] - screenAnchor[1] - view.getTranslationY());

    Context context = anchor.getContext();
    Configuration config = context.getResources().getConfiguration();
    boolean rtl = (config.screenLayout & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
        == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL;
    // addSlideView passes both of its views through this, so in right-to-left layouts their
    // difference compares right edges.
    if (rtl) {
      screenView[0] += view.getWidth();
    }

    return screenView;
  }

  /**
   * Records a view under anchorView that slides toward the view with the same key under
   * headerView, without fading. The offset is the counterpart's header position minus the view's
   * anchor position: a view at (16, 120) whose counterpart sits at (56, 8) gets (40, -112),
   * reached when interp is 1. A missing key throws NullPointerException.
   */
  final void addSlideView(Placeholder key) {
    View view = CurvularViews.requireViewWithKey(anchorView, key, View.class);
    if (view == null) {
      throw new NullPointerException();
    }
    View anchor = CurvularViews.requireViewWithKey(headerView, key, View.class);
    if (anchor == null) {
      throw new NullPointerException();
    }

    int[] screenView = computeRelativeOffset(view, anchorView);
    int[] screenAnchor = computeRelativeOffset(anchor, headerView);
    screenAnchor[0] -= screenView[0];
    screenAnchor[1] -= screenView[1];

    ViewAnimState state = new ViewAnimState(view, screenAnchor, 1.0f, 1.0f);
    animStates.add(state);
  }

  /**
   * Records a view under anchorView that neither slides nor fades; updateOffset only cancels the
   * anchor's upward move for it, which keeps it fixed on screen.
   */
  final void addFixedView(Placeholder key) {
    View view = CurvularViews.requireViewWithKey(anchorView, key, View.class);
    if (view == null) {
      throw new NullPointerException();
    }

    ViewAnimState state = new ViewAnimState(view, new int[]{0, 0}, 1.0f, 1.0f);
    animStates.add(state);
  }

  /**
   * Inside the keyed view the button fades in (alpha 0 to 1) and the text box fades out (1 to 0)
   * as interp goes from 0 to 1; with no offset neither is translated.
   */
  final void addPairViews(Placeholder key) {
    View view = CurvularViews.requireViewWithKey(anchorView, key, View.class);
    if (view == null) {
      throw new NullPointerException();
    }
    View button = CurvularViews.requireViewWithKey(view, LocalStreamTextBoxLayout.buttonKey,
        View.class);
    if (button == null) {
      throw new NullPointerException();
    }
    View textBox = CurvularViews.requireViewWithKey(view, LocalStreamTextBoxLayout.textBoxKey,
        View.class);
    if (textBox == null) {
      throw new NullPointerException();
    }

    ViewAnimState first = new ViewAnimState(button, null, 0.0f, 1.0f);
    animStates.add(first);

    ViewAnimState second = new ViewAnimState(textBox, null, 1.0f, 0.0f);
    animStates.add(second);
  }

  /**
   * Initialized along with the other field initializers, before the constructor body; detach
   * removes it from the bound root view.
   */
  public final View.OnLayoutChangeListener layoutListener = new HeaderLayoutListener(this);
}
