/*
 * Declares an abstract dagger.a.c_2 specialized to MediaDialogFragment, with no members of its
 * own.
 */
package com.google.android.apps.gmm.navigation.media;

public abstract class MediaDialogFragmentInjector extends dagger.a.c_2<MediaDialogFragment> {
}
