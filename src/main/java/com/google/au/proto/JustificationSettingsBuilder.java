/*
 * Builder for JustificationSettings, seeded with JustificationSettings.DEFAULT_INSTANCE; its
 * constructor is reachable only within this package.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class JustificationSettingsBuilder
extends bl<JustificationSettings, JustificationSettingsBuilder>
implements dh {
    JustificationSettingsBuilder() {
        super(JustificationSettings.DEFAULT_INSTANCE);
    }
}
