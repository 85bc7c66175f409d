/*
 * Immutable description of one utterance, built from a SynthesisRequestBuilder whose text, locale
 * and mode must be set. All four fields feed the hash TtsCache uses as its key, so changing any
 * one, such as epoch 1 to 2, normally gives a different key.
 */
package com.google.android.apps.gmm.voice.synthesis;

import com.google.common.a.ay;
import com.google.common.a.az;

import java.util.Locale;

public final class SynthesisRequest {

  public final String text;
  public final Locale locale;
  public final SynthesisMode mode;
  public final int epoch;

  /**
   * Throws NullPointerException on a null text, locale or mode, checked in that order; epoch is a
   * primitive, so its default of 0 is accepted.
   */
  SynthesisRequest(SynthesisRequestBuilder builder) {
    if (builder.text == null) {
      throw new NullPointerException();
    }
    this.text = builder.text;
    if (builder.locale == null) {
      throw new NullPointerException();
    }
    this.locale = builder.locale;
    if (builder.mode == null) {
      throw new NullPointerException();
    }
    this.mode = builder.mode;
    this.epoch = builder.epoch;
  }

  @Override
  public String toString() {
    // Each new az is linked after the current helper.a and then becomes helper.a, so the output
    // lists text, locale, epoch and synthesisMode in that order.
    ay helper = new ay(getClass().getSimpleName());
    az textHolder = new az();
    helper.a.b = textHolder;
    helper.a = textHolder;
    textHolder.c = this.text;
    textHolder.a = "text";
    az localeHolder = new az();
    helper.a.b = localeHolder;
    helper.a = localeHolder;
    localeHolder.c = this.locale;
    localeHolder.a = "locale";
    az epochHolder = new az();
    helper.a.b = epochHolder;
    helper.a = epochHolder;
    epochHolder.c = String.valueOf(this.epoch);
    epochHolder.a = "epoch";
    az modeHolder = new az();
    helper.a.b = modeHolder;
    helper.a = modeHolder;
    modeHolder.c = this.mode;
    modeHolder.a = "synthesisMode";
    helper.b = true;
    return helper.toString();
  }


}
