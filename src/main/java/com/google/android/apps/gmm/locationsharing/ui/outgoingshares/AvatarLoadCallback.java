/*
 * Receives a loaded avatar drawable, stores it in the owning share item's avatarDrawable field,
 * and then passes that item to ed.a.
 */
package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.common.a.ca;

final class AvatarLoadCallback implements ca {
  private final OutgoingShareItem item;

  @Override
  public final void a(Object drawable) {
    OutgoingShareItem item = this.item;
    item.avatarDrawable = (ag) drawable;
    ed.a(item);
  }

  AvatarLoadCallback(OutgoingShareItem item) {
    this.item = item;
  }
}
