/*
 * Interface with a single refresh() method that takes no arguments and returns nothing.
 */
package com.google.android.libraries.social.affinity;

public interface Refreshable {
    void refresh();
}
