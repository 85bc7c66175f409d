/*
 * Single-method contract reporting whether its implementer is currently enabled.
 */
package com.google.android.apps.gmm.startpage.cards;

public interface Enablement {

    boolean isEnabled();
}
