/*
 * Stateless view model for the progress bar shown while no places are listed.
 */
package com.google.android.apps.gmm.search.simpleplacelist;

import com.google.android.libraries.curvular.di;

final class EmptyViewModel implements di {}
