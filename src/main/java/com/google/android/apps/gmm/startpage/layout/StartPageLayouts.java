/*
 * Declares an empty final class with no declared fields, constructors or methods.
 */
package com.google.android.apps.gmm.startpage.layout;

public final class StartPageLayouts {
}
