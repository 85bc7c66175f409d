/*
 * Callback pair through which a flow reports that it was cancelled or confirmed.
 */
package com.google.android.libraries.social.sendkit.api;

public interface ActionListener {

    void onCancelled();

    void onConfirmed();

}
