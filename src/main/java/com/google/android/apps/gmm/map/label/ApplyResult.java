/*
 * Result of applyToCandidate: elements were inserted, nothing was done, or elements were withheld
 * by an excluded id.
 */
package com.google.android.apps.gmm.map.label;

enum ApplyResult {
  NOT_APPLIED,
  APPLIED,
  NOT_APPLIED_COUNTERFACTUAL,
}
