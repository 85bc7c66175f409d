/*
 * Holds injected providers for the lifecycle client, offline map source, account manager and
 * offline switch. Each is checked for null at construction, with a 1-based index in the error.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.offline.region.OfflineMapSource;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;
import com.google.android.libraries.lifecycle.api.LifecycleRegistry;

public final class OfflineManagerFactory2 {
  public final f.b.b_2<LifecycleRegistry> clientProvider;
  public final f.b.b_2<OfflineMapSource> configProvider;
  public final f.b.b_2<AccountManager2> loginProvider;
  public final f.b.b_2<OfflineSwitch> settingsProvider;

  @f.b.a_2
  public OfflineManagerFactory2(
      f.b.b_2<LifecycleRegistry> client,
      f.b.b_2<OfflineMapSource> config,
      f.b.b_2<AccountManager2> login,
      f.b.b_2<OfflineSwitch> settings) {
    this.clientProvider = checkNotNull(client, 1);
    this.configProvider = checkNotNull(config, 2);
    this.loginProvider = checkNotNull(login, 3);
    this.settingsProvider = checkNotNull(settings, 4);
  }

  /**
   * Null throws a NullPointerException whose message ends with the argument index, for example 4
   * for the settings provider. Otherwise the argument is returned as given.
   */
  static <T> T checkNotNull(T obj, int argumentIndex) {
    if (obj == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return obj;
  }
}
