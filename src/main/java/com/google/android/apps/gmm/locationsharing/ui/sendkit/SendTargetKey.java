/*
 * Wraps a RecipientEntry as a key whose identity is its serialized proto bytes, for hash-based
 * collections; equals and hashCode both go through that serialization.
 */
package com.google.android.apps.gmm.locationsharing.ui.sendkit;

import com.google.android.libraries.social.sendkit.options.RecipientEntry;

import java.util.Arrays;

public final class SendTargetKey {
  private final RecipientEntry target;

  public SendTargetKey(RecipientEntry target) {
    this.target = target;
  }

  // Hashes the serialized bytes of the entry; equality compares these hashes.
  @Override
  public final int hashCode() {
     com.google.ag.b.j_2 message = this.target;
      byte[] bytes = new byte[message.aa_3 = message.b()];
      com.google.ag.b.j_2.a(message, bytes, bytes.length);
      return Arrays.hashCode(bytes);
  }

  /**
   * Any object that is not a SendTargetKey, including null, is unequal; each call serializes both
   * entries again.
   */
  @Override
  public final boolean equals(@f.a.a_2 Object target) {
    if (target instanceof SendTargetKey) {
      int hashCode = ((SendTargetKey)target).hashCode();
      if (hashCode == this.hashCode()) {
        return true;
      }
    }
    return false;
  }
}
