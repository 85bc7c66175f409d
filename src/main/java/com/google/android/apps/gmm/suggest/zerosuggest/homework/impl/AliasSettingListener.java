package com.google.android.apps.gmm.suggest.zerosuggest.homework.impl;

import android.app.Activity;

import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingCallback;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;

import javax.annotation.Nullable;

/**
 * Listener for home and work aliases that are set in the Zero Suggest UI for Home and Work
 * navigation.
 */
final class AliasSettingListener implements AliasSettingListenerFactory {
  @Nullable
  public final transient HomeworkSuggestProvider owner;

  public AliasSettingListener(HomeworkSuggestProvider owner) {
    this.owner = owner;
  }

  /**
   * The activity is ignored. Each call returns a new AliasSession, and all of them reach the same
   * owner through this listener.
   */
  @Override
  public AliasSettingCallback createListener(Activity activity) {
    return new AliasSession(this);
  }
}
