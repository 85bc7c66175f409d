/*
 * Describes one item for display: a key, a binding, width, height and alignment, a visible label
 * and logging parameters.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.v;

public interface ItemModel extends di {

  String getKey();

  dk getBinding();

  ag getWidth();

  v getAlignment();

  ag getHeight();

  CharSequence getLabel();

  LoggingParams getDetails();
}
