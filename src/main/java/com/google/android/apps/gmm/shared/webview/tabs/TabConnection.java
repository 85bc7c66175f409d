/*
 * Picks, at construction, the first listed package (only com.android.chrome) that resolves the
 * Custom Tabs service intent, storing it in packageName and setting bound when one is found.
 * Sessions live in a UUID map; removing the last one while connected unbinds and replaces pending.
 * When the service connects, a asks the client once whether its first run is done and caches the
 * answer; if so it passes the client to pending's b method, otherwise it unbinds and clears bound.
 * launchTab starts the tab intent that LaunchTask and SessionLauncher request.
 */
package com.google.android.apps.gmm.shared.webview.tabs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.c.i_2;
import android.support.c.j_2;
import android.support.c.k_2;
import android.support.c.m;

import com.google.android.apps.gmm.shared.webview.api.WebViewSession;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.common.util.a.cx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Connection to the Custom Tabs service of the first supported browser package that resolves.
 */
public final class TabConnection extends k_2 {
  private final Activity activity;
  public final ActivityHolder holder;
  public final WebViewBinder sessionFactory;
  /** Map, indexed by Id, of each {@link WebViewSession} associated with this connection. */
  public final Map<UUID, WebViewSession> sessions;
  /** Completed with the client once it is connected and its first run is done. */
  public cx<android.support.c.b_2> pending;
  public final AnalyticsLogger analytics;

  /** Name of first Custom Tabs-enabled App that's supported. */
  public final String packageName;
  @f.a.a_2 public Boolean isFirstRunDone;
  public boolean bound;
  public boolean connected;

  @f.b.a_2
  public TabConnection(
      Activity activity,
      ActivityHolder holder,
      WebViewBinder sessionFactory,
      AnalyticsLogger analytics) {
    this.activity = activity;
    this.holder = holder;
    this.sessionFactory = sessionFactory;
    this.analytics = analytics;
    this.sessions = new HashMap<UUID, WebViewSession>();
    this.pending = new cx<android.support.c.b_2>();

    List<String> packageNames = new ArrayList<String>();
    packageNames.add("com.android.chrome");
    List<String> list = packageNames;
    PackageManager pm = holder.activity.getPackageManager();

    Intent activityIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://"));
    Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");

    // Stays null when no listed package resolves, which leaves packageName null and bound false.
    String resolvedPackage = null;
    Iterator<String> iter = list.iterator();
    while (iter.hasNext()) {
      String basePackageTitle = iter.next();
      serviceIntent.setPackage(basePackageTitle);
      ResolveInfo resolvedService = pm.resolveService(serviceIntent, 0);
      if (resolvedService != null) {
        resolvedPackage = basePackageTitle;
        break;
      }
    }

    this.packageName = resolvedPackage;
    this.bound = this.packageName != null;
    this.connected = false;
  }

  /**
   * Returns false and changes nothing for an unknown id. Replacing pending after unbinding makes
   * later callers wait on a fresh future, not one already completed with the unbound client.
   */
  public final boolean removeSession(UUID id) {
    boolean result = false;
    if (this.sessions.containsKey(id)) {
      this.sessions.remove(id);
      if (this.sessions.isEmpty() && this.connected) {
        this.activity.unbindService(this);
        this.pending = new cx<android.support.c.b_2>();
        this.connected = false;
      }
      result = true;
    }
    return result;
  }

  /**
   * Builds the Custom Tabs intent for the given tab session with the instant-apps extra, sets the
   * URI as its data and starts it from the held activity.
   */
  final void launchTab(m tabSession, Uri uri) {
    j_2 builder = new j_2(tabSession);
    builder.b.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
        builder.a);
    i_2 extras = new i_2(builder.b, null);
    Activity activity = this.activity;
    extras.a.setData(uri);
    android.support.v4.a.c_2.a(activity, extras.a, extras.b);
  }

  @Override
  public final void a(android.support.c.b_2 tabService) {
    Boolean firstRunDone = this.isFirstRunDone;
    // Null means the client has not been asked yet; a null bundle counts as false, and the cached
    // answer is reused on later connections.
    if (firstRunDone == null) {
      Bundle bundle = tabService.a("isFirstRunDone", new Bundle());
      firstRunDone = this.isFirstRunDone = bundle != null ? bundle.getBoolean("isFirstRunDone") : false;
    }
    if (firstRunDone != null && firstRunDone) {
      cx<android.support.c.b_2> p = this.pending;
      android.support.c.b_2 s = tabService;
      p.b(s);
      s.a();
    } else {
      // Unbinding happens only when connected; bound is cleared either way, so a false first-run
      // answer marks this connection as unusable.
      if (this.connected) {
        this.activity.unbindService(this);
        this.pending = new cx<android.support.c.b_2>();
        this.connected = false;
      }
      this.bound = false;
    }
  }

  /*
   * Resets the client future and drops the tab session of every session.
   */
  @Override
  public final void onServiceDisconnected(ComponentName tabService) {
    this.pending = new cx<android.support.c.b_2>();
    // With tabSession null, a later LaunchTask waits on the new pending future and opens a fresh
    // tab session through SessionLauncher.
    for (WebViewSession s : this.sessions.values()) {
      s.tabSession = null;
    }
  }
}
