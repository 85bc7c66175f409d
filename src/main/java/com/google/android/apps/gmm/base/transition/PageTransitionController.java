/*
 * Moves the main layout from one page to another in stages, for a page described by a
 * BottomSheetState. removePopupAnimated records the entry and calls applyPageLayout, at once or
 * just before the next draw. applyPageLayout binds every part of the state into the MainLayout
 * found by id and collects the slide, fade and translation animators into one AnimatorSet.
 * finishShowing counts down pendingCount, which addPopupView raises, then sets up the sheet and
 * starts the set while the ActionQueue is blocked. finishHiding unblocks the queue, applies map
 * options and notifies listeners. Setting hasFooter on a state, as onPopupShown does, makes each
 * stage return early for it.
 */
package com.google.android.apps.gmm.base.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.app.k_2;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.layout.CardEnterUpdateListener;
import com.google.android.apps.gmm.base.layout.CardExitListener;
import com.google.android.apps.gmm.base.layout.CardExitUpdateListener;
import com.google.android.apps.gmm.base.layout.DetailFadeUpdateListener;
import com.google.android.apps.gmm.base.layout.DetailHideListener;
import com.google.android.apps.gmm.base.layout.HomeEnterUpdateListener;
import com.google.android.apps.gmm.base.layout.HomeExitListener;
import com.google.android.apps.gmm.base.layout.HomeExitUpdateListener;
import com.google.android.apps.gmm.base.layout.HomeSwapListener;
import com.google.android.apps.gmm.base.layout.HomeSwapUpdateListener;
import com.google.android.apps.gmm.base.layout.LayoutCard;
import com.google.android.apps.gmm.base.layout.MainLayout;
import com.google.android.apps.gmm.base.layout.MeasuredChild;
import com.google.android.apps.gmm.base.layout.PanelContent;
import com.google.android.apps.gmm.base.layout.ScrimFadeListener;
import com.google.android.apps.gmm.base.layout.SheetEnterListener;
import com.google.android.apps.gmm.base.layout.SheetExitListener;
import com.google.android.apps.gmm.base.layout.StateCardFadeListener;
import com.google.android.apps.gmm.base.layout.ThumbnailLayoutListener;
import com.google.android.apps.gmm.base.layout.TopExitListener;
import com.google.android.apps.gmm.base.layout.api.ResultCallbackManager;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.base.layouts.search.SearchLayoutSelector;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.base.refresh.Refreshable;
import com.google.android.apps.gmm.base.transition.api.LoadGate;
import com.google.android.apps.gmm.base.transition.popup.PopupHost;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.transition.popup.PopupStateApplier;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.ScrollStates;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.animation.SheetHandles;
import com.google.android.apps.gmm.base.animation.SheetPosition;
import com.google.android.apps.gmm.base.animation.SlideAnimator;
import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingScrollView;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.base.views.predraw.PreDrawRunner;
import com.google.android.apps.gmm.base.views.sheet.DelegatingSheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetHost;
import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;
import com.google.android.apps.gmm.home.panel.HomePanel;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.search.api.SearchManager;
import com.google.android.apps.gmm.search.model2.PlaceAdapter;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.android.apps.gmm.shared.uievents.TransitionCompleteEvent;
import com.google.android.apps.gmm.streetview.thumbnail.api.ThumbnailProperties;
import com.google.android.apps.gmm.streetview.thumbnail.api.ThumbnailViewModel;
import com.google.android.apps.gmm.streetview.thumbnail.layout.ThumbnailLayout;
import com.google.android.apps.gmm.util.actions.ActionQueue;
import com.google.android.apps.gmm.util.actions.ActionResult;
import com.google.android.apps.gmm.util.actions.PendingAction;
import com.google.android.apps.gmm.util.metrics.PerformanceStats;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bb;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.be;
import com.google.common.c.en;
import com.google.common.c.qm;

import dagger.Lazy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Responsible for managing the transitions between pages in the application:
 * binding the page's views, running the transition animation and cleaning up
 * once it has finished.
 */
public class PageTransitionController implements PopupLifecycleListener {
  /**
   * Used to look up the main layout by id before each block of work, and as the context for
   * PreDrawRunner.
   */
  private final Activity activity;
  /**
   * Given states to remove without animation, and told through onShown when a transition has
   * completed.
   */
  private final Lazy<PopupHost> pageRegistry;
  private final EventBus eventBus;
  private final Lazy<SearchManager> searchManager;
  /**
   * Refreshed in finishHiding once the page is in place.
   */
  private final Lazy<OverlayController> mapViewProvider;
  /**
   * Blocked with actionBlocker while the combined animation runs, so queued actions wait for the
   * transition.
   */
  private final ActionQueue actionQueue;
  /**
   * Applies the page's map view options, or the defaults, at the end of each transition.
   */
  private final PopupStateApplier pageHistory;
  /**
   * Asked to refresh the layout for pages whose tabCount is 1, and to check the touch router when
   * a popup is hidden.
   */
  private final Lazy<ResultCallbackManager> layoutManagerProvider;
  /**
   * While its gate is blocking, finishShowing returns without counting the call.
   */
  private final Lazy<LoadGate> loadGateProvider;

  /**
   * Our first created page, which should be treated differently from other
   * pages because it would include the app's startup path.
   */
  private boolean firstPage = true;
  /**
   * Holds the set built at the end of applyPageLayout. removePopupAnimated puts a new empty set
   * here first, so this field is non-null from the start of a transition until the next set
   * replaces it. finishShowing starts it only if it has not already started.
   */
  @Nullable
  public AnimatorSet transitionAnimator;
  /**
   * The fragment and state of the page being shown.
   */
  @Nullable
  public be<k_2, BottomSheetState> pageEntry;

  /**
   * Copies the maps argument of applyPageLayout so that finishHiding, which may run after the
   * animation ends, can pass it on to applyStateAndWindow.
   */
  private boolean animated;

  /**
   * The number of pending steps that must finish before the transition
   * animation starts.
   */
  private int pendingCount;

  /**
   * Blocks queued actions while the transition animation runs.
   */
  private final ActionResult actionBlocker = new ActionResult();

  /**
   * The controller registers a FragmentLifecycleWatcher that wraps itself as soon as it is built,
   * so it exists for as long as the activity's registration holds it.
   */
  @Inject
  public PageTransitionController(
      android.support.v4.app.s activity,
      Lazy<PopupHost> registry,
      EventBus eventBus,
      Lazy<SearchManager> searchManager,
      Lazy<OverlayController> mapViewProvider,
      ActionQueue actionQueue,
      PopupStateApplier pageHistory,
      Lazy<ResultCallbackManager> layoutManagerProvider,
      Lazy<LoadGate> loadGateProvider) {
    this.activity = activity;
    pageRegistry = registry;
    this.eventBus = eventBus;
    this.searchManager = searchManager;
    this.mapViewProvider = mapViewProvider;
    this.actionQueue = actionQueue;
    this.pageHistory = pageHistory;
    this.layoutManagerProvider = layoutManagerProvider;
    this.loadGateProvider = loadGateProvider;

    // The watcher gets this instance, so fragment lifecycle changes can reach the controller's
    // callbacks.
    activity.a.a.c.a(new FragmentLifecycleWatcher(this));
  }

  @Override
  public final void removePopup(BottomSheetState state) {
    // Removal with no animation goes straight to the registry and leaves this controller's entry
    // and animator untouched.
    pageRegistry.get().remove(state);
  }

  @Override
  public final void removePopupAnimated(BottomSheetState state, boolean maps) {
    // A state that has hasFooter set has been cancelled by onPopupShown, so nothing is done for
    // it.
    if (!state.hasFooter) {
      // Starting the same state again while its animator exists throws. This keeps two transitions
      // for one page from sharing pageEntry and transitionAnimator.
      if (pageEntry != null && state == pageEntry.b) {
        if (transitionAnimator != null) {
          throw new IllegalStateException();
        }
      }
      // The entry pairs the state's fragment manager with the state itself. Its second member is
      // the one the guard above compares.
      pageEntry = new be<k_2, BottomSheetState>(state.fragmentManager, state);
      // A placeholder set marks the transition as in flight until applyPageLayout builds the real
      // one.
      transitionAnimator = new AnimatorSet();

      // Stage 1 of the transition.
      eventBus.post(new SheetPosition(state, 1 /* stage */, state.isScrollable));

      // States with tabCount 2 wait until the next draw, through DeferredStateRunnable, which gets
      // the same state and flag. All other values are laid out now.
      if (state.tabCount != 2) {
        applyPageLayout(state, maps);
      } else {
        // Pages of this kind are laid out just before the next draw.
        PreDrawRunner.runBeforeDraw(activity, new DeferredStateRunnable(this, state, maps));
      }
    }
  }

  /**
   * Binds each part of the state into the main layout in a fixed order. Each block looks the
   * layout up again by id and adds any animation it needs to the shared list. The method ends by
   * building the combined set and making the first call to finishShowing.
   */
  final void applyPageLayout(BottomSheetState state, boolean maps) {
    if (state.hasFooter) {
      // This repeats the cancel check because the deferred path can reach here after onPopupShown
      // has run.
      return;
    }
    // Kept for finishHiding, which runs later and no longer has the argument.
    this.animated = maps;

    // Stage 2 of the transition: the page's views are about to be bound.
    eventBus.post(new SheetPosition(state, 2 /* stage */, state.isScrollable));

    MainLayout layout = (MainLayout) activity.findViewById(R.id.mainmap_container);

    // The layout keeps the state only weakly so that it does not keep the
    // page alive.
    layout.sheetRef = new WeakReference<>(state);
    // The layout is invalidated right after it gets the new state, so it reads the new state when
    // it next draws its sheet.
    layout.invalidateSheet();

    // Animators collected here are played together once all views are bound.
    List<Animator> animators = new ArrayList<Animator>();
    // Starts the count at 1 for the call to finishShowing at the end of this method. Each
    // addPopupView made during binding adds one more. For example, with one delayed view the count
    // reaches 2, the closing call brings it to 1 and returns, and only the next call lets the
    // sheet set-up and animation go ahead.
    pendingCount = 1;

    // Bind the pinned place model, creating its view if the layout changed.
    {
      layout = (MainLayout) activity.findViewById(R.id.mainmap_container);

      // The pinned section gets a view holder that is kept in the layout and reused across pages
      // when the binding is equal.
      PlaceModel model = state.pinnedSection;
      if (model != null) {
        bs curvularBinding = state.curvularBinding;

        // A state with no binding of its own falls back to a new SearchLayoutSelector.
        if (curvularBinding == null) {
          curvularBinding = new SearchLayoutSelector();
        }

        dg viewHolder = layout.placeHolder;
        bindView: {
          if (viewHolder != null) {
            // An existing holder built for an equal binding is kept. Breaking out skips both
            // creating a holder and addView, so the root is not added to the container a second
            // time.
            if (viewHolder.a.d.equals(curvularBinding)) {
              break bindView;
            }
            // The layouts differ, so the existing view is released first.
            bb oldBinder = viewHolder.a.a;
            if (oldBinder.f == null) {
              oldBinder.f = oldBinder.h();
            }
            oldBinder.f.a(viewHolder);
          }

          dh viewBinder = layout.viewBinder;
          viewHolder = viewBinder.d.a(curvularBinding);
          if (viewHolder != null) {
            viewBinder.c.a(null, viewHolder.a.g, true);
          }
          // Only when the first lookup gives no holder is a fresh one built and wrapped here.
          if (viewHolder == null) {
            cy bound = viewBinder.b.a(curvularBinding, null, true, true, null);
            viewHolder = new dg<>(bound);
            bound.a(viewHolder);
          }
          layout.placeHolder = viewHolder;
          View root = viewHolder.a.g;
          // -1 is MATCH_PARENT, so the root fills the container in both directions.
          root.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
          layout.placeContainer.view.addView(root);
        }

        // The model is marked active before it is bound to the holder. The else branch reverses
        // this for the previous model.
        model.setActive(true);
        viewHolder.a(model);
      } else {
        // With no pinned section, the previous model is deactivated and the holder is bound to
        // null. The holder stays in the layout so a later page can reuse it.
        PlaceModel oldModel = layout.placeModel;
        if (oldModel != null) {
          oldModel.setActive(false);
          ed.a(layout.placeModel);

          dg viewHolder = layout.placeHolder;
          if (viewHolder != null) {
            viewHolder.a((di) null);
          }
        }
      }
      // Stored even when null, so the next transition knows whether a previous model needs to be
      // deactivated.
      layout.placeModel = model;
    }

    // Set the passed in view into the content view area of the fullscreen
    // layout.
    {
      layout = (MainLayout) activity.findViewById(R.id.mainmap_container);
      // The content holder is emptied on every transition, so a previous page's view never stays
      // behind. The holder is gone when the state has no content view.
      layout.contentHolder.view.removeAllViews();
      View contentView = state.contentView;
      if (contentView != null) {
        layout.contentHolder.view.addView(contentView);
        layout.contentHolder.view.setVisibility(View.VISIBLE);
      } else {
        layout.contentHolder.view.setVisibility(View.GONE);
      }
    }

    // Bind the street view thumbnail, if the page has one.
    {
      layout = (MainLayout) activity.findViewById(R.id.mainmap_container);
      ThumbnailViewModel model = state.thumbnail;
      // The container is hidden before either branch runs, and this block does not make it visible
      // again itself.
      layout.thumbnailContainer.view.setVisibility(View.GONE);
      if (model == null) {
        // Cleanup runs only when a previous page had a thumbnail. Binding null to the holder
        // releases it.
        if (layout.thumbnailModel != null) {
          // Setting the thumbnail to be null cleans up the existing thumbnail.
          dg<ThumbnailViewModel> thumbnailViewModel = layout.thumbnailViewModel;
          if (thumbnailViewModel != null) {
            thumbnailViewModel.a((ThumbnailViewModel) null);
          }
        }
      } else {
        ThumbnailProperties properties = model.getProperties();
        ThumbnailLayoutListener listener = new ThumbnailLayoutListener(layout);
        // The layout listener for the thumbnail is registered with its properties before the model
        // is bound.
        ed.b.a(properties, listener);
        // The thumbnail holder is created once per layout and then reused by each page that has a
        // thumbnail.
        if (layout.thumbnailViewModel == null) {
          layout.thumbnailViewModel =
              layout.viewBinder.a(new ThumbnailLayout(), layout.thumbnailContainer.view);
        }
        dg<ThumbnailViewModel> thumbnailViewModel = layout.thumbnailViewModel;
        if (thumbnailViewModel == null) {
          throw new NullPointerException();
        }
        thumbnailViewModel.a(model);
      }
      // Recorded even when null, so the next page's cleanup check sees the current thumbnail.
      layout.thumbnailModel = model;
    }

    // Bind the sheet content: either a custom sheet host or a view inside the
    // expanding scroll view.
    {
      layout = (MainLayout) activity.findViewById(R.id.mainmap_container);
      PanelContent panelContent = layout.panelContent;
      // Both the host child and the scroll child of the panel must exist. A missing one throws
      // before any sheet state is changed.
      if (panelContent.hostChild == null) {
        throw new NullPointerException();
      }
      MeasuredChild child = panelContent.scrollChild;
      if (child == null) {
        throw new NullPointerException();
      }
      SheetHost sheetHost = state.sheetDragListener;
      View sheetView = state.statusBarView;
      Callable<Integer> heightCallable = state.heightCallable;
      boolean fullyExpandable = state.fullyExpandable;
      // The two labelled blocks pick the path. Breaking out of contentChanged runs the bookkeeping
      // that follows it. Breaking out of contentBound skips that bookkeeping entirely.
      contentBound: {
        contentChanged: {
          // A custom sheet host takes over. The scroll view loses its content and height source,
          // and is driven to a hidden position so it stays out of the way.
          if (sheetHost != null) {
            panelContent.setSheetHost(sheetHost);
            panelContent.scrollChild.view.setContent(null, null);
            ExpandingScrollView scrollView = panelContent.scrollChild.view;
            scrollView.heightCallable = null;
            scrollView.setExpandingStateTransition(
                SheetStatePolicy.HIDING_FROM, SheetStatePolicy.HIDING_TO, false);
            ExpandingScrollView hiddenView = panelContent.scrollChild.view;
            SheetState hidden = SheetState.HIDDEN;
            // The target comes from the policy, given HIDDEN and the current state, so it can
            // differ from HIDDEN. The scroll offset is then set to match that resolved state.
            SheetState target = hiddenView.statePolicy.resolve(hidden, hiddenView.currentState);
            hiddenView.updateState(target);
            hiddenView.scrollTo(0, hiddenView.getScrollYForState(target));
            panelContent.expanded = false;
          } else {
            // Without a host, the panel counts as expanded only when the state has no sheet view.
            panelContent.expanded = (sheetView == null);

            if (child != null) {
              View view = child.view;
              if (view != null) {
                ExpandingScrollView scrollView = (ExpandingScrollView) view;
                scrollView.heightCallable = heightCallable;
                // The scroll view is rebound when any of three things holds: a host was set
                // before, the content view differs, or fullyExpandable differs from the flag
                // stored in dirty by the last bind.
                if (panelContent.sheetHost != null
                    || scrollView.contentView != sheetView
                    || fullyExpandable != panelContent.dirty) {
                  panelContent.setSheetHost((SheetHost) null);
                  if (sheetView != null) {
                    scrollView.setContent(sheetView,
                        fullyExpandable ? ed.a(sheetView, FabSpecs.defaultSpec) : null);
                  }
                  break contentChanged;
                }
              }
            }
            // Nothing changed and no host is set, so the bookkeeping below is skipped.
            if (panelContent.sheetHost == null) {
              break contentBound;
            }
          }
        }
        // dirty stores fullyExpandable so the comparison above sees it on the next page. When
        // wasExpanded is set, the child now in use is reported to the layout's lifecycle listener,
        // which adds a pending step if that listener is this controller.
        if (sheetHost != null || sheetView != null) {
          panelContent.dirty = fullyExpandable;
          if (state.wasExpanded) {
            PopupLifecycleListener lifecycleListener = layout.lifecycleListener;
            PanelContent currentContent = layout.panelContent;
            MeasuredChild popupChild;
            if (currentContent.sheetHost != null) {
              popupChild = currentContent.hostChild;
            } else {
              popupChild = currentContent.scrollChild;
            }
            lifecycleListener.addPopupView(popupChild != null ? popupChild.view : null, state);
          }
        } else {
          // A page with neither a host nor a sheet view leaves the panel marked expanded.
          panelContent.expanded = true;
        }
      }
    }

    if (state.statusBarView != null || state.sheetDragListener != null) {
      int minHeight = state.minHeight;
      // minHeight counts from 1, and 0 throws. After subtracting one, the values 1 and 2 anchor
      // the sheet to the detail holder and all others to the place container. For example,
      // minHeight 3 gives 2, so the detail holder is the anchor.
      int minHeightIndex = minHeight - 1;
      if (minHeight == 0) {
        throw new NullPointerException();
      }
      View compare;
      switch (minHeightIndex) {
        case 1:
        case 2:
          compare = layout.detailHolder.view;
          break;
        default:
          compare = layout.placeContainer.view;
          break;
      }
      // Keep the sheet and peek containers directly after the anchor view.
      int index = layout.indexOfChild(compare);
      boolean positionCorrect = true;

      if (layout.indexOfChild(layout.sheetContainer.view) != index + 1) {
        positionCorrect = false;
      } else {
        if (layout.indexOfChild(layout.peekContainer.view) != index + 2) {
          positionCorrect = false;
        }
      }

      if (!positionCorrect) {
        layout.removeView(layout.sheetContainer.view);
        layout.removeView(layout.peekContainer.view);
        // Both indexes are looked up again after the removals, because removing views that sit
        // before the anchor shifts its index.
        layout.addView(layout.sheetContainer.view, layout.indexOfChild(compare) + 1);
        layout.addView(layout.peekContainer.view, layout.indexOfChild(compare) + 2);
      }

      // Draggable sheets get the rounded-corner shadow, and the flag on the container matches the
      // drawable chosen.
      if (state.canDrag) {
        layout.sheetContainer.view.shadowDrawable =
            layout.sheetContainer.view.getResources().getDrawable(
                R.drawable.expanding_scroll_view_shadow_rounded_corners);
        layout.sheetContainer.view.roundedCorners = true;
      } else {
        layout.sheetContainer.view.shadowDrawable =
            layout.sheetContainer.view.getResources().getDrawable(
                R.drawable.expanding_scroll_view_shadow);
        layout.sheetContainer.view.roundedCorners = false;
      }

      // No shadow for full screen sheets.
      boolean shadowVisible = layout.panelContent.isFullScreen()
          ? false : (layout.canShowSheet ? state.isVisible : false);
      if (layout.shadowVisible != shadowVisible) {
        layout.shadowVisible = shadowVisible;
        layout.forceLayout();
      }
    }

    {
      // Update the scrim for the new state.
      layout = (MainLayout) activity.findViewById(R.id.mainmap_container);
      int elevation = state.elevation;
      // Only the two scrim constants change the color. Any other elevation keeps whatever color
      // the scrim already had.
      if (elevation == ScrollStates.LIGHT_SCRIM) {
        layout.scrimHolder.view.setBackgroundColor(
            layout.getResources().getColor(R.color.qu_grey_200_alpha_75));
      } else if (elevation == ScrollStates.DARK_SCRIM) {
        layout.scrimHolder.view.setBackgroundColor(
            layout.getResources().getColor(R.color.qu_black_alpha_75));
      }

      // On tablets in landscape the scrim fades instead of being hidden.
      Context context = layout.getContext();
      // The tablet flag is read once and cached in a static field. Each read in this class first
      // fills the cache if it is empty, so the unboxing that follows never meets null.
      if (AppFlags.isTablet == null) {
        AppFlags.isTablet = AppFlags.getInstance(context).tabletFlag;
      }
      if (AppFlags.isTablet && layout.getContext().getResources().getConfiguration().orientation
          != Configuration.ORIENTATION_PORTRAIT) {
        // On tablets in landscape, an elevation of 1 fades the scrim to alpha 0 and any other
        // value fades it to 1. This animator starts at once and is not part of the transition set.
        // On other devices the scrim is simply hidden.
        boolean show = elevation != 1;
        View scrim = layout.scrimHolder.view;
        ObjectAnimator animator =
            ObjectAnimator.ofFloat(scrim, "alpha", new float[] {elevation != 1 ? 1.0f : 0.0f});
        animator.addListener(new ScrimFadeListener(scrim, show));
        animator.setDuration(BottomSheetState.DURATION_MS);
        animator.start();
      } else {
        layout.scrimHolder.view.setVisibility(View.GONE);
      }
    }

    // Show the page's footer, if any.
    {
      layout = (MainLayout) activity.findViewById(R.id.mainmap_container);
      View footerView = state.footerView;
      if (footerView != null) {
        // An existing footer is removed only when a new one arrives. Otherwise the holder is just
        // hidden, and its old child stays inside it.
        layout.footerHolder.view.removeAllViews();
        layout.footerHolder.view.addView(footerView);
        layout.footerHolder.view.setVisibility(View.VISIBLE);
      } else {
        layout.footerHolder.view.setVisibility(View.GONE);
      }
    }

    // Swap the fullscreen overlay view, animating the sheet layer in or out.
    {
      layout = (MainLayout) activity.findViewById(R.id.mainmap_container);
      View overlayView = state.overlayView;
      if (overlayView != null) {
        // Child 1 of the sheet holder is treated as the sheet layer and child 0 as the map layer.
        // The sheet layer's visibility is read before setOverlayView runs.
        ViewGroup sheetLayer = (ViewGroup) layout.sheetHolder.view.getChildAt(1);
        int oldVisibility = sheetLayer.getVisibility();

        // When setOverlayView reports a change, the overlay is passed to the layout's lifecycle
        // listener like other popup views.
        if (layout.setOverlayView(overlayView)) {
          layout.lifecycleListener.addPopupView(overlayView, state);
        }
        // The child is read again after setOverlayView, so the code below acts on whatever view is
        // at index 1 now.
        sheetLayer = (ViewGroup) layout.sheetHolder.view.getChildAt(1);

        layout.sheetVisible = layout.canShowSheet ? state.isVisible : false;
        layout.resetSheetState();

        ViewGroup mapLayer = (ViewGroup) layout.sheetHolder.view.getChildAt(0);
        mapLayer.setVisibility(View.INVISIBLE);
        // A sheet layer that was already visible stays visible with no animation. Otherwise it
        // slides in as part of the transition set.
        if (oldVisibility == View.VISIBLE) {
          sheetLayer.setVisibility(View.VISIBLE);
        } else {
          SlideAnimator slideAnimator = state.sheetVisuals;
          Context context = layout.getContext();
          if (AppFlags.isTablet == null) {
            AppFlags.isTablet = AppFlags.getInstance(context).tabletFlag;
          }
          // Tablets in landscape always use the standard slide. Elsewhere the page's own visuals
          // are used, or the alternate animator when the page has none.
          if (AppFlags.isTablet && layout.getContext().getResources().getConfiguration().orientation
              != Configuration.ORIENTATION_PORTRAIT) {
            slideAnimator = SlideAnimator.slideAnimator;
          } else {
            if (slideAnimator == null) {
              slideAnimator = SlideAnimator.alternateAnimator;
            }
          }
          Animator enter = slideAnimator.createEnterAnimator(sheetLayer);
          enter.setTarget(sheetLayer);
          // The layer is drawn as a hardware layer while it animates. Its enter listener gets the
          // same view.
          sheetLayer.setLayerType(View.LAYER_TYPE_HARDWARE, null);
          enter.addListener(new SheetEnterListener(sheetLayer));
          animators.add(enter);
        }
      } else {
        ViewGroup sheetLayer = (ViewGroup) layout.sheetHolder.view.getChildAt(1);
        // With no overlay, a sheet layer that is still showing slides out. One that is already
        // invisible has its overlay cleared at once, with no animation.
        if (sheetLayer.getVisibility() != View.INVISIBLE) {
          // The exit uses the visuals stored by the page that showed the overlay, not the current
          // page's visuals.
          SlideAnimator slideAnimator = layout.slideAnimator;
          Context context = layout.getContext();
          if (AppFlags.isTablet == null) {
            AppFlags.isTablet = AppFlags.getInstance(context).tabletFlag;
          }
          if (AppFlags.isTablet && layout.getContext().getResources().getConfiguration().orientation
              != Configuration.ORIENTATION_PORTRAIT) {
            slideAnimator = SlideAnimator.slideAnimator;
          } else if (slideAnimator == null) {
            slideAnimator = SlideAnimator.alternateAnimator;
          }
          Animator exit = slideAnimator.createExitAnimator(sheetLayer);
          exit.setTarget(sheetLayer);
          sheetLayer.setLayerType(View.LAYER_TYPE_HARDWARE, null);
          exit.addListener(new SheetExitListener(layout, sheetLayer, state, slideAnimator));
          animators.add(exit);

          // The flags are cleared and the sheet invalidated now, while the exit animation is still
          // waiting to play.
          layout.overlayShown = false;
          layout.sheetExpanded = false;
          layout.invalidateSheet();
        } else {
          layout.setOverlayView(null);
        }
      }

      // Stored for the next transition, whose exit branch reads it.
      layout.slideAnimator = state.sheetVisuals;
    }

    // Handle views on the home page.
    {
      layout = (MainLayout) activity.findViewById(R.id.mainmap_container);
      HomePanel newState = state.homeState;
      HomePanel oldState = layout.homePanel;
      // When the home panel is the same object as before, this block does nothing at all.
      if (oldState != newState) {
        if (oldState != null && newState != null) {
          // A swap slides by the part of the old panel that is not visible. For example, height
          // 400 with visible height 150 slides 250 px over a duration from computeHomeDuration.
          // This animator starts right away rather than joining the set.
          int slide = oldState.getHeight() - oldState.getVisibleHeight();
          int duration = MainLayout.computeHomeDuration(
              state, slide, layout.homeHolder.bounds.height());

          ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0, slide);
          fadeAnimator.setInterpolator(MotionInterpolators.ENTER);
          fadeAnimator.setDuration(duration);
          fadeAnimator.addUpdateListener(new HomeSwapUpdateListener(layout, oldState));
          fadeAnimator.addListener(new HomeSwapListener(layout, oldState, newState, state));

          fadeAnimator.start();
        } else if (oldState != null) {
          // With no new panel, the old one slides down by its full height as part of the
          // transition set.
          ValueAnimator slideAnimator = ValueAnimator.ofFloat(0, oldState.getHeight());
          slideAnimator.setInterpolator(MotionInterpolators.EXIT);
          slideAnimator.addUpdateListener(new HomeExitUpdateListener(layout, oldState));
          slideAnimator.addListener(new HomeExitListener(layout));
          animators.add(slideAnimator);
        } else if (newState != null) {
          // A new panel is attached and bound at translation 0, then moved down by its own height.
          // Its animator brings it back up to 0.
          layout.homePanel = newState;
          newState.setListener(layout.homeListener);
          layout.homeHolder.view.addView(layout.homePanel.getView());
          layout.homePanel.getView().setTranslationY(0);
          layout.bindHomePanel(layout.homePanel, state);
          newState.getView().setTranslationY(newState.getHeight());
          ValueAnimator slideAnimator = ValueAnimator.ofFloat(newState.getHeight(), 0);
          slideAnimator.setInterpolator(MotionInterpolators.ENTER);
          slideAnimator.addUpdateListener(new HomeEnterUpdateListener(layout, newState));
          animators.add(slideAnimator);
        }
      }
    }

    // Handle a card being shown. Or shown again.
    {
      layout = (MainLayout) activity.findViewById(R.id.mainmap_container);
      LayoutCard newCard = state.layoutHelper;
      LayoutCard oldCard = layout.layoutCard;
      // A tablet-only card on a non-tablet device counts as no card, so any current card exits
      // instead.
      if (oldCard != newCard && newCard != null && newCard.isTabletOnly()) {
        Context context = layout.getContext();
        if (AppFlags.isTablet == null) {
          AppFlags.isTablet = AppFlags.getInstance(context).tabletFlag;
        }
        if (!AppFlags.isTablet) {
          newCard = null;
        }
      }
      if (oldCard != newCard) {
        // Replacing one card with another is immediate and has no animation.
        if (oldCard != null && newCard != null) {
          layout.clearCard();
          layout.setCard(newCard);
        } else if (oldCard != null) {
          // The exit direction follows the layout direction. With a card 320 px wide, a
          // left-to-right layout animates from 0 to -320 and a right-to-left layout from 0 to 320.
          ValueAnimator animator = ValueAnimator.ofFloat(0,
              (layout.getContext().getResources().getConfiguration().screenLayout
              & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
              == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL
              ? layout.layoutCard.getWidth() : -layout.layoutCard.getWidth());
          animator.addListener(new CardExitListener(layout));
          animator.addUpdateListener(new CardExitUpdateListener(layout));
          animators.add(animator);
        } else if (newCard != null) {
          // The new card starts one width off screen, on the side that matches the layout
          // direction, and is animated to 0.
          layout.setCard(newCard);
          float xStart = (layout.getContext().getResources().getConfiguration().screenLayout
                          & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
                          == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL
                          ? layout.layoutCard.getWidth() : -layout.layoutCard.getWidth();
          layout.layoutCard.getView().setTranslationX(xStart);
          ValueAnimator xAnimator = ValueAnimator.ofFloat(xStart, 0);
          xAnimator.setInterpolator(MotionInterpolators.ENTER);
          xAnimator.addUpdateListener(new CardEnterUpdateListener(layout));
          animators.add(xAnimator);
        }
      }
    }

    // Bind the detail view and animate it in or out.
    {
      layout = (MainLayout) activity.findViewById(R.id.mainmap_container);
      ViewGroup detailGroup = layout.detailHolder.view;
      View detailView = state.detailView;
      ValueAnimator animator;
      // When the page has no detail view, the layout's default detail animator is used. The hide
      // listener is added only when there are detail children to remove.
      if (detailView == null) {
        animator = layout.createDetailAnimator();
        if (detailGroup.getChildCount() != 0) {
          animator.addListener(new DetailHideListener(layout, state, detailGroup));
        }
      } else {
        // The detail view is replaced only when it is not already the first child, so a page that
        // is shown again keeps its view in place.
        if (detailGroup.getChildAt(0) != detailView) {
          detailGroup.removeAllViews();
          if (detailView != null) {
            detailGroup.addView(detailView);
          }
        }
        layout.detailVisible = layout.canShowSheet ? state.isVisible : false;
        // When shouldShowDetail is true for the previous and new states, the detail fades from its
        // current offset up to 1. At offset 0 the holder starts invisible.
        if (!layout.shouldShowDetail(state.previousState, state)) {
          animator = layout.createDetailAnimator();
        } else {
          ViewGroup hostViewGroup = layout.detailHolder.view;
          if (layout.detailOffset == 0.0f) {
            hostViewGroup.setVisibility(View.INVISIBLE);
          }
          animator = ValueAnimator.ofFloat(layout.detailOffset, 1.0f);
          animator.addUpdateListener(new DetailFadeUpdateListener(layout, hostViewGroup));
        }
      }
      // Every branch of this block ends with an animator that carries the layout's detail listener
      // and joins the set.
      animator.addUpdateListener(layout.detailUpdateListener);
      animators.add(animator);
    }

    // Set up a header different from the main view's header.
    {
      // The extra header holder is cleared and marked not visible first. A page's header shows
      // only when the layout can show a sheet and the state is visible.
      layout.extraHolder.view.removeAllViews();
      layout.extraVisible = false;
      View newHeader = state.headerContainer;
      if (newHeader != null) {
        layout.extraHolder.view.addView(newHeader);
        layout.extraVisible = layout.canShowSheet ? state.isVisible : false;
      }
    }

    // Bind the top view, sliding it in or out.
    {
      layout = (MainLayout) activity.findViewById(R.id.mainmap_container);
      ViewGroup parentView = layout.topHolder.view;

      ValueAnimator topAnimator;
      View topView = state.rootView;
      boolean draggable = state.isDraggable;
      ItemStyle itemStyle = state.sheetCard;
      // With no top view, the holder animates from 0 to its own top offset, and the exit listener
      // deals with the end of that animation.
      if (topView == null) { // Animate away.
        float translation = parentView.getTop();
        topAnimator = ValueAnimator.ofFloat(0, translation);
        topAnimator.addListener(new TopExitListener(layout, state, parentView));
      } else {
        MainLayout.bindTopView(parentView, topView);
        layout.bindTopCard(itemStyle);
        layout.dragBar.setVisibility(draggable ? View.VISIBLE : View.GONE);
        layout.topVisible = layout.canShowSheet ? state.isVisible : false;

        // The slide starts from 0 unless the holder was hidden and startAtMinHeight is set. Then
        // it starts from the view's minimum height, or from the holder's current translation when
        // that height is not positive. For example, a minimum height of 96 animates 96 to 0.
        float translation = 0;
        if (parentView.getVisibility() != View.VISIBLE) {
          parentView.setVisibility(View.VISIBLE);
          if (state.startAtMinHeight) { // Start from the view's minimum height
            if (topView.getMinimumHeight() > 0) {
              translation = topView.getMinimumHeight();
            } else {
              translation = parentView.getTranslationY();
            }
          }
        }
        topAnimator = ValueAnimator.ofFloat(translation, 0);
      }
      topAnimator.addUpdateListener(layout.topUpdateListener);
      animators.add(topAnimator);
    }

    layout = (MainLayout) activity.findViewById(R.id.mainmap_container);
    // The inner sidebar container is emptied each time. A drag handle is added with wrap-content
    // width and match-parent height, and the sidebar is gone when the page has none.
    final View dragHandle = state.dragHandle;
    ViewGroup sidebarGroup = layout.sidebarHolder.view;
    ViewGroup sidebarParent = ((ViewGroup) sidebarGroup.findViewById(R.id.sidebar_container_inner));
    if (sidebarParent != null) {
      sidebarParent.removeAllViews();
    }
    if (dragHandle != null) {
      sidebarParent.addView(dragHandle, new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
      sidebarGroup.setVisibility(View.VISIBLE);
    } else {
      sidebarGroup.setVisibility(View.GONE);
    }

    layout = (MainLayout) activity.findViewById(R.id.mainmap_container);
    layout.bindSheet(state);

    layout = (MainLayout) activity.findViewById(R.id.mainmap_container);
    layout.hasHeader = state.hasHeader;

    {
      ViewGroup previousView = layout.bottomHolder.view;
      View bottomView = state.scrimView;
      // The bottom holder changes only when the state's view differs from its first child. Nulls
      // compare equal, so a holder that is already empty is left as it is.
      if (bottomView != previousView.getChildAt(0)) {
        previousView.removeAllViews();
        if (bottomView != null) {
          previousView.addView(bottomView, new FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
          previousView.setVisibility(View.VISIBLE);
        } else {
          previousView.setVisibility(View.GONE);
        }
      }
    }

    // Sync the list views with the page's views, keeping their order.
    {
      layout = (MainLayout) activity.findViewById(R.id.mainmap_container);

      // Walks the new views in order, keeping position as the slot where the next one belongs.
      // Current children [A,B,C,D] and new views [B,D,E] work out like this: B at index 1 removes
      // A, D at index 2 removes C, and E is added at index 2, giving [B,D,E]. A view already at
      // position is kept as it is.
      ViewGroup listView = layout.listHolder.view;
      en newVisible = en.a(state.listViews);
      Iterator iterator = (qm) newVisible.iterator();

      int position = 0; // place insertions here
      while (iterator.hasNext()) {
        View child = (View) iterator.next();

        int matchingPosition = listView.indexOfChild(child);
        // A view listed twice matches its earlier index, so nothing is done for it, but position
        // still moves on.
        if (matchingPosition > position) {
          // Drop the views between the current position and the match.
          for (int i = 0; i < matchingPosition - position; i++) {
            listView.removeViewAt(position);
          }
        } else if (matchingPosition < 0) {
          // Remove the view from any old parent or the new parent can't get
          // it.
          ViewParent oldParent = child.getParent();
          if (oldParent instanceof ViewManager) {
            ((ViewManager) oldParent).removeView(child);
          }
          listView.addView(child, position);
        }
        position++;
      }
      // Clear up any stale views that still exist.
      int endCount = listView.getChildCount() - newVisible.size() - 1;
      for (int i = 0; i < endCount; i++) {
        listView.removeViewAt(position);
      }

      layout.bindSheetExtras(state);
    }

    // Move the dismiss action to the new sheet handles.
    {
      layout = (MainLayout) activity.findViewById(R.id.mainmap_container);
      // The dismiss action is taken from the old handles before the new ones get it, so the
      // layout's action sits only on the current page's handles.
      if (layout.sheetHandles != null) {
        layout.sheetHandles.dismissAction = null;
      }
      layout.sheetHandles = state.viewHolder;
      if (layout.sheetHandles != null) {
        layout.sheetHandles.dismissAction = layout.dismissAction;
      }
    }

    {
      layout = (MainLayout) activity.findViewById(R.id.mainmap_container);
      ItemStyle newStateCard = state.stateCard;
      View stateCardHolder = layout.stateCardHolder.view;
      if (newStateCard != null) {
        // The state card fades in only when its holder was hidden or partly transparent, and only
        // when the last content bind stored false in dirty.
        if (layout.stateCardViewModel != null) {
          layout.stateCardViewModel.a(newStateCard);
        }
        if (stateCardHolder.getVisibility() != View.VISIBLE
            || stateCardHolder.getAlpha() < 1.0f) {
          stateCardHolder.setVisibility(View.VISIBLE);
          if (!layout.panelContent.dirty) {
            ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0, 1);
            alphaAnimator.addUpdateListener(new StateCardFadeListener(layout, stateCardHolder));
            animators.add(alphaAnimator);
          }
        }
      } else {
        if (layout.stateCardViewModel != null) {
          layout.stateCardViewModel.a((ItemStyle) null);
        }
        stateCardHolder.setVisibility(View.GONE);
      }
    }
    // The card is refreshed after every block above has run.
    layout.refreshCard();

    List<Place> places = state.places;

    // On the first page a missing or empty result list leaves the search
    // results untouched.
    if (!firstPage || (places != null && !places.isEmpty())) {
      if (places != null) {
        if (places.isEmpty()) {
          searchManager.get().clearResults();
        } else {
          searchManager.get().showResults(PlaceAdapter.wrapAll(places));
        }
      }
    }

    layout = (MainLayout) activity.findViewById(R.id.mainmap_container);
    MapController mapController = layout.mapController;
    // The camera is applied only when the map controller, its camera controller and the state's
    // camera all exist.
    if (mapController != null
        && mapController.mapRendererProvider.get().getRenderer().getCameraController() != null
        && state.mapCamera != null) {
      layout.mapController.mapRendererProvider.get().getRenderer().getCameraController()
          .apply(state.mapCamera);
    }

    {
      layout = (MainLayout) activity.findViewById(R.id.mainmap_container);
      // The toolbar and bottom bar holders are emptied on every transition and filled only from
      // the new state.
      layout.toolbarHolder.view.removeAllViews();
      View toolbarView = state.toolbarView;
      if (toolbarView != null) {
        layout.toolbarHolder.view.addView(toolbarView);
      }
    }

    {
      layout = (MainLayout) activity.findViewById(R.id.mainmap_container);
      layout.bottomBarHolder.view.removeAllViews();
      View bottomBarView = state.bottomBarView;
      if (bottomBarView != null) {
        layout.bottomBarHolder.view.addView(bottomBarView);
      }
    }

    // The set plays all collected animators together. Pinned pages and the first page use a
    // duration of 0, so the listener still fires but nothing is seen to move.
    if (!animators.isEmpty()) {
      transitionAnimator = new AnimatorSet();
      transitionAnimator.playTogether(animators);
      long duration;
      if (state.isPinned || firstPage) {
        duration = 0;
      } else {
        duration = BottomSheetState.DURATION_MS;
      }
      transitionAnimator.setDuration(duration);
      transitionAnimator.addListener(new TransitionAnimatorListener(this, state));
    } else {
      transitionAnimator = null;
    }
    // This is the call that the initial pendingCount of 1 accounts for.
    finishShowing(state);
  }

  /**
   * Called by each pending step of the transition. When the last one is
   * received, the sheet is set up and the transition animation starts.
   */
  protected final void finishShowing(BottomSheetState state) {
    // The first page and pinned pages do not animate sheet changes, because mapsTransition is the
    // inverse of this flag.
    boolean hide = firstPage ? true : state.isPinned;
    if (state.hasFooter) {
      return;
    }

    // While loading is gated, the method returns before decrementing, so this call does not count
    // toward the pending steps.
    if (loadGateProvider.get().isBlocking()) {
      return;
    }

    // Only the call that brings the count to zero goes on to set up the sheet.
    pendingCount--;
    if (pendingCount > 0) {
      return;
    }

    MainLayout layout = (MainLayout) activity.findViewById(R.id.mainmap_container);

    boolean mapsTransition = !hide;

    // The bottom bar stays hidden until the page is initialized.
    if (!state.isInitialized) {
      // The bottom bar is hidden while the page is not initialized, and finishHiding shows it
      // again once the state is initialized.
      layout.bottomBar.view.setVisibility(View.GONE);
    }

    layout.prepareSheet();

    boolean hasHeaderView = (state.statusBarView != null) || (state.sheetDragListener != null);

    // The touch router is added both to the panel's state listeners and to the sheet host. The
    // host is the custom one when set, otherwise the scroll child's view. It throws when neither
    // exists.
    SheetListener sheetTouchHandler = state.touchRouter;
    if (sheetTouchHandler != null) {
      PanelContent panelContent = layout.panelContent;
      panelContent.stateListeners.add(sheetTouchHandler);

      SheetHost sheetHost = panelContent.sheetHost;
      if (sheetHost == null) {
        MeasuredChild child = panelContent.scrollChild;
        if (child != null) {
          sheetHost = (SheetHost) child.view;
        } else {
          sheetHost = null;
        }
      }
      if (sheetHost == null) {
        throw new NullPointerException();
      }

      sheetHost.addListener(sheetTouchHandler);
    }

    // Tablets use their own state transition when the page shows sheet
    // content.
    SheetStatePolicy policy = state.horizontalMode;
    Context context = layout.getContext();
    if (AppFlags.isTablet == null) {
      AppFlags.isTablet = AppFlags.getInstance(context).tabletFlag;
    }
    // The tablet policies replace the page's horizontal mode only when the page has a header view
    // and is visible. isHidden chooses between them.
    if (AppFlags.isTablet && hasHeaderView && state.isVisible) {
      if (state.isHidden) {
        policy = SheetStatePolicy.TABLET_HIDDEN;
      } else {
        policy = SheetStatePolicy.TABLET_VISIBLE;
      }
    }
    layout.panelContent.scrollState.setExpandingStateTransition(
        state.verticalMode,
        policy,
        mapsTransition);

    SheetState expandedDefault;
    SheetController sheetController = layout.panelContent.scrollState.controller;
    // The default state comes from the controller's states for the page's previous state. Without
    // a controller, the hidden sheet state is used.
    expandedDefault = ((sheetController == null)
        ? DelegatingSheetController.hiddenSheetState : sheetController.getStates())
        .stateFor(state.previousState);
    layout.sheetState = expandedDefault;
    // With an overlay, the sheet state is left alone. Otherwise a page with a header view is moved
    // to the default state and remembered as the last state, and a page without one hides the
    // sheet.
    if (state.overlayView == null) {
      if (hasHeaderView) {
        layout.panelContent.scrollState.setExpandingState(expandedDefault, mapsTransition);
        layout.lastState = expandedDefault;
      } else {
        layout.panelContent.scrollState.setHidden(true);
        layout.refreshCard();
      }
    }

    layout.updateSlide(mapsTransition);
    // The panel is hidden while closed, and finishHiding shows it again if it is open by then.
    if (!layout.isPanelOpen()) {
      layout.panelHolder.view.setVisibility(View.GONE);
    }

    // Start the animation while queued actions are blocked, or finish right
    // away if there is nothing to animate.
    AnimatorSet animator = transitionAnimator;
    // Queued actions are blocked only when the set is about to be started. If there is no set, or
    // it has already started, the transition completes at once.
    if (animator != null && !animator.isStarted()) {
      actionQueue.block(actionBlocker);
      transitionAnimator.start();
    } else {
      finishHiding(state);
    }
  }

  /**
   * Completes the transition: releases the blocked actions, applies the
   * page's map state and notifies the page's listeners.
   */
  final void finishHiding(BottomSheetState state) {
    // A cancelled state never completes. onPopupShown has already released the blocker for it.
    if (state.hasFooter) {
      return;
    }

    // Release the action blocker and run the actions queued behind it.
    ActionResult blocker = actionBlocker;
    // Releasing the blocker notifies the block listener, removes the blocker (throwing if it was
    // not registered), cancels its timeout and detaches it. Pending actions run only when no other
    // blocker remains. They are taken from the end of the list, so the last one queued runs first,
    // and each one's owner is checked and cleared before it runs.
    ActionQueue queue = blocker.queue;
    if (queue != null) {
      if (queue == null) {
        throw new IllegalStateException(String.valueOf("Already unblocked"));
      }
      queue.blockListener.onBlockChanged(true);
      if (!blocker.queue.blockers.remove(blocker)) {
        throw new IllegalStateException();
      }
      blocker.queue.handler.removeCallbacks(blocker.timeoutRunnable);
      blocker.blockedAt = null;
      ActionQueue owner = blocker.queue;
      blocker.queue = null;
      if (owner.blockers.isEmpty()) {
        while (!owner.pendingActions.isEmpty()) {
          List<PendingAction> pending = owner.pendingActions;
          PendingAction action = pending.remove(pending.size() - 1);
          if (action.owner != owner) {
            throw new IllegalStateException(String.valueOf("Not the owner of the action"));
          }
          action.owner = null;
          action.run();
          action.onFinished();
        }
      }
    }
    // The startup trace marks the UI as visible here. It marks it as interactive only after the
    // registry has been told the page is shown.
    if (firstPage) {
      Tracer.instance.mark(PerformanceStats.startupActivityCreationToUiVisibleTime);
    }

    // Stage 3 of the transition: the page is complete.
    eventBus.post(new SheetPosition(state, 3 /* stage */, state.isScrollable));

    Lazy<OverlayController> mapProvider = this.mapViewProvider;
    if (mapProvider == null) {
      throw new IllegalStateException();
    }
    if (mapProvider != null) {
      mapProvider.get().refresh();
    }

    // Apply the page's map view options, or the defaults.
    MapViewOptions options = state.mapOptions;
    if (options == null) {
      options = MapViewOptions.createDefault();
    }
    // The animated flag saved by applyPageLayout decides how the options are applied.
    pageHistory.applyStateAndWindow(options, animated);

    if (state.tabCount == 1) {
      layoutManagerProvider.get().refreshLayout();
    }

    // Clear the fullscreen group.
    MainLayout layout = (MainLayout) activity.findViewById(R.id.mainmap_container);
    // The first child of the sheet holder is hidden and its fullscreen group emptied whether or
    // not the page has an overlay.
    ViewGroup outerHolder = (ViewGroup) layout.sheetHolder.view.getChildAt(0);
    outerHolder.setVisibility(View.INVISIBLE);
    ((ViewGroup) outerHolder.findViewById(R.id.fullscreen_group)).removeAllViews();
    if (state.overlayView != null) {
      layout.overlayShown = true;
      layout.sheetExpanded = state.isExpanded;
      layout.invalidateSheet();
      OverlayController controller = layout.overlayController;
      // The map container is reset only when the overlay controller's view is a SurfaceView and
      // the page's overlay is a surface overlay.
      if (controller != null && controller.getView() instanceof SurfaceView
          && MainLayout.isSurfaceOverlay(state.overlayView)) {
        // Reset the map container below a surface overlay.
        MapViewContainer mapContainer = layout.mapContainer.view;
        View mapView = mapContainer.getChildAt(0);
        // An attached map view is reset. Without one, a pending surface is dropped and the
        // container's state must be one of the two accepted values. With no pending surface, the
        // state must be 0.
        if (mapView != null) {
          mapContainer.resetMapView(mapView);
        } else {
          com.google.android.libraries.i.a.a_2 pendingSurface = mapContainer.pendingSurface;
          if (pendingSurface == null) {
            if (mapContainer.state != 0) {
              throw new IllegalStateException();
            }
          } else {
            pendingSurface.a.set(null);
            mapContainer.pendingSurface = null;
            int containerState = mapContainer.state;
            if (containerState != 3 && containerState != 2) {
              throw new IllegalStateException();
            }
          }
        }
      }
    }

    if (state.overlayView != null) {
      // Pages with an overlay have the panel's content cleared once the overlay is shown.
      layout.panelContent.clearContent();
    }

    if (layout.isPanelOpen()) {
      layout.panelHolder.view.setVisibility(View.VISIBLE);
    }

    if (state.isInitialized) {
      layout.bottomBar.view.setVisibility(View.VISIBLE);
    }

    pageRegistry.get().onShown(state);

    // firstPage changes only here. So the zero duration, the search result rule and the
    // no-animation sheet changes all apply until the first transition has fully completed.
    if (firstPage) {
      firstPage = false;
      Tracer.instance.mark(PerformanceStats.startupActivityCreationToUiInteractiveTime);
    }

    // The page's own callbacks run after the registry has been told the page is shown. The
    // completion event is posted last.
    SheetChangeListener callback = state.stateListener;
    if (callback != null) {
      callback.onSheetChanged(state);
    }

    Refreshable refreshable = state.sheetDelegate;
    if (refreshable != null) {
      refreshable.refresh();
    }

    eventBus.post(new TransitionCompleteEvent());
  }

  @Override
  public final void addPopupView(View toAdd, BottomSheetState state) {
    // Each added view counts as one pending step before its delayed action is created. The delayed
    // action is given this controller, the view, a one-second delay and the state.
    pendingCount++;
    new DelayedViewAction(this, toAdd, DELAY_MS, state);
  }

  /**
   * Cancels the running transition and releases the action blocker.
   */
  @Override
  public final void onPopupShown(BottomSheetState state) {
    // Marking the state makes every stage method return early for it, so any later call to
    // finishHiding, or a deferred layout, does nothing. The running set is cancelled and the
    // blocker is released in the same steps finishHiding uses.
    state.hasFooter = true;
    AnimatorSet animator = transitionAnimator;
    if (animator != null) {
      animator.cancel();
    }

    ActionResult blocker = actionBlocker;
    ActionQueue queue = blocker.queue;
    if (queue != null) {
      if (queue == null) {
        throw new IllegalStateException(String.valueOf("Already unblocked"));
      }
      queue.blockListener.onBlockChanged(true);
      if (!blocker.queue.blockers.remove(blocker)) {
        throw new IllegalStateException();
      }
      blocker.queue.handler.removeCallbacks(blocker.timeoutRunnable);
      blocker.blockedAt = null;
      ActionQueue owner = blocker.queue;
      blocker.queue = null;
      if (owner.blockers.isEmpty()) {
        while (!owner.pendingActions.isEmpty()) {
          List<PendingAction> pending = owner.pendingActions;
          PendingAction action = pending.remove(pending.size() - 1);
          if (action.owner != owner) {
            throw new IllegalStateException(String.valueOf("Not the owner of the action"));
          }
          action.owner = null;
          action.run();
          action.onFinished();
        }
      }
    }
  }

  @Override
  public final void onPopupHidden(BottomSheetState state) {
    // Only pages with a touch router check whether it is still shown.
    if (state.touchRouter != null) {
      layoutManagerProvider.get().isViewShown(state.touchRouter);
    }
  }

  /**
   * The delay in milliseconds given to each DelayedViewAction: 1000 ms.
   */
  private static final int DELAY_MS = 1 * 1000;

}
