/*
 * Builds QuestionCardViewModel instances from twelve injected providers plus two per-card
 * arguments. The constructor only checks that each provider is non-null and stores it. createCard
 * asks every provider for its value at call time, null-checks each value, and passes them with the
 * place callback and the Leg2 to the view model's constructor. Argument indices 1 to 12 in error
 * messages follow the constructor's parameter order, and indices 13 and 14 name createCard's own
 * parameters.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.place.placeqa.common.ErrorDialogFactory;
import com.google.android.apps.gmm.place.placeqa.common.PlaceQaReporter;
import com.google.android.apps.gmm.place.placeqa.common.PlaceTypeChecker;
import com.google.android.apps.gmm.screenon.handlers.IntentHandler;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.placeqa.QuestionWriteRpcStubFactory;
import com.google.maps.fuel.Leg2;
import f.provide.a_2;
import f.provide.b_2;

public final class PlaceQaCardFactory
{
  /**
   * The field names do not line up with the types they hold, and assignment goes by constructor
   * parameter position, so check the parameter types before renaming or reordering anything.
   */
  private final b_2<ReportButtonFactory> cardFactory;
  private final b_2<ClockProvider> eventBusProvider;
  private final b_2<ErrorDialogFactory> answerStoreProvider;
  private final b_2<PlaceTypeChecker> placeQaSettingsProvider;
  private final b_2<EventBus> preferencesProvider;
  private final b_2<BaseFragmentActivity> fragmentProvider;
  private final b_2<PlaceQaReporter> questionStoreProvider;
  private final b_2<IntentHandler> userPrefsProvider;
  private final b_2<ActivityPreferences> mapsActivityProvider;
  private final b_2<QuestionWriteRpcStubFactory> requestManagerProvider;
  private final b_2<ThumbsUpViewModelFactory> viewModelFactory;
  private final b_2<ServerParameters> netClientProvider;

  @a_2
  public PlaceQaCardFactory(b_2<BaseFragmentActivity> paramProvider1, b_2<ClockProvider> paramProvider2, b_2<ActivityPreferences> paramProvider3, b_2<EventBus> paramProvider4, b_2<QuestionWriteRpcStubFactory> paramProvider5, b_2<IntentHandler> paramProvider6, b_2<ServerParameters> paramProvider7, b_2<ErrorDialogFactory> paramProvider8, b_2<PlaceQaReporter> paramProvider9, b_2<PlaceTypeChecker> paramProvider10, b_2<ThumbsUpViewModelFactory> paramProvider11, b_2<ReportButtonFactory> paramProvider12)
  {
    // Only the provider objects are kept here; their values are fetched later, once per createCard
    // call.
    this.fragmentProvider = requireArgument(paramProvider1, 1);
    this.eventBusProvider = requireArgument(paramProvider2, 2);
    this.mapsActivityProvider = requireArgument(paramProvider3, 3);
    this.preferencesProvider = requireArgument(paramProvider4, 4);
    this.requestManagerProvider = requireArgument(paramProvider5, 5);
    this.userPrefsProvider = requireArgument(paramProvider6, 6);
    this.netClientProvider = requireArgument(paramProvider7, 7);
    this.answerStoreProvider = requireArgument(paramProvider8, 8);
    this.questionStoreProvider = requireArgument(paramProvider9, 9);
    this.placeQaSettingsProvider = requireArgument(paramProvider10, 10);
    this.viewModelFactory = requireArgument(paramProvider11, 11);
    this.cardFactory = requireArgument(paramProvider12, 12);
  }

  public final QuestionCardViewModel createCard(ResultCallback<Place> paramResultCallback, Leg2 paramLeg2)
  {
    // Each provider is queried on every call, so each card gets whatever a() returns at that
    // moment. A null value throws with that provider's index, for example index 5 for the
    // QuestionWriteRpcStubFactory.
    BaseFragmentActivity localBaseFragmentActivity = requireArgument(this.fragmentProvider.a(), 1);
    ClockProvider localClockProvider = requireArgument(this.eventBusProvider.a(), 2);
    ActivityPreferences localActivityPreferences = requireArgument(this.mapsActivityProvider.a(), 3);
    EventBus localEventBus = requireArgument(this.preferencesProvider.a(), 4);
    QuestionWriteRpcStubFactory localQuestionWriteRpcStubFactory = requireArgument(this.requestManagerProvider.a(), 5);
    IntentHandler localIntentHandler = requireArgument(this.userPrefsProvider.a(), 6);
    ServerParameters localServerParameters = requireArgument(this.netClientProvider.a(), 7);
    ErrorDialogFactory localErrorDialogFactory = requireArgument(this.answerStoreProvider.a(), 8);
    PlaceQaReporter localPlaceQaReporter = requireArgument(this.questionStoreProvider.a(), 9);
    requireArgument(this.placeQaSettingsProvider.a(), 10);
    ThumbsUpViewModelFactory localThumbsUpViewModelFactory = requireArgument(this.viewModelFactory.a(), 11);
    ReportButtonFactory localReportButtonFactory = requireArgument(this.cardFactory.a(), 12);
   // The QuestionCardViewModel argument order differs from the field order. The ResultCallback and
   // the Leg2 are checked last, as indices 13 and 14.
   return new QuestionCardViewModel(localBaseFragmentActivity, localClockProvider, localActivityPreferences, localEventBus, localQuestionWriteRpcStubFactory, localIntentHandler, localServerParameters, localErrorDialogFactory, localPlaceQaReporter, localThumbsUpViewModelFactory, localReportButtonFactory, requireArgument(paramResultCallback, 13), requireArgument(paramLeg2, 14));
  }

  /**
   * Throws NullPointerException with the argument index appended to a fixed message, so a null
   * ResultCallback passed to createCard reports "Argument index: 13". Otherwise it returns the
   * value unchanged, so the check can be written inline; the 93 given to StringBuilder is only an
   * initial capacity.
   */
  private static <T> T requireArgument(T paramT, int paramInt)
  {
    if (paramT == null)
    {
      StringBuilder localStringBuilder = new StringBuilder(93);
      localStringBuilder.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
      localStringBuilder.append(paramInt);
      throw new NullPointerException(localStringBuilder.toString());
    }
    return paramT;
  }
}
