/*
 * Passes the controller's photoStatus title, subtitle and body straight through as the sheet's
 * text model, reading them on each call with no caching or null checks.
 */
package com.google.android.apps.gmm.photo.upload;

final class UploadTextModelImpl implements UploadTextModel {
    private final PhotoUploadController2 sheet;

    UploadTextModelImpl(PhotoUploadController2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public final String getTitle() {
        return this.sheet.photoStatus.getTitle();
    }

    @Override
    public final String getSubtitle() {
        return this.sheet.photoStatus.getSubtitle();
    }

    @Override
    public final String getBody() {
        return this.sheet.photoStatus.getBody();
    }
}
