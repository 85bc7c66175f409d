/*
 * Case 4 of AlertSettings.a creates this; its constructor passes AlertSettings.defaultInstance to
 * bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AlertSettingsBuilder extends bl<AlertSettings, AlertSettingsBuilder> implements dh {
    AlertSettingsBuilder() {
        super(AlertSettings.defaultInstance);
    }
}
