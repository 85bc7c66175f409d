/*
 * Mutable holder filled field by field; SynthesisRequest's constructor rejects null text, locale
 * or mode.
 */
package com.google.android.apps.gmm.voice.synthesis;

import javax.annotation.Nullable;

import java.util.Locale;

public final class SynthesisRequestBuilder {

  @Nullable public String text = null;

  @Nullable public Locale locale = null;

  public int epoch;

  @Nullable public SynthesisMode mode = null;

}
