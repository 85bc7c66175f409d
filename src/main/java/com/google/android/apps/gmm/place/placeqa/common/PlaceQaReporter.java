package com.google.android.apps.gmm.place.placeqa.common;

import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.libraries.abuse.reporting.ReportAbuseRequest;

import javax.inject.Inject;

/**
 * Reports abusive items in Question and Answer forms.
 *
 * The user is asked to sign in first; the report is then started through abuse reporting and
 * submitted items are recorded in {@link ReportedItems}.
 */
public class PlaceQaReporter {

  public final PlaceQaAccessGate gate;
  public final ReportAbuseRequest reportAbuse;
  public final ActivityResultRegistry resultDispatcher;
  public final ReportedItems reportedItems;
  public final BaseFragmentActivity host;

  @Inject
  public PlaceQaReporter(
      BaseFragmentActivity host,
      ReportedItems reportedItems,
      ActivityResultRegistry resultDispatcher,
      PlaceQaAccessGate gate,
      ReportAbuseRequest reportAbuse) {
    this.host = host;
    this.resultDispatcher = resultDispatcher;
    this.gate = gate;
    this.reportAbuse = reportAbuse;
    this.reportedItems = reportedItems;
  }

  /**
   * isQuestion selects the config name. itemId is what gets reported, and itemKey is what gets
   * recorded once the report is submitted. A signed-out user is asked to sign in first.
   */
  public final void reportItem(String itemKey, String itemId, boolean isQuestion) {
    String configName = isQuestion ? "MAPS_PLACE_QA_QUESTIONS" : "MAPS_PLACE_QA_ANSWERS";
    gate.runWhenSignedIn(new ReportSubmitter(this, configName, itemId, itemKey));
  }
}
