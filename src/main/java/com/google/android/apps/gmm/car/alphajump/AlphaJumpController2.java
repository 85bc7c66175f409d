/*
 * Runs the alpha jump screen as a CarScreen on the car UI stack. The constructor groups the given
 * items into letter sections plus a "123" section, each section recording the offset of its first
 * item, and wraps them in the view model. onPush binds that model to a cached or newly inflated
 * view, and setTransitionListener shows it. createScreen claims the content area, input focus and
 * demand-space mode and refreshes the mic state, while onPause gives these back and onRemoved
 * drops the binding. setTransitionListener and onRemoved need onPush to have run first. Item
 * selections and the back button pop the screen through uiHost.
 */
package com.google.android.apps.gmm.car.alphajump;

import android.widget.FrameLayout;

import com.google.android.apps.auto.sdk.bk;
import com.google.android.apps.gmm.car.alphajump.api.AlphaJumpListener;
import com.google.android.apps.gmm.car.base.CarBaseController;
import com.google.android.apps.gmm.car.base.ContentLayoutMode;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewOverlayController;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.BoundView;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.a.ao;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Controller for alpha jump UI. This presents each item in an {@link en} according to
 * the result of a {@link ao} from items of type {@code T} to sort keys.
 */
public final class AlphaJumpController2<T> implements CarScreen {

  /**
   * Holds the bound view while the screen is started.
   */
  @f.a.a_2 private ViewModelHolder<AlphaJumpModel2> viewModelHolder;
  private final AlphaJumpModelImpl2 model;

  private final Binder2 renderer;
  private final AlphaJumpController<T> itemIndex;
  public final CarBaseController activity;
  /**
   * Created with this controller before the constructor body assigns uiHost and activity. This
   * works because the callbacks read those fields only when an action runs.
   */
  private final AlphaJumpCallbacks callbacks = new AlphaJumpCallbacksImpl(this);
  private final ViewOverlayController viewTransitioner;
  public final ViewStackDrainer uiHost;
  private final ScreenStateManager modeTracker;

  public AlphaJumpController2(
      Binder2 renderer,
      ViewOverlayController viewTransitioner,
      ViewStackDrainer uiHost,
      ScreenStateManager modeTracker,
      CarBaseController activity,
      en<T> items,
      ao<T, String> sortKeyFunction,
      AlphaJumpListener<T> listener) {
    // Constructing outside car mode throws before any argument is checked.
    if (!CarModeHolder.isCarModeEnabled()) {
      throw new IllegalStateException();
    }
    if (renderer == null) {
      throw new NullPointerException();
    }
    this.renderer = renderer;
    if (viewTransitioner == null) {
      throw new NullPointerException();
    }
    this.viewTransitioner = viewTransitioner;
    if (uiHost == null) {
      throw new NullPointerException();
    }
    this.uiHost = uiHost;
    if (modeTracker == null) {
      throw new NullPointerException();
    }
    this.modeTracker = modeTracker;
    if (activity == null) {
      throw new NullPointerException();
    }
    this.activity = activity;

    // Item selections go through this wrapper, which forwards them to the caller's listener and
    // then pops this screen.
    AlphaJumpSelectionListener selectionListener = new AlphaJumpSelectionListener(this, listener);
    this.itemIndex = new AlphaJumpController<>(items, sortKeyFunction, selectionListener);

    // Build the list of AlphaJumpModels that backs AlphaJumpModel2.
    AlphaJumpController<T> index = this.itemIndex;
    // Sections are only built when the index has none yet; an existing list is reused as is.
    if (index.sections == null) {
      // Items are grouped by the first character of their normalized sort key; items without
      // a matching letter section go to the "123" section.
      Map map = new TreeMap<>();
      List otherItems = new ArrayList<>();
      map.put("123", otherItems);
      String[] letters = AlphaJumpController.LETTERS;
      for (String letter : letters) {
        map.put(letter, new ArrayList<>());
      }
      Iterator iterator = index.items.iterator();
      while (iterator.hasNext()) {
        Object item = iterator.next();
        String sortKey = bk.a(index.sortKeyFunction.a((T) item));
        // A first character that names no section, including the "" looked up for an empty key,
        // yields null, so that item is added to the "123" list.
        List sectionItems = (List) map.get(sortKey.length() == 0 ? "" : sortKey.substring(0, 1));
        if (sectionItems == null) {
          otherItems.add(item);
          continue;
        }
        sectionItems.add(item);
      }
      SectionClickHandler clickHandler = new SectionClickHandler(index, map);
      eh builder = new eo<>();
      int startIndex = 0;
      // Walks sections in map order, giving each the running total of items before it. If "123"
      // holds 2 items, the next section 0 and the one after that 3, their starts are 0, 2 and 2,
      // so an empty section shares the following section's offset.
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        boolean hasItems = !((List) entry.getValue()).isEmpty();
        String title = ((String) entry.getKey()).toString();
        // Empty sections are still added, with false as their first argument, so the grid always
        // shows "123" and every letter.
        builder.b(new AlphaJumpSection(hasItems, title, clickHandler, startIndex));
        startIndex = ((List) entry.getValue()).size() + startIndex;
      }
      // Stored on the index so later readers of index.sections get this same list.
      index.sections = (en) builder.a();
    }
    en<AlphaJumpModel> sections = index.sections;
    this.model = new AlphaJumpModelImpl2(sections, callbacks);
  }

  @Override
  public final void onPush() {
    Binder2 renderer = this.renderer;
    AlphaJumpBinder alphaJump = new AlphaJumpBinder();

    FrameLayout layout = viewTransitioner.layoutProvider.getLayout();
    // A holder already cached for this binder is reattached to the overlay's layout. Otherwise a
    // new view is inflated into that layout and tied to a new holder.
    ViewModelHolder holder = renderer.cache.get(alphaJump);
    if (holder != null) {
      renderer.attacher.attach(layout, holder.boundView.view, false);
    }
    if (holder == null) {
      BoundView boundView = renderer.inflater.inflate(alphaJump, layout, false, true, null);
      holder = new ViewModelHolder<>(boundView);
      boundView.setHolder(holder);
    }
    viewModelHolder = holder;

    // Handing the model to the holder makes the view reflect it, and leaves viewModelHolder set
    // for setTransitionListener and onRemoved.
    viewModelHolder.setViewModel(model);
  }

  @Override
  public final CarScreen createScreen() {
    activity.acquireContentArea();
    activity.acquireInputFocus();

    ScreenStateManager modeTracker = this.modeTracker;
    ContentLayoutMode demandSpace = ContentLayoutMode.DEMAND_SPACE;
    // Demand-space mode is entered only when the transition table allows it from the current mode,
    // and listeners are notified only in that case.
    if (modeTracker.transitions.get(modeTracker.screenMode).contains(demandSpace)) {
      modeTracker.screenMode = demandSpace;
      modeTracker.notifyListeners();
    }

    AlphaJumpModelImpl2 model = this.model;
    // Refreshed on each createScreen, so the mic icon is current whenever the screen comes back.
    // The view is unbound only when the muted state actually changed.
    boolean isMicMuted = !activity.isMicEnabled();
    if (model.visible != isMicMuted) {
      model.visible = isMicMuted;
      // Invalidate for switch between mic mute and unmute.
      CurvularViews.unbind(model);
    }

    return this;
  }

  @Override
  public final void setTransitionListener(CarTransitionListener listener) {
    ViewOverlayController viewTransitioner = this.viewTransitioner;
    ViewModelHolder<AlphaJumpModel2> holder = viewModelHolder;
    // Throws NullPointerException if called before onPush or after onRemoved, since the holder is
    // null then.
    if (holder == null) {
      throw new NullPointerException();
    }
    // The overlay receives createLayoutParams as a function and builds the view's layout params
    // from it when showing the view.
    viewTransitioner.showView(
        listener, holder.boundView.view, AlphaJumpBinder::createLayoutParams);
  }

  @Override
  public final void onPause() {
    activity.releaseContentArea();
    activity.releaseInputFocus();

    ScreenStateManager modeTracker = this.modeTracker;
    ContentLayoutMode demandSpace = ContentLayoutMode.DEMAND_SPACE;
    // Normal mode is restored only if demand-space is still the current mode and normal is a
    // permitted transition from it; otherwise the mode is left alone.
    if (modeTracker.screenMode == demandSpace) {
      ContentLayoutMode normal = ContentLayoutMode.NORMAL;
      if (modeTracker.transitions.get(modeTracker.screenMode).contains(normal)) {
        modeTracker.screenMode = normal;
        modeTracker.notifyListeners();
      }
    }
  }

  @Override
  public final void onRemoved() {
    ViewModelHolder<AlphaJumpModel2> holder = viewModelHolder;
    if (holder == null) {
      throw new NullPointerException();
    }
    // Clearing the model detaches the view from this screen's model before the holder is dropped.
    // A second onRemoved would throw because the holder is then null.
    holder.setViewModel((AlphaJumpModel2) null);
    viewModelHolder = null;
  }

  /**
   * This screen always reports the idle stack state.
   */
  @Override
  public final int getState() {
    return StackStates.STATE_IDLE;
  }

}
