// Stand-in for Guava's com.google.common.base.Stopwatch (the maker's utility library, full name).
package com.google.common.base;

import java.util.concurrent.TimeUnit;

public final class Stopwatch {
  private final Ticker ticker;
  private boolean isRunning;
  private long elapsedNanos;
  private long startTick;

  private Stopwatch(Ticker ticker) {
    if (ticker == null) {
      throw new NullPointerException("ticker");
    }
    this.ticker = ticker;
  }

  public static Stopwatch createUnstarted(Ticker ticker) {
    return new Stopwatch(ticker);
  }

  public static Stopwatch createStarted(Ticker ticker) {
    return new Stopwatch(ticker).start();
  }

  public boolean isRunning() {
    return isRunning;
  }

  public Stopwatch start() {
    if (isRunning) {
      throw new IllegalStateException("This stopwatch is already running.");
    }
    isRunning = true;
    startTick = ticker.read();
    return this;
  }

  public Stopwatch stop() {
    long tick = ticker.read();
    if (!isRunning) {
      throw new IllegalStateException("This stopwatch is already stopped.");
    }
    isRunning = false;
    elapsedNanos += tick - startTick;
    return this;
  }

  private long elapsedNanos() {
    return isRunning ? ticker.read() - startTick + elapsedNanos : elapsedNanos;
  }

  public long elapsed(TimeUnit desiredUnit) {
    return desiredUnit.convert(elapsedNanos(), TimeUnit.NANOSECONDS);
  }

  /**
   * Gives the raw nanosecond count, such as "1500000 ns", where Guava picks a unit and rounds to
   * four significant digits ("1.500 ms").
   */
  @Override
  public String toString() {
    return elapsedNanos() + " ns";
  }
}
