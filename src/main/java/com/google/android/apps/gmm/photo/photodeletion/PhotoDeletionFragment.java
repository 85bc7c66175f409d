/*
 * Dialog fragment that asks the user to confirm deleting a photo or video, then sends the deletion
 * RPC. b(Bundle) reads the image key and video flag from the arguments. It restores isDeleting
 * from saved state or, failing that, from the arguments; e(Bundle) saves it again, and e()
 * re-sends the request while it is still true. deletePhoto sends the request with this fragment as
 * callback. Both RPC outcomes end in handleDeleteResponse, which clears isDeleting and reports a
 * DeletionResult. The dialog content is built from DeletionDialogSpec and bound to viewModel.
 */
package com.google.android.apps.gmm.photo.photodeletion;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.Window;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.shared.inject.component.FragmentComponentFinder;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.rpc.DeletePsuggestActivityRpc;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.au.a.a.messages.gw;
import com.google.au.a.a.messages.gx;
import com.google.au.a.a.messages.gy;
import com.google.au.a.a.messages.ha;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.maps.entity.eh;

/**
 * Prompts the user to confirm deleting a photo or video in a dialog.
 */
public class PhotoDeletionFragment extends ManagedDialogFragment implements RpcCallback {

  @f.b.a_2
  public DeletePsuggestActivityRpc requestSender;

  private static final String TAG = PhotoDeletionFragment.class.getSimpleName();

  @f.b.a_2
  public dh viewFactory;

  @f.a.a_2
  public dg<DeletionViewModel> dialogView;

  @f.a.a_2
  public DeletionViewModel viewModel;

  /**
   * Parsed from the "image_key" argument. It stays null when that argument is absent, and
   * deletePhoto then throws.
   */
  private eh imageKey;

  /**
   * Whether the request to delete the photo is in progress.
   */
  public boolean isDeleting = false;

  /**
   * Read from the "is_video" argument. It selects the confirmation string and sets
   * DeletionResult.video.
   */
  public boolean isVideo = false;

  @f.b.a_2
  public s activity;

  @Override
  public final void C() {
    ((PhotoDeletionComponent) FragmentComponentFinder.findComponent(this)).inject(this);
  }

  @Override
  public final void b(@f.a.a_2 Bundle savedInstanceState) {
    super.b(savedInstanceState);
    Bundle arguments = k;
    if (arguments != null && arguments.containsKey("image_key")) {
      eh imageKey = ProtoParsers.parseFromBundle(
          arguments, "image_key", (dp) eh.a.a(br.d, null), null);
      if (imageKey == null) {
        throw new NullPointerException();
      }
      this.imageKey = imageKey;
    } else {
      Logger.logWarning("No argument available in onCreate.");
    }
    isVideo = arguments.getBoolean("is_video");
    // With no saved state, the arguments bundle is read instead, so isDeleting can also come from
    // the arguments under the same key.
    if (savedInstanceState == null) {
      savedInstanceState = arguments;
    }
    if (savedInstanceState == null) {
      Logger.logWarning("No saved instance state available in onCreate.");
    } else {
      this.isDeleting = savedInstanceState.getBoolean(IS_PHOTO_DELETING_STATE_KEY, false);
    }
    boolean isDeleting = this.isDeleting;
    // Built after isDeleting is known, so a restored in-progress deletion yields a model that
    // ignores taps.
    viewModel = new DeletionViewModelImpl(this, isDeleting);
  }

  @Override
  public final Dialog a(Bundle savedInstanceState) {
    dh viewFactory = this.viewFactory;
    DeletionDialogSpec dialogSpec = new DeletionDialogSpec();
    // A holder from viewFactory.d is reused after viewFactory.c.a is called on its view. Otherwise
    // a new dg is created around fresh properties and registered with them.
    dg viewHolder = viewFactory.d.a(dialogSpec);
    if (viewHolder != null) {
      viewFactory.c.a(null, viewHolder.a.g, true);
    }
    if (viewHolder == null) {
      cy viewProperties = viewFactory.b.a(dialogSpec, null, true, true, null);
      viewHolder = new dg<>(viewProperties);
      viewProperties.a(viewHolder);
    }
    dialogView = viewHolder;
    // Set the initial view model.
    dg<DeletionViewModel> viewHolder3 = dialogView;
    if (viewHolder3 == null) {
      throw new NullPointerException();
    }
    // The model is bound before setContentView, so the view already reflects isDeleting and the
    // message when the dialog appears.
    viewHolder3.a(viewModel);
    y host = this.z_3;
    Dialog dialog = new Dialog(host != null ? (s) host.a : null);
    Window dialogWindow = dialog.getWindow();
    dialogWindow.requestFeature(1);
    dg<DeletionViewModel> viewHolder4 = dialogView;
    if (viewHolder4 == null) {
      throw new NullPointerException();
    }
    dialog.setContentView(viewHolder4.a.g);
    return dialog;
  }

  @Override
  public final void e() {
    super.e();
    // Re-sends a deletion that was restored as in progress.
    if (isDeleting) {
      deletePhoto();
    }
  }

  /**
   * Builds a request for the image key and sends it.
   */
  final void deletePhoto() {
    gx requestBuilder = (gx) (bl) gw.a.a(br.e, null);
    eh value = imageKey;
    requestBuilder.G();
    gw request = (gw) requestBuilder.b_3;
    if (value == null) {
      throw new NullPointerException();
    }
    // The list is passed through bk.a when its a() check fails, before the key is appended.
    if (!request.c.a()) {
      request.c = bk.a(request.c);
    }
    request.c.add(value);
    requestSender.send((gw) (bk) requestBuilder.L(), this, ThreadType.UI_THREAD);
    // Set only after sending. DeletionViewModelImpl.onConfirm reads this flag right after calling
    // deletePhoto.
    isDeleting = true;
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
    // A failed request ends like an unsuccessful status: deleted stays false.
    handleDeleteResponse(false, (gy) null);
  }

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    handleDeleteResponse(true, (gy) response);
  }

  private final void handleDeleteResponse(boolean success, @f.a.a_2 gy response) {
    boolean deleted = false;
    // When aF is false nothing happens, and isDeleting is not cleared either.
    if (aF) {
      isDeleting = false;
      if (success && response != null) {
        int status = ha.a(response.c);
        // A status of 0 is treated as ha.a. For example, status 0 or ha.a gives deleted true, and
        // any other value gives false.
        if ((status == 0 ? ha.a : status) == ha.a) {
          deleted = true;
        }
      }
      // b(null) is called before c, which receives a DeletionResult carrying the outcome and
      // isVideo.
      b((Object) null);
      c(new DeletionResult(deleted, isVideo));
    }
  }

  @Override
  public final void e(Bundle outState) {
    super.e(outState);
    // Saved under the same key that b(Bundle) reads, so a pending deletion is resumed by e() after
    // recreation.
    outState.putBoolean(IS_PHOTO_DELETING_STATE_KEY, isDeleting);
  }

  @Override
  public final aq A() {
    return aq.ND;
  }

  @Override
  public final dk B() {
    // B returns the same code as A.
    return A();
  }

  private static final String IS_PHOTO_DELETING_STATE_KEY = "is_photo_deleting_key";
}
