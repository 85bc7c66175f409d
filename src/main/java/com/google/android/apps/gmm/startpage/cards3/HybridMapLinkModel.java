/*
 * Presents a provider's network error as a two-line item: title and helper text come from string
 * resources chosen by the error, enablement and checked state follow the error and its handled
 * flag, and the item always reports itself invisible. Every getter reads the provider on each
 * call, so results track later changes to params.error.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

import javax.annotation.Nullable;

/**
 * {@link TwoLineItem} that shows the network error of its provider.
 */
public final class HybridMapLinkModel implements TwoLineItem {
  public final HybridMapLinkProvider provider;

  HybridMapLinkModel(HybridMapLinkProvider provider) {
    this.provider = provider;
  }

  @Override
  public ag getLeadingIcon() {
    return null;
  }

  @Nullable
  @Override
  public CharSequence getTitle() {
    String title = null;
    NetworkError error = provider.params.error;
    if (error != null) {
      // A value of -1 means the error has no subtitle resource, which leaves the title null.
      int subtitle = StartPageViewModelImpl.getErrorSubtitleRes(error);
      if (subtitle != -1) {
        title = provider.activity.getString(subtitle);
      }
    }
    return title;
  }

  @Override
  public CharSequence getSubtitle() {
    return null;
  }

  @Override
  public ag getTrailingIcon() {
    return null;
  }

  @Override
  public Ue3LoggingParams getTapAction() { return Ue3LoggingParams.EMPTY; }

  @Override
  public Ue3LoggingParams getStartAction() { return Ue3LoggingParams.EMPTY; }

  @Override
  public Ue3LoggingParams getEndAction() { return Ue3LoggingParams.EMPTY; }

  @Override
  public Boolean isEnabled() { return provider.params.error != null; }

  /**
   * Checked only while an error exists that is not yet marked handled.
   */
  @Override
  public Boolean isChecked() { return provider.params.error != null
      && !provider.params.error.handled; }

  @Override
  public Boolean isVisible() { return false; }

  @Override
  public dk getTint() {
    return dk.a;
  }

  @Override
  public dk getColor() {
    // Each call notifies the provider's listener with the provider itself before returning dk.a.
    provider.listener.onAction(provider);
    return dk.a;
  }

  @Nullable
  @Override
  public CharSequence getHelperText() {
    return provider.params.error != null
        ? provider.activity.getString(
              StartPageViewModelImpl.getErrorTitleRes(provider.params.error))
        : null;
  }
}
