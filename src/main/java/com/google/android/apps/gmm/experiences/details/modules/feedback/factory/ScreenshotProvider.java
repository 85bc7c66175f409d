/*
 * Exposes the list presenter's optional screenshot to the feedback report. hasScreenshot() is true
 * exactly when that screenshot is non-null at call time.
 */
package com.google.android.apps.gmm.experiences.details.modules.feedback.factory;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.feedback.report.ScreenshotHolder;

import javax.annotation.Nullable;

/**
 * Screenshot field provider.
 */
final class ScreenshotProvider implements ScreenshotHolder {

    /**
     * Public so FeedbackActionListener can check the screenshot directly.
     */
    public final FeedbackListPresenter owner;

    ScreenshotProvider(FeedbackListPresenter owner) {
        this.owner = owner;
    }

    @Override
    @Nullable
    public Bitmap getScreenshot() {
        return owner.screenshot;
    }

    @Override
    public boolean hasScreenshot() {
        return getScreenshot() != null;
    }

}
