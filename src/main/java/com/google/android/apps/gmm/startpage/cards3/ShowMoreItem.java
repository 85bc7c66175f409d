package com.google.android.apps.gmm.startpage.cards3;

import android.content.Context;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

/**
 * Chip that expands the card. It is built like a category item with the more label and inherits
 * isExpanded as false. When tapped while the host is active, it toggles the owner's expanded flag
 * rather than running a search.
 */
final class ShowMoreItem extends LocalZeroCardItem {
  /**
   * Same owner the superclass holds privately, kept so the tap can reach toggleExpanded.
   */
  private final LocalZeroCards owner3;

  protected ShowMoreItem(LocalZeroCards owner, AccountManager2 host, Context context) {
    super(owner, host, new LocalZeroCategory(
        context, R.string.LOCAL_ZERO_MORE, R.drawable.ic_qu_expand_more, EventCode.LOCAL_ZERO_MORE));
    owner3 = owner;
  }

  /**
   * The tap is ignored while the host is inactive.
   */
  @Override
  public final DefaultInstanceHolder getActionForLabel(@Nullable String sessionId) {
    if (host.isActive()) {
      owner3.toggleExpanded();
    }

    return DefaultInstanceHolder.INSTANCE;
  }

}
