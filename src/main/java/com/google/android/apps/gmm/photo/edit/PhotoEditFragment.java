/*
 * Hosts the photo caption editing page. b restores a PhotoEditRequestProto from saved state and
 * builds a PhotoEditViewModelImpl from it, and the view method binds that model to a reused or
 * freshly inflated view. PhotoEditSubmitListener reads the request field and the view model, and
 * may send the edited caption through dataService with this fragment as the RpcCallback, so
 * onSuccess and onFailure report problems with a toast. b must run before e(Bundle) and the view
 * method, because both read what it sets. The window's soft input mode is saved in a(Activity) and
 * restored in bh_, and the keyboard is shown in e() and hidden in f().
 */
package com.google.android.apps.gmm.photo.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.photo.media.SendMode;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.rpc.UserPhotoEditService;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.au.proto.PhotoUploadMode;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.UploadSpec;

public class PhotoEditFragment extends BaseFragment implements RpcCallback {

  /**
   * The injected fields are filled by injectMembers through PhotoEditComponent; photoRepository is
   * used here only for its applicationProvider when the view model is built.
   */
  @f.b.a_2 public AccountManager2 accountManager;
  @f.b.a_2 public Binder2 viewBinder;
  @f.b.a_2 public PopupLifecycleListener pageShower;
  @f.b.a_2 public PostalAddress photoRepository;
  @f.b.a_2 public UserPhotoEditService dataService;
  @f.b.a_2 public EventLogger eventLogger;

  /**
   * Public so PhotoEditSubmitListener can read the send flag, details and caption; it is null
   * until b parses it, and e(Bundle) and the submit path throw NullPointerException while it is
   * null.
   */
  public PhotoEditRequestProto request;
  private PhotoEditViewModel viewModel;
  private Context appContext;
  /**
   * Mode the window had before a(Activity) replaced it; bh_ puts it back.
   */
  private int savedSoftInputMode;

  @Override
  protected final void injectMembers() {
    ((PhotoEditComponent) FragmentInjectUtil.getComponent(this)).inject(this);
  }

  @Override
  public final void b(@f.a.a_2 Bundle savedInstanceState) {
    super.b(savedInstanceState);
    // Saved state takes precedence over k, so a caption that e(Bundle) wrote before recreation is
    // restored instead of the initial request.
    Bundle args = savedInstanceState == null ? k : savedInstanceState;
    // Method id 7 yields the message parser.
    dp parser = (dp) PhotoEditRequestProto.DEFAULT_INSTANCE.a(7, null);
    PhotoEditRequestProto request = (PhotoEditRequestProto) ProtoParsers.parseFromBundle(
        args, PhotoEditRequestProto.class.getName(), parser, null);
    if (request == null) {
      throw new NullPointerException();
    }
    this.request = request;

    PostalAddress photoRepo = photoRepository;
    SendMode mode = request.sendImmediately ? SendMode.SEND_TO_SERVER_IMMEDIATELY
        : SendMode.DONT_SEND_YET;
    PlaceEntity2 entity = request.details == null ? PlaceEntity2.defaultInstance
        : request.details;
    // An empty caption becomes null so the view model starts from details.token instead; a request
    // with caption "" and token "Sunset" shows "Sunset".
    String existingCaption  = request.caption.isEmpty() ? null : request.caption;
    String userToken
        = request.label;

    // Each checkNotNull index matches the constructor parameter's position; index 4, the caption,
    // is skipped because it may be null.
    viewModel = new PhotoEditViewModelImpl(
        PostalAddress.checkNotNull(this, 1),
        PostalAddress.checkNotNull(mode, 2),
        PostalAddress.checkNotNull(entity, 3),
        existingCaption,
        PostalAddress.checkNotNull(userToken, 5),
        PostalAddress.checkNotNull(photoRepo.applicationProvider.a(), 6));
  }

  @Override
  public final void e(Bundle outState) {
    super.e(outState);
    if (request == null) {
      throw new NullPointerException();
    }
    // Copies the current request into a builder so that only the caption changes and the other
    // fields survive recreation.
    bl builder = (bl) request.a(br.e, null);
    builder.G();
    bk message = builder.b_3;
    ds schemas = ds.a;
    schemas.a(message.getClass()).b(message, request);
    PhotoEditRequestBuilder requestBuilder = (PhotoEditRequestBuilder) builder;
    String trim = viewModel.getCaptionText().toString();
    requestBuilder.G();
    PhotoEditRequestProto requestProto = (PhotoEditRequestProto) requestBuilder.b_3;
    if (trim == null) {
      throw new NullPointerException();
    }
    // The lowest bit of bitField is set together with caption, even when the caption text is
    // empty.
    requestProto.bitField = 1 | requestProto.bitField;
    requestProto.caption = trim;

    df msg = (PhotoEditRequestProto) ((bk) requestBuilder.L());
    Bundle args = outState;
    // The key is PhotoEditRequestProto's class name, the same key b passes to parseFromBundle, so
    // the two must stay in step.
    args.putByteArray(msg.getClass().getName(), msg.G());
  }

  @Override
  public final void a(Activity activity) {
    Window window = activity.getWindow();
    // Read before the change below; otherwise bh_ would restore 16 instead of the activity's own
    // mode.
    savedSoftInputMode = window.getAttributes().softInputMode;
    window.setSoftInputMode(16);
    super.a(activity);
    appContext = activity.getApplicationContext();
  }

  @Override
  public final void bh_() {
    Activity activity = this.activity;
    if (activity != null) {
      activity.getWindow().setSoftInputMode(savedSoftInputMode);
    }
    super.bh_();
  }

  @Override
  public final void e() {
    super.e();
    // Only when accountManager reports active is the page built, with this fragment's view as the
    // overlay, and passed to pageShower; the keyboard opens either way.
    if (accountManager.isActive()) {
      PopupLifecycleListener pageShower = this.pageShower;
      PageBuilder pageBuilder =  new PageBuilder(this);
      pageBuilder.params.statusBarView = null;
      pageBuilder.params.isAnimating = true;
      pageBuilder.params.isVisible = false;
      View view = q();
      pageBuilder.params.overlayView = view;
      pageBuilder.params.hasStateChanged = true;
      View view2 = pageBuilder.params.overlayView;
      // isScrollable is set only when q() returned a view.
      if (view2 != null) {
        pageBuilder.params.isScrollable = true;
      }
      pageBuilder.params.sheetDelegate = this;
      pageShower.removePopup(pageBuilder.build());
    }
    toggleKeyboard(true);
  }

  @Override
  public final void f() {
    // The keyboard is hidden before super.f() runs; hiding needs q() to return a view, otherwise
    // nothing is hidden.
    toggleKeyboard(false);
    super.f();
  }

  @Override
  public final View a(LayoutInflater inflater, @f.a.a_2 ViewGroup parent,
      @f.a.a_2 Bundle savedInstanceState) {
    Binder2 binder = viewBinder;
    // A new SeriesPoint is the layout key; a cached holder for it is reattached to parent,
    // otherwise a new view is inflated and given a new holder.
    SeriesPoint key = new SeriesPoint();
    ViewModelHolder holder = binder.registry.take(key);
    if (holder != null) {
      binder.viewFactory.attach(parent, holder.properties.view, false);
    }
    if (holder == null) {
      ViewProperties properties = binder.inflater.inflate(key, parent, false, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.setHolder(holder);
    }
    // Binds the view model that b built, so a reused holder is rebound to it too.
    holder.setViewModel(viewModel);
    return holder.properties.view;
  }

  @Override
  public final EventCode getPageVeType() {
    return EventCode.PHOTO_EDIT_PAGE;
  }

  @Override
  public final void onFailure(NetRequest netRequest, RequestError error) {
    // Uses the application context captured in a(Activity); duration 1 is Toast.LENGTH_LONG.
    Toast.makeText(appContext, R.string.DATA_REQUEST_ERROR, 1).show();
  }

  private final void toggleKeyboard(boolean open) {
    y host = z_3;
    InputMethodManager imm =
        (InputMethodManager) (host != null ? (s) host.a : null)
            .getSystemService(Context.INPUT_METHOD_SERVICE);
    // Opening calls toggleSoftInput with SHOW_IMPLICIT; closing needs the view's window token, so
    // it is skipped when q() returns null.
    if (open) {
      imm.toggleSoftInput(2, InputMethodManager.SHOW_IMPLICIT);
    } else {
      View view = q();
      if (view != null) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    }
  }

  @Override
  public final UiElementValue getVeType() {
    // Delegates so both methods report PHOTO_EDIT_PAGE.
    return getPageVeType();
  }

  @Override
  public final void onSuccess(NetRequest netRequest, Object responseProto) {
    // Any mode other than PHOTO_ONLY shows the same error toast as onFailure; mode 0 is mapped to
    // PHOTO_ONLY first, so a response with mode 0 shows nothing.
    int photoUploadMode = PhotoUploadMode.valueOfIndex(((UploadSpec) responseProto).mode);
    // An unset status counts as success.
    if ((photoUploadMode == 0 ? PhotoUploadMode.PHOTO_ONLY : photoUploadMode)
        != PhotoUploadMode.PHOTO_ONLY) {
      Toast.makeText(appContext, R.string.DATA_REQUEST_ERROR, 1).show();
    }
  }
}
