package com.google.android.apps.gmm.photo.upload;

import com.google.android.libraries.curvular.di;

/** Base interface of the photo items. */
public interface PhotoItem extends di {
}
