/*
 * Serves as the list model for the implicit destinations view. It derives the visible, collapsed
 * and expanded flags from one shared ToggleState and exposes the items held by a
 * DestinationItemFactory. registerListeners attaches EventSubscriber instances to the event bus,
 * and FreeNavEvents then rebuild the items and adjust the toggle state through this object's
 * public fields. Both user toggles and bus updates end in notifyStateChanged, which reports
 * changes of the collapsed flag to the Listener on the main thread. Several car-specific callbacks
 * throw IllegalStateException outside car mode.
 */
package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.impl;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.gmm.car.api.CarRangeEvent;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.api.DestinationItemModel;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.api.DestinationListModel;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiComponent;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavStatus;
import com.google.android.apps.gmm.navigation.ui.freenav.view.FreeNavRouteViewListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

/** Presents the implicit destinations view in free driving navigation. */
public class ImplicitDestinationsPresenter
    extends NavigationUiComponent
    implements DestinationListModel {
  /** The items we need to render in the list */
  public final DestinationItemFactory items;

  /** The current state of the toggle action of the list, used for rendering the UI. */
  public final ToggleState toggleState;

  /**
   * Receives onVisibilityChanged from posted SelectionNotifier runs and onClose from
   * onButtonClick; the constructor does not null-check it.
   */
  public final Listener listener;
  /**
   * While true, every FreeNavEvents update takes the hiding branch regardless of how many items
   * there are.
   */
  public boolean wasSelected;
  /**
   * The latest free-nav status, written by the event handler; it is null until the first
   * FreeNavEvents arrives.
   */
  @f.a.a_2 public FreeNavStatus selectedItem;

  private final Context context;
  private final boolean isCarLayout;

  private final EventBus eventBus;

  /**
   * Bound to the main looper, so listener notifications run on the UI thread.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Holds whether the state was COLLAPSED at the last notification, and notifyStateChanged
   * compares against it.
   */
  private boolean wasExpanded;
  /**
   * The same holder is the registration key on the bus and the payload each subscriber casts back
   * to reach this presenter.
   */
  private final PresenterHolder subscriberHolder = new PresenterHolder(this);

  /**
   * Positive infinity, passed to the factory as its distance threshold.
   */
  private final float maxDistance = Float.POSITIVE_INFINITY;

  public ImplicitDestinationsPresenter(
      Context context,
      FreeNavRouteViewListener freeNavListener,
      EventBus eventBus,
      Resources resources,
      DistanceFormatter formatter,
      boolean isCarLayout,
      Listener listener) {
    if (null == context) {
      throw new NullPointerException();
    }
    this.context = context;

    if (null == eventBus) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;

    this.isCarLayout = isCarLayout;
    this.listener = listener;

    // Items are built compact exactly when the car layout is in use.
    items =
        new DestinationItemFactory(
            context, freeNavListener, resources, formatter, isCarLayout, maxDistance);
    toggleState = new ToggleState();
  }

  /**
   * Gets whether the list is visible or not.
   */
  @Override
  public final Boolean isVisible() {
    // Visible means EXPANDED or COLLAPSED, so DEFAULT and HIDDEN both count as not visible.
    return this.toggleState.state == ViewStates.STATE_EXPANDED
        || this.toggleState.state == ViewStates.STATE_COLLAPSED;
  }

  @Override
  public final Boolean isCarLayout() {
    return isCarLayout;
  }

  @Override
  public final Boolean isFirstState() {
    return this.toggleState.state == ViewStates.STATE_EXPANDED;
  }

  @Override
  public final Boolean isCollapsed() {
    return this.toggleState.state == ViewStates.STATE_COLLAPSED;
  }

  @Override
  public final Boolean isShortScreen() {
    // Car mode only; a screen height under 400dp counts as short, so 360dp returns true and 400dp
    // returns false.
    if (!CarModeHolder.isCarModeEnabled()) {
      throw new IllegalStateException();
    }

    Configuration config = context.getResources().getConfiguration();
    return config.screenHeightDp < 400;
  }
  /**
   * Gets the listener to be attached to the list view's toggle events.
   */
  @Override
  public final dk onToggle() {
    // ToggleState.toggle swaps EXPANDED and COLLAPSED and leaves any other state alone. Toggling a
    // DEFAULT or HIDDEN list therefore changes nothing, and notifyStateChanged posts nothing.
    this.toggleState.toggle();
    notifyStateChanged();
    ed.a(this);
    return dk.a;
  }

  @Override
  public final dk onButtonClick() {
    if (!CarModeHolder.isCarModeEnabled()) {
      throw new IllegalStateException();
    }
    listener.onClose();
    return dk.a;
  }

  @Override
  public final dk onAction() {
    // Does the same as onToggle but is refused outside car mode.
    if (!CarModeHolder.isCarModeEnabled()) {
      throw new IllegalStateException();
    }
    this.toggleState.toggle();
    notifyStateChanged();
    ed.a(this);
    return dk.a;
  }

  /**
   * Gets the items stored within the view.
   */
  @Override
  public final en<? extends DestinationItemModel> getItems() {
    return this.items.items;
  }

  @Override
  public final CharSequence getHint() {
    return context.getResources().getString(R.string.CAR_SEARCH_GOOGLE_MAPS_HINT);
  }

  @Override
  public final void registerListeners() {
    fn handlers = new gf<>();
    handlers.a(
        CarRangeEvent.class,
        new EventSubscriber<PresenterHolder>(0, CarRangeEvent.class, subscriberHolder));
    handlers.a(
        FreeNavEvents.class,
        new EventSubscriber<PresenterHolder>(1, FreeNavEvents.class, subscriberHolder));
    // CarRangeEvent maps to subscriber type 0 and FreeNavEvents to type 1, and both share
    // subscriberHolder.
    eventBus.registerHandlers(this.subscriberHolder, (ge) handlers.a());
  }

  @Override
  public final void unregisterListeners() {
    eventBus.postQuietly(subscriberHolder);
  }

  final void notifyStateChanged() {
    // Posts a SelectionNotifier only when the collapsed flag differs from the last one seen.
    // Because the runnable reads the state when it runs, it reports the state current at that
    // moment, not at posting.
    if (wasExpanded != Boolean.valueOf(this.toggleState.state == ViewStates.STATE_COLLAPSED)) {
      wasExpanded = Boolean.valueOf(this.toggleState.state == ViewStates.STATE_COLLAPSED);
      handler.post(new SelectionNotifier(this));
    }
  }
}
