package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/** Injects the ask a question page fragment. */
public interface AskQuestionFragmentComponent extends FragmentComponent {

  void inject(AskQuestionFragment askQuestionFragment);
}
