/*
 * Declares an empty final class with no members.
 */
package com.google.android.apps.gmm.startpage;

public final class StartPageUtils {
}
