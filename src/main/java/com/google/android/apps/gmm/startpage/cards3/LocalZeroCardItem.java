/*
 * Represents one category chip of the Local Zero card, with text, icon and logging code copied
 * from a LocalZeroCategory. When tapped while the host is active, it runs a search for the
 * category. In IN_NAV or FREE_NAV state the search goes through the navigation UI controller;
 * otherwise it goes through the search service with a hand-built user action event. The owning
 * LocalZeroCards supplies the nav state and both service providers.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.UeEventBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationSearchQueryBuilder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.viewmodel.ChipModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.ag.br;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.EventType;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

import javax.annotation.Nullable;

class LocalZeroCardItem implements ChipModel {

  private final String label;
  private final DrawableValue icon;
  private final EventCode loggingCode;
  private final String lowercaseText;
  private final LocalZeroCards owner;
  public final AccountManager2 host;
  private final boolean singleWord;

  LocalZeroCardItem(LocalZeroCards owner, AccountManager2 host, LocalZeroCategory category) {
    this.owner = owner;
    this.host = host;
    this.label = category.text;
    this.icon = category.icon;
    this.loggingCode = category.loggingCode;
    this.lowercaseText = category.lowercaseText;
    // True when the trimmed lowercase text holds no space, e.g. "atm" gives true but "gas
    // stations" gives false.
    this.singleWord = lowercaseText.trim().indexOf(' ') == -1;
  }

  @Override
  public final CharSequence getLabel() {
    return this.label;
  }

  /**
   * owner.navState is final, so the result is fixed for the item's whole life.
   */
  @Override
  public final Boolean isEnabled() {
    return owner.navState == NavState.IN_NAV || owner.navState == NavState.FREE_NAV;
  }

  @Override
  public Boolean isExpanded() {
    return false;
  }

  /**
   * Reports only whether the category text is a single word.
   */
  @Override
  public final Boolean isSelected() {
    return this.singleWord;
  }

  @Override
  public final DrawableValue getIcon() {
    return this.icon;
  }

  @Override
  public DefaultInstanceHolder getActionForLabel(@Nullable String sessionId) {
    // While the host reports inactive, a tap does nothing beyond returning the default instance.
    if (host.isActive()) {
      if (isEnabled()) {
        // A fresh query, not a refinement: the lowercase text is sent as the query and the
        // original-case label as the display text.
        owner.navUiProvider.get().startSearch(
            new NavigationSearchQueryBuilder()
                .setRefinement(false)
                .setPreviousQuery("")
                .setSessionId(sessionId)
                .setQuery(this.lowercaseText)
                .setDisplayText(this.label)
                .setLoggingCode(this.loggingCode)
                .build()
        );
      } else {
        // Outside navigation, the event proto is filled by writing fields directly on each
        // builder's b_3 message after calling G(). The OR'd bitField0_ bits mark which optional
        // fields are present.
        UeEventBuilder eventBuilder = new UeEventBuilder();

        // Attach the logging code to the search event.
        EventType code = this.loggingCode;
        if (code != null) {
          UserActionEventBuilder event = eventBuilder.event;
          RouteStepBuilder stepBuilder =
              (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE.a(br.e, null);
          // The route step stores the event code number with presence bit 8, and the finished step
          // is attached to the event with bit 0x10.
          int number = code.getNumber();
          stepBuilder.G();
          RouteStep step = (RouteStep) stepBuilder.b_3;
          step.bitField0_ |= 8;
          step.eventCode_ = number;
          event.G();
          UserActionEvent message = (UserActionEvent) event.b_3;
          message.routeStep_ = (RouteStep) stepBuilder.L();
          message.bitField0_ |= 0x10;
        }

        // The session id is attached only when one is given, setting presence bit 2 on the event.
        if (sessionId != null) {
          UserActionEventBuilder event = eventBuilder.event;
          event.G();
          UserActionEvent message = (UserActionEvent) event.b_3;
          message.bitField0_ |= 2;
          message.sessionId_ = sessionId;
        }
        
        // When both the code and the session id are null, the event sent with the lowercase query
        // has neither optional part.
        owner.searchProvider.get().search(
            this.lowercaseText, (UserActionEvent) eventBuilder.event.L());
      }
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Unlike HomeWorkItem, these params are rebuilt on every call rather than cached.
   */
  @Override
  public final Ue3LoggingParams getLoggingData() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = loggingCode;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
