/*
 * Keeps a stack of share URI providers and ties the device NFC adapter to the activity while it is
 * resumed. On resume it installs a message callback that reads the top provider and this object's
 * executor and map controller; on stop it clears the callback. Providers are pushed and removed by
 * callers, and any left on reset are reported and dropped.
 */
package com.google.android.apps.gmm.nfc;

import android.app.Activity;
import android.app.Application;
import android.nfc.NfcAdapter;

import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.map.MapControllerHolder;
import com.google.android.apps.gmm.nfc.provider.NfcProviderRegistry;
import com.google.android.apps.gmm.nfc.provider.ShareUriProvider;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import java.util.Deque;
import java.util.LinkedList;

/**
 * Manages registration of classes that extend {@link com.google.android.apps.gmm.nfc.provider.ShareUriProvider}
 * and returns an NDEF message using the {@link ShareUriProvider} at the top of the stack.
 */
public final class NfcShareController extends VeneerBase implements NfcProviderRegistry {

  private final Application application;
  private final Activity activity;
  public final ExecutorProvider executor;
  /**
   * Used as a stack: push adds at the front and the callback peeks the front, so the provider
   * registered last supplies the URI.
   */
  public final Deque<ShareUriProvider> providers;
  public final MapControllerHolder mapController;
  private NfcAdapter nfcAdapter;

  @f.b.a_2
  public NfcShareController(Application application, Activity activity,
      ExecutorProvider executor, MapControllerHolder mapController) {
    this.providers = new LinkedList<>();
    this.application = application;
    this.activity = activity;
    this.executor = executor;
    this.mapController = mapController;
  }

  @Override
  public void initialize() {
    super.initialize();
    // Null on devices without NFC, which is why resume and stop check it.
    nfcAdapter = NfcAdapter.getDefaultAdapter(application);
  }

  @Override
  public void resume() {
    super.resume();
    if (nfcAdapter != null) {
      nfcAdapter.setNdefPushMessageCallback(new NfcMessageCallback(this), activity);
    }
  }

  @Override
  public void stop() {
    if (nfcAdapter != null) {
      nfcAdapter.setNdefPushMessageCallback(null, activity);
    }
    super.stop();
  }

  @Override
  public void reset2() {
    super.reset2();
    if (!providers.isEmpty()) {
      Logger.logWarning("%s was not un-registered", providers.getFirst().getClass().getCanonicalName());
      providers.clear();
    }
  }

  @Override
  public void addProvider(ShareUriProvider provider) {
    if (provider == null) {
      throw new NullPointerException();
    }
    providers.push(provider);
  }

  @Override
  public void removeProvider(ShareUriProvider provider) {
    if (provider == null) {
      throw new NullPointerException();
    }
    // Removes only the first matching entry, so a provider pushed twice stays registered once;
    // removing an unregistered provider changes nothing.
    providers.remove(provider);
  }
}
