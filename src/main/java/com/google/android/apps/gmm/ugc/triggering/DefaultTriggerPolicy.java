/*
 * Normalizes a triggering policy message, then decides from the target place's alias and the
 * direction read from its details whether triggering is allowed. The default mode falls back to
 * ALLOW when 0 and to DENY when UNKNOWN; home and work fall back to DENY when 0 and to the
 * resolved default when UNKNOWN. The normalized message is then read back to pick the home, work
 * or default mode.
 */
package com.google.android.apps.gmm.ugc.triggering;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.maps.proto.OptionTypes;
import com.google.au.proto.DirectionType;
import com.google.au.proto.ImageOptions;
import com.google.protos.client.proto.ImageOptionsBuilder;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.StopTimesRequest;
import com.google.protos.client.proto.TriggeringMode;
import javax.inject.Inject;

public class DefaultTriggerPolicy implements com.google.android.apps.gmm.ugc.triggering.api.TriggerPolicy {
  private static final String TAG = DefaultTriggerPolicy.class.getSimpleName();

  @Inject
  public DefaultTriggerPolicy() {
  }

  @Override
  public final boolean shouldTrigger(ImageOptions policy, Place target) {
    int defaultPolicy = TriggeringMode.forNumber(policy.defaultTriggering);
    // 0 is treated as unset: the default mode becomes ALLOW, while home and work below become
    // DENY.
    if (defaultPolicy == 0) {
      defaultPolicy = TriggeringMode.ALLOW;
    }
    if (defaultPolicy == TriggeringMode.UNKNOWN) {
      Logger.logWarning("Unknown default triggering policy, should not happen."
          + " Reverting to 'Deny'.");
      defaultPolicy = TriggeringMode.DENY;
    }

    ImageOptionsBuilder builder =
        (ImageOptionsBuilder) ImageOptions.DEFAULT_INSTANCE.a(br.e, null);
    // Retrieve & set home policy.
    int value = TriggeringMode.forNumber(policy.homeTriggering);
    if (value == 0) {
      value = TriggeringMode.DENY;
    }
    // An UNKNOWN home mode inherits the resolved default, so an unset default with unknown home
    // ends as ALLOW.
    value = value == TriggeringMode.UNKNOWN ? defaultPolicy : value;
    builder.G();
    ImageOptions imageOptions = (ImageOptions) builder.b_3;
    switch (value) {
      case 0:
        throw new NullPointerException();
      default:
        imageOptions.bitField0 |= 2;
        // Stored as value - 1, so a resolved mode of 2 is written as 1; a value of 0 throws
        // NullPointerException instead.
        imageOptions.homeTriggering = value - 1;
    }
    // Retrieve & set work policy.
    value = TriggeringMode.forNumber(policy.workTriggering);
    if (value == 0) {
      value = TriggeringMode.DENY;
    }
    value = value == TriggeringMode.UNKNOWN ? defaultPolicy : value;
    builder.G();
    imageOptions = (ImageOptions) builder.b_3;
    switch (value) {
      case 0:
        throw new NullPointerException();
      default:
        imageOptions.bitField0 |= 4;
        imageOptions.workTriggering = value - 1;
    }
    // Set the resolved default policy.
    builder.G();
    imageOptions = (ImageOptions) builder.b_3;
    switch (defaultPolicy) {
      case 0:
        throw new NullPointerException();
      default:
        imageOptions.bitField0 |= 1;
        imageOptions.defaultTriggering = defaultPolicy - 1;
    }
    // From here policy is the normalized message; the caller's own reference still points at its
    // argument.
    policy = (ImageOptions) builder.L();

    boolean isHome = target.aliasType == OptionTypes.HOME;
    boolean isWork = target.aliasType == OptionTypes.WORK;
    RouteDetails routeDetails = target.detailsProto.parseValue(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
    // Direction comes from pageSize of the details' stopTimesRequest, or of its default instance
    // when absent; 0 falls back to OUTBOUND.
    int direction = DirectionType.fromIndex(
        (routeDetails.stopTimesRequest == null
            ? StopTimesRequest.DEFAULT_INSTANCE
            : routeDetails.stopTimesRequest).pageSize);
    if (direction == 0) {
      direction = DirectionType.DIRECTION_OUTBOUND;
    }
    boolean isAllowed;
    // Tested first, so a WORK place with INBOUND direction is judged by the home mode.
    if (isHome || direction == DirectionType.DIRECTION_INBOUND) {
      int triggering = TriggeringMode.forNumber(policy.homeTriggering);
      if (triggering == 0) {
        triggering = TriggeringMode.DENY;
      }
      isAllowed = (triggering == TriggeringMode.ALLOW);
    } else if (isWork || direction == DirectionType.DIRECTION_BOTH) {
      int triggering = TriggeringMode.forNumber(policy.workTriggering);
      if (triggering == 0) {
        triggering = TriggeringMode.DENY;
      }
      isAllowed = (triggering == TriggeringMode.ALLOW);
    } else {
      int triggering = TriggeringMode.forNumber(policy.defaultTriggering);
      // An unset default reads as ALLOW, matching its normalization above.
      if (triggering == 0) {
        triggering = TriggeringMode.ALLOW;
      }
      isAllowed = (triggering == TriggeringMode.ALLOW);
    }
    return isAllowed;
  }
}
