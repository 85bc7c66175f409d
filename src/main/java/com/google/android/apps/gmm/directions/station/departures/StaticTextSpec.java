/*
 * Adapts one fixed string to the TwoLineItem interface so a note can be shown as a card item. b()
 * returns the string, a() returns true, d() and g() return false, every logging parameter is
 * Ue3LoggingParams.EMPTY, and the other text and drawable accessors return null.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Serializable so that a StationCard2, which is itself Serializable and keeps one of these in a
 * non-transient field, can be serialized.
 */
final class StaticTextSpec implements TwoLineItem, Serializable {
  private final String text;

  /**
   * The text is stored as given; a null text is not rejected here.
   */
  StaticTextSpec(String text) {
    this.text = text;
  }

  @Override
  public final Boolean a() {
    return Boolean.TRUE;
  }

  @Override
  public final CharSequence b() {
    return text;
  }

  @Override
  public final Ue3LoggingParams c() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public final Boolean d() {
    return Boolean.FALSE;
  }

  @Override
  public final dk e() {
    return dk.a;
  }

  @Override
  public final Ue3LoggingParams f() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public final Boolean g() {
    return Boolean.FALSE;
  }

  @Override
  public final dk h() {
    return dk.a;
  }

  @Override
  public final Ue3LoggingParams j() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public final CharSequence i() {
    return null;
  }

  @Override
  public final ag k() {
    return null;
  }

  @Nullable
  @Override
  public final CharSequence l() {
    return null;
  }

  @Override
  public final ag m() {
    return null;
  }
}
