/*
 * Shows a sheet listing share targets for a ShareIntent and swaps in a shortened URL when one
 * arrives. newInstance packs the intent, URL, callbacks, text customizer and logging params into
 * an arguments bundle. b unpacks them, puts the link into the intent and builds the
 * ShareTargetListImpl model, and createContentView binds that model into a LinearLayout. e() then
 * asks netService to shorten the URL unless it is already shortened, and ShortenUrlCallback
 * rebuilds the model and rebinds it. onSlide moves the list content as the sheet changes state.
 */
package com.google.android.apps.gmm.sharing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.ContentViewFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.PopupBarHost;
import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.ShortUrlRpc;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.sharing.layout.SharingListLayout;
import com.google.android.apps.gmm.sharing.model.ShareTargetList;
import com.google.android.apps.gmm.sharing.model2.ShareTargetListImpl;
import com.google.android.apps.gmm.sharing.ranking.IntentTextApplier;
import com.google.android.apps.gmm.sharing.ranking.ShareCallback;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.au.proto.SearchRequest;
import com.google.au.proto.SearchRequestBuilder;

import java.io.IOException;

public final class ShareSheetFragment extends ContentViewFragment implements SheetListener {
	@f.b.a_2
	public PopupBarHost navigationConfig;
	@f.b.a_2
	public EventLogger eventRecorder;
	@f.a.a_2
	public IntentTextApplier intentCustomizer;
	@f.a.a_2
	public String shareTitle;
	@f.b.a_2
	public ServerParameters connectivity;
	@f.b.a_2
	public ShortUrlRpc netService;
	@f.a.a_2
	public Ue3LoggingParams ue3Params;
	public ShareCallback[] callbacks;
	/**
	 * The list model; it is replaced as a whole when the short URL arrives and is pushed to the
	 * view again through binding.
	 */
	public ShareTargetListImpl sheetState;
	@f.a.a_2
	private String url;
	/**
	 * Set once a short URL has been applied; e() sends no shortening request while it is true.
	 */
	public boolean shortened;
	@f.b.a_2
	public ClockProvider bundleSerializer;
	/**
	 * Both b and ShortenUrlCallback call setLinkText on this before they build a model from its
	 * sendIntent.
	 */
	public ShareIntent shareIntent;
	@f.b.a_2
	public dh viewFactory;
	private LinearLayout container;
	/**
	 * Created in createContentView, and ShortenUrlCallback rebinds it, so the view must exist
	 * before a short URL is applied.
	 */
	public dg<ShareTargetList> binding;

	/**
	 * Builds the container in the host activity taken from z_3 (null when z_3 is null) and binds
	 * sheetState, so b must already have built the model.
	 */
	@Override
	protected final View createContentView() {
		android.support.v4.app.s hostActivity;
		android.support.v4.app.y host;
		host = this.z_3;
		if (host != null) {
			hostActivity = (android.support.v4.app.s) host.a;
		} else {
			hostActivity = null;
		}
		container = new LinearLayout(hostActivity);
		binding = viewFactory.a(new SharingListLayout(), container);
		binding.a(sheetState);
		return container;
	}

	@Override
	public final void inject() {
		((ShareFragmentInjector) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
	}

	/**
	 * The arguments must contain intent or IllegalStateException is thrown, and a serializer
	 * IOException is rethrown the same way. The link text is set before the model is built so the
	 * model gets the intent with the link already in its text; null callbacks or ue3Params throw
	 * NullPointerException.
	 */
	@Override
	public final void b(@f.a.a_2 Bundle savedInstanceState) {
		super.b(savedInstanceState);
		Bundle arguments;
		arguments = this.k;
		if (!arguments.containsKey("intent")) {
			throw new IllegalStateException();
		}
		try {
			callbacks = bundleSerializer.read(ShareCallback[].class, arguments, "callback");
			intentCustomizer = bundleSerializer.read(IntentTextApplier.class, arguments, "intentCustomizer");
			ue3Params = bundleSerializer.read(Ue3LoggingParams.class, arguments, "itemUe3Params");
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		shortened = arguments.getBoolean("isShortened", false);
		url = arguments.getString("url");
		shareTitle = arguments.getString("title");
		shareIntent = (ShareIntent) arguments.getParcelable("intent");
		final BaseFragmentActivity activity;
		activity = this.activity;
		if (activity == null) {
			throw new NullPointerException();
		}
		shareIntent.setLinkText(this.url, activity);
		if (this.callbacks == null) {
			throw new NullPointerException();
		}
		if (this.ue3Params == null) {
			throw new NullPointerException();
		}
		sheetState = new ShareTargetListImpl(activity, connectivity, navigationConfig, eventRecorder,
				shareIntent.sendIntent, intentCustomizer, ShareSheetFragment.this.callbacks, shareTitle, ue3Params);
	}

	@Override
	public final View a(LayoutInflater inflater, @f.a.a_2 ViewGroup container,
			@f.a.a_2 Bundle savedInstanceState) {
		View contentView;
		contentView = super.a(inflater, container, savedInstanceState);
		// activityProvider is attached only after super has built the view.
		activityProvider.attach(this);
		return contentView;
	}

	@Override
	public final void g() {
		super.g();
		this.activityProvider.register(this);
	}

	/**
	 * While shortened is false and a URL exists, this sends a SearchRequest with status bit 1 set
	 * and the long URL as its query, handled on the UI thread by ShortenUrlCallback.
	 */
	@Override
	public final void e() {
		super.e();
		if (!shortened) {
			String url;
			url = this.url;
			if (url != null) {
				SearchRequestBuilder requestBuilder;
				requestBuilder = (SearchRequestBuilder) (bl) SearchRequest.defaultInstance.a(br.e, null);
				requestBuilder.G();
				((SearchRequest) requestBuilder.b_3).status |= 1;
				((SearchRequest) requestBuilder.b_3).query = url;
				netService.execute((SearchRequest) (bk) requestBuilder.L(), new ShortenUrlCallback(this),
						ThreadType.UI_THREAD);
			}
		}
	}

	/**
	 * Saves state under the same keys that newInstance writes into the arguments bundle.
	 */
	@Override
	public final void e(Bundle outState) {
		super.e(outState);
		bundleSerializer.write(outState, "callback", callbacks);
		bundleSerializer.write(outState, "intentCustomizer", intentCustomizer);
		bundleSerializer.write(outState, "itemUe3Params", ue3Params);
		outState.putParcelable("intent", shareIntent);
		outState.putBoolean("isShortened", shortened);
		outState.putString("url", url);
		outState.putString("title", shareTitle);
	}

	/**
	 * The target argument is what is stored under the url key and later shortened; the title
	 * always starts null and isShortened starts false.
	 */
	public static ShareSheetFragment newInstance(ClockProvider serializer, @f.a.a_2 String url,
			@f.a.a_2 String target, ShareIntent intent, @f.a.a_2 IntentTextApplier customizer,
			@f.a.a_2 Ue3LoggingParams params, ShareCallback[] callback) {
		ShareSheetFragment share;
		Bundle arguments;
		share = new ShareSheetFragment();
		arguments = new Bundle();
		arguments.putParcelable("intent", intent);
		serializer.write(arguments, "callback", callback);
		serializer.write(arguments, "intentCustomizer", customizer);
		// Missing logging params default to a set whose clientLeafVe is aq.adx; the validity check
		// only logs a message and never throws.
		if (params == null) {
			ParamsBuilder2 builder;
			builder = Ue3LoggingParams.builder();
			builder.clientLeafVe = aq.adx;
			params = builder.build();
			boolean isEmpty;
			isEmpty = bf.a(params.serverEi);
			if (!isEmpty) {
			} else {
				isEmpty = bf.a(params.serverVed);
				if (!isEmpty) {
				} else {
					if (params.clientLeafVe == null) {
						Logger.logMessage("Attempted to build invalid UE3 params.");
					}
				}
			}
		}
		serializer.write(arguments, "itemUe3Params", params);
		arguments.putString("url", target);
		arguments.putBoolean("isShortened", false);
		arguments.putString("title", null);
		share.f(arguments);
		return share;
	}

	/**
	 * Maps the sheet state to a factor held in preferredWidth: ordinals 0 and 1 give -1, ordinal 2
	 * gives positionPercent minus 1, ordinal 3 gives 0, and any other ordinal throws. With a 100
	 * px header and ordinal 2 at positionPercent 0.25, the factor is -0.75 and the content moves
	 * by -75 px.
	 */
	@Override
	public final void onSlide(SheetPositionHelper positionCalculator, SheetState state, float positionPercent) {
		ShareTargetListImpl viewModel;
		viewModel = sheetState;
		switch (state.ordinal()) {
			case 0: {
				viewModel.preferredWidth = -1.0F;
				break;
			}
			case 1: {
				viewModel.preferredWidth = -1.0F;
				break;
			}
			case 2: {
				viewModel.preferredWidth = positionPercent + -1.0F;
				break;
			}
			case 3: {
				viewModel.preferredWidth = 0.0F;
				break;
			}
			default: {
				String valueOf = String.valueOf(state);
				int capacity;
				// 19 is the length of the "unsupported state: " prefix, so the builder is sized
				// for the whole message.
				capacity = String.valueOf(valueOf).length() + 19;
				StringBuilder sb = new StringBuilder(capacity);
				IllegalStateException illegalStateException;
				illegalStateException = new IllegalStateException(sb.append("unsupported state: ").append(valueOf)
						.toString());
				throw illegalStateException;
			}
		}
		// Shift the content by the current fraction of the header height.
		View contentView = container.getChildAt(0);
		ShareTargetListImpl share = sheetState;
		float preferredWidth = share.preferredWidth;
		float f = (float) sheetState.headerModel.getHeight();
		int topPosition = (int) (preferredWidth * f);
		contentView.setTranslationY(topPosition);
	}

	/**
	 * Only onSlide moves content; this and the other sheet callbacks below take no action.
	 */
	@Override
	public final void onStateChanged(SheetPositionHelper helper, SheetState state) {
	}

	@Override
	public final void onStateTransition(SheetPositionHelper helper, SheetState from, SheetState to, int scrollYExtent) {
	}

	@Override
	public final void onStateSettled(SheetPositionHelper helper, SheetState newState) {
	}

	@Override
	public final aq getVeType() {
		return aq.adv;
	}

	/**
	 * Reports the same type as getVeType.
	 */
	@Override
	public final dk getLoggingVeType() {
		dk veType;
		veType = getVeType();
		return veType;
	}
}
