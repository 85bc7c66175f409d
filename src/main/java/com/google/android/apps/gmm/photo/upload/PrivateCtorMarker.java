package com.google.android.apps.gmm.photo.upload;

/** Empty argument for the private constructor of {@link PhotoFileLocator}. */
final class PrivateCtorMarker {}
