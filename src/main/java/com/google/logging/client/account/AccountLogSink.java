/*
 * Subclass of a_2 that publishes a String key named account_android. Loading the class creates an
 * AccountKey, and a(Level) always throws NoSuchMethodError.
 */
package com.google.logging.client.account;

import com.google.common.h.a_2;
import com.google.common.h.t;
import com.google.common.h.v;

import java.util.logging.Level;

public final class AccountLogSink extends a_2<Object>
{
  public static final v<String> ACCOUNT_KEY = new v<>("account_android", String.class);

  @Override
  public final t a(Level level) {
    throw new NoSuchMethodError();
  }

  protected AccountLogSink()
  {
    // The superclass receives null as its only constructor argument.
    super(null);
  }

  static
  {
    new AccountKey();
  }
}
