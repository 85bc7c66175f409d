/*
 * Reacts to the alias dialog opened during onboarding. When an alias is set, it builds a
 * FreeNavEvent for its stored entry point and hands it to the event bus. Clearing an alias does
 * nothing.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding;

import com.google.android.apps.gmm.navigation.ui.freenav.entry.FreeNavEntryPoint;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvent;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace3;
import com.google.android.apps.gmm.shared.events.EventBus;

/**
 * Callback for alias result after Home/Work was set in Onboarding
 */
class AliasSelectedCallback implements AliasSettingListener {
  private final FreeNavEntryPoint entryPoint;
  private final EventBus eventBus;

  AliasSelectedCallback(FreeNavEntryPoint entryPoint, EventBus eventBus) {
    this.entryPoint = entryPoint;
    this.eventBus = eventBus;
  }

  @Override
  public void onAliasSet(@f.a.a_2 PersonalPlace3 p3) {
    // The event carries only the entry point fixed at construction, such as PICK_HOME from
    // requestHomePlace, whatever place p3 holds.
    FreeNavEvent event = new FreeNavEvent(entryPoint);
    eventBus.unregister(event);
  }

  @Override
  public void onAliasCleared() {}
}
