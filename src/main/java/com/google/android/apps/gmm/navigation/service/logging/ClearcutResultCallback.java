/*
 * Handles the result of a consent-status request. It counts the settings that match a known
 * activity category and are in the logger's granted state, and mirrors each matched setting into
 * the log session. The overall decision is then passed to resultFuture. A failed status or an
 * empty settings response leaves the count at zero, so with a non-empty category list the decision
 * is false. When a clearcut logger is present, it receives a(1L, 1L) for a usable response and
 * a(0L, 1L) otherwise.
 */
package com.google.android.apps.gmm.navigation.service.logging;

import com.google.android.apps.gmm.consent.api.ActivityCategory;
import com.google.android.apps.gmm.util.logging.ClearcutLogRecord;
import com.google.android.libraries.gcoreclient.common.api.ResultCallback;
import com.google.android.libraries.gcoreclient.common.api.ResultHolder;
import com.google.android.libraries.gcoreclient.udc.ConsentSetting;
import com.google.android.libraries.gcoreclient.udc.ConsentSettingsResponse;
import com.google.android.libraries.gcoreclient.udc.ConsentStatus;
import com.google.common.util.a.cx;

final class ClearcutResultCallback
  implements ResultCallback
{
  private final NavigationLogger logger;
  private final ClearcutLogRecord clearcutHolder;
  private final NavigationLogSession session;
  private final cx<Boolean> resultFuture;
  
  @Override
  public final void onResult(ResultHolder consentStatus)
  {
    // Starts true and is only lowered after counting, so every path below ends in the same single
    // call on resultFuture.
    boolean logging = true;
    NavigationLogger logger = this.logger;
    ClearcutLogRecord clearcutHolder = this.clearcutHolder;
    NavigationLogSession session = this.session;
    com.google.common.util.a.d_2<Boolean> resultFuture = this.resultFuture;
    ConsentStatus status = (ConsentStatus) consentStatus;
    int enabledCount = 0;
    // A failed status skips the settings entirely, leaving enabledCount at 0.
    if (!status.getStatus().isSuccess())
    {
      status.getStatus().getStatusMessage();
      if (clearcutHolder.clearcutLogger != null) {
        clearcutHolder.clearcutLogger.a(0L, 1L);
      }
    }
    else
    {
      ConsentSettingsResponse response = status.getResponse();
      // A response without settings, or with an empty list, is handled exactly like a failed
      // status.
      if ((!response.hasSettings()) || (response.getSettings().isEmpty()))
      {
        if (clearcutHolder.clearcutLogger != null) {
          clearcutHolder.clearcutLogger.a(0L, 1L);
        }
      }
      else
      {
        if (clearcutHolder.clearcutLogger != null) {
          clearcutHolder.clearcutLogger.a(1L, 1L);
        }
        for (ConsentSetting setting : response.getSettings())
        {
          int type = setting.getType();
          boolean enabled;

          // A setting counts as enabled only when its state equals the value of
          // logger.grantedState; every other state is false.
          if (setting.getState() == logger.grantedState.getValue()) {
            enabled = true;
          } else {
            enabled = false;
          }
          // With three categories all granted, enabledCount reaches 3 and logging stays true; if
          // one is denied, the count is 2 and the decision becomes false.
          for (ActivityCategory category : NavigationLogger.categories) {
            if (type == category.settingType)
            {
              if (enabled) {
                enabledCount++;
              }
              // The session may be null, in which case matching settings are only counted and
              // nothing is recorded.
              if (session != null)
              {
                // The category ordinal picks the session field: 0 sets enabled, 1 sets focused and
                // 2 sets default; any other ordinal updates nothing.
                switch (category.ordinal())
                {
                case 0:
                  session.setEnabled(enabled);
                  break;
                case 1:
                  session.setFocused(enabled);
                  break;
                case 2:
                  session.setDefault(enabled);
                }
              }
            }
          }
        }
      }
    }
    // Logging is allowed only when every category has been granted.
    if (enabledCount < NavigationLogger.categories.size()) {
      logging = false;
    }
    // The decision is delivered through resultFuture's b as a Boolean, on success and failure
    // alike.
    resultFuture.b(Boolean.valueOf(logging));
  }

  ClearcutResultCallback(NavigationLogger logger, ClearcutLogRecord clearcutHolder, NavigationLogSession session, cx<Boolean> resultFuture)
  {
    this.logger = logger;
    this.clearcutHolder = clearcutHolder;
    this.session = session;
    this.resultFuture = resultFuture;
  }
}
