/*
 * Drives the ask-a-question page for one place. newInstance stores the place reference and a Leg2
 * proto in the fragment arguments. b() parses that Leg2 back into askQuestionState and seeds
 * questions from its attributions before the superclass setup runs. buildView passes the injected
 * factory's dependencies, the place and the state's destination to a new
 * AskQuestionAppBarModelImpl. onResult later replaces questions from each Leg2 result, pushes them
 * into questionsAdapter and refreshes the app bar's submit state, while r() and s() show and hide
 * the soft keyboard around the superclass calls.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.inputmethod.InputMethodManager;

import com.google.ag.br;
import com.google.ag.ce;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.keyboard.ChartPadding;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.placeqa.base.PlaceQaFragment;
import com.google.android.apps.gmm.place.placeqa.ui.PlaceQaView;
import com.google.android.apps.gmm.place.placeqa.common.PlaceTypeChecker;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.au.proto.RouteDetails;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.entity.Attribution;
import com.google.maps.fuel.Leg2;
import com.google.maps.fuel.Step2;
import com.google.maps.fuel.TransitInfo;

import java.util.HashSet;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Fragment showing the ask a question page. */
public final class AskQuestionFragment extends PlaceQaFragment {

  /**
   * The Leg2 bytes are keyed by their runtime class name, the same key b() reads with
   * Leg2.class.getName(), so the two must stay in step for the state to be found again.
   */
  public static AskQuestionFragment newInstance(
      ClockProvider clock,
      ResultCallback<Place> place,
      Leg2 startingSuggestions) {
    AskQuestionFragment askQuestionFragment = new AskQuestionFragment();
    Bundle bundle = new Bundle();
    clock.writeToBundle(bundle, "placemark_ref", place);
    askQuestionFragment.setArguments(bundle);
    askQuestionFragment.k.putByteArray(startingSuggestions.getClass().getName(),
        startingSuggestions.toByteArray());
    return askQuestionFragment;
  }

  @Inject public PlaceTypeChecker handler;
  @Nullable private Leg2 askQuestionState;
  @Nullable private AskQuestionPageModelImpl questionsAdapter;
  @Inject public AskQuestionViewFactory viewFactory;
  /**
   * Holds the current attribution list: it starts as the parsed state's attributions and is
   * replaced by each Leg2 result.
   */
  public List<Attribution> questions;
  @Inject public AskAQuestionPageFactory viewModelFactory;

  @Override
  protected final void inject() {
    ((AskQuestionFragmentComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
  }

  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    Bundle arguments = this.k;
    // The default instance obtained here is handed to parseFromBundle together with the key that
    // newInstance wrote under.
    dp defaultInstance = (dp) Leg2.DEFAULT_INSTANCE.a(br.d, null);
    askQuestionState = ProtoParsers
        .parseFromBundle(arguments, Leg2.class.getName(), defaultInstance, null);
    Leg2 state = askQuestionState;
    // With no parsed state the page starts from an empty immutable list rather than null.
    questions = state == null ? ImmutableList.of() : state.attributions;
    // Both fields are set before super.b runs, so anything the superclass triggers during it
    // already sees them.
    super.b(savedInstanceState);
  }

  @Override
  protected final ViewModelBinder<AskQuestionAppBarModel> getViewModelBinder() {
    return new AskQuestionAppBarLayout();
  }

  @Override
  public final void onResult(@Nullable Object result) {
    if (result instanceof Leg2) {
      // ImmutableList.copyOf takes a snapshot of the result's attributions rather than keeping a
      // reference to the proto's list.
      questions = ImmutableList.copyOf(((Leg2) result).attributions);
      AskQuestionPageModelImpl adapter = questionsAdapter;
      // onResult relies on questionsAdapter having been set; a Leg2 result arriving while it is
      // null ends in a NullPointerException.
      if (adapter == null) {
        throw new NullPointerException();
      }
      adapter.updateTags(questions);
      AskQuestionAppBarModel appBarModel = (AskQuestionAppBarModel) viewModel;
      boolean empty = questions.isEmpty();
      Leg2 state = askQuestionState;
      // The second flag is true unless the starting state exists and holds the same set of
      // attributions as questions. Sets ignore order and duplicates: starting [a, b] against [b,
      // a] gives false, against [a] gives true, and a null state always gives true.
      appBarModel.setSubmitting(empty,
          state != null && new HashSet(state.attributions)
              .equals(new HashSet<>(questions)) ? false : true);
    }
  }

  @Override
  public final void r() {
    super.r();
    // The input method manager comes from the host's activity, and toggleSoftInput with
    // SHOW_FORCED raises the keyboard once super.r() has run.
    y host = this.z_3;
    ((InputMethodManager) (host != null ? (s) host.a : null).getSystemService("input_method"))
        .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
  }

  @Override
  public final void s() {
    y host = this.z_3;
    // The keyboard is hidden through the same host activity before super.s() runs.
    ChartPadding.hideKeyboard(host != null ? (s) host.a : null, null);
    super.s();
  }

  @Override
  public final EventCode getEventCode() {
    PlaceTypeChecker.isCityPlace(place);
    return EventCode.PLACE_QA_ASK_QUESTION_PAGE;
  }

  @Override
  protected final PlaceQaView buildView(Place place) {
    TransitInfo transitInfo = place.detailsProto.parseValue(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).transitInfo;
    ce<Attribution> answers =
        (transitInfo == null ? TransitInfo.DEFAULT_INSTANCE : transitInfo).annotations;
    PlaceTypeChecker.isCityPlace(place);
    this.questionsAdapter = null;
    AskAQuestionPageFactory factory = this.viewModelFactory;
    AskQuestionPageModelImpl adapter = this.questionsAdapter;
    Leg2 state = this.askQuestionState;
    // destination is null only when there is no parsed state; a state without a destination yields
    // Step2's default instance instead.
    Step2 destination;
    if (state != null) {
      destination = state.destination;
      if (destination == null) {
        destination = Step2.DEFAULT_INSTANCE;
      }
    } else {
      destination = null;
    }
    // Each provider value and the place pass through checkNotNull with positions 1 to 12, while
    // adapter and destination are passed unchecked, so either may be null.
    return new AskQuestionAppBarModelImpl(
        AskAQuestionPageFactory.checkNotNull(factory.activityProvider.get(), 1),
        AskAQuestionPageFactory.checkNotNull(factory.resourcesProvider.get(), 2),
        AskAQuestionPageFactory.checkNotNull(factory.placeQaClientProvider.get(), 3),
        AskAQuestionPageFactory.checkNotNull(factory.uiExecutorProvider.get(), 4),
        AskAQuestionPageFactory.checkNotNull(factory.backgroundExecutorProvider.get(), 5),
        AskAQuestionPageFactory.checkNotNull(factory.loggerProvider.get(), 6),
        AskAQuestionPageFactory.checkNotNull(factory.accessGateProvider.get(), 7),
        AskAQuestionPageFactory.checkNotNull(factory.snackbarProvider.get(), 8),
        AskAQuestionPageFactory.checkNotNull(factory.clientParametersProvider.get(), 9),
        AskAQuestionPageFactory.checkNotNull(factory.eventBusProvider.get(), 10),
        AskAQuestionPageFactory.checkNotNull(factory.keyboardProvider.get(), 11),
        AskAQuestionPageFactory.checkNotNull(place, 12),
        adapter,
        destination);
  }

  @Override
  public final UiElementValue getUiElementValue() {
    // Reports the same value as getEventCode, PLACE_QA_ASK_QUESTION_PAGE.
    return getEventCode();
  }
}
