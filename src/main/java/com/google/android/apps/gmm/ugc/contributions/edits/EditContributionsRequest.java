/*
 * Supplies the edits-specific request and response handling for ContributionCardBase.
 * onLoadedConfig extracts the Change from the loaded Request and starts the first card fetch only
 * once. onLoadedResults appends each event group as cards and stores the request for the next
 * page, or null when there is none.
 */
package com.google.android.apps.gmm.ugc.contributions.edits;

import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.android.apps.gmm.cardui.CardListController;
import com.google.android.apps.gmm.shared.net.v2.rpc.FactualEditsRpc;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.contributions.base.ContributionCardBase;
import com.google.au.proto.EventGroup;
import com.google.au.proto.Request;
import com.google.au.proto.StopDetails;
import com.google.au.proto.Update2;
import com.google.maps.fuel.Change;
import com.google.maps.fuel.EditsResponse;

/** Loads the edit contributions card list and turns its responses into cards. */
public final class EditContributionsRequest extends ContributionCardBase {

  public EditContributionsRequest(
      FactualEditsRpc requestManager, CardListController listController) {
    super(requestManager, listController);
  }

  @Override
  protected dp<Change> getRequest() {
    return (dp) Change.DEFAULT_INSTANCE.a(br.d, null);
  }

  @Override
  protected void onLoadedConfig(Request request) {
    Update2 update = request.update;
    // A null update or a null change falls back to the default instance, so changeRequest is never
    // assigned null here.
    Change edits = (update == null ? Update2.DEFAULT_INSTANCE : update).change;
    if (edits == null) {
      edits = Change.DEFAULT_INSTANCE;
    }

    ThreadType.UI_THREAD.checkOnThread(true);
    // Only the first loaded config sets changeRequest and calls fetchCards. Later configs are
    // ignored while changeRequest is non-null.
    if (this.changeRequest == null) {
      this.changeRequest = edits;
      this.fetchCards();
    }
  }

  @Override
  protected void onLoadedResults(df msg) {
    EditsResponse editsResponse = (EditsResponse) msg;

    for (EventGroup group : editsResponse.events) {
      // Each EventGroup becomes one card group, added with the response's source, in response
      // order.
      this.cardListController.addCards(this.toCardGroup(group), editsResponse.source);
    }

    StopDetails details = editsResponse.stopDetails;
    Request nextRequest;
    // Bit 2 of stopDetails.index decides whether there is another page. With index 3,
    // nextPageRequest is the stopDetails location, or the default Request if that is null. With
    // index 1, or with no stopDetails, it is null.
    if (((details == null ? StopDetails.DEFAULT_INSTANCE : details).index & 2) == 2) {
      StopDetails stopDetails = editsResponse.stopDetails;
      nextRequest = (stopDetails == null ? StopDetails.DEFAULT_INSTANCE : stopDetails).location;
      if (nextRequest == null) {
        nextRequest = Request.DEFAULT_INSTANCE;
      }
    } else {
      nextRequest = null;
    }
    this.nextPageRequest = nextRequest;
  }
}
