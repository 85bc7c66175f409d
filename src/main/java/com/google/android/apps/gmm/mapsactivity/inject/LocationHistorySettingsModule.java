package com.google.android.apps.gmm.mapsactivity.inject;

import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.ReceiptProcessingSettingsDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Injector builder for the receipt processing settings dialog.
 */
public abstract class LocationHistorySettingsModule extends AndroidInjector.Builder<ReceiptProcessingSettingsDialogFragment> { }
