package com.google.android.apps.gmm.ugc.localguide.api;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.observable.value.ObservableValue;

import javax.annotation.Nullable;

/** Local guide state of the accounts: whether the feature is on and each account's photo. */
public interface LocalGuideService {

  boolean isEnabled();

  /** Remembers the newest photo url of the account. */
  void putPhotoUrl(AccountId account, String url);

  /** The remembered photo url of the named account, or null. */
  @Nullable
  String getPhotoUrl(String account);

  /** The url of the avatar to show for the account. */
  String getAvatarUrl(AccountId account);

  /** The opt-in state of the current account. */
  ObservableValue<OptInState> stateObservable();
}
