/*
 * Holds the data and callbacks for one destination row. It acts as a complete list-item model
 * itself and also serves as the shared state behind a CarDestinationItem. Two public constructors
 * choose between an icon row and a monogram-avatar row. Both funnel into a private constructor
 * that checks the icon and avatar rule and assigns every field. Title, icons, avatar, listener,
 * position and logging value are fixed, while description, place and content description are
 * public and mutable, so getters and clicks see whatever was last assigned.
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
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import javax.annotation.Nullable;

/** State for a {@link CarDestinationItem}. */
public class CarDestinationItemState implements CarListItem {

  public final Context context;
  // Title text if present.
  public final CharSequence title;
  // Description text if present.
  public CharSequence description;
  // Place of the Destination.
  public PlaceListItem car;
  // Content description for the row item.
  @Nullable public CharSequence contentDescription;

  // Left icon.
  @Nullable
  public final DrawableValue leftIcon;

  // Right icon. If present MonogramBadge is not present.
  @Nullable
  public final DrawableValue rightIcon;

  // Monogram avatar. If present no right icon.
  @Nullable
  public final ImageModel avatar;

  // Callback for click events.
  public final CarDestinationListener listener;
  // Index in the list, used for logging.
  public final int position;
  // UI element value for logging.
  public final aq logging;

  /** Row item with title, description, and left and right icons. */
  public CarDestinationItemState(
      Context context,
      CharSequence title,
      CharSequence description,
      PlaceListItem car,
      @Nullable DrawableValue leftIcon,
      DrawableValue rightIcon,
      @Nullable CharSequence contentDescription,
      CarDestinationListener listener,
      int position,
      aq logging) {
    // The icon form leaves the avatar null, so rightIcon must be non-null or the private
    // constructor throws.
    this(
        context,
        title,
        description,
        car,
        null /* contentDescription */,
        leftIcon,
        rightIcon,
        null /* avatar */,
        listener,
        position,
        logging);
  }

  /** Row item with a monogram left avatar icon. */
  public CarDestinationItemState(
      Context context,
      CharSequence title,
      CharSequence description,
      PlaceListItem car,
      String monogram,
      @Nullable CharSequence contentDescription,
      CarDestinationListener listener,
      int position,
      aq logging) {
    // The monogram is wrapped in an ImageModel using circle-cropped monogram mode with the car
    // avatar drawable, and both icons are null, so the exactly-one rule always holds on this path.
    this(
        context,
        title,
        description,
        car,
        null /* contentDescription */,
        null /* leftIcon */,
        null /* rightIcon */,
        new ImageModel(
            monogram,
            FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP,
            R.drawable.car_only_avatar),
        listener,
        position,
        logging);
  }

  /**
   * Its argument order puts content description before the icons, unlike the public constructors,
   * so callers here must keep that order.
   */
  private CarDestinationItemState(
      Context context,
      CharSequence title,
      CharSequence description,
      PlaceListItem car,
      @Nullable CharSequence contentDescription,
      @Nullable DrawableValue leftIcon,
      @Nullable DrawableValue rightIcon,
      @Nullable ImageModel avatar,
      CarDestinationListener listener,
      int position,
      aq logging) {
    // Exactly one of the right icon and the avatar must be present.
    if (!((rightIcon != null) ^ (avatar != null))) {
      // Example: a right icon plus an avatar, or neither, throws, while a right icon with a null
      // avatar passes.
      throw new IllegalStateException();
    }
    this.context = context;
    this.title = title;
    this.description = description;
    this.car = car;
    this.contentDescription = contentDescription;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.avatar = avatar;
    this.listener = listener;
    this.position = position;
    this.logging = logging;
  }

  @Override
  public CharSequence getTitle() {
    return title;
  }

  @Override
  public CharSequence getDescription() {
    return description;
  }

  @Nullable
  @Override
  public CharSequence getContentDescription() {
    return contentDescription;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    // Reads car at click time, so a place reassigned through the public field is the one reported.
    listener.onItemClicked(car);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public OnFocusChangeListener getFocusListener() {
    // A new listener on each call; it routes gained focus to this state's listener.
    return new CarDestinationFocusListener(this);
  }

  @Nullable
  @Override
  public DrawableValue getRightIcon() {
    return rightIcon;
  }

  @Nullable
  @Override
  public DrawableValue getLeftIcon() {
    return leftIcon;
  }

  @Nullable
  @Override
  public ImageModel getAvatar() {
    return avatar;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getLoggingParams() {
    // Built fresh on each call from the fixed logging value and position; if the result fails the
    // check, an error is logged and the params are still returned.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = logging;
    builder.visualElementParams.setIndex(position);
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
