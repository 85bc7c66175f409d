package com.google.android.apps.gmm.nfc.provider;

/**
 * A contract that describes the ability to add and remove {@link ShareUriProvider}s to the
 * stack.
 */
public interface NfcProviderRegistry {

  /**
   * Adds a provider to a stack which is used to provide an NDEF message.
   * @param provider The provider to add
   */
  void addProvider(ShareUriProvider provider);

  /**
   * Removes a provider from a stack which is used to provide an NDEF message.
   * @param provider The provider to remove
   */
  void removeProvider(ShareUriProvider provider);
}
