package com.google.android.apps.gmm.explore.visual.gallery.layout;

import com.google.android.libraries.curvular.di;

/**
 * A view model with no properties.
 */
final class EmptyGalleryBinding implements di {}
