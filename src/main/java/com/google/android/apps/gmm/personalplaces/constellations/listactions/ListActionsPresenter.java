/*
 * Builds the action buttons shown for a saved-places list and carries out the actions they
 * trigger. buildActions reads the list's type, visibility setting and public flag from its
 * metadata, then picks among show/hide on map, edit, share, sharing options, delete and unfollow
 * buttons. Each button is added through a helper that sets its label, logging params and click
 * listener. The listener classes in this package call back into the public fields and package
 * methods here, such as fragment, listManager, backgroundExecutor, showProgressDialog and
 * shareList.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.app.ProgressDialog;
import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.api.ListEditorRequest;
import com.google.android.apps.gmm.personalplaces.api.ListSharingRequest;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.logging.aq;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListSettings;
import com.google.maps.proto.ListType;
import com.google.maps.proto.TileUpdate;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class ListActionsPresenter {

	/**
	 * The host activity supplies strings and dialogs, and its started flag gates the click
	 * listeners.
	 */
	public final BaseFragmentActivity fragment;
	/**
	 * Holds the injected ClockProvider and is passed by AddToListClickListener2 to
	 * AliasEditFragment.
	 */
	public final ClockProvider eventLogger;
	public final PersonalPlacesManager listManager;
	public final ExecutorProvider backgroundExecutor;
	public final EventLogger uiEventLogger;
	private final ToastManager toaster;
	private final AccountManager2 loginManager;
	/**
	 * UnfollowListClickListener uses this for its online check before unfollowing.
	 */
	public final ListActionController shareHelper;
	public final Lazy<ListEditorRequest> listEditorProvider;
	private final Lazy<ListSharingRequest> listSharingProvider;
	
	/**
	 * listEditor and listSharing stay Lazy, so their objects are only created when first
	 * requested.
	 */
	@Inject
	public ListActionsPresenter(BaseFragmentActivity fragmentActivity,
			ClockProvider clockProvider,
			PersonalPlacesManager listManager,
			ExecutorProvider executorProvider,
			EventLogger uiEventLogger,
			ToastManager toaster,
			AccountManager2 loginManager,
			ListActionController shareHelper,
			Lazy<FeedbackManager> feedbackManager,
			Lazy<ListEditorRequest> listEditor,
			Lazy<ListSharingRequest> listSharing) {
		this.fragment = fragmentActivity;
		this.eventLogger = clockProvider;
		this.listManager = listManager;
		this.backgroundExecutor = executorProvider;
		this.uiEventLogger = uiEventLogger;
		this.toaster = toaster;
		this.loginManager = loginManager;
		this.shareHelper = shareHelper;
		this.listEditorProvider = listEditor;
		this.listSharingProvider = listSharing;
	}

	/**
	 * Buttons for the no-list case. There is a show/hide-on-map button, added only when
	 * listManager.hasPlaces and driven by listManager.isSyncing, and an edit button whose listener
	 * gets a null list. No share, sharing options or delete buttons are added.
	 */
	public final en<ActionButtonModel> buildDefaultActions() {
		eo listBuilder = en.g();
		addShowOnMapAction(listBuilder, null);
		addEditAction(listBuilder, new EditListClickListener(this, null));
		return (en) listBuilder.a();
	}

	/**
	 * Any missing metadata message falls back to its default instance, and an unknown type number
	 * falls back to UNKNOWN_TYPE. A default-type list gets show/hide, edit, share and sharing
	 * options. Other lists branch on settings.isVisible: when true, a delete button follows those
	 * four. When false, a non-public list gets only share, while a public one gets show/hide,
	 * share and, if listManager.hasPlaces, unfollow.
	 */
	public final en<ActionButtonModel> buildActions(PlaceList2 placeList) {
		eo listBuilder = en.g();
		ListRecord metadata = placeList.mapHolder.getProto((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
		ListType listType = ListType.forNumber((metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).count);
		if (!PlaceList2.isDefaultType(listType == null ? ListType.UNKNOWN_TYPE : listType)) {
			ListRecord settingsMetadata = placeList.mapHolder.getProto((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
			ListSettings settings = (settingsMetadata == null ? ListRecord.DEFAULT_INSTANCE : settingsMetadata).settings;
			if (!(settings == null ? ListSettings.DEFAULT_INSTANCE : settings).isVisible) {
				ListRecord publicMetadata = placeList.mapHolder.getProto((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
				if (!(publicMetadata == null ? ListRecord.DEFAULT_INSTANCE : publicMetadata).isPublic) {
					addShareAction(listBuilder, new ShareListClickListener(this, placeList), false);
				} else {
					addShowOnMapAction(listBuilder, placeList);
					addShareAction(listBuilder, new ShareListClickListener(this, placeList), false);
					UnfollowListClickListener unfollowListener = new UnfollowListClickListener(this, placeList);
					// Unfollow uses the same hasPlaces gate as the show/hide and sharing options
					// buttons.
					if (this.listManager.hasPlaces()) {
						ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
						actionButtonBuilder.textColorResId = R.string.UNFOLLOW_LIST;
						actionButtonBuilder.title = this.fragment.getString(R.string.UNFOLLOW_LIST);
						actionButtonBuilder.text = this.fragment.getString(R.string.UNFOLLOW_LIST);
						// Each logged button carries its own client leaf value: unfollow aq.No,
						// delete aq.aom, share aq.Nn, sharing options aq.Nj, edit aq.aon. The
						// show/hide button sets no logging params.
						aq event = aq.No;
						ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
						paramsBuilder.clientLeafVe = event;
						Ue3LoggingParams params = paramsBuilder.build();
						// Logs only when both server fields are empty and clientLeafVe is null; it
						// never throws, so the button is added either way.
						if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
							Logger.logMessage("Attempted to build invalid UE3 params.");
						}
						actionButtonBuilder.loggingParams = params;
						actionButtonBuilder.onClick = unfollowListener;
						listBuilder.b(new ActionButtonModel(actionButtonBuilder));
					}
				}
			} else {
				addShowOnMapAction(listBuilder, placeList);
				addEditAction(listBuilder, new EditListClickListener(this, placeList));
				addShareAction(listBuilder, new ShareListClickListener(this, placeList), false);
				addSharingOptionsAction(listBuilder, new ShareSheetClickListener(this, placeList));
				// The delete button only opens the confirmation dialog; deletion is queued from
				// that dialog's positive button.
				DeleteListClickListener deleteListener = new DeleteListClickListener(this, placeList);
				ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
				actionButtonBuilder.textColorResId = R.string.DELETE_LIST;
				actionButtonBuilder.title = this.fragment.getString(R.string.DELETE_LIST);
				actionButtonBuilder.text = this.fragment.getString(R.string.DELETE_LIST);
				aq event = aq.aom;
				ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
				paramsBuilder.clientLeafVe = event;
				Ue3LoggingParams params = paramsBuilder.build();
				if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
					Logger.logMessage("Attempted to build invalid UE3 params.");
				}
				actionButtonBuilder.loggingParams = params;
				actionButtonBuilder.onClick = deleteListener;
				listBuilder.b(new ActionButtonModel(actionButtonBuilder));
			}
		} else {
			addShowOnMapAction(listBuilder, placeList);
			addEditAction(listBuilder, new EditListClickListener(this, placeList));
			addShareAction(listBuilder, new ShareListClickListener(this, placeList), false);
			addSharingOptionsAction(listBuilder, new ShareSheetClickListener(this, placeList));
		}
		
		return (en) listBuilder.a();
	}

	/**
	 * Maps a list to its logging code by the ordinal of its type: 1 gives aq.Nb, 2 gives aq.Nc, 3
	 * gives aq.Ne, and a null list gives aq.Nd. An unrecognized type number becomes UNKNOWN_TYPE,
	 * whose ordinal then decides. Any ordinal outside 1 to 3 throws IllegalArgumentException.
	 */
	public static aq getLoggingType(@Nullable PlaceList2 placeList) {
		aq code;
		
		if (placeList != null) {
			ListRecord metadata = placeList.mapHolder.getProto((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
			ListType listType = ListType.forNumber((metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).count);
			// Switching on ordinal ties these cases to the declaration order of ListType;
			// reordering its constants changes the mapping.
			switch ((listType == null ? ListType.UNKNOWN_TYPE : listType).ordinal()) {
			case 1:
				code = aq.Nb;
				break;
			case 2:
				code = aq.Nc;
				break;
			case 3:
				code = aq.Ne;
				break;
			default: {
				// The metadata is read again only to name the type in the error message.
				ListRecord errorMetadata = placeList.mapHolder.getProto((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
				ListType errorType = ListType.forNumber((errorMetadata == null ? ListRecord.DEFAULT_INSTANCE : errorMetadata).count);
				String typeName = String.valueOf(errorType == null ? ListType.UNKNOWN_TYPE : errorType);
				// The capacity adds 22, the length of "Unsupported list type ", to the name's
				// length; a 10-character name starts the builder at 32.
				throw new IllegalArgumentException(
					new StringBuilder(String.valueOf(typeName).length() + 22)
							.append("Unsupported list type ").append(typeName).toString()
					);
			}
			}
		} else {
			code = aq.Nd;
		}

		return code;
	}

	/**
	 * Adds the toggle only when listManager.hasPlaces. A null list takes its state from
	 * listManager.isSyncing, and a real list takes it from its visible field. For example, visible
	 * true gives LIST_HIDE_ON_MAP and passes false to UeLoggingClickListener, while visible false
	 * gives LIST_SHOW_ON_MAP and passes true.
	 */
	private final void addShowOnMapAction(eo listBuilder, @Nullable PlaceList2 placeList) {
		if (this.listManager.hasPlaces()) {
			boolean isVisible;
			if (placeList == null) {
				isVisible = this.listManager.isSyncing();
			} else {
				isVisible = placeList.visible;
			}
			
			boolean isInvisible = !isVisible;
			int buttonTextResource = !isVisible ? R.string.LIST_SHOW_ON_MAP : R.string.LIST_HIDE_ON_MAP;
			ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
			actionButtonBuilder.textColorResId = buttonTextResource;
			actionButtonBuilder.title = this.fragment.getString(buttonTextResource);
			actionButtonBuilder.text = this.fragment.getString(buttonTextResource);
			actionButtonBuilder.onClick = new UeLoggingClickListener(this, placeList, isInvisible);
			listBuilder.b(new ActionButtonModel(actionButtonBuilder));
		}
	}

	/**
	 * Adds the share button unconditionally, unlike the show/hide and sharing options helpers,
	 * which depend on listManager.hasPlaces.
	 */
	private final void addShareAction(eo listBuilder, View.OnClickListener clickListener, boolean bool) {
		ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
		actionButtonBuilder.textColorResId = R.string.SHARE_LIST;
		actionButtonBuilder.title = this.fragment.getString(R.string.SHARE_LIST);
		actionButtonBuilder.text = this.fragment.getString(R.string.SHARE_LIST);
		aq event = aq.Nn;
		ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
		paramsBuilder.clientLeafVe = event;
		Ue3LoggingParams params = paramsBuilder.build();
		if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		actionButtonBuilder.loggingParams = params;
		actionButtonBuilder.onClick = clickListener;
		listBuilder.b(new ActionButtonModel(actionButtonBuilder));
	}

	/**
	 * Called by ShareListConfirmListener after the user confirms. It shows the SHARING_LIST
	 * progress dialog, gets a future from listManager.addPlaceWithFragment and attaches a
	 * ProgressDialogFutureCallback holding that dialog, together with the Executor from
	 * backgroundExecutor.
	 */
	final void shareList(PlaceList2 placeList) {
		ProgressDialog progressDialog = showProgressDialog(R.string.SHARING_LIST);
		cc future = listManager.addPlaceWithFragment(placeList, fragment);
		ProgressDialogFutureCallback callback = new ProgressDialogFutureCallback(this, progressDialog);
		Executor executor = backgroundExecutor.getExecutor();
		future.a(new bl<>(future, callback), executor);
	}

	/**
	 * Added only when listManager.hasPlaces; the caller supplies the listener.
	 */
	private final void addSharingOptionsAction(eo listBuilder, View.OnClickListener clickListener) {
		if (listManager.hasPlaces()) {
			ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
			actionButtonBuilder.textColorResId = R.string.LIST_SHARING_OPTIONS;
			actionButtonBuilder.title = fragment.getString(R.string.LIST_SHARING_OPTIONS);
			actionButtonBuilder.text = fragment.getString(R.string.LIST_SHARING_OPTIONS);
			aq event = aq.Nj;
			ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
			paramsBuilder.clientLeafVe = event;
			Ue3LoggingParams params = paramsBuilder.build();
			if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
				Logger.logMessage("Attempted to build invalid UE3 params.");
			}
			actionButtonBuilder.loggingParams = params;
			actionButtonBuilder.onClick = clickListener;
			listBuilder.b(new ActionButtonModel(actionButtonBuilder));
		}
	}

	/**
	 * Added unconditionally; a null list in the listener stands for the default actions.
	 */
	private final void addEditAction(eo listBuilder, View.OnClickListener clickListener) {
		ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
		actionButtonBuilder.textColorResId = R.string.EDIT_LIST;
		actionButtonBuilder.title = fragment.getString(R.string.EDIT_LIST);
		actionButtonBuilder.text = fragment.getString(R.string.EDIT_LIST);
		aq event = aq.aon;
		ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
		paramsBuilder.clientLeafVe = event;
		Ue3LoggingParams params = paramsBuilder.build();
		if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		actionButtonBuilder.loggingParams = params;
		actionButtonBuilder.onClick = clickListener;
		listBuilder.b(new ActionButtonModel(actionButtonBuilder));
	}

	/**
	 * Neither back nor an outside touch dismisses the dialog, so it stays until code holding the
	 * returned dialog closes it. shareList and UnfollowListClickListener pass it to their future
	 * callbacks.
	 */
	final ProgressDialog showProgressDialog(int progressMessage) {
		ProgressDialog progressDialog = new ProgressDialog(fragment, 0);
		progressDialog.setMessage(fragment.getString(progressMessage));
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		return progressDialog;
	}

	/**
	 * Shows SHARING_NOT_SUPPORTED_DASHER_TOAST_MESSAGE as a long toast built on the injected
	 * toaster and displayed through the toast's own presenter.
	 */
	final void showSharingNotSupportedToast() {
		ToastBuilder toastBuilder = Toast2.builder(toaster);
		toastBuilder.text = fragment.getString(R.string.SHARING_NOT_SUPPORTED_DASHER_TOAST_MESSAGE);
		ToastDuration duration = ToastDuration.LONG;
		if (duration == null) {
			throw new NullPointerException();
		}
		toastBuilder.duration = duration;
		ToastQueue toastQueue = toastBuilder.host.queue;
		Toast2 toast = new Toast2(toastBuilder);
		toast.presenter.show(toast);
	}

	/**
	 * True only when loginManager.isSigningIn is true, a selected account exists and that account
	 * is a dasher account. For example, a selected non-dasher account returns false even while
	 * isSigningIn is true.
	 */
	final boolean isSignedIn() {
		AccountId account = loginManager.getSelectedAccount();
		return loginManager.isSigningIn() && account != null && account.dasherAccount;
	}
}
