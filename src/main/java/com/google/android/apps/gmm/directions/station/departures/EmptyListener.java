package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.libraries.curvular.di;

/** An empty {@link di} implementation. */
final class EmptyListener implements di {}
