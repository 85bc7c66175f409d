/*
 * Offers the terms screen as a forced initial tutorial that is always eligible and always accepts
 * a show request. Visibility is the only decision based on preferences: the screen is hidden once
 * the preference store reports accepted terms. Each getFragment call builds a new TermsFragment.
 */
package com.google.android.apps.gmm.legal;

import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.fragmentstack.api.PendingFragment;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.maps.entity.TutorialType;
import javax.inject.Inject;

/**
 * Terms tutorial pending fragment. Determines whether to display the Terms of service
 * to the user and provides the fragment.
 */
public final class TermsTutorialProvider implements PendingFragment {

  private final PreferenceStore prefs;

  @Inject
  public TermsTutorialProvider(PreferenceStore prefs) {
    this.prefs = prefs;
  }

  @Override
  public TutorialType getType() {
    return TutorialType.TERMS_OF_SERVICE;
  }

  @Override
  public int getVisitType() {
    return TutorialTypeIds.TYPE_INITIAL;
  }

  @Override
  public boolean isEligible() {
    return true;
  }

  @Override
  public TutorialVisibility getVisibility() {
    // NONE once hasAcceptedTerms is true, VISIBLE otherwise.
    return prefs.hasAcceptedTerms() ? TutorialVisibility.NONE : TutorialVisibility.VISIBLE;
  }

  @Override
  public boolean tryShow(TutorialVisibility visibility) {
    return true;
  }

  @Override
  public boolean isForced() {
    return true;
  }

  @Override
  public FragmentHost getFragment() {
    return new TermsFragment();
  }
}
