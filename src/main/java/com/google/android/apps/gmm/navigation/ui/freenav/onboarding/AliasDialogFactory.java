/*
 * Builds alias-setting listeners that carry a fixed FreeNavEntryPoint, so the entry point chosen
 * when a place search was built reaches the callback that runs after the alias dialog. Each
 * listener gets the event bus at creation time.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

import android.app.Activity;

import com.google.android.apps.gmm.navigation.ui.freenav.entry.FreeNavEntryPoint;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.EventBusHolder;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;

/**
 * Creates AliasSelectedCallbacks that post a FreeNavEvent for the given entry point.
 */
class AliasDialogFactory implements AliasSettingListenerFactory {
  private final FreeNavEntryPoint entryPoint;

  AliasDialogFactory(FreeNavEntryPoint entryPoint) {
    this.entryPoint = entryPoint;
  }

  @Override
  public AliasSettingListener createListener(Activity activity) {
    // The bus is looked up on each call from the shared component factory rather than held as a
    // field, so the factory itself only needs the entry point.
    EventBus eventBus =
        ComponentFactoryHolder.componentFactory.get(EventBusHolder.class).getBus();
    return new AliasSelectedCallback(entryPoint, eventBus);
  }
}
