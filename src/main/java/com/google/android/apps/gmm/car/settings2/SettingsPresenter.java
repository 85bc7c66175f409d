/*
 * Shows one settings page. show takes a SettingsListLayout view, either reused from the view
 * factory's recycled views or newly inflated, then binds a SettingsListModelImpl built from the
 * title, back button flag, actions and items, and sets up a FocusController over the view root.
 * showView hands that root to the container, attach and detach start and stop focus handling, and
 * destroy unbinds the view and drops the view state. show must run before showView or attach, and
 * again after destroy.
 */
package com.google.android.apps.gmm.car.settings2;

import android.view.ViewGroup;

import com.google.android.apps.gmm.car.input.focus.FocusConfig;
import com.google.android.apps.gmm.car.input.focus.FocusController;
import com.google.android.apps.gmm.car.input.focus.FocusStateListener;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.apps.gmm.car.settings.layout.SettingsListLayout;
import com.google.android.apps.gmm.car.settings.impl.SettingsListModelImpl;
import com.google.android.apps.gmm.car.settings.viewmodel.ListItem;
import com.google.android.apps.gmm.car.settings.viewmodel.SettingsListModel;
import com.google.android.apps.gmm.car.uikit.back.BackResult;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarUiController;
import com.google.android.apps.gmm.car.uikit.stack.ScreenTransition;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.android.libraries.curvular.ViewHolder;
import com.google.android.libraries.curvular.ViewTree;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Presenter for one page of the car settings drawer, showing a titled list of setting items.
 */
public final class SettingsPresenter implements CarUiController {
  private final boolean hasBackButton;
  public final FocusStateListener viewAccess;
  private final int titleResId;
  private final ViewFactory viewFactory;
  private final CarScreenRouter container;
  @Nullable
  public FocusController focusController;
  private SettingsListModel settingsModel;
  private ViewHolder<SettingsListModel> viewHolder;
  private final Runnable onBack;
  private final Runnable onDismiss;
  private final ImmutableList<ListItem> items;

  SettingsPresenter(
      ViewFactory viewFactory,
      CarScreenRouter container,
      FocusStateListener viewAccess,
      Runnable onBack,
      Runnable onDismiss,
      int titleResId,
      boolean hasBackButton,
      ImmutableList<ListItem> items) {
    // Only car mode, viewFactory and container are checked; the other arguments are stored as
    // given, even when null.
    if (!CarModeHolder.isCarModeEnabled()) {
      throw new IllegalStateException();
    } else if (viewFactory == null) {
      throw new NullPointerException();
    } else {
      this.viewFactory = viewFactory;
      if (container == null) {
        throw new NullPointerException();
      } else {
        this.container = container;
        this.viewAccess = viewAccess;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.titleResId = titleResId;
        this.hasBackButton = hasBackButton;
        this.items = items;
      }
    }
  }

  @Override
  public final void show() {
    final ViewFactory viewFactory = this.viewFactory;
    final SettingsListLayout layout = new SettingsListLayout();
    final ViewGroup context = container.getContainer();
    // A recycled holder is attached to the container directly. A new tree is inflated and linked
    // to a new holder only when no recycled holder is available.
    ViewHolder holder = viewFactory.recycledViews.take(layout);
    if (holder != null) {
      viewFactory.viewAttacher.attach(context, holder.viewTree.root, false);
    }
    if (holder == null) {
      ViewTree tree = viewFactory.inflater.inflate(layout, context, false, true, null);
      holder = new ViewHolder<>(tree);
      tree.setHolder(holder);
    }
    viewHolder = holder;
    // A fresh model is built on each show, so a destroyed page can be shown again.
    settingsModel =
        new SettingsListModelImpl(titleResId, hasBackButton, onBack, onDismiss, items);
    viewHolder.bind(settingsModel);
    // Focus wraps around from end to end and does not restore earlier focus; the runnable reports
    // focus state to viewAccess.
    focusController =
        new FocusController(
            viewHolder.viewTree.root,
            FocusConfig.builder().setWrapAround(true).setRestoreFocus(false),
            new SettingsUpdateRunnable(this));
  }

  @Override
  public final void showView(ScreenTransition transition) {
    container.showView(transition, viewHolder.viewTree.root);
  }

  @Override
  @Nullable
  public final CarUiController attach() {
    focusController.start();
    return this;
  }

  @Override
  public final void detach() {
    focusController.stop();
  }

  @Override
  public final void destroy() {
    // Binding null detaches the model from the view before the references are dropped.
    viewHolder.bind((SettingsListModel) null);
    viewHolder = null;
    settingsModel = null;
    focusController = null;
  }

  @Override
  public final int getState() {
    // Always NOT_HANDLED, so a page never handles back itself and leaves it to its enclosing
    // stack.
    return BackResult.NOT_HANDLED;
  }
}
