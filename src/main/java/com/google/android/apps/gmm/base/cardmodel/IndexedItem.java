/*
 * Item model with an enabled flag, a color returned as a dk, logging parameters and a label;
 * ItemSource hands these out by index.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface IndexedItem extends di {

  Boolean isEnabled();

  dk getColor4();

  Ue3LoggingParams getAction();

  CharSequence getLabel();

}
