/*
 * Hands out one autocomplete session per account name, building it on first request and returning
 * the cached one afterwards. The whole lookup and build runs under the map's lock, so concurrent
 * first requests for one account build a single session. Depending on the builder's h flag, the
 * build either creates a fresh instance or reuses a shared one keyed by its configuration.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.sharing;

import android.content.Context;

import com.google.android.libraries.flags.k_2;
import com.google.android.libraries.social.autocomplete.factory.e_2;
import com.google.android.libraries.social.autocomplete.factory.g_2;
import com.google.android.libraries.social.autocomplete.factory.u;
import com.google.android.libraries.social.autocomplete.factory.v;
import com.google.android.libraries.social.affinity.ao;
import com.google.android.libraries.social.affinity.ap;
import com.google.android.libraries.social.affinity.ay;
import com.google.android.libraries.social.affinity.ds;
import com.google.android.libraries.social.affinity.ed;
import com.google.android.libraries.social.logging.f_2;
import com.google.common.a.cu;

import java.util.HashMap;
import java.util.Map;

/**
 * A cache of autocomplete sessions, one per account name.
 */
public final class ShareSessionCache {

  private final Context context;
  private final f_2 clientConfig;
  private final Map<String, e_2> sessions =
      new HashMap<String, e_2>();

  @f.b.a_2
  public ShareSessionCache(Context context, f_2 clientConfig) {
    this.context = context;
    this.clientConfig = clientConfig;
  }

  /**
   * Returns the session for the given account name, creating it on first use.
   */
  public final e_2 getSession(String accountName) {
    synchronized (this.sessions) {
      e_2 session = this.sessions.get(accountName);
      if (session == null) {
        u builder = e_2.a();
        // New sessions start with an account object built from the name and the status
        // FAILED_NOT_LOGGED_IN.
        ap status = ap.FAILED_NOT_LOGGED_IN;
        builder.a = new ay(accountName, status, null);
        Context context = this.context;
        if (k_2.a == null) {
          k_2.a(context);
        }
        builder.b = context;
        builder.c = new ds(ed.G);
        builder.e = this.clientConfig;
        builder.b();

        g_2 built;
        // With flag h clear, c() builds a private instance; with it set, the instance comes from
        // the shared map returned by builder.a().
        if (!builder.h) {
          built = builder.c();
        } else {
          ao account = builder.a;
          if (account == null) {
            throw new NullPointerException();
          }
          ds settings = builder.c;
          if (settings == null) {
            throw new NullPointerException();
          }
          // The shared path requires the account, c, g and d to be non-null and throws
          // NullPointerException otherwise, before any key is built.
          if (builder.g == null) {
            throw new NullPointerException();
          }
          if (builder.d == null) {
            throw new NullPointerException();
          }
          // Shared instances are keyed by the builder's configuration.
          String cacheKey = String.format("%s;%s;%s;%s;%s", settings.a, account.a(), builder.g,
              builder.d, builder.c.b);
          // Equal values of the five key fields give the same key, so builders with that
          // configuration get one instance; putIfAbsent keeps the first v stored if two arrive
          // together.
          if ((cu) builder.a().get(cacheKey) == null) {
            builder.a().putIfAbsent(cacheKey, new v(builder));
          }
          built = (g_2) ((cu) builder.a().get(cacheKey)).a();
        }
        session = (e_2) built;
        this.sessions.put(accountName, session);
      }
      return session;
    }
  }
}
