/*
 * Base for cards that can be dismissed. It holds the shared activity, logger, network and view
 * model, plus the mutable showing and requestPending flags that DismissDialogListener and
 * DismissResponseCallback change during a dismissal. Subclasses supply getEntityId and may
 * override the three dismiss string resources, which default to reservation wording.
 */
package com.google.android.apps.gmm.place.personal.intelligence.reservation;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.personal.intelligence.api.IntelligenceCardModel;
import com.google.android.apps.gmm.place.personal.intelligence.api.IntelligenceViewModel;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePersonalIntelligenceRpcType;
import com.google.android.apps.maps.R;

import javax.annotation.Nullable;

/**
 * Base class for {@link IntelligenceCardModel} implementations that support dismissing. See {@link
 * com.google.android.apps.gmm.place.personal.intelligence.reservation.CalendarEventCard}
 * for a concrete implementation.
 */
public abstract class DismissibleCard implements IntelligenceCardModel {

  public final IntelligenceViewModel model;
  /**
   * Start true and false respectively. A dismissal sets pending and hides the card, and the
   * response either restores showing or keeps it false.
   */
  public boolean showing;
  public boolean requestPending;

  public final BaseFragmentActivity fragment;

  public final EventLogger eventLogger;

  public final TactilePersonalIntelligenceRpcType network;

  protected DismissibleCard(
      ReservationsCardModel model,
      BaseFragmentActivity fragment,
      EventLogger eventLogger,
      TactilePersonalIntelligenceRpcType network) {
    // ReservationsCardModel is stored as the IntelligenceViewModel whose setSelectedEntityId
    // receives the ids of dismissed cards.
    this.model = model;
    showing = true;
    requestPending = false;
    this.fragment = fragment;
    this.eventLogger = eventLogger;
    this.network = network;
  }

  @Override
  public String getEmailLabel() {
    return fragment.getString(R.string.PERSONAL_RESERVATION_EMAIL);
  }

  @Override
  public final Boolean isShowing() {
    return showing;
  }

  @Override
  public final Boolean isRequestPending() {
    return requestPending;
  }

  @Override
  @Nullable
  public final CardBadgesModel getDismissAction() {
    // getEntityId must not return null here. An empty id gives no dismiss action, so the card
    // cannot be dismissed.
    return getEntityId().isEmpty() ? null : new DismissAction(this);
  }

  protected int getDismissTitleRes() {
    return R.string.PERSONAL_INTELLIGENCE_DISMISS_RESERVATION_DIALOG_TITLE;
  }

  protected int getDismissInfoRes() {
    return R.string.PERSONAL_INTELLIGENCE_DISMISS_RESERVATION_DIALOG_INFO;
  }

  protected int getDismissErrorRes() {
    return R.string.PERSONAL_INTELLIGENCE_DISMISS_RESERVATION_ERROR_TEXT;
  }
}
