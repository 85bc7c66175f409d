package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * Generic list item for any list based edit card.
 */
public abstract interface TaskListItem extends di {

  String getTitle();

  /**
   * Boxed flags, so callers that unbox them must handle null.
   */
  Boolean isChecked();

  Boolean isEnabled();

  dk getIcon();
}
