/*
 * Declares an abstract dagger.a.c_2 specialized to MediaPreferenceDialogFragment, with no members
 * of its own.
 */
package com.google.android.apps.gmm.navigation.media;

public abstract class MediaPreferenceDialogFragmentInjector extends dagger.a.c_2<MediaPreferenceDialogFragment> {
}
