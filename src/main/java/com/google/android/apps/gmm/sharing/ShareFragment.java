/*
 * Dialog that shares a Place. newInstance stores the place, targets, logging params and subject
 * under "serializableState" through the ClockProvider, and the ShareIntent under "intent".
 * createModel reads both keys back, stores the values in fields and builds a SharingSheetModel
 * from them and from the providers in shareDependencies. onSaveInstanceState writes the fields
 * back under the same keys, so the saved bundle has the layout createModel expects.
 */
package com.google.android.apps.gmm.sharing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.sharing.model2.SharingSheetModel;
import com.google.android.apps.gmm.sharing.model2.SharingSheetModelFactory;
import com.google.android.apps.gmm.sharing.ranking.ShareTargetCallback;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.io.IOException;

/** Dialog fragment for sharing a place entity with other apps. */
public class ShareFragment extends ShareDialogFragment {
  /** For fragment manager lookup. */
  public static final String TAG = ShareFragment.class.getSimpleName();

  /** The object for which the user wants the share sheet. */
  private Place entity;

  /**
   * Nothing in this class assigns these two fields, yet createModel and onSaveInstanceState both
   * use them.
   */
  @f.b.a_2 public ClockProvider stateSaver;
  @f.b.a_2 public SharingSheetModelFactory shareDependencies;

  /**
   * Filled from the restored state in createModel and written back in onSaveInstanceState.
   */
  private ShareTargetCallback[] targets;
  @f.a.a_2 private Ue3LoggingParams ue3Params;
  @f.a.a_2 private String subject;

  public static ShareFragment newInstance(
      ClockProvider clockProvider,
      Place place,
      String subject,
      ShareIntent intent,
      ShareTargetCallback[] targets) {
    // Every instance gets the same fixed client leaf VE, the same one UriShareFragment uses.
    aq eventCode = aq.adx;
    ParamsBuilder2 ue3LoggingParams = Ue3LoggingParams.builder();
    ue3LoggingParams.clientLeafVe = eventCode;
    Ue3LoggingParams loggingParams = ue3LoggingParams.build();
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    ShareFragmentState state = new ShareFragmentState(place, targets, loggingParams, subject);
    Bundle bundle = new Bundle();
    clockProvider.putState(bundle, "serializableState", state);
    bundle.putParcelable("intent", intent);
    ShareFragment sharingFragment = new ShareFragment();
    sharingFragment.setArguments(bundle);
    return sharingFragment;
  }

  @Override
  protected final SharingSheetModel createModel(Bundle bundle, boolean isSavedInstanceState) {
    // A bundle without the "intent" key fails with IllegalStateException, and an IOException while
    // reading the state is rethrown the same way.
    if (!bundle.containsKey("intent")) {
      throw new IllegalStateException();
    }
    ShareFragmentState state;
    try {
      if (false) {
        throw (IOException) null;
      }
      state = stateSaver.getState(ShareFragmentState.class, bundle, "serializableState");
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    // A missing state, place, target array or logging params value each throws
    // NullPointerException, so the model is never built from partial state; subject alone may be
    // null.
    if (state == null) {
      throw new NullPointerException();
    }
    Place entity = state.entityHolder.get();
    if (entity == null) {
      throw new NullPointerException();
    }
    this.entity = entity;
    if (state.targets == null) {
      throw new NullPointerException();
    }
    targets = state.targets;
    Ue3LoggingParams params = state.ue3ParamsHolder.get();
    if (params == null) {
      throw new NullPointerException();
    }
    ue3Params = params;
    subject = state.subject;

    // The subject is applied through the inherited fragmentController before sendIntent is read
    // below.
    shareIntentData.setLinkText(subject, fragmentController);

    SharingSheetModelFactory factory = shareDependencies;
    Intent intent = shareIntentData.sendIntent;
    ShareTargetCallback[] targets = this.targets;
    if (targets == null) {
      throw new NullPointerException();
    }
    Ue3LoggingParams ue3Params = this.ue3Params;
    if (ue3Params == null) {
      throw new NullPointerException();
    }
    Place place = this.entity;
    if (place == null) {
      throw new NullPointerException();
    }
    Runnable runnable = this::c;
    // Compared with UriShareFragment, this model takes sharingModelProvider in slot 4 and also
    // receives the targets and the place.
    return new SharingSheetModel(SharingSheetModelFactory.requireNonNullArgument(factory.netClientProvider.get(), 1),
        SharingSheetModelFactory.requireNonNullArgument(factory.clientProvider.get(), 2),
        SharingSheetModelFactory.requireNonNullArgument(factory.sheetProvider.get(), 3),
        SharingSheetModelFactory.requireNonNullArgument(factory.sharingModelProvider.get(), 4),
        SharingSheetModelFactory.requireNonNullArgument(factory.fragmentProvider.get(), 5),
        SharingSheetModelFactory.requireNonNullArgument(factory.contextProvider.get(), 6),
        SharingSheetModelFactory.requireNonNullArgument(intent, 7),
        SharingSheetModelFactory.requireNonNullArgument(targets, 8),
        SharingSheetModelFactory.requireNonNullArgument(ue3Params, 9),
        SharingSheetModelFactory.requireNonNullArgument(place, 10),
        SharingSheetModelFactory.requireNonNullArgument(runnable, 11),
        false);
  }

  /**
   * Writes the same two keys newInstance wrote, with the current shareIntentData as the intent.
   */
  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    ShareFragmentState state = new ShareFragmentState(entity, targets, ue3Params, subject);
    stateSaver.putState(bundle, "serializableState", state);
    bundle.putParcelable("intent", shareIntentData);
  }

  @Override
  public final void onAttach(Context context) {
    // Runs before super.onAttach.
    dagger.a.b.a_2.a(this);
    super.onAttach(context);
  }
}
