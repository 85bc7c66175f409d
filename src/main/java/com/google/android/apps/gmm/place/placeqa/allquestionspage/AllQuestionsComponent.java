/*
 * Fragment-scoped component whose inject call fills the fields of an AllQuestionsFragment.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface AllQuestionsComponent extends FragmentComponent {
    void inject(AllQuestionsFragment allQuestionsFragment);
}
