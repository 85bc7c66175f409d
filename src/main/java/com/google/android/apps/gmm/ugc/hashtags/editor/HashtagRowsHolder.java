package com.google.android.apps.gmm.ugc.hashtags.editor;

import com.google.android.apps.gmm.ugc.hashtags.views.HashtagFormatter;
import com.google.common.base.Optional;

/**
 * A container class for an optional {@link HashtagFormatter}.
 */
public final class HashtagRowsHolder {

  public final Optional<HashtagFormatter> rows;

  public HashtagRowsHolder(Optional<HashtagFormatter> rows) {
    // The factory rejects a null Optional; absent means there is no formatter.
    this.rows = rows;
  }
}
