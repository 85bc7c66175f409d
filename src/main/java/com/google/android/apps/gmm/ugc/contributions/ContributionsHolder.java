/*
 * Holds one ContributionsViewModel, fixed at construction, in a public final field.
 */
package com.google.android.apps.gmm.ugc.contributions;

final class ContributionsHolder {

  public final ContributionsViewModel contributionsTab;

  ContributionsHolder(ContributionsViewModel contributionsTab) {
    this.contributionsTab = contributionsTab;
  }
}
