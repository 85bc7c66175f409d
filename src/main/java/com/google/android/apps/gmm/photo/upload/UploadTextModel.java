/*
 * Supplies the sheet's three strings: title, subtitle and body.
 */
package com.google.android.apps.gmm.photo.upload;

public interface UploadTextModel extends com.google.android.libraries.curvular.ViewModel {
    String getTitle();

    String getSubtitle();

    String getBody();
}
