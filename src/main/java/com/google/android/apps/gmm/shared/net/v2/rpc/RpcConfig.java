/*
 * Holds RPC settings state: two fixed name sets, plus a class-name set and an enabled flag that
 * RpcConfigUpdater overwrites from received network settings. The constructor only stores the
 * event bus and the preference store provider. Nothing in this class reads them or the updating
 * flag.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.common.c.gb;
import dagger.Lazy;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RpcConfig {

  /**
   * Built once at class load through gb.a from eleven names. It is separate from the runtime
   * classNames set.
   */
  public static final gb<String> ALLOWED_CLASS_NAMES =
      gb.a(
          "com.google.maps.gmm.ba",
          "com.google.maps.gmm.ck",
          "com.google.maps.gmm.ec",
          "com.google.maps.gmm.ia",
          "com.google.maps.gmm.wq",
          "com.google.maps.gmm.aiq",
          "com.google.maps.gmm.akr",
          "com.google.maps.gmm.akz",
          "com.google.maps.gmm.ann",
          "com.google.maps.gmm.aol",
          "com.google.maps.gmm.aqs");

  /**
   * A second fixed set, also built at class load. RpcConfigUpdater does not touch it; it replaces
   * only classNames.
   */
  public static final gb<String> KNOWN_CLASS_NAMES =
      gb.a(
          "com.google.maps.gmm.a",
          "com.google.maps.gmm.by",
          "com.google.maps.gmm.cc",
          "com.google.maps.gmm.cg",
          "com.google.maps.gmm.de",
          "com.google.maps.gmm.dq",
          "com.google.maps.gmm.du",
          "com.google.maps.gmm.dy",
          "com.google.au.a.a.aqm",
          "com.google.maps.gmm.ek",
          "com.google.au.a.a.ey",
          "com.google.au.a.a.fi",
          "com.google.maps.gmm.ho",
          "com.google.maps.gmm.hs",
          "com.google.maps.gmm.io",
          "com.google.maps.gmm.ky",
          "com.google.maps.gmm.lc",
          "com.google.au.a.a.b.ax",
          "com.google.au.a.a.abx",
          "com.google.maps.gmm.acd",
          "com.google.maps.gmm.adp",
          "com.google.au.a.a.apx",
          "com.google.au.a.a.aqb",
          "com.google.maps.gmm.akb",
          "com.google.au.a.a.atx",
          "com.google.au.a.a.aqt",
          "com.google.au.a.a.axc",
          "com.google.au.a.a.bau",
          "com.google.au.a.a.biq",
          "com.google.au.a.a.bje",
          "com.google.au.a.a.bme",
          "com.google.maps.gmm.amb",
          "com.google.maps.gmm.aps",
          "com.google.au.a.a.btt",
          "com.google.maps.gmm.aqc",
          "com.google.maps.gmm.aqg",
          "com.google.maps.gmm.aqk",
          "com.google.maps.gmm.aqo",
          "com.google.au.a.a.bvd",
          "com.google.maps.gmm.arg",
          "com.google.au.a.a.bzc",
          "com.google.au.a.a.bzi",
          "com.google.au.a.a.bzo",
          "com.google.au.a.a.blr",
          "com.google.maps.gmm.e",
          "com.google.au.a.a.mw",
          "com.google.au.a.a.mn",
          "com.google.au.a.a.bdv",
          "com.google.au.a.a.bnt",
          "com.google.maps.gmm.arm",
          "com.google.au.a.a.bow",
          "com.google.maps.gmm.i",
          "com.google.maps.gmm.yi",
          "com.google.maps.gmm.za");

  /**
   * Starts as an empty HashSet. RpcConfigUpdater.handleEvent replaces the whole reference with
   * gb.a(settings.hosts) rather than adding to the set, so a caller holding the old set does not
   * see the update.
   */
  public Set<String> classNames = new HashSet<>();
  /**
   * Stays false until RpcConfigUpdater copies settings.allowRetry into it.
   */
  public boolean enabled = false;
  /**
   * Starts false. The field is final, so every holder of this config shares one AtomicBoolean
   * instance.
   */
  public final AtomicBoolean updating = new AtomicBoolean(false);
  public final EventBus settings;
  public final Lazy<PreferenceStore> settingsProvider;

  /**
   * Only stores the two dependencies. The preference store is not resolved until something calls
   * get on the Lazy.
   */
  public RpcConfig(EventBus settings, Lazy<PreferenceStore> settingsProvider) {
    this.settings = settings;
    this.settingsProvider = settingsProvider;
  }
}
