/*
 * Empty di model shared by every filler cell in the filter grid.
 */
package com.google.android.apps.gmm.search.refinements.filters.layout;

import com.google.android.libraries.curvular.di;

final class PlaceholderViewModel implements di {}
