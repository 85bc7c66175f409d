/*
 * Presents one suggested search query as a list item, with text lines, an icon and an icon color
 * chosen by whether the query carries a location, plus a click action. The constructor reads
 * everything it needs from the SearchQuery once, and the getters only return stored or fixed
 * values. A click on an item with a location builds a Place from the title and feature id and
 * opens its page through PlacePresenter. Without a location, a click builds a user action event
 * holding the suggestion-click code and logs the query through SearchService. The flag getters are
 * constant: enabled and actionable, never placeholder, editable, removable or interactive.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.cardui.builders.CardIcons;
import com.google.android.apps.gmm.cardui.builders.IconSpec;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UeEventBuilder;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.search.model2.SearchQuery;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.render.SuggestIconColors;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.common.logging.EventCodeType;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.ah.messages.FieldCodes;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class SuggestionItemModel implements SuggestItem {
  /**
   * The query's token lines: the first one, if present, is the helper text and the second one, if
   * present, is the badge.
   */
  private final ImmutableList<String> lines;

  @Nullable private final ColorValue2 iconColor;

  @Nullable private final DrawableValue icon;

  /**
   * Whether this is non-null decides both the icon type and which path onClick takes.
   */
  @Nullable private final FeatureId location;

  private final Provider<PlacePresenter> placeProvider;

  private final Provider<SearchService> searchProvider;

  private final String title;

  public SuggestionItemModel(SearchQuery query, boolean darkTheme,
      Provider<PlacePresenter> box, Provider<SearchService> searchService,
      SuggestHistoryProvider suggestHistoryProvider) {
    this.lines = query.tokens;
    this.location = query.location;
    this.title = query.text;
    // The boolean is copied here, so later changes on the history provider do not affect this
    // item's colors.
    boolean historyEnabled = suggestHistoryProvider.enabled;

    // CODE_13 is the type for a located query and CODE_3 for any other; the icon lookup uses an
    // index one below that type.
    int proto = location != null ? FieldCodes.CODE_13 : FieldCodes.CODE_3;
    int iconIndex = proto - 1;
    // Zero is not a valid icon type.
    if (proto == 0) {
      // throw null raises a NullPointerException, because Java throws one when the thrown
      // expression is null.
      throw null;
    }
    // With no spec, icon stays null and getLeadingIcon returns null.
    IconSpec icon = CardIcons.findSpec(iconIndex);
    // The drawable is tinted with getColorForType, while iconColor below uses the OrDefault
    // variant of the lookup.
    this.icon = icon != null
        ? AndroidResource.tintedDrawable(
        icon.createDrawable(), SuggestIconColors.getColorForType(proto, darkTheme, historyEnabled))
        : null;
    iconColor = SuggestIconColors.getColorForTypeOrDefault(proto, darkTheme, historyEnabled);
    this.placeProvider = box;
    this.searchProvider = searchService;

  }

  @Override
  public final CharSequence getHelperText() {
    // For example, tokens [a, b] give a, and an empty token list falls back to the title.
    return !lines.isEmpty() ? lines.get(0) : title;
  }

  @Nullable
  @Override
  public final DrawableValue getLeadingIcon() {
    return icon;
  }

  @Override
  public final CharSequence getBadge() {
    // Gives an empty string, not null, when there are fewer than two lines, so tokens [a] yield
    // "".
    return lines.size() > 1 ? lines.get(1) : "";
  }

  @Override
  public final DefaultInstanceHolder onClick() {
    if (location != null) {
      PlaceMarkBuilder placeBuilder = new PlaceMarkBuilder();
      placeBuilder.builder.title = title;
      placeBuilder.builder.featureId = location == null ? "" : location.toFeatureIdString();
      placeBuilder.alwaysMarkVisible = false;
      placeBuilder.builder.closed = true;
      Place place = placeBuilder.build();
      PlaceLaunchParamsBuilder paramsBuilder = new PlaceLaunchParamsBuilder();
      paramsBuilder.placeHolder = new ResultCallback<>(null, place, true, true);
      paramsBuilder.placeProto =
          place.getProto(EventCode.SUGGESTION_CLICK, null);
      paramsBuilder.queryText = title;
      // The presenter is resolved on each click, and the place page is opened with animation.
      placeProvider.get().showPageAnimated(paramsBuilder, true, null);
    } else {
      // Without a location the click is logged as a query event instead of opening a place page.
      EventCodeType logSource = EventCode.SUGGESTION_CLICK;
      UeEventBuilder uiEventBuilder = new UeEventBuilder();
      if (logSource != null) {
        UserActionEventBuilder actionBuilder = uiEventBuilder.actionEvent;
        RouteStepBuilder actionInfoBuilder = (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE
            .dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);

        int num = logSource.getNumber();
        // copyOnWrite must run before instance is touched, so the builder mutates its own copy of
        // the message rather than a shared one.
        actionInfoBuilder.copyOnWrite();
        RouteStep routeStep = (RouteStep) actionInfoBuilder.instance;
        // The presence bit is set together with the value, which stores the event code's number.
        routeStep.bitField0 |= 8;
        routeStep.durationSeconds = num;

        actionBuilder.copyOnWrite();
        UserActionEvent userAction = (UserActionEvent) actionBuilder.instance;
        userAction.actionInfo = (RouteStep) actionInfoBuilder.build();
        // The flag bit marks actionInfo as set on the outer event.
        userAction.flags |= 0x10;
      }
      // The finished event is built after the nested step is attached, then logged with the title
      // as query text.
      UserActionEvent userAction = (UserActionEvent) uiEventBuilder.actionEvent.build();
      searchProvider.get().logQueryEvent(title, userAction);
    }
    // Both paths return the same shared instance.
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isEnabled() {
    return true;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    EventCode logSource = EventCode.SUGGESTION_CLICK;
    ParamsBuilder2 ueEventParamsBuilder = Ue3LoggingParams.builder();
    ueEventParamsBuilder.clientLeafVe = logSource;
    Ue3LoggingParams ue3EventParams = ueEventParamsBuilder.build();
    // This only logs a message, and the params are returned either way.
    if (Strings.isNullOrEmpty(ue3EventParams.serverEi)
        && Strings.isNullOrEmpty(ue3EventParams.serverVed)
        && ue3EventParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return ue3EventParams;
  }

  @Override
  public final Boolean isActionable() {
    return true;
  }

  @Override
  public final Boolean isPlaceholder() {
    return false;
  }

  @Override
  public final Boolean isEditable() {
    return false;
  }

  @Override
  public final Boolean isPrimary() {
    return false;
  }

  @Override
  public final Boolean isCompact() {
    return false;
  }

  @Override
  public final Boolean isRemovable() {
    return false;
  }

  @Override
  public final Boolean isInteractive() {
    return false;
  }

  @Override
  public final DefaultInstanceHolder getClickAction() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Nullable
  @Override
  public final ColorValue2 getIconSpec() {
    // The color from the OrDefault lookup made in the constructor; it may be null.
    return iconColor;
  }

  @Override
  public final DefaultInstanceHolder getLongClickAction() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Nullable
  @Override
  public final DrawableValue getTrailingIcon() {
    return null;
  }

  @Nullable
  @Override
  public final CharSequence getSecondaryLabel() {
    return null;
  }

  @Nullable
  @Override
  public final Ue3LoggingParams getIconEntity() {
    return null;
  }

  @Nullable
  @Override
  public final Ue3LoggingParams getSecondaryEntity() {
    return null;
  }

}
