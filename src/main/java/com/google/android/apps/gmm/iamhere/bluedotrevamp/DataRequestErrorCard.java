/*
 * Supplies the error row for the nearby places list as a TwoLineItem backed by a NearbyPlacesCard.
 * The row is enabled for the connectivity, Gaia and server error statuses of the card's iamhere
 * state. Its title and subtitle pick a no-connectivity or a general message from the status
 * ordinal. Both strings are read through the card's fragment and come back null while that
 * fragment fails its z_3 and i check. Icons, helper text and UE3 actions are empty, and dismissing
 * logs the same DISMISS_BUTTON event as NearbyPlacesCard.onCloseClick.
 */
package com.google.android.apps.gmm.iamhere.bluedotrevamp;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.iamhere.model.IAmHereStatus;
import com.google.android.apps.gmm.util.metrics.events.IamHereEvents;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/**
 * Error card for the nearby places list, enabled when iamhere fails with a connectivity, server or
 * Gaia error.
 */
final class DataRequestErrorCard implements TwoLineItem {
  /**
   * Source of the iamhere state, fragment and HereManager provider that the methods below read.
   */
  private final NearbyPlacesCard card;

  DataRequestErrorCard(NearbyPlacesCard card) {
    this.card = card;
  }

  @Override
  public final Boolean isEnabled() {
    // The status is read on each call rather than cached, so the result follows whatever status
    // the card's state holds at that moment; NEUTRAL and every other status give false.
    IAmHereStatus status = card.iamHereState.status;
    return status == IAmHereStatus.CONNECTIVITY_ERROR
        || status == IAmHereStatus.GAIA_ERROR
        || status == IAmHereStatus.SERVER_ERROR;
  }

  @Override
  public final DrawableValue getLeadingIcon() {
    return null;
  }

  @Override
  public final DrawableValue getTrailingIcon() {
    return null;
  }

  @Override
  public final Boolean isVisible() {
    // Reports the row as not visible for every status, while isEnabled still varies with it.
    return Boolean.FALSE;
  }

  @Override
  @Nullable
  public final CharSequence getTitle() {
    android.support.v4.app.k_2 f = card.fragment;
    // Returns null while fragment.z_3 is null or fragment.i is false, so resources are only read
    // through fragment.i() after both checks pass.
    if (f.z_3 == null || !f.i) {
      return null;
    }
    // Status ordinal 5 picks the NO_CONNECTIVITY title string; every other ordinal falls to the
    // general DATA_REQUEST_ERROR_TITLE.
    switch (card.iamHereState.status.ordinal()) {
      case 5:
        return card.fragment.i().getString(R.string.DATA_REQUEST_ERROR_NO_CONNECTIVITY_TITLE);
      default:
        return card.fragment.i().getString(R.string.DATA_REQUEST_ERROR_TITLE);
    }
  }

  @Override
  @Nullable
  public final CharSequence getSubtitle() {
    android.support.v4.app.k_2 f = card.fragment;
    // Same guard and same ordinal-5 split as getTitle, so for a given status the title and
    // subtitle come from matching branches.
    if (f.z_3 == null || !f.i) {
      return null;
    }
    switch (card.iamHereState.status.ordinal()) {
      case 5:
        return card.fragment.i().getString(R.string.DATA_REQUEST_ERROR_NO_CONNECTIVITY_SUBTITLE);
      default:
        return card.fragment.i().getString(R.string.DATA_REQUEST_ERROR_SUBTITLE);
    }
  }

  @Override
  public final CharSequence getHelperText() {
    return null;
  }

  @Override
  public final DefaultInstanceHolder getTint() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isChecked() {
    return true;
  }

  @Override
  public final Ue3LoggingParams getStartAction() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public final Ue3LoggingParams getTapAction() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public final Ue3LoggingParams getEndAction() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public final DefaultInstanceHolder dismiss() {
    // Logs through the HereManager taken from the card's provider; nothing here removes the row or
    // changes the state.
    card.iamHereProvider.get().logEvent(IamHereEvents.DISMISS_BUTTON);
    return DefaultInstanceHolder.INSTANCE;
  }
}
