/*
 * Abstract class with no members of its own that extends dagger.a.c_2 with UploadState as its type
 * argument.
 */
package com.google.android.apps.gmm.photo.upload.factories;

import com.google.android.apps.gmm.photo.upload.UploadState;

public abstract class UploadStateFactory extends dagger.a.c_2<UploadState> {
}
