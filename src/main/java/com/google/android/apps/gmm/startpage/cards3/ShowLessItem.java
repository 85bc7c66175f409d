/*
 * Chip that collapses the Local Zero card. It is built like a category item with the less label
 * and expand icon, and it reports itself as expanded. When tapped while the host is active, it
 * calls the owner's toggleExpanded instead of searching.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.content.Context;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

final class ShowLessItem extends LocalZeroCardItem {
  /**
   * Same owner the superclass holds; the superclass field is private, so a separate copy is kept
   * here.
   */
  private final LocalZeroCards owner2;

  protected ShowLessItem(LocalZeroCards owner, AccountManager2 host, Context context) {
    super(owner, host, new LocalZeroCategory(
        context, R.string.LOCAL_ZERO_LESS, R.drawable.ic_qu_expand_more, EventCode.LOCAL_ZERO_LESS));
    owner2 = owner;
  }

  @Override
  public final Boolean isExpanded() {
    return true;
  }

  @Override
  public final DefaultInstanceHolder getActionForLabel(@Nullable String sessionId) {
    if (host.isActive()) {
      owner2.toggleExpanded();
    }

    return DefaultInstanceHolder.INSTANCE;
  }
}
