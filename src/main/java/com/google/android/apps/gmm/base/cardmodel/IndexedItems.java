/*
 * Position-addressed model in which every getter takes the same int id, so a caller asks for the
 * visibility, title, color and action of one slot at a time.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface IndexedItems extends di {

  Boolean isVisibleAt(int id);

  CharSequence getTitleAt(int id);

  dk getColorAt(int id);

  /**
   * Only the action lookup carries the f.a.a_2 annotation; the other three slot getters do not.
   */
  @f.a.a_2
  Ue3LoggingParams getActionAt(int id);

}
