/*
 * Backs the inline booking header. The constructor picks the ads badge style from a color and
 * builds the tooltip and the impression logging params once. The getters return those objects or
 * resource text. The title depends on ratesTabCount, which callers may set after construction. The
 * public clickParams is what the ads impression listener logs when an event matches the impression
 * params.
 */
package com.google.android.apps.gmm.place.hotelbooking.detail;

import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.gmm.ai.events.ApplicationEventListener;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.api.TooltipModel;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.model.TooltipContent;
import com.google.android.apps.gmm.gsashared.common.views.util.BadgeFactory;
import com.google.android.apps.gmm.place.hotelbooking.model.InlineBookingModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.au.proto.badge.BadgeStyle;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import javax.annotation.Nullable;

public class InlineBookingModelImpl
  implements InlineBookingModel
{
  private final Resources resources;
  private final BadgeViewModel badge;
  private final TooltipModel tooltip;
  @Nullable
  public ApplicationEventListener clickListener;
  @Nullable
  public Ue3LoggingParams clickParams;
  public final EventLogger eventRegistry;
  public final ServerParameters networkManager;
  public final Ue3LoggingParams impressionParams;
  @Nullable
  public Integer ratesTabCount;
  
  public InlineBookingModelImpl(EventLogger paramEventLogger, ServerParameters paramServerParameters, Resources paramResources, Integer paramInteger)
  {
    this.eventRegistry = paramEventLogger;
    this.networkManager = paramServerParameters;
    this.resources = paramResources;
    int defaultStyle = BadgeStyle.DEFAULT;
    // The badge is green only when the given color equals the green ad-background resource color
    // exactly. Any other value gets the default style. A null color throws at equals.
    int i = paramInteger.equals(Integer.valueOf(paramResources.getColor(R.color.ad_badge_background_green))) ? BadgeStyle.GREEN : defaultStyle;
    this.badge = BadgeFactory.createBadge(paramResources.getString(R.string.ADS), i, paramResources);
    // The same tooltip resource text is passed for both text arguments.
    this.tooltip = new TooltipContent(paramResources.getText(R.string.HOTEL_RATES_INFO_TOOLTIP), paramResources.getText(R.string.HOTEL_RATES_INFO_TOOLTIP), TooltipContent.infoIcon);
    aq localaq = aq.Pt;
    ParamsBuilder2 localParamsBuilder2 = Ue3LoggingParams.builder();
    localParamsBuilder2.clientLeafVe = localaq;
    Ue3LoggingParams localUe3LoggingParams = localParamsBuilder2.build();
    // This check only reports. The impression params are kept either way.
    if (Strings.isNullOrEmpty(localUe3LoggingParams.serverEi) && Strings.isNullOrEmpty(localUe3LoggingParams.serverVed) && (localUe3LoggingParams.clientLeafVe == null)) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.impressionParams = localUe3LoggingParams;
  }
  
  @Override
  public final BadgeViewModel getBadge()
  {
    return this.badge;
  }
  
  @Override
  public final TooltipModel getTooltip()
  {
    return this.tooltip;
  }
  
  @Override
  public final Ue3LoggingParams getLoggingParams()
  {
    return this.impressionParams;
  }
  
  @Override
  public final CharSequence getHeaderText()
  {
    return this.resources.getText(R.string.INLINE_HOTEL_BOOKING_HEADER);
  }
  
  @Override
  public final CharSequence getTitle()
  {
    Integer localInteger = this.ratesTabCount;
    // A null count gives the fallback title. Otherwise the count chooses the plural form and is
    // also formatted into it. For example, 1 selects the singular form in English.
    return localInteger == null ? this.resources.getText(R.string.RATES_TAB_TITLE_FALLBACK) : this.resources.getQuantityString(R.plurals.RATES_TAB_TITLE, localInteger.intValue(), new Object[] { this.ratesTabCount });
  }
  
  @Override
  public final View.OnAttachStateChangeListener getAttachListener()
  {
    // Each call returns a new listener. All of them share clickListener, so registration stays
    // paired across instances.
    return new InlineBookingAttachListener(this);
  }
}
