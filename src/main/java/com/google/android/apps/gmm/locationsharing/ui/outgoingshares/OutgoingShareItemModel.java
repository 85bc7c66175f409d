package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

/**
 * A model interface for {@link OutgoingShareItem}.
 */
public interface OutgoingShareItemModel extends di {
  /** Computes the best avatar appropriate for the user in question. */
  ag getAvatarDrawable();

  /** Computes the avatar alpha appropriate for {@link #getAvatarDrawable}. */
  Float getAvatarAlpha();

  /** Returns the name of the user with whom the location is shared, or the link share title. */
  String getName();

  /** Returns the subtitle below the name of the user with whom the location is shared. */
  CharSequence getSubtitle();

  /** Flag bound to the translucent overlay drawn over the item. */
  Boolean getStopColumnEnabled();

  /** Called when the user taps the item. */
  dk onItemTap();

  /** Flag bound to the stop sharing button. */
  Boolean getStopButtonVisible();

  /** Called when the user taps the stop sharing button. */
  dk onStopSharing();
}
