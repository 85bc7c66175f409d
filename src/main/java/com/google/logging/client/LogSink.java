/*
 * Contract for a log destination: a level check, a deprecated name and a priority.
 */
package com.google.logging.client;

import java.util.logging.Level;

public abstract interface LogSink
{
  public abstract boolean isLoggable(Level level);

  @Deprecated
  public abstract String getName();

  public abstract int getPriority();
}
