/*
 * Fills a StartDetectionReceiver passed in as a plain Object. The PreferenceStore from
 * parentComponent is null-checked before assignment. The navigation detector comes from
 * AppComponentImpl without a check. If the PreferenceStore is null, the exception is thrown before
 * either field is written.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.service.detection.StartDetectionReceiver;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

final class DetectionReceiverInjector implements dagger.a.b_2 {
    private final AppComponentImpl component;

    DetectionReceiverInjector(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
    public final void a(Object o) {
        StartDetectionReceiver startDetectionReceiver = (StartDetectionReceiver) o;
        PreferenceStore preferenceStore = this.component.parentComponent.getPreferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        startDetectionReceiver.preferenceStore = preferenceStore;
        startDetectionReceiver.navigationDetector = this.component.getNavigationDetector();
    }
}
