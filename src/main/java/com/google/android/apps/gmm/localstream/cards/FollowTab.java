/*
 * One selectable tab of FollowTabsModel. The selection lives in the owner's selectedTab field, so
 * each tab compares itself to that field rather than keeping its own flag.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.localstream.model.LocalStreamItem;
import com.google.android.apps.gmm.localstream.model.PickerKind;

public final class FollowTab implements LocalStreamItem {
  private final FollowTabsModel owner;

  public final PickerKind type;
  private final String title;
  public final int position;
  private final Ue3LoggingParams loggingParams;

  public FollowTab(FollowTabsModel owner, PickerKind type, String title, int position, Ue3LoggingParams loggingParams) {
    this.owner = owner;
    this.type = type;
    this.title = title;
    this.position = position;
    this.loggingParams = loggingParams;
  }

  @Override
  public final Boolean isSelected() {
    // This is an identity comparison, so only the exact tab object the owner holds reports true.
    return this == this.owner.selectedTab;
  }

  @Override
  public final String getLabel() {
    return this.title;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return this.loggingParams;
  }

  @Override
  public final com.google.android.libraries.curvular.dk getIcon() {
    // Selects this tab before telling the host, so anything onAction reads already sees the new
    // selection.
    this.owner.selectedTab = this;
    this.owner.host.onAction();
    return com.google.android.libraries.curvular.dk.a;
  }
}
