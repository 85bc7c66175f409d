/*
 * Wraps one server-returned suggestion as a row in the suggest list. The constructor fixes the
 * icon and its color from the history flag. Helper text, badge and logging ids are read from the
 * suggestion's details on each call, and the default details instance stands in when details are
 * absent. A click logs a nested action event and then reports the suggestion to the event handler
 * passed in.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.gmm.suggest.render.SuggestIconColors;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.mobile.proto.ServerLoggingIds;
import com.google.mobile.proto.ServerSuggestion;
import com.google.mobile.proto.SuggestionDetails;

/**
 * A {@link SuggestItem} for a single suggestion returned by the server.
 */
public final class ServerSuggestItem implements SuggestItem {
  /**
   * Held as given and read again by each getter, not copied into fields.
   */
  private final ServerSuggestion suggestion;
  private final SuggestEventHandler listener;
  private final DrawableValue icon;
  @f.a.a_2
  private final ColorValue2 iconSpec;

  public ServerSuggestItem(ServerSuggestion suggestion, SuggestEventHandler suggestListener,
      SuggestHistoryProvider suggestConfig) {
    this.suggestion = suggestion;
    listener = suggestListener;

    boolean isHistory = suggestConfig.isHistory;
    // Built once per item: the place icon is tinted qu_grey_white_1000 in history mode and
    // qu_grey_400 otherwise.
    this.icon =
        AndroidResource.tintedDrawableSrcIn(R.drawable.quantum_ic_place_black_24,
            isHistory
                ? AndroidResource.cachedColor(R.color.qu_grey_white_1000)
                : AndroidResource.cachedColor(R.color.qu_grey_400));
    // Outside history mode there is no icon spec, so getIconSpec returns null.
    this.iconSpec = isHistory ? SuggestIconColors.neutralColor : null;
  }

  @Override
  public Boolean isPrimary() {
    return false;
  }

  @Override
  public Boolean isPlaceholder() {
    return false;
  }

  @Override
  public Boolean isEditable() {
    return false;
  }

  @Override
  public Boolean isCompact() {
    return false;
  }

  @Override
  public Boolean isActionable() {
    // Unlike SearchSuggestItem, this row reports itself as actionable.
    return true;
  }

  @Override
  public Boolean isEnabled() {
    return true;
  }

  @Override
  public DefaultInstanceHolder getClickAction() {
    // A RouteStep with the SERVER_SUGGEST_ITEM code is built first and then set as the action info
    // of a UserActionEvent.
    UserActionEventBuilder userActionEventBuilder =
        (UserActionEventBuilder) (bl) UserActionEvent.defaultInstance.a(br.e, null);
    RouteStepBuilder routeStepBuilder =
        (RouteStepBuilder) (bl) RouteStep.DEFAULT_INSTANCE.a(br.e, null);
    int eventCode = EventCode.SERVER_SUGGEST_ITEM.code;
    routeStepBuilder.G();
    RouteStep routeStep = (RouteStep) routeStepBuilder.b_3;
    routeStep.flags |= 8;
    routeStep.eventCode = eventCode;
    RouteStep builtRouteStep = (RouteStep) (bk) routeStepBuilder.L();
    userActionEventBuilder.G();
    UserActionEvent userActionEvent = (UserActionEvent) userActionEventBuilder.b_3;
    if (builtRouteStep == null) {
      throw new NullPointerException();
    }
    userActionEvent.actionInfo = builtRouteStep;
    userActionEvent.flags |= 16;
    userActionEventBuilder.L();

    // All handling of the chosen suggestion happens in the listener; the returned default instance
    // carries no action of its own.
    listener.onServerSuggestionClicked(suggestion);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getLongClickAction() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getSecondaryClickAction() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isRemovable() {
    return false;
  }

  @Override
  public Boolean isInteractive() {
    return false;
  }

  @f.a.a_2
  @Override
  public DrawableValue getIcon() {
    return icon;
  }

  @f.a.a_2
  @Override
  public ColorValue2 getIconSpec() {
    return iconSpec;
  }

  @f.a.a_2
  @Override
  public DrawableValue getTrailingIcon() {
    return null;
  }

  @f.a.a_2
  @Override
  public CharSequence getSecondaryLabel() {
    return null;
  }

  @Override
  public CharSequence getHelperText() {
    SuggestionDetails details = suggestion.details;
    // A suggestion without details falls back to the default details instance, so no null
    // dereference can occur here.
    return (details == null ? SuggestionDetails.DEFAULT_INSTANCE : details).helperText;
  }

  @f.a.a_2
  @Override
  public CharSequence getBadge() {
    SuggestionDetails details = suggestion.details;
    return (details == null ? SuggestionDetails.DEFAULT_INSTANCE : details).badgeText;
  }

  @f.a.a_2
  @Override
  public Ue3LoggingParams getIconEntity() {
    return null;
  }

  @f.a.a_2
  @Override
  public Ue3LoggingParams getParams() {
    // Details and their logging ids may each be absent, and each falls back to its default
    // instance before ei and ved are copied. No client leaf event code is set here, so if the
    // check on the two server ids passes, an error is logged but the params are still returned.
    SuggestionDetails details = suggestion.details;
    ServerLoggingIds loggingIds =
        (details == null ? SuggestionDetails.DEFAULT_INSTANCE : details).loggingIds;
    if (loggingIds == null) {
      loggingIds = ServerLoggingIds.DEFAULT_INSTANCE;
    }
    ParamsBuilder2 newBuilder = Ue3LoggingParams.builder();
    newBuilder.serverEi = loggingIds.ei;
    newBuilder.serverVed = loggingIds.ved;
    Ue3LoggingParams build = newBuilder.build();
    if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return build;
  }

  @f.a.a_2
  @Override
  public Ue3LoggingParams getSecondaryEntity() {
    return null;
  }
}
