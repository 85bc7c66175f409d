/*
 * Declares an empty final class that has no fields or methods.
 */
package com.google.android.apps.gmm.base.mod.views.appbar;

public final class AppBarConstants {
}
