/*
 * Manages which sheet fills a container view: either an explicitly set SheetHost, or, when none is
 * set, the ExpandingScrollView held by scrollHolder. setContent swaps the sheet view inside
 * containerHolder and moves the registered sheet listeners and scroll gates from the old sheet to
 * the new one, reporting a state change when their default states differ. syncScrollState points
 * the shared DelegatingSheetController at whichever sheet is active. The remaining methods answer
 * questions about the current content.
 */
package com.google.android.apps.gmm.base.layout;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingScrollView;
import com.google.android.apps.gmm.base.views.sheet.DelegatingSheetController;
import com.google.android.apps.gmm.base.views.sheet.ScrollGate;
import com.google.android.apps.gmm.base.views.sheet.SheetHost;
import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetTransitionCause;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class SheetContainer
{
  /**
   * setContent re-registers these listeners and gates on each new sheet. Copy-on-write sets allow
   * iteration while entries are added or removed.
   */
  public final Set<SheetListener> stateListeners = new CopyOnWriteArraySet<>();
  public final Set<ScrollGate> panelListeners = new CopyOnWriteArraySet<>();
  /**
   * A single controller whose delegate follows the active sheet, so code holding it keeps working
   * across swaps.
   */
  public final DelegatingSheetController scrollState = new DelegatingSheetController();
  public final MeasuredChild<ExpandingScrollView> scrollHolder;
  public final MeasuredChild<FrameLayout> containerHolder;
  public boolean expanded;
  public boolean dirty;
  /**
   * When this is null, the scroll view in scrollHolder acts as the sheet.
   */
  @f.a.a_2
  public SheetHost content;
  
  public SheetContainer(MeasuredChild<ExpandingScrollView> paramMeasuredChild, MeasuredChild<FrameLayout> paramMeasuredChild1)
  {
    scrollHolder = paramMeasuredChild;
    containerHolder = paramMeasuredChild1;
  }
  
  /**
   * Returns true when the chosen sheet's default state sits at a positive offset. Without a status
   * bar view, the page state's sheetDragListener is used, otherwise the scroll view is. A null
   * holder, state or sheet gives false.
   */
  public final boolean isScrollable(BottomSheetState paramBottomSheetState)
  {
    MeasuredChild<ExpandingScrollView> holder = scrollHolder;
    boolean scrollable;
    if ((holder != null) && (paramBottomSheetState != null))
    {
      SheetHost sheet;
      if (paramBottomSheetState.statusBarView == null) {
        sheet = paramBottomSheetState.sheetDragListener;
      } else {
        sheet = holder.view;
      }
      if (sheet != null)
      {
        SheetPositionHelper sheetLayout = sheet.getController().getSheetLayout();
        // For example, an offset of 0 for the default state gives false, and any positive offset
        // gives true.
        scrollable = sheetLayout.getOffsetFor(sheetLayout.getDefaultState()) > 0;
      }
      else
      {
        scrollable = false;
      }
    }
    else
    {
      scrollable = false;
    }
    return scrollable;
  }
  
  /**
   * Reports empty only if no explicit content is set and the scroll view is absent or has no
   * contentView.
   */
  public final boolean isContentEmpty()
  {
    boolean bool = false;
    if ((this.content == null) && ((scrollHolder == null) || (scrollHolder.view == null) || (((ExpandingScrollView)scrollHolder.view).contentView == null))) {
      bool = true;
    }
    return bool;
  }
  
  /**
   * Resets dirty even without a scroll holder. With one, the scroll view's content and its
   * contentState are both cleared.
   */
  public final void clearContent()
  {
    this.dirty = false;
    if (scrollHolder != null)
    {
      ((ExpandingScrollView)scrollHolder.view).setContent(null, null);
      scrollHolder.view.contentState = null;
    }
  }
  
  /**
   * With no explicit content, scrollHolder must be non-null, since its view becomes the delegate.
   */
  final void syncScrollState()
  {
    SheetHost sheet = content;
    if (sheet != null) {
      scrollState.delegate = sheet.getController();
    } else {
      scrollState.delegate = scrollHolder.view;
    }
  }
  
  /**
   * Returns true only when the effective sheet (the content, or the scroll view fallback) changes
   * identity. For example, setting null while the scroll view is already active returns false and
   * changes nothing.
   */
  public final boolean setContent(@f.a.a_2 SheetHost paramSheetHost)
  {
    SheetHost oldSheet = this.content;
    if (oldSheet == null) {
      if (scrollHolder != null) {
        oldSheet = scrollHolder.view;
      } else {
        oldSheet = null;
      }
    }
    this.content = paramSheetHost;
    SheetHost newSheet = this.content;
    if (newSheet == null) {
      if (scrollHolder != null) {
        newSheet = scrollHolder.view;
      } else {
        newSheet = null;
      }
    }
    boolean changed;
    if (oldSheet != newSheet)
    {
      syncScrollState();
      View sheetView;
      // A null argument leaves the container empty, even though the scroll view becomes the
      // effective sheet.
      if (paramSheetHost == null) {
        sheetView = null;
      } else if (newSheet != null) {
        sheetView = newSheet.getSheetView();
      } else {
        sheetView = null;
      }
      ViewGroup container = containerHolder.view;
      // All views are removed first, so at most one sheet view stays in the container.
      container.removeAllViews();
      if (sheetView != null)
      {
        ViewParent parent = sheetView.getParent();
        // A view can have only one parent, so it is detached first, then added filling the
        // container in both directions.
        if (parent instanceof ViewGroup) {
          ((ViewGroup)parent).removeView(sheetView);
        }
        container.addView(sheetView, new LinearLayout.LayoutParams(-1, -1));
      }
      // Listeners and gates move only when both sheets exist. If either is null, they stay where
      // they were.
      if ((oldSheet != null) && (newSheet != null))
      {
        // Move the registered listeners over to the new sheet and report its state to them.
        for (SheetListener listener : stateListeners)
        {
          oldSheet.removeSheetListener(listener);
          newSheet.addSheetListener(listener);
          SheetState oldState = oldSheet.getController().getSheetLayout().getDefaultState();
          SheetState newState = newSheet.getController().getSheetLayout().getDefaultState();
          // Listeners hear of the swap only when the default states differ: first as a slide at
          // fraction 0, then as a CONTENT_SWAP transition.
          if (oldState != newState)
          {
            listener.onSlide(newSheet.getController().getSheetLayout(), newState, 0.0F);
            listener.onStateTransition(newSheet.getController().getSheetLayout(), oldState, newState, SheetTransitionCause.CONTENT_SWAP);
          }
        }
        for (ScrollGate gate : panelListeners)
        {
          oldSheet.removeScrollGate(gate);
          newSheet.addScrollGate(gate);
        }
      }
      // The new sheet starts at the old sheet's scroll position.
      if ((oldSheet != null) && (newSheet != null)) {
        newSheet.setInitialScroll(oldSheet.getController().getSheetLayout().getScrollPosition());
      }
      changed = true;
    }
    else
    {
      changed = false;
    }
    return changed;
  }
}
