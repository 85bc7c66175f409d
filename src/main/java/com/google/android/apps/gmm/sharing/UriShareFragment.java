/*
 * Dialog that shares a URI. newInstance converts the Uri to a string and stores it with fixed
 * logging params under "serializableState", plus the ShareIntent under "intent". createModel
 * restores both values, passes the URI string to setLinkText and builds a SharingSheetModel with
 * no targets or place. onSaveInstanceState writes the fields back under the same keys.
 */
package com.google.android.apps.gmm.sharing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.sharing.model2.SharingSheetModel;
import com.google.android.apps.gmm.sharing.model2.SharingSheetModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.io.IOException;

/** Dialog fragment for sharing a URI intent with other apps. */
public class UriShareFragment extends ShareDialogFragment {
  /** For fragment manager lookup. */
  public static final String TAG = UriShareFragment.class.getSimpleName();

  /**
   * Kept as a string so that it fits in the Serializable UriShareState.
   */
  @f.a.a_2 private String uriString;
  @f.b.a_2 public ClockProvider stateSaver;
  @f.b.a_2 public SharingSheetModelFactory shareDependencies;
  @f.a.a_2 private Ue3LoggingParams ue3Params;

  public static UriShareFragment newInstance(
      ClockProvider clockProvider, Uri uri, ShareIntent intent) {
    aq eventCode = aq.adx;
    ParamsBuilder2 ue3LoggingParams = Ue3LoggingParams.builder();
    ue3LoggingParams.clientLeafVe = eventCode;
    Ue3LoggingParams loggingParams = ue3LoggingParams.build();
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    // A null uri throws NullPointerException here, before any bundle is built.
    String uriString = uri.toString();
    UriShareState state = new UriShareState(loggingParams, uriString);
    Bundle bundle = new Bundle();
    clockProvider.putState(bundle, "serializableState", state);
    bundle.putParcelable("intent", intent);
    UriShareFragment sharingFragment = new UriShareFragment();
    sharingFragment.setArguments(bundle);
    return sharingFragment;
  }

  /**
   * Unlike ShareFragment, this does not check for the "intent" key; a missing state throws
   * NullPointerException, and so does a null logging params value once it is read back.
   */
  @Override
  protected final SharingSheetModel createModel(Bundle bundle, boolean isSavedInstanceState) {
    UriShareState state;
    try {
      if (false) {
        throw (IOException) null;
      }
      state = stateSaver.getState(UriShareState.class, bundle, "serializableState");
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    if (state == null) {
      throw new NullPointerException();
    }
    ue3Params = state.ue3ParamsHolder.get();
    // uriString may be null and is passed to setLinkText as is.
    uriString = state.uriString;

    shareIntentData.setLinkText(uriString, fragmentController);

    SharingSheetModelFactory factory = shareDependencies;
    Intent intent = shareIntentData.sendIntent;
    Ue3LoggingParams ue3Params = this.ue3Params;
    if (ue3Params == null) {
      throw new NullPointerException();
    }
    Runnable runnable = this::c;
    // Slot 4 takes partnerProvider instead of the sharingModelProvider that ShareFragment uses,
    // and no targets or place are passed.
    return new SharingSheetModel(SharingSheetModelFactory.requireNonNullArgument(factory.netClientProvider.get(), 1),
        SharingSheetModelFactory.requireNonNullArgument(factory.clientProvider.get(), 2),
        SharingSheetModelFactory.requireNonNullArgument(factory.sheetProvider.get(), 3),
        SharingSheetModelFactory.requireNonNullArgument(factory.partnerProvider.get(), 4),
        SharingSheetModelFactory.requireNonNullArgument(factory.fragmentProvider.get(), 5),
        SharingSheetModelFactory.requireNonNullArgument(factory.contextProvider.get(), 6),
        SharingSheetModelFactory.requireNonNullArgument(intent, 7),
        SharingSheetModelFactory.requireNonNullArgument(ue3Params, 8),
        SharingSheetModelFactory.requireNonNullArgument(runnable, 9),
        false);
  }

  /**
   * ue3Params and uriString are saved as they are under the key createModel reads.
   */
  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    UriShareState state = new UriShareState(ue3Params, uriString);
    stateSaver.putState(bundle, "serializableState", state);
    bundle.putParcelable("intent", shareIntentData);
  }
}
