/*
 * Empty final class with no fields or methods; it carries no behaviour.
 */
package com.google.android.apps.gmm.startpage;

public final class StartPageMarker {
}
