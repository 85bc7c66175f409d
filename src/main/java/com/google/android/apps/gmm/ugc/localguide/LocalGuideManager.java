package com.google.android.apps.gmm.ugc.localguide;

import android.accounts.Account;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.Subscribe;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideService;
import com.google.android.apps.gmm.ugc.localguide.api.OptInState;
import com.google.android.apps.gmm.util.webimageview.WebImageLoader;
import com.google.android.libraries.observable.value.ObservableHolder;
import com.google.android.libraries.observable.value.ObservableValue;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.ae.flags.FlagFormatter;

import java.util.HashMap;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Caches local guide photo urls per account and publishes the current {@link OptInState} to the
 * event bus and to {@link #stateObservable()}.
 */
public final class LocalGuideManager implements LocalGuideService {

  public final EventBus bus;
  private final HashMap<String, String> photoUrls = new HashMap<>();
  private final ObservableHolder<OptInState> stateHolder;
  private ServerParameters config;
  /**
   * Stays null until the first state is published, so putPhotoUrl never republishes before then.
   */
  @Nullable private OptInState optInState = null;
  /**
   * Latest event received while the feature was off. Only the newest is kept, and it is replayed
   * when the config changes.
   */
  @Nullable private AppEvent pendingEvent = null;

  /**
   * Creates a new instance. This instance provides {@link OptInState#NONE} in the case that the
   * {@link #stateObservable()} API is used <b>before</b> any {@link AppEvent} is received.
   */
  @Inject
  public LocalGuideManager(EventBus bus, ServerParameters config) {
    this.bus = bus;
    this.config = config;
    this.stateHolder = new ObservableHolder<>(OptInState.NONE);
  }

  @Override
  public boolean isEnabled() {
    return config.getEnableFeatureParameters().localGuideEnabled;
  }

  /**
   * If the feature is enabled, updates the cached url to be the most recent value. If the {@link
   * OptInState} is on the current {@code account}, then publishes a new state with that url too.
   */
  @Override
  public synchronized void putPhotoUrl(AccountId account, String url) {
    // Ignored unless the feature is on, the account is real and the url is non-empty.
    if (config.getEnableFeatureParameters().localGuideEnabled
        && !AccountId.NO_ACCOUNT.equals(account)
        && !Strings.isNullOrEmpty(url)) {
      Account androidAccount = account.account;
      // Only accounts backed by an Android account are supported.
      if (androidAccount == null) {
        throw new UnsupportedOperationException();
      }
      // Keyed by the Android account name, and a later url replaces an earlier one.
      photoUrls.put(androidAccount.name, url);
      // Republishes only when the published state belongs to this same account.
      if (optInState != null && AccountId.isSameAccount(account, optInState.getAccountId())) {
        setState(OptInState.forAccount(account, url, false));
      }
    }
  }

  @Nullable
  @Override
  public synchronized String getPhotoUrl(String account) {
    // Turning the feature off hides cached urls without clearing them.
    return config.getEnableFeatureParameters().localGuideEnabled ? photoUrls.get(account) : null;
  }

  /**
   * Returns the default avatar url for {@link AccountId#NO_ACCOUNT}; otherwise returns the cached
   * photo url if there is one, else a url built by {@link WebImageLoader} from the account's {@code
   * displayName}, or the default avatar url if that is empty.
   */
  @Override
  public synchronized String getAvatarUrl(AccountId account) {
    // NO_ACCOUNT gets the default avatar instead of hitting the exception below.
    if (AccountId.NO_ACCOUNT.equals(account)) {
      return "https://lh3.googleusercontent.com/a/default-user=s120-cc";
    }
    Account androidAccount = account.account;
    // Only accounts backed by an Android account are supported.
    if (androidAccount == null) {
      throw new UnsupportedOperationException();
    }
    String url = getPhotoUrl(androidAccount.name);
    if (url == null) {
      String text = account.displayName;
      // A null or empty display name falls back to the default avatar.
      if (Strings.isNullOrEmpty(text)) {
        return "https://lh3.googleusercontent.com/a/default-user=s120-cc";
      }
      FlagFormatter size4 = WebImageLoader.createOptionsForUrl(text);
      size4.options.circleCrop = Optional.of(true);
      size4.options.allowDefault = false;
      size4.options.showInitials = Optional.of(true);
      size4.options.skipScale = false;
      url = WebImageLoader.resolveUrl(size4, text);
    }
    return url;
  }

  /** Returns an observable that can be subscribed to in order to get the current opt-in state. */
  @Override
  public ObservableValue<OptInState> stateObservable() {
    return stateHolder.observable;
  }

  @Subscribe
  synchronized void onConfigChanged(ServerParametersWrapper config) {
    this.config = config.serverParameters;
    // Replays the held event under the new config. If the feature is still off, the event stays
    // held.
    if (pendingEvent != null) {
      onPendingEvent(pendingEvent); // This will clear pendingEvent if the feature is enabled.
    }
  }

  @Subscribe
  synchronized void onPendingEvent(AppEvent event) {
    if (config.getEnableFeatureParameters().localGuideEnabled) {
      pendingEvent = null;
      AccountId account = event.accountId;
      // A null account and NO_ACCOUNT both publish NONE.
      if (account == null || AccountId.NO_ACCOUNT.equals(account)) {
        setState(OptInState.NONE);
      } else {
        // getAvatarUrl throws for accounts not backed by an Android account, which aborts this
        // event.
        setState(OptInState.forAccount(account, getAvatarUrl(account), true));
      }
    } else {
      pendingEvent = event;
    }
  }

  private void setState(OptInState state) {
    // Equal states are not republished, so observers see each distinct state once.
    if (!state.equals(optInState)) {
      optInState = state;
      bus.unregister(optInState);
      stateHolder.observable.set(state);
    }
  }
}
