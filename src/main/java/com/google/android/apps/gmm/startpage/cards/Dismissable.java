/*
 * Single-method contract reporting whether its implementer has been dismissed.
 */
package com.google.android.apps.gmm.startpage.cards;

public interface Dismissable {

    boolean isDismissed();
}
