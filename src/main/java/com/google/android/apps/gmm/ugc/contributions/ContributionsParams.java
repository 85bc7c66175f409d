/*
 * Holds an Activity and an injected holder of CardTypeRegistry as public final fields; the
 * constructor stores both as given, without null checks.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.app.Activity;

import com.google.android.apps.gmm.cardui.cards.CardTypeRegistry;

/**
 * Dependencies of the contributions components.
 */
public final class ContributionsParams {

  public final Activity activity;
  public final dagger.b_2<CardTypeRegistry> cardProvider;

  @f.b.a_2
  public ContributionsParams(
      Activity activity,
      dagger.b_2<CardTypeRegistry> cardProvider) {
    this.activity = activity;
    this.cardProvider = cardProvider;
  }
}
