/*
 * Decides whether a search-result label is drawn and with which callout style. Each offered style
 * is scored with a scorer combined from several scorers, and the winner is written into the shared
 * BestCandidate. It also caps how many labels count as matched at once, using a per-label flag map
 * and a running counter that every accept call updates. A label whose chosen style overlaps little
 * is marked matched and, the first time, sends its pending log event.
 */
package com.google.android.apps.gmm.navigation.ui.search;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.scoring.BestCandidate;
import com.google.android.apps.gmm.map.scoring.Candidate;
import com.google.android.apps.gmm.map.scoring.LabelFilter;
import com.google.android.apps.gmm.map.scoring.LabelScorer;
import com.google.android.apps.gmm.map.scoring.OverlapScorer;
import com.google.android.apps.gmm.map.scoring.OverlapSumScorer;
import com.google.android.apps.gmm.map.scoring.RectHitScorer;
import com.google.android.apps.gmm.map.scoring.SameEndpointScorer;
import com.google.android.apps.gmm.map.scoring.ScoringHelper;
import com.google.android.apps.gmm.map.scoring.StyleSetBuilder;
import com.google.android.apps.gmm.map.layout.FloatBox;
import com.google.maps.rendering.CalloutStyleProto;

import java.util.HashMap;
import java.util.Map;

/**
 * Chooses callout styles for search result labels.
 */
public final class CandidateSelector implements LabelFilter {
  /**
   * Maximum number of labels counted as matched at the same time.
   */
  private final int maxMatches;

  /** Candidate we have been asked to evaluate. */
  private final Map<AnchoredLabel, SearchCandidate> candidatesByNode;

  /**
   * Combined scorer for callout styles.
   */
  private final LabelScorer scorer;

  /**
   * Helper to decide if a candidate is visible to allow display logic.
   */
  private final ScoringHelper projector;

  /**
   * Overlap scorer kept apart so accept can rescore the chosen style and decide whether the label
   * counts as matched.
   */
  private final OverlapScorer policy;

  /** Whether each tracked label is counted as matched. */
  private final Map<AnchoredLabel, Boolean> matchedFlags;

  /**
   * Number of labels currently counted as matched.
   */
  private int matchCount;

  /**
   * Initializes the candidate selector. {@code intakeScorerEnabled} selects which set of scorers
   * is combined into the style scorer.
   */
  public CandidateSelector(boolean intakeScorerEnabled, int maxMatches,
      Map<AnchoredLabel, SearchCandidate> candidatesByNode, CandidateScorer candidateScorer,
      RectHitScorer rectHitScorer, OverlapScorer overlapScorer,
      OverlapSumScorer overlapSumScorer, ScoringHelper helper) {
    matchedFlags = new HashMap<>();
    int candidateCount = candidatesByNode.size();
    StyleSetBuilder builder = new StyleSetBuilder();
    // The two branches combine different scorer sets. Only the disabled branch uses the
    // CandidateScorer. The enabled branch adds SameEndpointScorer only when there are at least two
    // candidates.
    if (intakeScorerEnabled) {
      builder = builder.add(rectHitScorer, true, 10,  Float.POSITIVE_INFINITY)
          .add(overlapScorer, true, 100, Float.POSITIVE_INFINITY)
          .add(overlapSumScorer, true, 0, 0);
      if (candidateCount > 1) {
        builder = builder.add(new SameEndpointScorer(), false, 100, Float.POSITIVE_INFINITY);
      }
    } else {
      builder = builder
          .add(rectHitScorer, true, 0, 0)
          .add(candidateScorer, true, 80, Float.POSITIVE_INFINITY)
          .add(10, overlapScorer, 0.5f)
          .add(50, overlapSumScorer, 0.2f)
          .add(new SameEndpointScorer(), false, 1, Float.POSITIVE_INFINITY);
    }
    scorer = builder.build();
    this.maxMatches = maxMatches;
    this.candidatesByNode = candidatesByNode;
    policy = overlapScorer;
    projector = helper;
  }

  @Override
  public boolean accept(AnchoredLabel label, Candidate candidate, BestCandidate result) {
    // The flag is removed first so the label is judged afresh: a label that was matched gives back
    // its slot, and if a later check rejects it, it stays untracked. An untracked label is refused
    // once matchCount reaches maxMatches, while a label flagged false or true still goes on.
    Boolean remove = matchedFlags.remove(label);
    if (Boolean.TRUE.equals(remove)) {
      matchCount--;
    } else if (remove == null && matchCount >= maxMatches) {
      // Untracked labels are rejected once the match limit is reached.
      return false;
    }
    SearchCandidate candidate2 = candidatesByNode.get(label);
    if (candidate2 == null) {
      return false;
    }
    WorldPoint location = candidate2.location;
    float highScore = 0;
    CalloutStyleProto best = null;
    // Only a strictly higher score replaces best. Ties keep the earlier style, and styles scoring
    // 0 or less are never picked. For example, scores 0.3, 0.7, 0.7 pick the second style.
    for (CalloutStyleProto current : candidate.candidates) {
      float score = scorer.score(label, candidate, location, current);
      if (score > highScore) {
        best = current;
      }
      if (score > highScore) {
        highScore = score;
      }
    }
    if (highScore <= 0 || best == null) {
      return false;
    }
    FloatBox floatBox = new FloatBox(0.0f, 0.0f, 0.0f, 0.0f);
    // The winning style is checked again with a fresh box. If it is visible, that box is recorded
    // in candidate.counts under the candidate's kind.
    if (!projector.isVisible(candidate.view, label, location, best, candidate.projector, floatBox)) {
      return false;
    }
    candidate.counts.record(candidate.kind, floatBox);
    // Coordinates are copied into the result's existing point rather than replacing it.
    WorldPoint worldPoint = result.location;
    worldPoint.x = location.x;
    worldPoint.y = location.y;
    worldPoint.z = location.z;
    result.style = best;
    float score = policy.score(label, candidate, location, best);
    // Overlap below 0.5 marks the label matched and takes one of the maxMatches slots. Otherwise
    // the label is tracked as unmatched and does not count toward the limit.
    if (score < 0.5f) {
      // notifyPending is cleared before logging, so each candidate's feature params are logged at
      // most once.
      if (candidate2.notifyPending) {
        candidate2.notifyPending = false;
        EventLogger notifier = candidate2.sink;
        Ue3LoggingParams message = candidate2.feature;
        if (message == null) {
          throw new NullPointerException();
        }
        notifier.logParams(message);
      }
      Map<AnchoredLabel, Boolean> map = matchedFlags;
      Boolean put = true;
      map.put(label, put.booleanValue());
      matchCount++;
    } else {
      Map<AnchoredLabel, Boolean> map2 = matchedFlags;
      Boolean put2 = false;
      map2.put(label, put2.booleanValue());
    }
    // Every label that gets this far is accepted, whether it is matched or not.
    return true;
  }
}
