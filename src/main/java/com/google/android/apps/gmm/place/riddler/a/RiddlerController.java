/*
 * Declares the operations for starting a Riddler run from a QuestionSet, opening and ending
 * UUID-identified sessions, preparing and showing a TabSession web view per RiddlerEntryType,
 * fetching asynchronously through an RpcCallback, release, and handing out a ReviewPairListener.
 */
package com.google.android.apps.gmm.place.riddler.a;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.place.riddler.b.QuestionSet;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.webview.api.session.TabSession;
import com.google.au.proto.arx;
import com.google.au.proto.asa;

import java.util.UUID;

public interface RiddlerController {

  void startRiddler(QuestionSet questionSet, boolean overrideQuestionSetFlag, @f.a.a_2 String riddlerCustomTitle,
      boolean loadReviewRatingsQuestionSet, @f.a.a_2 FeatureId maybeFeatureId, @f.a.a_2 String maybePlaceName,
      RiddlerEntryPoint entryPoint, int version);

  /**
   * The returned UUID is the value endSession and isSessionActive take.
   */
  UUID startSession(String maybeAccountName);

  void endSession(UUID sessionId);

  boolean isSessionActive(UUID sessionId);

  void prefetch(String accountName, int version, RiddlerEntryType entryType);

  TabSession createWebView(String accountName, int version, RiddlerEntryType entryType);

  void showWebView(TabSession tabSession, RiddlerEntryType entryType);

  void fetchAsync(@f.a.a_2 FeatureId maybeFeatureId,
      RpcCallback<arx, asa> callback);

  void release();

  ReviewPairListener getEventListener();
}
