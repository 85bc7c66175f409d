/*
 * Event handler that copies the enabled flag from a ReceiptOptions event into the held
 * ReceiptSettingsFragment. It then has the fragment refresh its receipts switch and save the
 * state. Its target must be a SettingsFragmentHolder, and each event must be a ReceiptOptions.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.mapsactivity.receipts.ReceiptOptions;

public final class SettingsFragmentStateListener<T> extends com.google.android.apps.gmm.shared.events.TypedEvent<T> {
    private final int variant;

    SettingsFragmentStateListener(final Class<?> clazz, final T object, final com.google.android.apps.gmm.shared.util.threading.ThreadType threadType) {
        super(clazz, object, threadType);
        variant = 0;
    }

    @Override
    public final void handleEvent(final Object o) {
        final SettingsFragmentHolder settingsFragmentHolder = (SettingsFragmentHolder)this.target;
        final ReceiptOptions receiptOptions = (ReceiptOptions)o;
        final ReceiptSettingsFragment settingsFragment = settingsFragmentHolder.settingsFragment;
        // The field is set first so that both following calls see the new value.
        settingsFragment.receiptsEnabled = receiptOptions.enabled;
        settingsFragment.refreshReceiptsSwitch();
        settingsFragmentHolder.settingsFragment.saveReceiptsState();
    }
}
