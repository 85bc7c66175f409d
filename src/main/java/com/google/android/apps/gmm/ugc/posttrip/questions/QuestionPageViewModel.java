/*
 * Drives a question page card whose behavior depends on the kind stored in the question's origin.
 * getLayout maps that kind to a zero-based index. At index 2 it registers a PopBackStackListener
 * for the top back stack entry, schedules OpenRiddlerRunnable on the executor, sets submitted and
 * refreshes the page. At any other index it pops the fragment back stack at once. getAction picks
 * the logging element type from the same index, and isEnabled reports whether the riddler branch
 * has run.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.riddler.a.RiddlerController;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.posttrip.FeatureCache;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripContextHolder;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripActionModel;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.bf;
import com.google.maps.gmm.navigation.proto.bb;
import com.google.maps.gmm.navigation.proto.bd;
import com.google.maps.gmm.navigation.proto.be;

import java.util.concurrent.Executor;

/**
 * A question page shown to the user after a trip.
 */
public class QuestionPageViewModel extends CardAnimator implements PostTripActionModel {

  public final bb question;
  private final BaseFragmentActivity fragment;
  private final Executor executor;
  /**
   * OpenRiddlerRunnable reads this field, together with loginProvider and riddlerProvider, to find
   * the place and start the session.
   */
  public final FeatureCache flowController;
  /**
   * This starts false and is set only in the riddler branch of getLayout; isEnabled returns it, so
   * the page reports enabled only after that branch has run.
   */
  private boolean submitted = false;

  public final dagger.b_2<AccountManager2> loginProvider;
  public final dagger.b_2<RiddlerController> riddlerProvider;

  QuestionPageViewModel(PostTripContextHolder trip, az layoutProvider,
      dagger.b_2<AccountManager2> loginProvider, BaseFragmentActivity fragment,
      dagger.b_2<RiddlerController> riddlerProvider, FeatureCache flowController,
      Executor executor, bb question, Alignment direction) {
    super(trip, layoutProvider, direction);
    this.loginProvider = loginProvider;
    this.fragment = fragment;
    this.riddlerProvider = riddlerProvider;
    this.executor = executor;
    this.question = question;
    this.flowController = flowController;
  }

  @Override public final Boolean isEnabled() {
    return submitted;
  }

  @Override public final String getTitle() {
    return question.f;
  }

  @Override public final String getSubtitle() {
    return question.c;
  }

  @Override public final String getHint() {
    bd origin = question.d;
    // A missing origin falls back to the default instance, so the hint then comes from that
    // default instance.
    return (origin == null ? bd.a : origin).f;
  }

  @Override public final dk getLayout() {
    bd origin = question.d;
    int type = be.a((origin == null ? bd.a : origin).d);
    // A zero result is replaced by be.b before the one-based value is shifted to a zero-based
    // index. getAction repeats this mapping, and the two must stay in step.
    if (type == 0) {
      type = be.b;
    }
    int index = type - 1;
    dk result;
    switch (index) {
      case 2: {
        // Pop this fragment once it is back on top, then launch riddler.
        android.support.v4.app.z fragmentManager = fragment.host.controller.fragmentManager;
        // The top entry's id is captured now; the listener pops that entry only once it is on top
        // again, and unregisters itself if the stack empties first.
        int backStackId = fragmentManager.d(fragmentManager.e() - 1).a();
        fragmentManager.a(new PopBackStackListener(fragmentManager, backStackId));
        // The riddler starts on the executor rather than inline, and only after the listener is
        // registered.
        executor.execute(new OpenRiddlerRunnable(this));
        submitted = true;
        ed.a(this);
        result = dk.a;
        break;
      }
      default:
        // Dismiss the current fragment.
        fragment.host.controller.fragmentManager.c();
        result = dk.a;
        break;
    }
    return result;
  }

  @Override public final Ue3LoggingParams getAction() {
    bd origin = question.d;
    int type = be.a((origin == null ? bd.a : origin).d);
    if (type == 0) {
      type = be.b;
    }
    int index = type - 1;
    Ue3LoggingParams params;
    switch (index) {
      case 2: {
        com.google.common.logging.aq veType = com.google.common.logging.aq.Tg;
        ParamsBuilder builder = Ue3LoggingParams.builder();
        builder.veType = veType;
        params = builder.build();
        // Params that fail this check are reported but still returned, in both branches, so the
        // caller always gets a value.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.reportError("Attempted to build invalid UE3 params.");
        }
        break;
      }
      default: {
        com.google.common.logging.aq veType = com.google.common.logging.aq.Tf;
        ParamsBuilder builder = Ue3LoggingParams.builder();
        builder.veType = veType;
        params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.reportError("Attempted to build invalid UE3 params.");
        }
        break;
      }
    }
    return params;
  }
}
