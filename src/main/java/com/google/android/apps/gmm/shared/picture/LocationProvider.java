package com.google.android.apps.gmm.shared.picture;

/** The part of the application-wide component that hands out the picture loader. */
public interface LocationProvider {
  ResourceDrawableProvider getPictureLoader();
}
