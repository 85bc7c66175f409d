/*
 * Reads the server's UGC parameters once, at construction. ugcEnabled is true only when a config
 * is present and its allowVideoUploads flag is set, and a null config gives false.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.PlaceEditorConfig;

import f.provide.Inject;

public final class UgcSettings {
    public final boolean ugcEnabled;

    @Inject
    public UgcSettings(ServerParameters serverParameters) {
        PlaceEditorConfig placeEditorConfig = serverParameters.getUgcParameters();
        boolean bl2 = placeEditorConfig != null && placeEditorConfig.allowVideoUploads;
        this.ugcEnabled = bl2;
    }
}
