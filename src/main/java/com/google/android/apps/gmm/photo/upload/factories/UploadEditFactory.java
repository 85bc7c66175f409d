/*
 * Abstract class with no members of its own that extends dagger.a.c_2 with ListenerFactory as its
 * type argument.
 */
package com.google.android.apps.gmm.photo.upload.factories;

import com.google.android.apps.gmm.photo.upload.ListenerFactory;

public abstract class UploadEditFactory extends dagger.a.c_2<ListenerFactory> {
}
