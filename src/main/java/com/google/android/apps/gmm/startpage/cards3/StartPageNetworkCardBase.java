/*
 * A base class for start page cards that report a network error. The constructor derives three
 * flags from the NetworkError once. Every getter here is final and returns either a stored value
 * or a fixed one. Subclasses add the remaining actions.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.startpage.viewmodel.CardInfoModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

public abstract class StartPageNetworkCardBase implements CardInfoModel {
  private final Boolean connected;
  private final Boolean noConnectivity;
  private final Boolean invalidAuthToken;
  private final CharSequence title;
  @Nullable
  private final CharSequence actionText;

  public StartPageNetworkCardBase(NetworkError error, CharSequence title,
      @Nullable CharSequence actionText) {
    // Visibility depends only on whether an error was given. Null hides the card, and any error,
    // NO_CONNECTIVITY included, shows it.
    this.connected = (error != null);
    // Both flags are identity checks on enum constants, so at most one of noConnectivity and
    // invalidAuthToken is true. Both are false for null or for any other error.
    this.noConnectivity = (error == NetworkError.NO_CONNECTIVITY);
    this.invalidAuthToken = (error == NetworkError.INVALID_GAIA_AUTH_TOKEN);
    this.title = title;
    this.actionText = actionText;
  }

  @Override
  public final Boolean isVisible() {
    return this.connected;
  }

  @Override
  public final CharSequence getTitle() {
    return this.title;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    // All three logging getters return EMPTY. The secondary text and both icons are null, and
    // progress is never shown.
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public final Boolean isNoConnectivity() {
    return this.noConnectivity;
  }

  @Override
  public final Ue3LoggingParams getSecondaryLoggingParams() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public final Boolean isProgressShown() {
    return Boolean.FALSE;
  }

  @Override
  public final DefaultInstanceHolder onSecondaryAction() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final CharSequence getSecondaryText() {
    return null;
  }

  @Override
  public final Ue3LoggingParams getTertiaryLoggingParams() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public final DrawableValue getIcon() {
    return null;
  }

  @Override
  @Nullable
  public final CharSequence getActionText() {
    return this.actionText;
  }

  @Override
  public final DrawableValue getSecondaryIcon() {
    return null;
  }

  @Override
  public final Boolean isAuthError() {
    return this.invalidAuthToken;
  }
}
