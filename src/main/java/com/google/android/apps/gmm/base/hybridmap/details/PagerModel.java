/*
 * Holds pager state shared with PagerListener: the page items, the selected index, the animating
 * and loading flags, and the logger and event code used to record swipes. The PagerListener it
 * creates updates currentIndex and notifies the PageChangeListener. getAction re-sends the current
 * index to that listener without animation.
 */
package com.google.android.apps.gmm.base.hybridmap.details;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.hybridmap.viewmodels.PageItemModel;
import com.google.android.apps.gmm.base.hybridmap.viewmodels.PageModel;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.EventCode;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Pager view model.
 */
public class PagerModel implements PageModel {

  private static final String TAG = PagerModel.class.getSimpleName();

  /** The event code used for logging. */
  public final EventCode logger;

  /** The event logger. */
  public final EventLogger clock;

  /** The page item views. */
  public final List<PageItem<?>> items = new ArrayList<>();

  /** The pager selection listener. */
  private final PageSelectionListener selectionListener;

  /** The pager listener. */
  public final PageChangeListener listener;

  /** The index of the selected item. */
  public int currentIndex;

  /** Whether the pager is animating. */
  public boolean animating;

  /** Whether the pager is loading. */
  public boolean loading;

  /**
   * currentIndex starts at 0 and animating at false by Java field defaults. The selection listener
   * is created here holding a reference to this model.
   */
  public PagerModel(EventLogger clock, PageChangeListener listener, EventCode logger) {
    this.clock = clock;
    this.listener = listener;
    this.logger = logger;
    this.selectionListener = new PagerListener(this);
    this.loading = false;
  }

  @Override
  public List<PageItem<?>> getItems() {
    return items;
  }

  @Override
  @Nullable
  public PageItemModel<?> getSelectedItem() {
    // Always returns null, whatever page is selected.
    return null;
  }

  @Override
  public Integer getIndex() {
    return currentIndex;
  }

  @Override
  public PageSelectionListener getCarousel() {
    return selectionListener;
  }

  @Override
  public Boolean isFirst() {
    // Reports the animating flag.
    return animating;
  }

  @Override
  public Boolean isLast() {
    // Returns true only when currentIndex is a valid position and that item was created as
    // selected. For example, index 3 with 3 items returns false without reading the list.
    return currentIndex >= 0 && currentIndex < items.size() && items.get(currentIndex).selected;
  }

  @Override
  public Boolean isEnabled() {
    // Reports the loading flag, which the constructor sets to false.
    return loading;
  }

  @Override
  public DefaultInstanceHolder getAction() {
    // Notifies with animate set to false and bypasses PagerListener, so no swipe is logged and
    // currentIndex is unchanged.
    listener.onPageChanged(this, currentIndex, false);
    return DefaultInstanceHolder.INSTANCE;
  }
}
