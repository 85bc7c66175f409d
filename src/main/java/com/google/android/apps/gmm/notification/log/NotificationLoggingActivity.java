/*
 * Relays notification clicks that must start an activity: it rebroadcasts its launch intent
 * explicitly to NotificationLoggingReceiver and finishes at once. The other overrides route
 * assets, resources and themes through LocaleContextHelper, and wrap any configuration context in
 * a WrappedContext.
 */
package com.google.android.apps.gmm.notification.log;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.common.base.Optional;
import com.google.resources.android.context.locale.wrapper.impl.ContextWrapperProvider;
import com.google.resources.android.context.locale.wrapper.impl.LocaleContextHelper;
import com.google.resources.android.context.locale.wrapper.impl.WrappedContext;

/** Activity that forwards its intent to {@link NotificationLoggingReceiver} and finishes. */
public class NotificationLoggingActivity extends Activity {

  @Override
  protected final void onCreate(@f.a.a_2 Bundle bundle) {
    super.onCreate(bundle);

    Intent intent = getIntent();
    if (intent != null) {
      // The copy keeps the action, data and extras but targets the receiver class, so no other
      // component gets it.
      Intent intentExplicit = new Intent(intent);
      intentExplicit.setClass(this, NotificationLoggingReceiver.class);
      sendBroadcast(intentExplicit);
    }
    // After this, a later getIntent call returns null instead of the launch intent.
    setIntent(null);
    finish();
  }

  @Override
  public final AssetManager getAssets() {
    Optional contextWrapperProvider = LocaleContextHelper.getWrapperProvider();
    // Uses the first element of the wrapper provider's assets pair when a provider exists, and
    // otherwise the assets from the helper.
    return !contextWrapperProvider.isPresent() ? LocaleContextHelper.getAssets(this)
        : (AssetManager) ((ContextWrapperProvider) contextWrapperProvider.get()).getAssetsPair(this).first;
  }

  @Override
  public final Context createConfigurationContext(Configuration configuration) {
    Context context = super.createConfigurationContext(configuration);
    return new WrappedContext(context);
  }

  @Override
  public final Resources getResources() {
    return LocaleContextHelper.getResources(this);
  }

  @Override
  public final Resources.Theme getTheme() {
    return LocaleContextHelper.getTheme(this);
  }

  @Override
  public final void setTheme(int resId) {
    super.setTheme(resId);
    LocaleContextHelper.setTheme(this, resId);
  }

  /** The same activity, for clicks whose target must not join the app's task. */
  public static class NoTaskAffinityNotificationLoggingActivity extends NotificationLoggingActivity {}
}
