/*
 * Single-method interface for objects that can be asked to refresh.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

public interface Refreshable {
    void refresh();
}
