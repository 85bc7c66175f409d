/*
 * Declares an abstract dagger.a.c_2 specialized to MediaWelcomeDialog, with no members of its own.
 */
package com.google.android.apps.gmm.navigation.media;

public abstract class NavigationMediaInjector extends dagger.a.c_2<MediaWelcomeDialog> {
}
