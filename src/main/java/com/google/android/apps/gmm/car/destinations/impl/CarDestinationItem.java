/*
 * Wraps a CarDestinationItemState as a destination row. Text, icons, avatar, clicks and focus are
 * all read from or forwarded through that shared state. Selection and the selected position live
 * on this wrapper, and its owner sets them through public fields. The only behavior it adds is in
 * logging, where selection swaps the state's logging value and index for the category value and
 * this wrapper's own position.
 */
package com.google.android.apps.gmm.car.destinations.impl;

import android.content.Context;
import android.view.View.OnFocusChangeListener;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.car.destinations.api.CarListItem;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

import javax.annotation.Nullable;

/** Standard row item for a Car Destination. */
public final class CarDestinationItem implements CarListItem {
  // State of the CarPlace this row item represents.
  public final CarDestinationItemState state;

  // Selection state of the CarDestinationItem
  public boolean selected = false;
  // Index of this item, used for logging while selected.
  public int position = -1;
  // Category of the destination item
  private final dk category;

  /** Row item with left and right icon. */
  public CarDestinationItem(
      Context context,
      CharSequence title,
      CharSequence description,
      PlaceListItem car,
      @Nullable DrawableValue leftIcon,
      DrawableValue rightIcon,
      CarDestinationListener listener,
      int position,
      aq logging,
      aq category) {
    // Passing rightIcon with no avatar means the state's exactly-one check passes only when
    // rightIcon is non-null; a null rightIcon throws IllegalStateException here.
    this.state =
        new CarDestinationItemState(
            context,
            title,
            description,
            car,
            leftIcon,
            rightIcon,
            null /* contentDescription */,
            listener,
            position,
            logging);
    this.category = category;
  }

  /** Row item with left icon. */
  public CarDestinationItem(
      Context context,
      CharSequence title,
      CharSequence description,
      PlaceListItem car,
      String monogram,
      CarDestinationListener listener,
      int position,
      aq logging,
      aq category) {
    // The monogram goes into an avatar with no left or right icon, so this path always satisfies
    // the state's exactly-one check.
    this.state =
        new CarDestinationItemState(
            context,
            title,
            description,
            car,
            monogram,
            null /* contentDescription */,
            listener,
            position,
            logging);
    this.category = category;
  }

  @Override
  public CharSequence getTitle() {
    return state.title;
  }

  @Override
  public CharSequence getDescription() {
    return state.description;
  }

  @Nullable
  @Override
  public CharSequence getContentDescription() {
    return state.contentDescription;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    state.listener.onItemClicked(state.car);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public OnFocusChangeListener getFocusListener() {
    // A new listener per call, bound to the state rather than to this wrapper, so gained focus
    // reaches state.listener.
    return new CarDestinationFocusListener(state);
  }

  @Nullable
  @Override
  public DrawableValue getLeftIcon() {
    return state.leftIcon;
  }

  @Nullable
  @Override
  public DrawableValue getRightIcon() {
    return state.rightIcon;
  }

  @Nullable
  @Override
  public ImageModel getAvatar() {
    return state.avatar;
  }

  @Nullable
  @Override
  public Ue3LoggingParams getLoggingParams() {
    // A selected item logs with its category element.
    if (selected) {
      // Example: with selected true and position 3, the params carry the category value with index
      // 3; if position was never set, its default -1 is what gets passed as the index. Failing
      // params log an error but are still returned.
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = category;
      builder.visualElementParams.setIndex(position);
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      return params;
    }
    // Unselected rows log with the state's own logging value and its position, both fixed when the
    // state was built.
    return state.getLoggingParams();
  }
}
