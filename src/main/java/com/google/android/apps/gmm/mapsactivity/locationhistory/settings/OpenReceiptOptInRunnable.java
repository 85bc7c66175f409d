/*
 * Runnable posted by OptInStatusLoadCallback when the user turned the receipt switch on, the
 * account is not opted in and the status has revision bit 2 set. It takes the status detail record
 * from the envelope and wraps it in opt-in dialog options. It then shows a
 * ReceiptOptInDialogFragment through the fragment launcher of the lazily obtained
 * OptInPromptHolder.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.api.FragmentLauncher;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin.OptInDialogOptions;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin.OptInDialogOptionsBuilder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin.OptInDialogOptionsBuilderImpl;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin.OptInPromptHolder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin.ReceiptOptInDialogFragment;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.au.proto.ContentRecord;
import com.google.maps.fuel.OptInEnvelope;
import com.google.maps.fuel.OptInStatus;

final class OpenReceiptOptInRunnable implements Runnable {
    private final OptInStatusLoadCallback callback;
    private final OptInEnvelope response;

    @Override
    public void run() {
        OptInStatusLoadCallback callback = this.callback;
        OptInEnvelope response = this.response;
        // Dagger's Lazy creates the prompt holder on the first get and reuses it afterwards, so
        // the opt-in flow is built only when a dialog is shown.
        OptInPromptHolder promptHolder = callback.controller.optInFlowProvider.get();
        OptInDialogOptionsBuilder builder = new OptInDialogOptionsBuilderImpl();
        OptInStatus optInStatus = response.optInStatus;
        // A missing status or detail falls back to the default instances, so the options never
        // wrap a null record.
        ContentRecord statusDetail = (optInStatus == null ? OptInStatus.defaultInstance : optInStatus).statusDetail;
        ContentRecord record = statusDetail == null ? ContentRecord.defaultInstance : statusDetail;
        OptInDialogOptions explanation =
                builder
                        .setResult(new SerializableProto<ContentRecord>(record))
                        .build();

        FragmentLauncher fragmentLauncher = promptHolder.fragmentLauncher;
        ReceiptOptInDialogFragment fragment = new ReceiptOptInDialogFragment();
        Bundle bundle = new Bundle();
        // The options go into the fragment's argument bundle under the key "options", which
        // requires them to be Serializable.
        bundle.putSerializable("options", explanation);
        fragment.f(bundle);
        fragmentLauncher.showFragment(fragment, fragment.getFragmentTag());
    }

    OpenReceiptOptInRunnable(OptInStatusLoadCallback callback, OptInEnvelope response) {
        this.callback = callback;
        this.response = response;
    }
}
