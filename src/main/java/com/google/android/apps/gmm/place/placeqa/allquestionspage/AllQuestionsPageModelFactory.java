/*
 * Holds injected providers for the activity, the access gate, the card factory, the report-button
 * factory and the question requester, which AllQuestionsPageModelImpl's constructor takes. The
 * constructor rejects a null provider at once and names its argument position, so a missing
 * binding fails when the factory is built rather than later.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.placeqa.api.QuestionRequester;
import com.google.android.apps.gmm.place.placeqa.common.PlaceQaAccessGate;
import com.google.android.apps.gmm.place.placeqa.widgets.PlaceQaCardFactory;
import com.google.android.apps.gmm.place.placeqa.widgets.ReportButtonControllerFactory;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Providers for the dependencies of {@link AllQuestionsPageModelImpl}.
 */
public final class AllQuestionsPageModelFactory {
  /**
   * The fields are public and final, so callers read each provider directly and call get() when
   * building a model.
   */
  public final Provider<BaseFragmentActivity> fragmentProvider;
  public final Provider<PlaceQaAccessGate> presenterProvider;
  public final Provider<PlaceQaCardFactory> widgetsFactoryProvider;
  public final Provider<ReportButtonControllerFactory> answerItemFactoryProvider;
  public final Provider<QuestionRequester> answerActionProvider;

  @Inject
  public AllQuestionsPageModelFactory(Provider<BaseFragmentActivity> fragment, Provider<PlaceQaAccessGate> presenter, Provider<PlaceQaCardFactory> widgetsFactory,
      Provider<ReportButtonControllerFactory> answerItemFactory, Provider<QuestionRequester> answerAction) {
    // Indexes 1 to 5 follow the order of the constructor's parameters. Passing a null
    // answerAction, for example, throws with "Argument index: 5".
    fragmentProvider = checkNotNull(fragment, 1);
    presenterProvider = checkNotNull(presenter, 2);
    widgetsFactoryProvider = checkNotNull(widgetsFactory, 3);
    answerItemFactoryProvider = checkNotNull(answerItemFactory, 4);
    answerActionProvider = checkNotNull(answerAction, 5);
  }

  /**
   * Returns its argument unchanged when non-null, so it can be used inline in an assignment.
   */
  static <T> T checkNotNull(T paramT, int paramInt) {
    if (paramT == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + paramInt);
    }
    return paramT;
  }
}
