package com.google.android.apps.gmm.place.personal.intelligence.api;

import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

/**
 * Encapsulates the model for an Intelligence card. See {@link
 * com.google.android.apps.gmm.place.personal.intelligence.reservation.DismissibleCard}.
 */
public interface IntelligenceCardModel extends ViewModel {

  /** @return true if there is an email associated with this card. */
  Boolean hasEmail();

  /** Gets the callback to invoke when the primary button is pressed. */
  DefaultInstanceHolder onEmailClick();

  /** Gets the text for the primary button. */
  String getEmailLabel();

  /**
   * Returns the model for the dismiss action on this card. If the card is not considered
   * dismissible by the user, this method should return {@code null}.
   */
  @Nullable
  CardBadgesModel getDismissAction();

  /**
   * Returns the card's visibility state. A card inside a container should be invisible if this
   * returns false.
   */
  Boolean isShowing();

  /**
   * Returns the card's request pending state. The card should be inside a loading container if this
   * returns true.
   */
  Boolean isRequestPending();

  /** Gets the entity ID representing the card. */
  String getEntityId();
}
