/*
 * Empty interface; ShareableAppsFragment keeps an instance in its public host field and clears it
 * in t().
 */
package com.google.android.libraries.social.sendkit.ui;

public interface ShareableAppsHost {
}
