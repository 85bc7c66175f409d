/*
 * Declares one accessor that hands out an AutocompleteListener.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete.common.listener;

public interface AutocompleteListenerHolder {
    AutocompleteListener getListener();
}
