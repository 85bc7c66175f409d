/*
 * Abstract class with no members of its own that extends dagger.a.c_2 with PhotoUploadFragment as
 * its type argument.
 */
package com.google.android.apps.gmm.photo.upload.factories;

import com.google.android.apps.gmm.photo.upload.PhotoUploadFragment;

public abstract class UploadItemFactory extends dagger.a.c_2<PhotoUploadFragment> {
}
