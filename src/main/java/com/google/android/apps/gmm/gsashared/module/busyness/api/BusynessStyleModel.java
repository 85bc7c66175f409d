/*
 * Declares a title, a subtitle and a visibility flag, plus two color resource IDs that, as
 * interface fields, are implicitly static final.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.api;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

public interface BusynessStyleModel extends di {

  int BUSY_COLOR = R.color.quantum_pinkA200;
  int LINK_COLOR = R.color.quantum_googblue;

  @f.a.a_2
  CharSequence getTitle();

  @f.a.a_2
  CharSequence getSubtitle();

  Boolean isVisible();

}
