/*
 * Holds one Intent and returns that same instance from get. This gives view models a Supplier
 * whose equality follows Intent.filterEquals.
 */
package com.google.android.apps.gmm.transit.go.notification;

import android.content.Intent;

import com.google.common.base.Supplier;

import javax.annotation.Nullable;

/**
 * Supplies an {@link Intent}; equality ignores extras, as {@link Intent#filterEquals} does.
 */
final class IntentSupplier implements Supplier<Intent> {

  private final Intent intent;

  public IntentSupplier(Intent intent) {
    this.intent = intent;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    // Only another IntentSupplier can be equal. The other side's intent is obtained through its
    // get method.
    return obj instanceof IntentSupplier && intent.filterEquals(((IntentSupplier) obj).get());
  }

  @Override
  public int hashCode() {
    // The hash is taken from the wrapped Intent object itself, not from the fields that
    // filterEquals compares.
    return intent.hashCode();
  }

  @Override
  public Intent get() {
    return intent;
  }
}
