/*
 * Builds incident report and vote requests as protocol messages, sends them through the traffic
 * payload spec, and keeps the latest vote counts per incident id. onRequest subscribes this
 * reporter to NavigationStep events, so each posted step reaches reportIncident through
 * IncidentEventSubscriber. reportIncident converts the world point to latitude and longitude,
 * sends a report, then posts a callout event when the suggestion flags allow. recordVotes merges
 * counts into votesById and sends a vote request; onToggle empties that map, which hasVotes reads.
 */
package com.google.android.apps.gmm.navigation.service.telemetry;

import android.util.LongSparseArray;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.navigation.incident.CalloutText;
import com.google.android.apps.gmm.navigation.incident.IncidentSuggestions;
import com.google.android.apps.gmm.navigation.service.api.IncidentReporting;
import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationCallback;
import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationRequest;
import com.google.android.apps.gmm.navigation.service.model.AddIncidentReportCalloutEvent;
import com.google.android.apps.gmm.navigation.service.model.NavigationStep;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.incident.TrafficPayloadSpec;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.NavigationMetrics;
import com.google.au.proto.AddressSuggestion;
import com.google.au.proto.suggest.SuggestionLabel;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.y;
import com.google.maps.fuel.IncidentRequest;
import com.google.maps.fuel.IncidentRequestBuilder;
import com.google.maps.proto.LoggingFieldTypes;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.entity.BannerStyle;
import com.google.maps.entity.CardStyle;
import com.google.maps.entity.DisplayDimensions;
import com.google.maps.entity.DisplayDimensionsBuilder;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.LatLngPointBuilder;
import com.google.maps.entity.ModeType;
import com.google.maps.entity.PromoType;
import com.google.maps.entity.StyleOption;
import com.google.maps.entity.Tooltip;
import com.google.maps.proto.entity.TooltipBuilder;
import com.google.maps.entity.TutorialState;
import com.google.maps.entity.TutorialStateBuilder;
import com.google.maps.entity.ViewOption;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Implementation of {@link IncidentReporting} that sends incident reports and keeps track of
 * their votes.
 */
public class IncidentReporter
  implements IncidentReporting, NavigationCallback {

  /**
   * Built once in the static block below and attached unchanged to every vote request in
   * recordVotes; it carries a property value and an event type.
   */
  private static final UserActionEvent DEFAULT_REQUEST;

  static {
    UserActionEventBuilder eventBuilder =
        (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
    LoggingFieldTypes property = LoggingFieldTypes.PROPERTY_GMM;
    eventBuilder.G();
    UserActionEvent event = (UserActionEvent) eventBuilder.b_3;
    if (property == null) {
      throw new NullPointerException();
    }
    event.bitField0_ |= 0x10000;
    event.property_ = property.number;
    int eventType = y.X.dU;
    eventBuilder.G();
    event = (UserActionEvent) eventBuilder.b_3;
    event.bitField0_ |= 0x40;
    event.eventType_ = eventType;
    DEFAULT_REQUEST = (UserActionEvent) eventBuilder.L();
  }

  private final TrafficPayloadSpec requestManager;
  /**
   * Latest merged confirm and deny counts per incident id: recordVotes writes them, hasVotes reads
   * them and onToggle empties them.
   */
  private final LongSparseArray<IncidentVotes> votesById;
  private final EventBus eventBus;
  private final AnalyticsLogger eventLogger;
  private final Executor executor;
  private final com.google.android.libraries.d.a_2 clock;
  private final ServerParameters networkConfig;

  @f.b.a_2
  public IncidentReporter(com.google.android.libraries.d.a_2 clock,
                          EventBus eventBus,
                          ServerParameters networkConfig,
                          AnalyticsLogger eventLogger,
                          Executor executor,
                          TrafficPayloadSpec requestManager) {
    this.executor = executor;
    this.eventLogger = eventLogger;
    this.networkConfig = networkConfig;
    this.clock = clock;
    this.eventBus = eventBus;
    this.votesById = new LongSparseArray<>();
    this.requestManager = requestManager;
  }

  @Override
  public final boolean hasVotes(long id) {
    // A missing id, or counts of 0 confirm and 0 deny, give false; counts of 0 and 1 give true.
    IncidentVotes votes = votesById.get(id);
    return votes != null && (votes.getConfirmVotes() > 0 || votes.getDenyVotes() > 0);
  }

  /**
   * Bearing and street name may be null, and a NaN bearing is treated like null. A type whose
   * ordinal is not 2, 4 or 5 throws IllegalArgumentException, but only once a suggestion was
   * found.
   */
  @Override
  public final void reportIncident(
      WorldPoint where, PromoType type, @f.a.a_2 Float bearing, @f.a.a_2 String streetName) {
    AddressSuggestion suggestion = IncidentSuggestions.getSuggestion(networkConfig, type);
    // With no suggestion for this type, nothing is built or sent and no callout is posted.
    if (suggestion == null) {
      return;
    }

    TooltipBuilder tooltipBuilder = (TooltipBuilder) Tooltip.DEFAULT_INSTANCE.a(br.e, null);
    int mode = ModeType.MODE_2;
    tooltipBuilder.G();
    Tooltip tooltip = (Tooltip) tooltipBuilder.b_3;
    if (mode == 0) {
      throw new NullPointerException();
    }
    tooltip.bitField0_ |= 1;
    // The stored mode is one less than the constant, so a constant of 3 is stored as 2; a zero
    // constant is rejected above with NullPointerException.
    int modeValue = mode - 1;
    if (mode == 0) {
      throw null;
    }
    tooltip.mode_ = modeValue;
    // Tooltip presence bits are 1 for mode, 2 for bearing and 4 for street name, so a bearing
    // without a street name leaves bits 1 | 2 = 3.
    if (bearing != null && !bearing.isNaN()) {
      float bearingValue = bearing;
      tooltipBuilder.G();
      tooltip = (Tooltip) tooltipBuilder.b_3;
      tooltip.bitField0_ |= 2;
      tooltip.bearing_ = bearingValue;
    }
    if (streetName != null) {
      tooltipBuilder.G();
      tooltip = (Tooltip) tooltipBuilder.b_3;
      if (streetName == null) {
        throw new NullPointerException();
      }
      tooltip.bitField0_ |= 4;
      tooltip.streetName_ = streetName;
    }
    TutorialStateBuilder tutorialState =
        (TutorialStateBuilder) TutorialState.DEFAULT_INSTANCE.a(br.e, null);
    LatLngPointBuilder latLngPoint =
        (LatLngPointBuilder) LatLngPoint.DEFAULT_INSTANCE.a(br.e, null);
    // Inverse Mercator projection of the world y coordinate, in degrees.
    double halfLatitude =
        Math.atan(Math.exp(where.y * 5.8516723170686385e-09)) + -0.7853981633974483;
    latLngPoint.G();
    LatLngPoint point = (LatLngPoint) latLngPoint.b_3;
    point.bitField0_ |= 1;
    // The half angle is doubled and scaled from radians to degrees; at y = 0 the atan term and the
    // constant cancel, so latitude is 0.
    point.latitude_ = (halfLatitude + halfLatitude) * 57.29577951308232;
    double longitude = WorldPoint.xToLongitude(where.x);
    latLngPoint.G();
    point = (LatLngPoint) latLngPoint.b_3;
    point.bitField0_ |= 2;
    point.longitude_ = longitude;
    tutorialState.G();
    TutorialState state = (TutorialState) tutorialState.b_3;
    if (!state.points_.a()) {
      state.points_ = bk.a(state.points_);
    }
    state.points_.add((LatLngPoint) latLngPoint.L());
    tutorialState.G();
    state = (TutorialState) tutorialState.b_3;
    state.tooltip_ = (Tooltip) tooltipBuilder.L();
    state.bitField0_ |= 0x20;
    // The branch is chosen by the type's ordinal position in PromoType, not its number, so
    // reordering the enum constants changes which branch runs. Ordinal 2 adds no display
    // dimensions.
    switch (type.ordinal()) {
      case 2:
        break;

      // Ordinal 4 attaches dimensions with card style two and banner style two, each stored one
      // less than its constant, with presence bits 1 and 2.
      case 4: {
        DisplayDimensionsBuilder builder =
            (DisplayDimensionsBuilder) DisplayDimensions.DEFAULT_INSTANCE.a(br.e, null);
        int cardStyle = CardStyle.CARD_TWO;
        builder.G();
        DisplayDimensions dimensions = (DisplayDimensions) builder.b_3;
        if (cardStyle == 0) {
          throw new NullPointerException();
        }
        dimensions.bitField0_ |= 1;
        int cardValue = cardStyle - 1;
        if (cardStyle == 0) {
          throw null;
        }
        dimensions.cardStyle_ = cardValue;
        int bannerStyle = BannerStyle.BANNER_TWO;
        builder.G();
        dimensions = (DisplayDimensions) builder.b_3;
        if (bannerStyle == 0) {
          throw new NullPointerException();
        }
        dimensions.bitField0_ |= 2;
        int bannerValue = bannerStyle - 1;
        if (bannerStyle == 0) {
          throw null;
        }
        dimensions.bannerStyle_ = bannerValue;
        tutorialState.G();
        state = (TutorialState) tutorialState.b_3;
        state.displayDimensions_ = (DisplayDimensions) builder.L();
        state.bitField0_ |= 0x10;
        break;
      }

      // Ordinal 5 differs from ordinal 4 only in using banner style three.
      case 5: {
        DisplayDimensionsBuilder builder1 =
            (DisplayDimensionsBuilder) DisplayDimensions.DEFAULT_INSTANCE.a(br.e, null);
        int cardStyle = CardStyle.CARD_TWO;
        builder1.G();
        DisplayDimensions dimensions = (DisplayDimensions) builder1.b_3;
        if (cardStyle == 0) {
          throw new NullPointerException();
        }
        dimensions.bitField0_ |= 1;
        int cardValue = cardStyle - 1;
        if (cardStyle == 0) {
          throw null;
        }
        dimensions.cardStyle_ = cardValue;
        int bannerStyle = BannerStyle.BANNER_THREE;
        builder1.G();
        dimensions = (DisplayDimensions) builder1.b_3;
        if (bannerStyle == 0) {
          throw new NullPointerException();
        }
        dimensions.bitField0_ |= 2;
        int bannerValue = bannerStyle - 1;
        if (bannerStyle == 0) {
          throw null;
        }
        dimensions.bannerStyle_ = bannerValue;
        tutorialState.G();
        state = (TutorialState) tutorialState.b_3;
        state.displayDimensions_ = (DisplayDimensions) builder1.L();
        state.bitField0_ |= 0x10;
        break;
      }

      // Any other ordinal aborts before the request is built, so nothing is sent and no callout is
      // posted.
      default:
        throw new IllegalArgumentException("UserIncidentType");
    }

    IncidentRequestBuilder builder =
        (IncidentRequestBuilder) IncidentRequest.DEFAULT_INSTANCE.a(br.e, null);
    // The clock reading is converted from milliseconds to microseconds, so 1500 becomes 1500000.
    long timestampMicros = TimeUnit.MILLISECONDS.toMicros(clock.b());
    builder.G();
    IncidentRequest request = (IncidentRequest) builder.b_3;
    request.bitField0_ |= 0x20;
    request.timestampMicros_ = timestampMicros;
    // A new report uses report type style two and the default view, each stored one less than its
    // constant, with presence bits 2 and 4.
    int reportType = StyleOption.STYLE_TWO;
    builder.G();
    request = (IncidentRequest) builder.b_3;
    if (reportType == 0) {
      throw new NullPointerException();
    }
    request.bitField0_ |= 2;
    int reportTypeValue = reportType - 1;
    if (reportType == 0) {
      throw null;
    }
    request.reportType_ = reportTypeValue;
    int viewOption = ViewOption.DEFAULT_VIEW;
    builder.G();
    request = (IncidentRequest) builder.b_3;
    if (viewOption == 0) {
      throw new NullPointerException();
    }
    request.bitField0_ |= 4;
    int viewOptionValue = viewOption - 1;
    if (viewOption == 0) {
      throw null;
    }
    request.viewOption_ = viewOptionValue;
    builder.G();
    request = (IncidentRequest) builder.b_3;
    if (type == null) {
      throw new NullPointerException();
    }
    request.bitField0_ |= 8;
    // The incident type is stored as the enum's number field, unlike the switch above, which used
    // its ordinal.
    request.incidentType_ = type.number;
    builder.G();
    request = (IncidentRequest) builder.b_3;
    request.tutorialState_ = (TutorialState) tutorialState.L();
    request.bitField0_ |= 0x40;
    // The report is sent before the flag check below, so it goes out whether or not a callout
    // follows, and NoOpReportCallback ignores its outcome.
    requestManager.send((IncidentRequest) builder.L(), new NoOpReportCallback(), executor);

    // A callout is only posted when both flags are set; otherwise the miss is counted.
    int suggestionFlags = suggestion.suggestionFlags;
    // For example, flags of 12 hold both bits 4 and 8 and pass, while 4 or 8 alone fail; if the
    // metric has no counter, the skip goes uncounted.
    if ((suggestionFlags & 4) != 4 || (suggestionFlags & 8) != 8) {
      com.google.android.gms.clearcut.i_2 cl =
          ((ClearcutCounter) eventLogger.getMetric(NavigationMetrics.INCIDENT_CALLOUT_SKIPPED))
              .counter;
      if (cl != null) {
        cl.a(0L, 1L);
      }
      return;
    }

    // A suggestion type with no matching label falls back to UNKNOWN_LABEL for the label id
    // lookup; the callout is anchored at the original world point.
    SuggestionLabel label = SuggestionLabel.forNumber(suggestion.suggestionType);
    eventBus.post(new AddIncidentReportCalloutEvent(
        where,
        new CalloutText(suggestion.secondaryText, suggestion.displayText),
        IncidentSuggestions.LABEL_IDS.get(label == null ? SuggestionLabel.UNKNOWN_LABEL : label)));
  }

  /**
   * Runs on each navigation request and registers a handler map keyed by NavigationStep, with this
   * reporter as the payload the subscriber calls into.
   */
  @Override
  public final void onRequest(NavigationRequest request) {
    fn handlers = new gf<>();
    handlers.a(NavigationStep.class,
        new IncidentEventSubscriber<>(NavigationStep.class, this));
    eventBus.registerHandlers(this, (ge) handlers.a());
  }

  /**
   * For either value of enabled, passes this reporter to postQuietly and then drops every stored
   * vote, so hasVotes is false for all ids until recordVotes runs again.
   */
  @Override
  public final void onToggle(boolean enabled) {
    eventBus.postQuietly(this);
    votesById.clear();
  }

  /**
   * Style one throws IllegalArgumentException before any state changes; a report type of zero
   * passes this check but throws NullPointerException further down, after the votes are already
   * stored.
   */
  @Override
  public final void recordVotes(
      long id, PromoType promoType, int reportType, long confirmVotes, long denyVotes) {
    if (reportType == StyleOption.STYLE_ONE) {
      throw new IllegalArgumentException("Unsupported UserIncidentReportType.");
    }
    // Each count merges as the larger of the old and new values, so counts never decrease: stored
    // 5 confirm and 2 deny, merged with 3 and 4, become 5 and 4.
    IncidentVotes prevVotes = votesById.get(id);
    if (prevVotes != null) {
      denyVotes = Math.max(denyVotes, prevVotes.getDenyVotes());
      confirmVotes = Math.max(confirmVotes, prevVotes.getConfirmVotes());
    }
    // The merged counts are stored before the request is built and sent, so hasVotes reflects them
    // even if sending fails.
    votesById.put(id, new IncidentVotesImpl(confirmVotes, denyVotes));
    IncidentRequestBuilder builder =
        (IncidentRequestBuilder) IncidentRequest.DEFAULT_INSTANCE.a(br.e, null);
    UserActionEvent event = DEFAULT_REQUEST;
    builder.G();
    IncidentRequest request = (IncidentRequest) builder.b_3;
    if (event == null) {
      throw new NullPointerException();
    }
    request.userActionEvent_ = event;
    request.bitField0_ |= 1;
    builder.G();
    request = (IncidentRequest) builder.b_3;
    if (reportType == 0) {
      throw new NullPointerException();
    }
    request.bitField0_ |= 2;
    int reportTypeValue = reportType - 1;
    if (reportType == 0) {
      throw null;
    }
    request.reportType_ = reportTypeValue;
    int viewOption = ViewOption.DEFAULT_VIEW;
    builder.G();
    request = (IncidentRequest) builder.b_3;
    if (viewOption == 0) {
      throw new NullPointerException();
    }
    request.bitField0_ |= 4;
    int viewOptionValue = viewOption - 1;
    if (viewOption == 0) {
      throw null;
    }
    request.viewOption_ = viewOptionValue;
    builder.G();
    request = (IncidentRequest) builder.b_3;
    if (promoType == null) {
      throw new NullPointerException();
    }
    request.bitField0_ |= 8;
    request.incidentType_ = promoType.number;
    builder.G();
    request = (IncidentRequest) builder.b_3;
    // The incident id, with presence bit 0x10, ties the vote to its incident; unlike a new report,
    // a vote carries no timestamp or tutorial state.
    request.bitField0_ |= 0x10;
    request.incidentId_ = id;
    IncidentRequest voteRequest = (IncidentRequest) builder.L();
    // Vote results go to ReportErrorCallback, which changes nothing in votesById on success or
    // failure.
    requestManager.send(voteRequest, new ReportErrorCallback(), executor);
  }

}
