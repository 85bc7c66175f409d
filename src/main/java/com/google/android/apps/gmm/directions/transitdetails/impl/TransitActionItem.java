package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.transitdetails.segment.item.TransitTextBuilder;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.SegmentModel;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.au.proto.PixelSize;
import com.google.maps.routing2.entity.mode.TravelMode;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.TripStep;

/**
 * An instance of a model for action button on transit card.
 */
final class TransitActionItem implements SegmentModel {

  /**
   * Icon of the action.
   */
  @f.a.a_2
  private final IconConfig icon;

  @f.a.a_2
  @Override
  public final CharSequence getTitle() {
    return text;
  }

  @Override
  public final Boolean isExpanded() {
    // Always true, whatever the step or state.
    return true;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return veParams;
  }

  /**
   * The action, if any, runs every time this getter is called. The shared holder is returned
   * either way.
   */
  @Override
  public final DefaultInstanceHolder getClickHandler() {
    if (onClickAction != null) {
      onClickAction.run();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @f.a.a_2
  @Override
  public final IconConfig getIcon() {
    return icon;
  }

  /**
   * Text of the action.
   */
  @f.a.a_2
  private final CharSequence text;

  @Override
  public final Boolean isVisible() {
    // Visibility follows the enabled flag given at construction.
    return enabled;
  }

  /**
   * True if the button is enabled.
   */
  private final boolean enabled;

  /**
   * Action to be triggered on click.
   */
  @f.a.a_2
  private final Runnable onClickAction;

  /**
   * UE3 logging params to set on the button.
   */
  private final Ue3LoggingParams veParams;

  /**
   * Constructor for {@link TransitActionItem}.
   *
   * @param icon icon of the action
   * @param text text of the action
   * @param onAction action to be triggered on click
   * @param veParams UE3 logging params to set on the button
   * @param enabled true if the button is enabled
   */
  TransitActionItem(@f.a.a_2 final IconConfig icon,
      @f.a.a_2 final CharSequence text,
      @f.a.a_2 final Runnable onAction,
      final Ue3LoggingParams veParams,
      final boolean enabled) {
    this.icon = icon;
    this.text = text;
    this.onClickAction = onAction;
    this.veParams = veParams;
    this.enabled = enabled;
  }

  /**
   * @param trip trip to create action from
   * @param distanceFormatter distance formatter
   * @param c context
   * @param onAction action to be triggered on click
   * @param veParams UE3 logging params to set on the button
   * @param enabled true if the button is enabled
   * @return new action item
   */
  static TransitActionItem create(final TripStep trip,
      final DistanceFormatter distanceFormatter,
      final Context c,
      @f.a.a_2 final Runnable onAction,
      final Ue3LoggingParams veParams,
      final boolean enabled) {

    // A missing details message is replaced by the default instance, so text building and the mode
    // lookup never see null.
    final RouteDetails details = trip.details == null ? RouteDetails.DEFAULT_INSTANCE : trip.details;
    CharSequence text = TransitTextBuilder.buildTransitSegmentText(details, distanceFormatter,
        c.getResources(), null);

    final TripStep leg = trip;
    RouteDetails routeDetails = details;
    if (routeDetails == null) {
      routeDetails = RouteDetails.DEFAULT_INSTANCE;
    }
    final TravelMode mode = TravelMode.forNumber(
        routeDetails.travelMode);
    // A travel mode number with no matching constant is treated as DRIVE.
    final TravelMode travelMode = mode == null ? TravelMode.DRIVE : mode;
    // Only non-transit steps become action items. A transit step throws here, after its text has
    // already been built.
    if (travelMode == TravelMode.TRANSIT) {
      throw new IllegalArgumentException(String.valueOf(
          "For transit legs, use the renderable components inside the block transfers."));
    }

    String lastDetail = TransitStepUtil.getLastDetailText(routeDetails.iconData);
    final IconConfig icon;
    // No icon when the step's icon data yields no detail text.
    if (lastDetail == null) {
      icon = null;
    } else {
      icon = new IconConfig(lastDetail, PixelSize.SVG_LIGHT, true);
    }

    final RouteDetails extension = leg.details == null ? RouteDetails.DEFAULT_INSTANCE : leg.details;
    final TravelMode openMode = TravelMode.forNumber(
        extension.travelMode);
    final Ue3LoggingParams actionVeParams;
    // Cases match enum ordinals, so reordering TravelMode constants changes which leaf VE is
    // chosen. Unknown modes count as DRIVE here too.
    switch ((openMode == null ? TravelMode.DRIVE : openMode).ordinal()) {
      case 0: {
        // Copies the caller's params and overrides only the client leaf VE.
        ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(veParams);
        builder.clientLeafVe = aq.lB;
        actionVeParams = builder.build();
        // Failing this check only logs; the params are used anyway.
        if (bf.a(actionVeParams.serverEi) && bf.a(actionVeParams.serverVed)
            && actionVeParams.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        break;
      }
      case 2: {
        ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(veParams);
        builder.clientLeafVe = aq.lN;
        actionVeParams = builder.build();
        if (bf.a(actionVeParams.serverEi) && bf.a(actionVeParams.serverVed)
            && actionVeParams.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        break;
      }
      default:
        // Other modes keep the caller's params unchanged.
        actionVeParams = veParams;
        break;
    }

    return new TransitActionItem(icon, text, onAction, actionVeParams, enabled);
  }
}
