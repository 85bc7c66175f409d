package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;

/**
 * Base interface for bindable task card parts.
 */
public abstract interface TaskBinder extends di {

  /**
   * The argument has the same type TaskCardBase.setListener accepts.
   */
  void bindTo(by context);
}
