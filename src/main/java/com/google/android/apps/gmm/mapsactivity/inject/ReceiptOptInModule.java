package com.google.android.apps.gmm.mapsactivity.inject;

import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin.OptInDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Injector builder for the receipt opt-in dialog fragment.
 */
public abstract class ReceiptOptInModule extends AndroidInjector.Builder<OptInDialogFragment> { }
