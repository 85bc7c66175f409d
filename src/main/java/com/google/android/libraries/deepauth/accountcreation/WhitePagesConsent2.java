/*
 * Immutable value holding a proto, a list of consent bundles and a consent text, exposed through
 * the WhitePagesConsent getters. Any of the three may be null. toString, equals and hashCode each
 * handle a null field explicitly, so two values are equal when each field is null in both or equal
 * in both.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Bundle;

import f.meta.RuntimeMarker;

import java.util.List;

/** Value holder for a white pages consent. */
abstract class WhitePagesConsent2 extends WhitePagesConsent {
  private final com.google.ag.q sessionData;
  private final List<Bundle> consents;
  private final CharSequence consentText;

  WhitePagesConsent2(
      @RuntimeMarker com.google.ag.q sessionData,
      @RuntimeMarker List<Bundle> consents,
      @RuntimeMarker CharSequence consentText) {
    this.sessionData = sessionData;
    this.consents = consents;
    this.consentText = consentText;
  }

  @RuntimeMarker
  @Override
  public final com.google.ag.q getProto() {
    return this.sessionData;
  }

  @RuntimeMarker
  @Override
  public final List<Bundle> getBundles() {
    return this.consents;
  }

  @RuntimeMarker
  @Override
  public final CharSequence getText() {
    return this.consentText;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.sessionData);
    String valueOf2 = String.valueOf(this.consents);
    String valueOf3 = String.valueOf(this.consentText);
    // The builder capacity is the fixed label text, 30 + 11 + 14 + 1 = 56 characters, plus the
    // lengths of the three field strings, so the builder never has to grow.
    return new StringBuilder(String.valueOf(valueOf).length() + 56 + String.valueOf(valueOf2).length() + String.valueOf(valueOf3).length()).append("WhitePagesConsent{sessionData=").append(valueOf).append(", consents=").append(valueOf2).append(", consentText=").append(valueOf3).append("}").toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Compares against any WhitePagesConsent through its getters, so another implementation with
    // equal fields also counts as equal.
    if (!(obj instanceof WhitePagesConsent)) {
      return false;
    }
    WhitePagesConsent other = (WhitePagesConsent) obj;
    if (this.sessionData == null) {
      if (other.getProto() != null) {
        return false;
      }
    } else if (!this.sessionData.equals(other.getProto())) {
      return false;
    }
    if (this.consents == null) {
      if (other.getBundles() != null) {
        return false;
      }
    } else if (!this.consents.equals(other.getBundles())) {
      return false;
    }
    if (this.consentText == null) {
      if (other.getText() != null) {
        return false;
      }
    } else if (!this.consentText.equals(other.getText())) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Each field's hash, or 0 for null, is folded in turn by XOR and multiplication by 1000003,
    // with int overflow wrapping; the fields used are the same ones equals compares.
    return (((((this.sessionData == null ? 0 : this.sessionData.hashCode()) ^ 1000003) * 1000003) ^ (this.consents == null ? 0 : this.consents.hashCode())) * 1000003) ^ (this.consentText != null ? this.consentText.hashCode() : 0);
  }
}
