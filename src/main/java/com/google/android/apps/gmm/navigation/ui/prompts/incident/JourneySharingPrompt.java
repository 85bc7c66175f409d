/*
 * Builds the whole journey-sharing prompt in its constructor from a RerouteEvent's image request.
 * The pending text names the destination. A confirm prompt and a cancel prompt each get their own
 * dismiss listener and UE3 logging params. The avatar starts as a drawable resource until a bitmap
 * is delivered. The image request is state shared with the listeners: they read its sharing
 * session, route info, listener and bitmap callbacks. createAlertMessage builds its TTS text from
 * the same destination name.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.car.navigation.guidednav.image.api.BitmapCallback;
import com.google.android.apps.gmm.car.navigation.guidednav.image.api.ImageRequest;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertType;
import com.google.android.apps.gmm.navigation.service.state.RerouteEvent;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptSize;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptType;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.util.a.cg;
import com.google.maps.offering.detail.OfferingDetails;
import com.google.maps.offering.detail.PlaceDetails;
import com.google.maps.offering.detail.PlaceName;
import com.google.maps.proto.journey.sharing.RouteInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Prompt shown while journey sharing is pending, with a confirm and a cancel button.
 */
public final class JourneySharingPrompt extends RerouteTrafficPromptBase<RerouteEvent> {

  /**
   * Ten seconds expressed as 10000 milliseconds, passed to the superclass constructor.
   */
  private static final long timeoutMillis = TimeUnit.SECONDS.toMillis(10);

  public final ImageRequest guidedNavState;

  public JourneySharingPrompt(RerouteEvent rerouteEvent,
      EventBus eventBus,
      ServerParameters serverParameters,
      AlertManager alertManager,
      Clock clock,
      EventLogger eventLogger,
      cg executorService,
      Executor executor,
      PromptDelegate callback,
      Context context,
      boolean visible) {

    super(rerouteEvent, context, eventBus, serverParameters, alertManager, context.getResources(),
        clock, eventLogger, executorService, executor, callback, visible, timeoutMillis);

    // Must be assigned before the next statement, because getDestinationName reads guidedNavState.
    guidedNavState = rerouteEvent.imageRequest;
    text = curvularFactoryProvider.getString(R.string.JOURNEY_SHARING_PENDING_PROMPT_TEXT,
        getDestinationName());

    PromptBuilder primary = createBuilder(true);
    // The confirm button's listener shares the route and then closes the request listener.
    primary.callback = new JourneySharingConfirmListener(this);

    ParamsBuilder2 params = Ue3LoggingParams.builder();
    params.clientLeafVe = EventCode.JOURNEY_SHARING_CONFIRM_VE;
    ParamsBuilder2 newBuilder = params;
    Ue3LoggingParams loggingParams = newBuilder.build();

    // This check only logs a message; the params are attached to the confirm builder either way.
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    primary.primaryUe3 = loggingParams;

    // The prompt is wrapped as a TimedPrompt only if the builder has a progress timer.
    BasePrompt basePrompt = (primary.progressTimer != null)
        ? new TimedPrompt(primary)
        : new BasePrompt(primary);
    // The confirm prompt is both added to the prompt list and made the current prompt.
    addPrompt(basePrompt);
    currentPrompt = basePrompt;

    PromptBuilder secondary = createBuilder(false);
    secondary.primaryText = BasePrompt.dismissText;
    secondary.replaceCount = PromptType.KIND_ALERT;
    // This overwrites the dismiss text set two lines earlier, so the builder keeps the cancel
    // string.
    secondary.primaryText = AndroidResource.stringResource(R.string.JOURNEY_CANCEL);

    secondary.callback = new JourneySharingCancelListener(this);
    ParamsBuilder2 cancelParams = Ue3LoggingParams.builder();
    cancelParams.clientLeafVe = EventCode.JOURNEY_SHARING_CANCEL_VE;
    // The loggingParams local is reused here for the cancel button's params.
    loggingParams = cancelParams.build();
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    secondary.primaryUe3 = loggingParams;

    // The cancel prompt is installed through setPrompt, whereas the confirm prompt above goes
    // through addPrompt.
    setPrompt((secondary.progressTimer != null) ? new TimedPrompt(secondary) :
        new BasePrompt(secondary));

    // This default avatar drawable stays until AvatarBitmapListener replaces it with a
    // BitmapValue.
    this.icon = AndroidResource.drawableResource(R.drawable.quantum_logo_avatar_circle_blue_color_144);
    CurvularViews.unbind(this);

    ImageRequest args = guidedNavState;
    BitmapCallback bitmapUpdater = new AvatarBitmapListener(this);
    // A bitmap already held by the request is applied immediately; the listener is then added to
    // the request's callbacks in either case.
    if (args.bitmap != null) {
      bitmapUpdater.onBitmapLoaded(args.bitmap);
    }
    args.callbacks.add(bitmapUpdater);
  }

  /**
   * Chooses the name by the route info's payload case. Case 1 returns the offering details text.
   * Any other case takes the place details (the payload for case 2, or the default instance) and
   * returns the place name's name when the place payload case is 6, else the default place name's
   * name. For example, route case 2 with place case 6 yields that PlaceName's name.
   */
  private CharSequence getDestinationName() {
    RouteInfo routeInfo = guidedNavState.routeInfo;
    int payloadCase = routeInfo.payloadCase;
    String name;
    if (payloadCase != 1) {
      PlaceDetails placeDetails;
      if (payloadCase == 2) {
        placeDetails = (PlaceDetails) routeInfo.payload;
      } else {
        placeDetails = PlaceDetails.DEFAULT_INSTANCE;
      }
      name = (placeDetails.payloadCase == 6 ? (PlaceName) placeDetails.payload
          : PlaceName.DEFAULT_INSTANCE).name;
    } else {
      // Inside this branch payloadCase is 1, so the offering-details cast is the one taken.
      name = (payloadCase == 1 ? (OfferingDetails) routeInfo.payload
          : OfferingDetails.DEFAULT_INSTANCE).text;
    }
    return name;
  }

  @Override
  @f.a.a_2
  protected final AlertMessage createAlertMessage() {
    AlertType alertType = AlertType.OTHER;
    // Uses the same destination lookup as the on-screen text, so speech and display name the same
    // place.
    String ttsText = curvularFactoryProvider
        .getString(R.string.JOURNEY_SHARING_PENDING_PROMPT_TTS, getDestinationName()).toString();
    return new AlertMessage(alertType, null, ttsText, null, null, -1);
  }

  @Override
  public final int getSize() {
    return PromptSize.SIZE_XL;
  }

}
