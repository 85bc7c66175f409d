/*
 * Holds the state behind the journey-sharing picker and acts as its own JourneySharingPicker,
 * ShareTarget and ShareTargetItemList, so the binder's target and item-list bindings all read this
 * object. The selected flag and the activeRecipients and smsRecipients sets are shared with the
 * listener and runnables in this package. Those classes change them, inline or on the executor,
 * and then hand the model to ed.a. The SendKit UI controller arrives through getContentCallback
 * and must be stored before send() or a confirmed recipient can use it.
 */
package com.google.android.apps.gmm.locationsharing.ui.journeys;

import android.content.Context;
import android.content.pm.ResolveInfo;

import com.google.android.apps.gmm.locationsharing.ui.sendkit.LocationSharingSendKit;
import com.google.android.apps.gmm.locationsharing.ui.sendkit.SendTargetKey;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.ShareTarget;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.ShareTargetItem;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.ShareTargetItemList;
import com.google.android.apps.gmm.locationsharing.ui.views.FaceRowsFactory;
import com.google.android.apps.gmm.locationsharing.ui.views.FaceRowsListener;
import com.google.android.apps.gmm.locationsharing.ui.views.PermissionResultListener;
import com.google.android.apps.gmm.locationsharing.ui.views.PermissionsRequestHandler;
import com.google.android.apps.gmm.locationsharing.ui.views.VisualElementHandler;
import com.google.android.apps.gmm.sharing.api.ShareRanking;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.social.sendkit.api.k_2;
import com.google.android.libraries.social.sendkit.ui.bd;
import com.google.common.a.bi;
import com.google.common.a.ca;
import com.google.common.c.eh;
import com.google.common.c.en;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class JourneySharingPickerModel
implements JourneySharingPicker,
ShareTarget,
ShareTargetItemList {
  public final com.google.android.apps.gmm.ai.events.EventLogger analyticsEngine;
  public final com.google.android.apps.gmm.shared.account.AccountId accountState;
  /**
   * Keys of entries whose addition needed confirmation; ShareAddedRunnable adds them,
   * ShareRemovedRunnable removes them, and deselection clears them.
   */
  public final Set<SendTargetKey> activeRecipients = new HashSet<SendTargetKey>();
  public final Context context;
  private final String recipientId;
  public final Executor executor;
  /**
   * Written by JourneySharingListener.onLoadingChanged and read by the binder through isSelected.
   */
  public boolean selected = false;
  @f.a.a_2
  public bd sendKitUi = null;
  public final LocationSharingSendKit sendKitHost;
  private final en<ShareTargetItem> recipientList;
  public final az renderer;
  /**
   * Keys of SMS entries that passed every price-warning check; while this set is non-empty,
   * getPriceWarning returns text.
   */
  public final Set<SendTargetKey> smsRecipients = new HashSet<SendTargetKey>();
  public final JourneySharer sharer;

  public JourneySharingPickerModel(Context context, Executor executor, az defaultBase, com.google.android.apps.gmm.ai.events.EventLogger eventLogger, JourneySharer journeySharer, LocationSharingSendKit locationSharingSendKit, String string, com.google.android.apps.gmm.shared.account.AccountId accountId, ShareRanking shareRanking) {
    this.context = context;
    this.executor = executor;
    this.renderer = defaultBase;
    this.analyticsEngine = eventLogger;
    this.sharer = journeySharer;
    this.sendKitHost = locationSharingSendKit;
    this.recipientId = string;
    this.accountState = accountId;
    // Builds one ResolveInfoShareTargetItem per ranked entry, in rank order, with the builder
    // sized to getCount; a count of zero gives an empty target list.
    eh builder = en.a(shareRanking.getCount());
    for (int i = 0;
    i < shareRanking.getCount(); ++i) {
      ResolveInfo resolveInfo = shareRanking.getResolveInfo(i);
      builder.b(new ResolveInfoShareTargetItem(journeySharer, resolveInfo, context));
    }
    this.recipientList = (en)builder.a();
  }

  @Override
  public final Boolean isCheckable() {
    return false;
  }

  @Override
  public final FaceRowsListener getFaceRowsListener() {
    // A new listener is created on each call, and all of them share this model's state.
    return new JourneySharingListener(this);
  }

  @Override
  public final dk send() {
    bd contentController = this.sendKitUi;
    if (contentController == null) {
      throw new NullPointerException();
    }
    // Both the controller and its state must be non-null. The state is then passed to the sharer
    // to start sharing, and dk.a is returned to the click binding.
    k_2 sendKitState = contentController.b();
    if (sendKitState == null) {
      throw new NullPointerException();
    }
    sendKitState.a(this.context).a(sendKitState.a);
    this.sharer.startSharing(sendKitState);
    return dk.a;
  }

  @Override
  public final ca<k_2> getSendKitStateCallback() {
    return new SendKitResultCallback(this);
  }

  @Override
  public final Boolean isSelected() {
    return this.selected;
  }

  @Override
  public final bi<String> getRecipientPhoneFilter() {
    return new RecipientPhoneFilter(this);
  }

  @Override
  public final PermissionsRequestHandler getPermissionsRequestHandler() {
    return new PermissionResultAdapter(this);
  }

  @Override
  public final VisualElementHandler getVisualElementHandler() {
    return new ShareLayoutListener(this);
  }

  @Override
  public final FaceRowsFactory getFaceRowsFactory() {
    return new JourneyFaceRowsFactory(this);
  }

  @Override
  public final ca<bd> getContentCallback() {
    return new SendKitUiReceiver(this);
  }

  @Override
  @f.a.a_2
  public final CharSequence getPriceWarning() {
    // Returns null, not empty text, when no SMS recipient is tracked; otherwise it resolves
    // SMS_PRICE_WARNING against the model's context on each call.
    return !this.smsRecipients.isEmpty() ? com.google.android.libraries.curvular.j.b_2.d(R.string.SMS_PRICE_WARNING).b(this.context) : null;
  }

  @Override
  @f.a.a_2
  public final String getRecipientId() {
    return this.recipientId;
  }

  @Override
  public final List<ShareTargetItem> getShareTargets() {
    return this.recipientList;
  }

  /**
   * Static bridge that the lambda in PermissionResultAdapter calls to forward the sharer's
   * permission result unchanged to the original listener.
   */
  static final void forwardPermissionsResult(PermissionResultListener permissionResultListener, int requestCode, String[] permissions, int[] grantResults) {
    permissionResultListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public final ShareTargetItemList getTargetItemList() {
    return this;
  }

  @Override
  public final ShareTarget getTarget() {
    return this;
  }
}
