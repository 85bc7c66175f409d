/*
 * Holds no state; its empty constructor carries the f.b.a_2 annotation.
 */
package com.google.android.apps.gmm.navigation.media.session.browser;

public final class BrowseModule {
    @f.b.a_2
    public BrowseModule() {
    }
}
