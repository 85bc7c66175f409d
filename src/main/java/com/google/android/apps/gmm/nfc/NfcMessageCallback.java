package com.google.android.apps.gmm.nfc;

import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;

import com.google.android.apps.gmm.nfc.provider.ShareUriProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Callback that provides NDEF messages when another device is in range to be shared with.
 */
final class NfcMessageCallback implements NfcAdapter.CreateNdefMessageCallback {

  private final NfcShareController controller;

  NfcMessageCallback(NfcShareController controller) {
    this.controller = controller;
  }

  @Override
  @f.a.a_2
  public NdefMessage createNdefMessage(NfcEvent nfcEvent) {
    NfcShareController controller = this.controller;
    AtomicReference reference = new AtomicReference<>();
    // Null when no provider is registered; the task then falls back to the map camera.
    ShareUriProvider provider = controller.providers.peek();
    // The URI is resolved on the UI thread before the message is built.
    controller.executor.executeAndWait(new MapUriTask(controller, provider, reference),
        ThreadType.UI_THREAD);
    Uri uri = (Uri) reference.get();
    // The reference stays empty when neither a provider nor the map yields a URI, and then no
    // message is offered.
    return uri != null ? new NdefMessage(NdefRecord.createUri(uri)) : null;
  }
}
