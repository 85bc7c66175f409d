/*
 * Builds an AlertDialog listing the items of a PlaceAction, and accepts only food-order and
 * restaurant-reservation actions. createDialog gets its content view from the Binder2. It uses a
 * cached holder for a PlaceActionContainerLayout when one is available, and inflates a new one
 * otherwise. Each PlaceActionItem is wrapped in an ActionItemAdapter, the wrappers are gathered
 * into an ActionItemList, and that list becomes an ActionsViewModelImpl. The view model is set on
 * the holder before the holder's root view becomes the dialog content. The dialog is returned
 * without being shown.
 */
package com.google.android.apps.gmm.place.action;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.apps.gmm.place.action.api.ActionsViewModel;
import com.google.android.apps.gmm.place.action.impl.ActionsViewModelImpl;
import com.google.android.apps.gmm.place.action.layout.PlaceActionContainerLayout;
import com.google.android.apps.gmm.place.action.model.ActionItem;
import com.google.android.apps.gmm.place.action.model.ActionList;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.InflatedLayout;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.maps.proto.ActionType;
import com.google.maps.proto.PlaceAction;
import com.google.maps.proto.PlaceActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A factory for dialogs that list the actions available for a place.
 */
public final class ActionDialogFactory {
  /** Activity in whose window the dialog will be placed. */
  private final Activity activity;
  /**
   * Source of both cached and newly inflated layout holders for the dialog content.
   */
  private final Binder2 viewFactory;

  @f.b.a_2
  public ActionDialogFactory(Activity activity, Binder2 viewFactory) {
    this.activity = activity;
    this.viewFactory = viewFactory;
  }

  /**
   * Creates a ready-to-display dialog that will be populated with a list of available actions.
   */
  public AlertDialog createDialog(PlaceAction action) {
    // Numbers that ActionType does not recognize become UNKNOWN_ACTION_TYPE, which the next check
    // rejects.
    ActionType type = ActionType.forNumber(action.actionType);
    if (type == null) {
      type = ActionType.UNKNOWN_ACTION_TYPE;
    }

    // Any type other than ORDER_FOOD or RESTAURANT_RESERVATION fails here, before a view is taken
    // or inflated.
    if (type != ActionType.ORDER_FOOD && type != ActionType.RESTAURANT_RESERVATION) {
      throw new IllegalArgumentException();
    }

    Binder2 binder2 = viewFactory;
    PlaceActionContainerLayout layout = new PlaceActionContainerLayout();
    // Takes a recycled view for the layout if there is one, else inflates a new one.
    ViewModelHolder holder = binder2.holderCache.take(layout);
    if (holder != null) {
      // A recycled root view is passed to the view attacher with a null parent before it is
      // reused.
      binder2.viewAttacher.attach(null, holder.layout.rootView, false);
    }
    if (holder == null) {
      InflatedLayout inflated = binder2.inflater.inflate(layout, null, false, true, null);
      holder = new ViewModelHolder<>(inflated);
      inflated.setHolder(holder);
    }

    Activity context = activity;

    List<ActionItem> adaptedItems = new ArrayList<>();
    for (PlaceActionItem item : action.items) {
      adaptedItems.add(new ActionItemAdapter(item));
    }
    ActionList list = new ActionItemList(adaptedItems);

    ActionType type2 = ActionType.forNumber(action.actionType);
    if (type2 == null) {
      type2 = ActionType.UNKNOWN_ACTION_TYPE;
    }
    ActionsViewModel openableActions = new ActionsViewModelImpl(context, list, type2);

    // Binding the view model here fills the root view that the dialog below uses as its content.
    holder.setViewModel(openableActions);

    Activity context2 = activity;
    AlertDialog dialog =
        new AlertDialog.Builder(context2)
            .setTitle(R.string.PLACE_ACTIONS_DEEP_LINK_DIALOG_TITLE)
            .setView(holder.layout.rootView)
            .create();
    return dialog;
  }
}
