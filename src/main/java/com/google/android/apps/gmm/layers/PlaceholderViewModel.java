package com.google.android.apps.gmm.layers;

import com.google.android.libraries.curvular.di;

// Empty view model for list entries that need no data of their own.
final class PlaceholderViewModel implements di {}
