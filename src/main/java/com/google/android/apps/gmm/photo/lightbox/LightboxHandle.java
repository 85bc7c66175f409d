package com.google.android.apps.gmm.photo.lightbox;

/** The lightbox a gallery opened, as handed back to the gallery's callers. */
public interface LightboxHandle {
}
