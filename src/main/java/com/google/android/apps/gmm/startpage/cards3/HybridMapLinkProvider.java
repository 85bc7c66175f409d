package com.google.android.apps.gmm.startpage.cards3;

import android.app.Activity;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.hybridmap.viewmodel.HybridMapCardModel;
import com.google.android.apps.gmm.startpage.cache.TokenItem;

/**
 * {@link HybridMapCardModel} that is enabled while its token item holds a network error.
 */
public final class HybridMapLinkProvider implements HybridMapCardModel {

  /** Notified when the link is clicked. */
  public final HybridMapLinkListener listener;
  /** Link model backed by this provider. */
  public final HybridMapLinkModel linkModel;
  /**
   * Its error field decides whether the link is enabled, what it shows and whether it is checked.
   */
  public final TokenItem params;
  public final Activity activity;

  public HybridMapLinkProvider(Activity activity,
      TokenItem params,
      HybridMapLinkListener listener) {
    // The link model only stores this reference. Its getters read params, activity and listener
    // later, so creating it before they are assigned works.
    this.linkModel = new HybridMapLinkModel(this);
    this.activity = activity;
    this.params = params;
    this.listener = listener;
  }

  /**
   * Checked on every call, so the result follows the current error of the token item.
   */
  @Override
  public final Boolean getEnabled() {
    return params.error != null;
  }

  @Override
  public final TwoLineItem getStyle() {
     return linkModel;
  }
}
