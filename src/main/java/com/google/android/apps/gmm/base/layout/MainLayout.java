package com.google.android.apps.gmm.base.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.home.panel.HomePanel;
import com.google.android.apps.gmm.home.panel.HomePanelListener;
import com.google.android.apps.gmm.map.indoor.IndoorBuilding;
import com.google.android.apps.gmm.map.indoor.IndoorLevel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * The map screen's root layout (R.id.mainmap_container): the map controls float over the map, the
 * home panel sits at the bottom in {@link #homeHolder}, the side card at the start edge, the
 * indoor level picker beside the controls. It keeps {@link #mapViewport}, the part of the map that
 * no panel covers, and moves the controls so the home panel never hides them.
 */
public class MainLayout extends FrameLayout {
  /** Full length of a slide over the whole height, in milliseconds. */
  private static final int SLIDE_DURATION_MS = BottomSheetState.DURATION_MS;

  public final MeasuredChild<FrameLayout> homeHolder = new MeasuredChild<>(0);
  public final MeasuredChild<FrameLayout> levelPickerHolder = new MeasuredChild<>(1);

  /** The part of this layout in which the map is not covered by a panel or card. */
  public final Rect mapViewport = new Rect();

  @Nullable public HomePanel homePanel;
  public final HomePanelListener homePanelListener = new HomeScrollListener(this);
  @Nullable public android.animation.Animator homePanelAnimator;
  public boolean homePanelTransitioning;

  /** The side card at the start edge, if one is shown. */
  @Nullable public LayoutCard layoutCard;

  @Nullable public TouchForwarder touchForwarder;

  /** 1 when the detail view is fully in, 0 when it is slid out by its full height. */
  public float detailSlideProgress = 1f;
  public boolean detailPanelShown;
  @Nullable private View detailView;

  @Nullable public WeakReference<BottomSheetState> pageStateRef;

  @Nullable public IndoorBuilding indoorBuilding;
  @Nullable public IndoorLevel indoorLevel;

  private boolean allowLayoutDuringAnimation;
  private final List<LayoutListener> layoutListeners = new ArrayList<>();

  public MainLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    homeHolder.view = new FrameLayout(context);
    addView(homeHolder.view, new LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    levelPickerHolder.view = new FrameLayout(context);
    levelPickerHolder.view.setVisibility(View.GONE);
    addView(levelPickerHolder.view, new LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.END | Gravity.CENTER_VERTICAL));
  }

  /** Puts content into the container in place of what it held; null leaves it empty. */
  public static void bindContainer(ViewGroup container, @Nullable View content) {
    container.removeAllViews();
    if (content != null) {
      container.addView(content);
    }
  }

  /** Slide time for a distance, in proportion to the height it crosses. */
  public static int computeSlideDuration(BottomSheetState pageInfo, int distance, int height) {
    if (height <= 0) {
      return SLIDE_DURATION_MS;
    }
    return Math.min(SLIDE_DURATION_MS, SLIDE_DURATION_MS * Math.abs(distance) / height);
  }

  public static void setViewsInteractive(Iterable<View> views, boolean interactive) {
    for (View view : views) {
      view.setEnabled(interactive);
      view.setImportantForAccessibility(interactive
          ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
          : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }
  }

  /** The map controls: every child that is not one of the layout's own holders or cards. */
  public final List<View> getFloatingViews() {
    List<View> views = new ArrayList<>();
    View card = layoutCard != null ? layoutCard.getView() : null;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child != homeHolder.view && child != levelPickerHolder.view && child != detailView
          && child != card) {
        views.add(child);
      }
    }
    return views;
  }

  /** Listens for changes of {@link #mapViewport}. */
  public final void addLayoutListener(LayoutListener listener) {
    layoutListeners.add(listener);
  }

  public final void removeLayoutListener(LayoutListener listener) {
    layoutListeners.remove(listener);
  }

  public final void dispatchLayoutChange() {
    for (LayoutListener listener : new ArrayList<>(layoutListeners)) {
      listener.onLayoutChanged();
    }
  }

  /** Top edge of the home panel as it is drawn now, or the bottom of its area when none shows. */
  private int homePanelTop() {
    HomePanel panel = homePanel;
    if (panel == null || panel.getView().getVisibility() != View.VISIBLE) {
      return homeHolder.bounds.bottom;
    }
    View view = panel.getView();
    return homeHolder.bounds.bottom - view.getHeight() + (int) view.getTranslationY();
  }

  public final void updateMapViewport() {
    mapViewport.set(0, 0, getWidth(), getHeight());
    LayoutCard card = layoutCard;
    if (card != null && card.getView().getVisibility() == View.VISIBLE) {
      View cardView = card.getView();
      mapViewport.left =
          Math.max(mapViewport.left, cardView.getRight() + (int) cardView.getTranslationX());
    }
    if (homePanel != null && homeHolder.bounds.bottom > 0) {
      mapViewport.bottom = Math.min(mapViewport.bottom, homePanelTop());
    }
    View detail = detailView;
    if (detailPanelShown && detail != null && detail.getVisibility() == View.VISIBLE) {
      mapViewport.bottom =
          Math.min(mapViewport.bottom, detail.getTop() + (int) detail.getTranslationY());
    }
    if (mapViewport.bottom < mapViewport.top) {
      mapViewport.bottom = mapViewport.top;
    }
  }

  /** Lifts each control, and the level picker, above the home panel's top edge. */
  public final void updateControlPositions() {
    int top = homePanelTop();
    List<View> views = getFloatingViews();
    views.add(levelPickerHolder.view);
    for (View view : views) {
      int overlap = view.getBottom() - top;
      view.setTranslationY(overlap > 0 ? -overlap : 0);
    }
  }

  public final void updateHomePanelPosition() {
    updateMapViewport();
    dispatchLayoutChange();
  }

  /** Shows the home panel only while the page keeps the map's panels visible. */
  public final void configureHomePanel(HomePanel panel, BottomSheetState pageInfo) {
    panel.getView().setVisibility(pageInfo.isVisible ? View.VISIBLE : View.GONE);
  }

  public final void applyPageState(BottomSheetState pageState) {
    pageStateRef = new WeakReference<>(pageState);
    if (homePanel != null) {
      configureHomePanel(homePanel, pageState);
    }
    updateControlPositions();
    updateMapViewport();
    dispatchLayoutChange();
  }

  /** The page whose style the detail area takes; null clears it. */
  public final void setItemStyle(@Nullable BottomSheetState pageState) {
    if (pageState == null) {
      pageStateRef = null;
    } else {
      applyPageState(pageState);
    }
  }

  public final void setDetailView(@Nullable View view) {
    detailView = view;
    requestLayout();
  }

  /** While an animation runs, layout requests wait for its end unless this allows them. */
  public final void setAllowLayoutDuringAnimation(boolean allow) {
    allowLayoutDuringAnimation = allow;
  }

  private boolean isAnimating() {
    return homePanelTransitioning || homePanelAnimator != null;
  }

  @Override
  public void requestLayout() {
    if (isAnimating() && !allowLayoutDuringAnimation) {
      return;
    }
    super.requestLayout();
  }

  /** Places the children again within the current size, for one animation frame. */
  public final void applyAnimatedLayout() {
    onLayout(false, getLeft(), getTop(), getRight(), getBottom());
    updateMapViewport();
  }

  /** Ends the side card's slide: the layout waited during it, so it is laid out now. */
  public final void finishSidePanelAnimation() {
    super.requestLayout();
  }

  public final void updateIndoorState(@Nullable IndoorBuilding building, @Nullable IndoorLevel level) {
    indoorBuilding = building;
    indoorLevel = level;
    levelPickerHolder.view.setContentDescription(level != null ? level.shortName : null);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    setBounds(homeHolder);
    setBounds(levelPickerHolder);
    updateControlPositions();
    updateMapViewport();
  }

  private static void setBounds(MeasuredChild<? extends View> holder) {
    View view = holder.view;
    holder.bounds.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
  }
}
