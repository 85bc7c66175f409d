package com.google.android.apps.gmm.ugc.events.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** Model for a hint with focus and clear actions. */
public interface EventHintModel extends di {

  String getHint();

  dk onFocus();

  dk onClear();

}
