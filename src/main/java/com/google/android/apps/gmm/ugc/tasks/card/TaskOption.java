package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.libraries.curvular.di;

/**
 * Base interface for modeling task card options.
 */
public abstract interface TaskOption extends di {

  /**
   * Label and value are both plain strings; nothing here requires values to be unique.
   */
  String getLabel();

  String getValue();
}
