package com.google.android.apps.gmm.map.scoring;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;

/**
 * Decides during placement whether a label may be placed for a candidate; an accepting filter
 * writes the chosen anchor and style into the best candidate.
 */
public interface LabelFilter {
    boolean accept(AnchoredLabel label, Candidate candidate, BestCandidate best);
}
