package com.google.android.apps.gmm.streetview.thumbnail.api;

import com.google.android.libraries.curvular.di;

/**
 * A view model representing the state of the thumbnail.
 */
public interface ThumbnailState extends di {
}
