/*
 * An activity that injects its dependencies on creation and then runs ShortcutUserRunnable on the
 * background thread pool. The static createShortcut builds the launcher shortcut for the general
 * location sharing screen, with no account and a SHORTCUT source.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.p;

import com.google.android.apps.gmm.directions.loader.ShortcutHelper;
import com.google.android.apps.gmm.locationsharing.intent.LocationSharingIntents;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class LocationSharingCreateShortcutActivity extends p {
  @Inject public AccountManager2 loginManager;

  @Inject public ExecutorProvider taskRunner;

  @Override
  protected final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection has to come before the next line, because taskRunner is an injected field and
    // stays unset until then.
    ComponentFactoryHolder.componentFactory.getComponent(LocationSharingActivityComponent.class, this).injectInto(this);

    taskRunner.execute(new ShortcutUserRunnable(this), ThreadType.BACKGROUND_THREADPOOL);
  }

  public static Intent createShortcut(Context context) {
    // An absent account is passed, so the shortcut is not tied to any signed-in account.
    Intent intent = LocationSharingIntents.createIntent(context, (Optional) Optional.absent(), SharingSource.SHORTCUT);

    intent.setAction(Intent.ACTION_VIEW);

    // The shortcut id is fixed, so every call produces the same id, unlike the per-person
    // shortcuts, whose ids are random UUIDs.
    return android.support.v4.a.a.c_2.a(context, ShortcutHelper.createShortcutInfo(context, "LocationSharingShortcutId", context.getString(R.string.LOCATION_SHARING_FEATURE_TITLE), R.drawable.location_sharing_icon, intent));
  }
}
