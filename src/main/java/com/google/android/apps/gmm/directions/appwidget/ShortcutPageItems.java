/*
 * Supplies the Curvular binding rules for the shortcut page. Default binding rules go first, then
 * logging rules built from the activity's injected event logger and preference store, then
 * whatever the parent factory adds. The activity builds this in onCreate after inject has run, so
 * those fields are set by the time the rules are read.
 */
package com.google.android.apps.gmm.directions.appwidget;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.binding.DefaultBindingRules;
import com.google.android.apps.gmm.base.views.logging.LoggingBindingRules;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.LayoutRegistry;
import com.google.android.libraries.curvular.v7support.AppCompatFactory;
import com.google.common.base.Optional;

import java.util.List;

/**
 * Container for EventHandler rulesets used in the page.
 */
final class ShortcutPageItems extends AppCompatFactory {

  private final CreateDirectionsShortcutActivity activity;

  ShortcutPageItems(
      CreateDirectionsShortcutActivity activity, Context ctx,
      LayoutRegistry reg) {
    super(ctx, reg, true);
    this.activity = activity;
  }


  @Override
  protected final void addRules(List<EventHandler> rules) {
    rules.add(new DefaultBindingRules());
    Object bindingKey = LoggingBindingRules.bindingKey;
    CreateDirectionsShortcutActivity activity = this.activity;
    // A null activity throws NullPointerException here, before any logging rule is built.
    if (activity == null) {
      throw new NullPointerException();
    }
    Optional.of(activity);
    CreateDirectionsShortcutActivity shortcutActivity = this.activity;
    EventLogger ueLogger = shortcutActivity.ueLogger;
    PreferenceStore sharedPreferences = shortcutActivity.sharedPreferences;
    rules.add(new LoggingBindingRules(ueLogger, sharedPreferences));
    super.addRules(rules);
  }
}
