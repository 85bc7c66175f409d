/*
 * Lists the three night mode settings AUTO, FORCE_DAY and FORCE_NIGHT, with no data attached.
 */
package com.google.android.apps.gmm.nightmode;

public enum NightModeSetting {

  AUTO,

  FORCE_DAY,

  FORCE_NIGHT
}
