/*
 * Fills the owner's shared ReportAbuseRequest with one item's config name, account token, id and
 * language. It then starts the report activity with a result listener that records the item key.
 */
package com.google.android.apps.gmm.place.placeqa.common;

import com.google.android.libraries.abuse.reporting.ReportAbuseRequest;
import com.google.common.a.bf;

import java.util.Locale;

/** {@link Runnable} that starts the abuse report for one item of a {@link PlaceQaReporter}. */
final class ReportSubmitter implements Runnable {

  private final PlaceQaReporter owner;
  private final String configName;
  private final String itemId;
  private final String itemKey;

  ReportSubmitter(PlaceQaReporter owner, String configName, String itemId, String itemKey) {
    this.owner = owner;
    this.configName = configName;
    this.itemId = itemId;
    this.itemKey = itemKey;
  }

  @Override
  public final void run() {
    PlaceQaReporter owner = this.owner;
    String accountName = owner.gate.accountManager.get().getAuthToken();
    // If bf.a accepts the token, run does nothing: no activity starts and no listener is
    // registered.
    if (!bf.a(accountName)) {
      // The request object belongs to the owner and is shared, so each run overwrites the fields
      // left by earlier reports.
      ReportAbuseRequest builder = owner.reportAbuse;
      if (configName == null) {
        throw new IllegalArgumentException("ReportAbuse configuration name cannot be null.");
      }
      builder.configName = configName;
      if (accountName == null) {
        throw new IllegalArgumentException("ReportAbuse account name cannot be null.");
      }
      builder.accountName = accountName;
      if (itemId == null) {
        throw new IllegalArgumentException("ReportAbuse reported item id cannot be null.");
      }
      builder.reportedItemId = itemId;
      builder.language = Locale.getDefault().getLanguage();
      // The listener gets itemKey rather than itemId, so ReportedItems stores keys.
      owner.resultDispatcher.startForResult(
          owner.reportAbuse.buildIntent(owner.host),
          new ReportAbuseResultListener(owner.reportedItems, itemKey));
    }
  }
}
