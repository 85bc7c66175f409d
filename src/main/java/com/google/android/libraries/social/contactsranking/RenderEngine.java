/*
 * Keeps the start time and the account of one ranking run in final fields. Every value read from
 * it stays fixed for the run.
 */
package com.google.android.libraries.social.contactsranking;

/** The {@link RankingModel} of one {@link ContactRanker}. */
final class RenderEngine implements RankingModel {
  /**
   * The time is read once by the caller, so every feature in the run measures from the same
   * moment.
   */
  private final long currentTimeMillis;
  private final String accountName;

  RenderEngine(long currentTimeMillis, String accountName) {
    this.currentTimeMillis = currentTimeMillis;
    this.accountName = accountName;
  }

  @Override
  public long currentTimeMillis() {
    return currentTimeMillis;
  }

  @Override
  public String accountName() {
    return accountName;
  }
}
