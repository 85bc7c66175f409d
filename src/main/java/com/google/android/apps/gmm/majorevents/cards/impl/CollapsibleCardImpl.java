/*
 * Builds a collapsible card view model from a Notice, with all state fixed at construction.
 * Content case 1 supplies a GmmOptions that drives title, subtitle and collapsibility, and content
 * case 2 supplies a string returned as accessibility text. Bits in bitField0 decide whether server
 * colors replace the resource defaults. toggle only logs an event with the card's eventId and
 * never changes isExpanded.
 */
package com.google.android.apps.gmm.majorevents.cards.impl;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.majorevents.cards.model.CollapsibleCard;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.fuel.GmmOptions;
import com.google.maps.fuel.Notice;

/** Implementation of {@link CollapsibleCard}. */
public final class CollapsibleCardImpl implements CollapsibleCard {

  private final EventLogger logger;
  private final boolean expanded;
  private final GmmOptions details;
  @f.a.a_2
  private final String subtitle;
  private final ColorValue2 background;
  private final ColorValue2 textColor;
  private final String eventId;

  public CollapsibleCardImpl(
      Notice placement, String eventId,
      EventLogger logger) {
    this.logger = logger;
    // The card counts as expanded exactly when its content is the GmmOptions case.
    this.expanded = placement.contentCase == 1;
    // For any other case the default GmmOptions is read, so title, subtitle and collapsibility
    // come from its default fields.
    this.details = placement.contentCase == 1 ? (GmmOptions) placement.content : GmmOptions.defaultInstance;
    // Stays null unless content case 2 holds. Because the cases exclude each other, a card has
    // either real details or accessibility text, never both.
    this.subtitle = placement.contentCase == 2 ? (String) placement.content : null;
    this.eventId = eventId;
    // Bit 8 selects the server background color and bit 4 the server text color. For example,
    // bitField0 = 12 uses both server colors, while 4 uses only the server text color over the
    // grey-white resource.
    this.background = (placement.bitField0 & 8) == 8 ? new ColorValue(placement.backgroundColor) : AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    this.textColor = (placement.bitField0 & 4) == 4 ? new ColorValue(placement.foregroundColor) : AndroidResource.cachedColor(R.color.qu_black_alpha_87);
  }

  @Override
  public Boolean isExpanded() {
    return expanded;
  }

  @Override
  public CharSequence getTitle() {
    return details.label;
  }

  @Override
  public CharSequence getSubtitle() {
    return details.hint;
  }

  @Override
  public Boolean isCollapsible() {
    return details.enabled;
  }

  @Override
  @f.a.a_2
  public CharSequence getAccessibilityText() {
    // Returns the case 2 string, not details.hint.
    return subtitle;
  }

  @Override
  public ColorValue2 getBackgroundColor() {
    return background;
  }

  @Override
  public ColorValue2 getTextColor() {
    return textColor;
  }

  @Override
  public void toggle() {
    // The first params carry only the client leaf VE lg. They are then copied with serverVed set
    // to eventId, and that second set is what gets logged.
    ParamsBuilder2 clientBuilder = Ue3LoggingParams.builder();
    clientBuilder.clientLeafVe = aq.lg;
    Ue3LoggingParams clientParams = clientBuilder.build();
    // A failed check only logs an error; execution continues, and logParams is still called.
    if (bf.a(clientParams.serverEi) && bf.a(clientParams.serverVed) && clientParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    ParamsBuilder2 serverBuilder = Ue3LoggingParams.toBuilder(clientParams);
    serverBuilder.serverVed = eventId;
    Ue3LoggingParams params = serverBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    logger.logParams(params);
  }
}
