/*
 * A mutable record of one bottom sheet's look and behavior that callers read and write through
 * public fields. The constructor is package-private, so only classes in this package create
 * instances; every field starts at the default written beside it. The only logic is in two checks.
 * isCollapsible decides from pendingState and the attached overlay and root views. shouldCollapse
 * builds on it using activePointerId and the collapse flags.
 */
package com.google.android.apps.gmm.base.animation;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.base.layout.LayoutCard;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.refresh.Refreshable;
import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.views.sheet.SheetHost;
import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;
import com.google.android.apps.gmm.home.panel.HomePanel;
import com.google.android.apps.gmm.map.gesture.GestureConfigProvider;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.streetview.thumbnail.api.ThumbnailModel;
import com.google.android.apps.gmm.util.ButtonSize;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.common.a.cu;
import com.google.au.proto.SafetyConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Class containing all the info for the bottom sheet's look and behavior.
 */
public final class BottomSheetState {

  /**
   * currentState and previousState both start COLLAPSED, and nothing in this class moves a value
   * from one to the other.
   */
  public SheetState currentState = SheetState.COLLAPSED;

  public boolean isHidden = false;

  public SheetState previousState = SheetState.COLLAPSED;

  /**
   * Package-private, so code outside this package must get an instance from within the package.
   */
  BottomSheetState() {
  }

  // A pending state of -1 leaves the answer to the attached views; 2 forces it.
  public boolean isCollapsible() {
    // With pendingState -1, setting either overlayView or rootView makes this false. A pending
    // value other than -1 or 2, such as 0, also gives false.
    return (pendingState == -1) ?
        (overlayView == null && rootView == null)
        : pendingState == 2;
  }

  /**
   * Example: activePointerId -1, the app flag on, pendingState -1 and overlayView set gives true
   * && false, so false.
   */
  public boolean shouldCollapse(Context context, SafetyConfig safetyConfig) {
    // safetyConfig is only dereferenced when activePointerId is -1 and the app flag is off, so a
    // null safetyConfig fails only on that path. Any activePointerId other than -1 or 2 returns
    // false.
    return (activePointerId == -1)
        ?
        ((AppFlags.fromContext(context).sheetCollapseEnabled || safetyConfig.sheetCollapseEnabled) && isCollapsible())
        : activePointerId == 2;
  }

  public SheetStatePolicy verticalMode = SheetStatePolicy.DEFAULT_VERTICAL_POLICY;

  public SheetStatePolicy horizontalMode = SheetStatePolicy.DEFAULT_HORIZONTAL_POLICY;

  public MapExpansion expansion = MapExpansion.ONE_THIRD_EXPANDED_MAP;

  public MapViewOptions mapOptions;

  public int offsetTop = PanelStates.DEFAULT;

  public int minHeight;

  public int peekHeight;

  public Callable<Integer> heightCallable;

  @f.a.a_2
  public cu<Integer> heightSupplier;

  /**
   * Starts at -1, which hands the shouldCollapse decision to the collapse flags and isCollapsible.
   */
  public int activePointerId = -1;

  public int contentHeight = -1;

  public boolean isVisible = true;

  public boolean isExpanded;

  public int elevation = ScrollStates.DEFAULT;

  public boolean hasShadow = true;

  public boolean hasPeek = true;

  public boolean canDrag;

  public boolean isDraggable = true;

  public boolean isTouchable = true;

  public boolean fullyExpandable;

  public int tabCount = 0;

  public boolean isScrollable;

  /**
   * Starts at -1, which hands the isCollapsible decision to overlayView and rootView.
   */
  public int pendingState = -1;

  public boolean wasExpanded = true;

  public boolean isInitialized;

  @f.a.a_2
  public int bottomInset;

  public boolean isPinned = false;

  public boolean hasStateChanged = false;

  @f.a.a_2
  public SheetListener touchRouter;

  public Refreshable sheetDelegate;

  public SheetHost sheetDragListener;

  public SheetHandles viewHolder;

  @f.a.a_2
  public HeightLimits heightLimits;

  @f.a.a_2
  public PeekHeightSource peekHeightSource;

  public List<Place> places = new ArrayList<>();

  @f.a.a_2
  public GestureConfigProvider mapCamera = null;

  /**
   * The list is final, so callers clear and refill it rather than replace it. The 2 is only an
   * initial capacity, not a limit.
   */
  public final List<View> transientViews = new ArrayList<>(2);

  public ButtonSize sheetSize = ButtonSize.SMALL;

  @f.a.a_2
  public LayoutCard layoutHelper;

  public boolean isAnimating;

  @f.a.a_2
  public View headerContainer;

  public View rootView;

  public boolean isInsetDynamically;

  public static final int DURATION_MS = 250;

  @f.a.a_2
  public View headerView;

  @f.a.a_2
  public View footerView;

  /** Whether the page keeps a footer, so its views stay shown when the page is hidden. */
  public boolean hasFooter;

  @f.a.a_2
  public View overlayView;

  @f.a.a_2
  public PlaceModel pinnedSection;

  public SheetEventHandler eventHandler;

  public boolean showScrollBar;

  @f.a.a_2
  public View toolbarView;

  @f.a.a_2
  public View scrimView;

  @f.a.a_2
  public View statusBarView;

  @f.a.a_2
  public ItemStyle sheetCard;

  @f.a.a_2
  public ItemStyle stateCard;

  @f.a.a_2
  public ThumbnailModel thumbnail;

  @f.a.a_2
  public View bottomBarView;

  @f.a.a_2
  public View dragHandle;

  public SheetChangeListener stateListener;

  @f.a.a_2
  public HomePanel homeState;

  public android.support.v4.app.k_2 fragmentManager;

  @f.a.a_2
  public View contentView;

  public ViewModelBinder<?> curvularBinding;

}
