package com.google.android.apps.gmm.photo.media;

/** Starts the photo flows: picking, taking, uploading and showing photos. */
public interface PhotoCache {
}
