package com.google.android.apps.gmm.base.resources;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.android.apps.gmm.base.resources.overrides.ResourceOverrider;
import com.google.common.a.ba;

import java.lang.ref.WeakReference;

/**
 * A wrapper for Resources that returns overridden strings where an override exists and otherwise
 * reads from the wrapped Resources object. The wrapped Resources object is held through a weak
 * reference, so a wrapper whose Resources are gone or changed can be detected and replaced.
 */
class OverridingResources extends Resources {
  private final ResourceOverrider overrides;
  private final WeakReference<Resources> resourcesRef;

  static {
    OverridingResources.class.getSimpleName();
  }

  public OverridingResources(Resources res, ResourceOverrider overrides) {
    // The super constructor keeps the assets, display metrics and configuration of the moment of
    // construction; isUpToDate() compares them against the wrapped Resources.
    super(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration());
    this.overrides = overrides;
    // This is weak so the manager's WeakHashMap value does not keep the real Resources alive.
    resourcesRef = new WeakReference<>(res);
  }

  @Override
  public final Configuration getConfiguration() {
    Resources real = resourcesRef.get();
    // Once the real Resources are collected, the construction-time values are returned.
    return (real == null) ? super.getConfiguration() : real.getConfiguration();
  }

  @Override
  public final DisplayMetrics getDisplayMetrics() {
    Resources real = resourcesRef.get();
    return (real == null) ? super.getDisplayMetrics() : real.getDisplayMetrics();
  }

  /**
   * Check whether this Resources object is still valid. If the wrapped Resources object is gone,
   * or its Configuration, display metrics or assets no longer match, then it needs to be re-wrapped.
   */
  public final boolean isUpToDate() {
    Resources resources = resourcesRef.get();
    // The super getters return the snapshot taken at construction. Any change in the real object's
    // configuration, metrics or assets therefore makes this false.
    return (resources != null)
          && ba.a(super.getConfiguration(), resources.getConfiguration())
          && ba.a(super.getDisplayMetrics(), resources.getDisplayMetrics())
          && ba.a(super.getAssets(), resources.getAssets());
  }

  @Override
  public final CharSequence getText(int id) {
    // The lookup uses the current locale of the real Resources. When the overrider returns null,
    // the normal resource lookup is used.
    CharSequence text = overrides.getString(getConfiguration().locale, id);
    return (text == null) ? super.getText(id) : text;
  }

  @Override
  public final CharSequence getQuantityText(int id, int quantity) {
    // The plural category is chosen from quantity under the same locale. Without an override, the
    // normal lookup is used.
    CharSequence text = overrides.getQuantityString(getConfiguration().locale, id, quantity);
    return (text == null) ? super.getQuantityText(id, quantity) : text;
  }

  @Override
  public final String getQuantityString(int id, int quantity) {
    return super.getQuantityString(id, quantity);
  }

  @Override
  public final String getQuantityString(int id, int quantity, Object... formatArgs) {
    return super.getQuantityString(id, quantity, formatArgs);
  }
}
