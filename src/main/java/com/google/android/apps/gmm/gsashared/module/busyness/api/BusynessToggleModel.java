/*
 * Exposes a single Boolean enabled flag for a busyness details toggle.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.api;

import com.google.android.libraries.curvular.di;

public interface BusynessToggleModel extends di {
  Boolean isEnabled();
}
