/*
 * Obtains and keeps the cloud messaging registration token. When the feature check passes, the
 * private constructor either reuses the token stored for the current app version, posting it as a
 * GunsId on the event bus, or schedules retryTask on a background pool to fetch a new one.
 * TokenFetchTask and TokenSaveTask read the registrar's public fields and share its backoff, so
 * one registrar drives the whole fetch, retry and save cycle.
 */
package com.google.android.apps.gmm.cloudmessage.registration;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.apps.gmm.cloudmessage.model.GunsId;
import com.google.android.apps.gmm.flags.AppVersionInfo;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Backoff;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import javax.annotation.Nullable;

/**
 * Manages the CloudMessage SDK's Registration against Google Servers.
 */
public class CloudMessageRegistrar {

  /**
   * The GCM sender ID which is currently being used.
   */
  public final String senderId = AppVersionInfo.gcmSenderId;

  /**
   * The version code of the installed app.
   */
  public final int appVersionCode;

  /**
   * The backoff which is currently queued for retry.
   */
  @Nullable
  public Backoff backoff;

  /**
   * Context for the feature check and for the messaging instance in TokenFetchTask.
   */
  public final Application application;

  public final EventBus eventBus;

  public final ExecutorProvider executor;

  public final PreferenceStore preferences;

  /**
   * The runnable to execute when fetching a new token in the background.
   */
  public final Runnable retryTask = new TokenFetchTask(this);

  private CloudMessageRegistrar(
      int appVersionCode,
      EventBus eventBus,
      ExecutorProvider executor,
      PreferenceStore preferences,
      RegistrationConstants registrationConstants,
      Application application) {
    this.appVersionCode = appVersionCode;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (executor == null) {
      throw new NullPointerException();
    }
    this.executor = executor;
    if (preferences == null) {
      throw new NullPointerException();
    }
    this.preferences = preferences;
    this.application = application;

    // When the feature is unavailable, the fields are set but no token is read, fetched or posted.
    if (!FeatureChecker.isAvailable(this.application)) {
      return;
    }

    String currentToken = null;
    // The stored token is read only when its setting key is enabled; otherwise it stays null and a
    // fetch is forced.
    if (SettingKey.gcmRegistrationId.isEnabled()) {
      currentToken =
          this.preferences.getString(SettingKey.gcmRegistrationId.toString(), /*defaultValue=*/ null);
    }
    // A missing version defaults to Integer.MIN_VALUE, which a positive version code never equals,
    // so a missing version also forces a fetch.
    int currentVersionCode =
        this.preferences.getInt(
            SettingKey.gcmRegistrationVersion, /*defaultValue=*/ Integer.MIN_VALUE);

    // A token saved under version 41 is refetched once the app reports 42, because a token is
    // reused only with the version that saved it.
    if (currentToken == null || appVersionCode != currentVersionCode) {
      executor.execute(retryTask, ThreadType.BACKGROUND_THREADPOOL);
    } else {
      // Translate any persisted token back to a registration event.
      this.eventBus.post(new GunsId(currentToken));
    }
  }

  public CloudMessageRegistrar(
      EventBus eventBus,
      ExecutorProvider executor,
      PreferenceStore preferences,
      Application application) {
    // Reads the installed version code before delegating; a missing package surfaces as a
    // RuntimeException.
    this(
        getVersionCode(application),
        eventBus,
        executor,
        preferences,
        new RegistrationConstants(),
        application);
  }

  private static int getVersionCode(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      throw new RuntimeException(e);
    }
  }
}
