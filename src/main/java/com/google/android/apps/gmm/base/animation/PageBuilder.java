package com.google.android.apps.gmm.base.animation;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.apps.gmm.base.refresh.Refreshable;

/**
 * Describes one page of the sheet host: callers fill its BottomSheetState (under any of the names
 * below) or use the setters, and hand build() to the page controller. A fragment given to the
 * constructor becomes the state's listener and delegate when it is one.
 */
public final class PageBuilder {
  public final BottomSheetState state = new BottomSheetState();
  public final BottomSheetState config = state;
  public final BottomSheetState bottomSheet = state;
  public final BottomSheetState sheet = state;
  public final BottomSheetState page = state;
  public final BottomSheetState params = state;
  public final BottomSheetState spec = state;

  public PageBuilder() {}

  public PageBuilder(Fragment fragment) {
    if (fragment instanceof SheetChangeListener) {
      state.stateListener = (SheetChangeListener) fragment;
    }
    if (fragment instanceof Refreshable) {
      state.sheetDelegate = (Refreshable) fragment;
    }
  }

  public BottomSheetState build() {
    return state;
  }

  /** Sets the sheet's content view, scrollable or not. */
  public PageBuilder setContent(View view, boolean scrollable, View headerView) {
    state.contentView = view;
    state.isScrollable = scrollable;
    if (headerView != null) {
      state.headerView = headerView;
    }
    return this;
  }

  /** Sets the content view, with the view of the given id inside it as the header. */
  public PageBuilder setContent(View view, int headerId) {
    return setContent(view, true, view == null ? null : view.findViewById(headerId));
  }

  public PageBuilder withContentView(View view, boolean scrollable, View headerView) {
    return setContent(view, scrollable, headerView);
  }

  public PageBuilder withView(View view, boolean scrollable, View headerView) {
    return setContent(view, scrollable, headerView);
  }

  public PageBuilder setSheetView(View view, int headerId) {
    return setContent(view, headerId);
  }

  public PageBuilder addView(View view, int headerId) {
    return setContent(view, headerId);
  }

  /** Sets the view as the sheet's header; the flag keeps the sheet's shadow. */
  public PageBuilder setHeaderView(View view, boolean hasShadow, View headerContainer) {
    state.headerView = view;
    state.hasShadow = hasShadow;
    state.headerContainer = headerContainer;
    return this;
  }

  public PageBuilder setHeader(View view, int headerId) {
    return setHeaderView(view, state.hasShadow, view == null ? null : view.findViewById(headerId));
  }

  public PageBuilder setToolbar(View view) {
    state.toolbarView = view;
    return this;
  }

  /** Sets the footer view; the flag keeps the sheet's shadow. */
  public PageBuilder setFooter(View view, boolean hasShadow, View bottomBarView) {
    state.footerView = view;
    state.hasShadow = hasShadow;
    if (bottomBarView != null) {
      state.bottomBarView = bottomBarView;
    }
    return this;
  }

  public PageBuilder withFooter(View view, boolean hasShadow, View bottomBarView) {
    return setFooter(view, hasShadow, bottomBarView);
  }

  public PageBuilder setFooterView(View view, boolean hasShadow, View bottomBarView) {
    return setFooter(view, hasShadow, bottomBarView);
  }

  public PageBuilder withBottomView(View view, boolean hasShadow, View footerView) {
    state.bottomBarView = view;
    state.hasShadow = hasShadow;
    if (footerView != null) {
      state.footerView = footerView;
    }
    return this;
  }

  /** Shows the view over the map; the flag lets the sheet expand fully. */
  public PageBuilder setSlidingView(View view, boolean fullyExpandable, View scrimView) {
    state.overlayView = view;
    state.fullyExpandable = fullyExpandable;
    if (scrimView != null) {
      state.scrimView = scrimView;
    }
    return this;
  }

  public PageBuilder addFloatingView(View view, boolean fullyExpandable, View scrimView) {
    return setSlidingView(view, fullyExpandable, scrimView);
  }

  public PageBuilder setStateOverlay(View view) {
    state.overlayView = view;
    return this;
  }

  public PageBuilder setStatusBarView(View view) {
    state.statusBarView = view;
    return this;
  }

  /** Adds a view shown only while this page is; the flag clears the earlier ones first. */
  public PageBuilder addTransientView(View view, boolean replace, View second) {
    if (replace) {
      state.transientViews.clear();
    }
    if (view != null) {
      state.transientViews.add(view);
    }
    if (second != null) {
      state.transientViews.add(second);
    }
    return this;
  }

  /** Marks the state initialised, with a root view inflated for the context when one is given. */
  public PageBuilder configure(Context context, boolean isVisible, View rootView) {
    state.isVisible = isVisible;
    if (rootView != null) {
      state.rootView = rootView;
    }
    state.isInitialized = true;
    return this;
  }
}
