// Stand-in for the media player library that the app's video views play through (its obfuscated
// names kept): the factory of the default data source (network, file and content URIs), sending
// the given user agent.
package com.google.android.b.k;

import android.content.Context;

public final class u implements m {
  public final Context context;
  public final String userAgent;

  public u(Context context, String userAgent) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.userAgent = userAgent;
  }

  @Override
  public final l a() {
    return new DefaultSource(this);
  }

  /** A data source made by this factory. */
  public static final class DefaultSource implements l {
    public final u factory;

    DefaultSource(u factory) {
      this.factory = factory;
    }
  }
}
