/*
 * Fragment that offers six road attribute options (name, closed, directionality, does not exist,
 * drawn incorrectly and other). Each option is paired with a task object built from this fragment
 * and the host activity. newInstance packs the report model and camera position into the argument
 * Bundle and hands the placemark callback to clockProvider.store, and b reads all three back and
 * builds the option list. a creates or reuses the view holder, e binds the options to it and may
 * show a bottom sheet page, and f unbinds it. duplicateModel builds a new model from an existing
 * one for the option tasks.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.animation.SlideAnimator;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.reportmapissue.layout.ReportIssueRowLayoutSpec;
import com.google.android.apps.gmm.reportmapissue.model.MultiFeatureReportModel;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.model2.IssueSubListModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.maps.R;
import com.google.common.c.en;
import com.google.maps.proto.kj;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

/**
 * Lets the user pick which attribute of a road to report.
 */
public class MapIssueRoadEditFragment extends BaseFragment {
	private static final com.google.common.h.c_2 LOGGER = com.google.common.h.c_2.a("com/google/android/apps/gmm/reportmapissue/b/ec");
	@f.b.a_2
	public AccountManager2 accountManager;
	@f.b.a_2
	public ClockProvider clockProvider;
	@f.b.a_2
	public com.google.android.libraries.curvular.dh binder;
	@f.b.a_2
	public ReportMapIssueNavigator navigator;
	@f.b.a_2
	public PopupLifecycleListener popupListener;
	/**
	 * These three fields stay null until b restores them, and the option tasks read them straight
	 * from this fragment.
	 */
	public CameraPosition cameraPosition;
	public ReportIssueModel model;
	public ResultCallback<Place> placemarkCallback;
	/**
	 * Set in a and used by e and f, so a must run before either of them.
	 */
	private com.google.android.libraries.curvular.dg<IssueSubListModel> viewHolder;
	/**
	 * Built at the end of b and bound to the view holder in e.
	 */
	private AttributeOptionList optionList;

	/**
	 * The placemark callback does not go into the Bundle through a put call. Instead
	 * clockProvider.store receives the same Bundle object after f(args), with the key
	 * PLACEMARK_KEY, and b passes that key to clockProvider.load. MODEL_KEY and
	 * RRASF_HOME_SCREEN_CAMERA_POSITION_KEY must match the literals that b reads.
	 */
	public static MapIssueRoadEditFragment newInstance(ReportIssueModel reportIssueModel, ResultCallback<Place> placemarkCallback, ClockProvider clockProvider, CameraPosition cameraPosition) {
		Bundle args = new Bundle();
		args.putSerializable("MODEL_KEY", reportIssueModel);
		args.putSerializable("RRASF_HOME_SCREEN_CAMERA_POSITION_KEY", cameraPosition);
		MapIssueRoadEditFragment fragment = new MapIssueRoadEditFragment();
		fragment.f(args);
		clockProvider.store(args, "PLACEMARK_KEY", placemarkCallback);
		return fragment;
	}

	/**
	 * The copy path depends on the exact runtime class, because getClass().equals ignores
	 * subclassing. A plain ReportIssueModel keeps its feature and takes a new proto from
	 * reportProto.parse. Any other class, logged unless it is MultiFeatureReportModel, is rebuilt
	 * as a MultiFeatureReportModel. For features [A, B, C], A becomes the first argument and [B,
	 * C] the sub-list, and for [A] the sub-list is empty. An empty feature list makes get(0) throw
	 * IndexOutOfBoundsException.
	 */
	public static ReportIssueModel duplicateModel(ReportIssueModel model) {
		if (model == null) {
			throw new NullPointerException();
		}
		ReportIssueModel newModel;
		if (model.getClass().equals(ReportIssueModel.class)) {
			kj copy = model.reportProto.parse((com.google.ag.dp) kj.a.a(com.google.ag.br.d, null), kj.a);
			newModel = new ReportIssueModel(model.feature, copy);
		} else {
			// Unsupported types are logged and still copied as multi-feature models.
			if (!model.getClass().equals(MultiFeatureReportModel.class)) {
				Logger.logMessage("duplicateReportAProblemModel tryng to copy an unsupported type: %s", model.getClass().getName());
			}
			List<Place> features = model.getFeatures();
			newModel = MultiFeatureReportModel.create(features.get(0), features.subList(1, features.size()), model.getZone(),
					model.reportProto.parse((com.google.ag.dp) kj.a.a(com.google.ag.br.d, null), kj.a));
		}
		return newModel;
	}

	/**
	 * Restores the placemark callback, camera position and report model packed by newInstance, and
	 * throws NullPointerException if any one is absent. It then builds the six options and
	 * requires a non-null baseActivity, because every option task captures that activity.
	 */
	@Override
	public final void b(@f.a.a_2 Bundle savedInstanceState) {
		super.b(savedInstanceState);

		try {
			if (false) {
				throw (IOException) null;
			}
			// Uses the same PLACEMARK_KEY that newInstance passed to clockProvider.store; a null
			// result stops setup at once.
			ResultCallback placemark = this.clockProvider.load(Place.class, this.k, "PLACEMARK_KEY");
			if (placemark == null) {
				throw new NullPointerException();
			}
			placemarkCallback = placemark;
		} catch (IOException e) {
			com.google.common.a.cz.a(e.getCause() != null ? e.getCause() : e);
			throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
		}

		CameraPosition position = (CameraPosition) this.k.getSerializable("RRASF_HOME_SCREEN_CAMERA_POSITION_KEY");
		if (position == null) {
			throw new NullPointerException();
		}
		cameraPosition = position;
		Serializable serializedModel = this.k.getSerializable("MODEL_KEY");
		if (serializedModel == null) {
			throw new NullPointerException();
		}
		model = (ReportIssueModel) serializedModel;
		BaseFragmentActivity activity = this.baseActivity;
		if (activity == null) {
			throw new NullPointerException();
		}
		// hostActivity comes from host.a when a host is set, and it is used only to load the
		// option titles and descriptions.
		android.support.v4.app.y host = this.z_3;
		android.support.v4.app.s hostActivity = host != null ? (android.support.v4.app.s) host.a : null;
		// Each option pairs a title string, a description string, a visual element constant from
		// aq and a task. The six go to en.a in the order written, and its result is wrapped in
		// AttributeOptionList.
		en optionList = en.a(new AttributeOption(
						hostActivity.getString(R.string.RAP_ROAD_ATTRIBUTE_SELECTION_NAME_TITLE),
						hostActivity.getString(R.string.RAP_ROAD_ATTRIBUTE_SELECTION_NAME_DESCRIPTION),
						com.google.common.logging.aq.Wf,
						new ShowReportOrMessageTask(this, activity)),
				new AttributeOption(hostActivity.getString(R.string.RAP_ROAD_ATTRIBUTE_SELECTION_CLOSED_TITLE),
						hostActivity.getString(R.string.RAP_ROAD_ATTRIBUTE_SELECTION_CLOSED_DESCRIPTION),
						com.google.common.logging.aq.Wb,
						new ShowSessionFragmentTask(this, activity)),
				new AttributeOption(hostActivity.getString(R.string.RAP_ROAD_ATTRIBUTE_SELECTION_DIRECTIONALITY_TITLE),
						hostActivity.getString(R.string.RAP_ROAD_ATTRIBUTE_SELECTION_DIRECTIONALITY_DESCRIPTION),
						com.google.common.logging.aq.Wc,
						new ShowReportFragmentTask(this, activity)),
				new AttributeOption(hostActivity.getString(R.string.RAP_ROAD_ATTRIBUTE_SELECTION_DOES_NOT_EXIST_TITLE),
						hostActivity.getString(R.string.RAP_ROAD_ATTRIBUTE_SELECTION_DOES_NOT_EXIST_DESCRIPTION),
						com.google.common.logging.aq.Wd,
						new ShowDoesNotExistFragmentTask(this, activity)),
				new AttributeOption(hostActivity.getString(R.string.RAP_ROAD_ATTRIBUTE_SELECTION_DRAWN_INCORRECTLY_TITLE),
						hostActivity.getString(R.string.RAP_ROAD_ATTRIBUTE_SELECTION_DRAWN_INCORRECTLY_DESCRIPTION),
						com.google.common.logging.aq.We,
						new ShowDrawnIncorrectlyFragmentTask(this, activity)),
				new AttributeOption(hostActivity.getString(R.string.RAP_ROAD_ATTRIBUTE_SELECTION_OTHER_TITLE),
						hostActivity.getString(R.string.RAP_ROAD_ATTRIBUTE_SELECTION_OTHER_DESCRIPTION),
						com.google.common.logging.aq.Wg,
						new ShowDirectionalityFragmentTask(this, activity)));
		this.optionList = new AttributeOptionList(optionList);
	}

	/**
	 * Passes a new ReportIssueRowLayoutSpec to binder.d.a. A non-null holder is reused, and its
	 * view is first given to binder.c.a. When the result is null, binder.b.a builds a view, which
	 * is wrapped in a new holder and given that holder through view.a. In both cases the holder is
	 * kept for e and f, and its view is returned.
	 */
	@Override
	public final View a(LayoutInflater inflater,
	                         @f.a.a_2 ViewGroup container,
	                         @f.a.a_2 Bundle savedInstanceState) {
		com.google.android.libraries.curvular.dh binder = this.binder;
		ReportIssueRowLayoutSpec spec = new ReportIssueRowLayoutSpec();
		com.google.android.libraries.curvular.dg viewHolder = binder.d.a(spec);
		if (viewHolder != null)
			binder.c.a(null, viewHolder.a.g, true);

		if (viewHolder == null) {
			com.google.android.libraries.curvular.cy view = binder.b.a(spec, null, true, true, null);
			viewHolder = new com.google.android.libraries.curvular.dg<>(view);
			view.a(viewHolder);
		}

		this.viewHolder = viewHolder;
		return this.viewHolder.a.g;
	}

	/**
	 * Binds the option list on every call, but builds the bottom sheet page only when q() is
	 * non-null and accountManager.isAvailable() is true.
	 */
	@Override
	public final void e() {
		super.e();
		this.viewHolder.a(optionList);
		View v = q();
		if (v != null && accountManager.isAvailable()) {
			View contentView = this.activity.decorateView(v);
			PageBuilder pageBuilder = new PageBuilder(this);
			BottomSheetState params = pageBuilder.config;
			// Each page field is assigned together with its matching Set flag. headerView is set
			// to null explicitly, not left unset, and hasContentView is set only when decorateView
			// returned a view.
			params.headerView = null;
			params.headerViewSet = true;
			params.contentView = contentView;
			params.contentViewSet = true;
			if (contentView != null) {
				params.hasContentView = true;
			}
			params.animation = SlideAnimator.slideAnimator;
			params.fragment = this;
			// The built state carries the decorated view, the slide animation and this fragment,
			// and it goes to popupListener.removePopup.
			BottomSheetState state = pageBuilder.build();
			this.popupListener.removePopup(state);
		}
	}

	/**
	 * Clears the binding by passing null to the holder before calling super, the reverse of e,
	 * which calls super first.
	 */
	@Override
	public final void f() {
		this.viewHolder.a((IssueSubListModel) null);
		super.f();
	}

	/**
	 * Ignores the passed view and calls bindHelper with this fragment's activity.
	 */
	@Override
	protected final void bindView(View view) {
		super.bindHelper(this.activity);
	}

	/**
	 * Builds a toolbar titled RAP_ROAD_ATTRIBUTE_SELECTION_TITLE and tagged with visual element
	 * Wa, with maxWidth 2 and visible false.
	 */
	@Override
	@f.a.a_2
	protected final ToolbarConfig createLayoutSpec() {
		android.support.v4.app.y host = this.z_3;
		ToolbarConfig toolbarConfig = ToolbarConfig.createLegacy(host != null ? (android.support.v4.app.s) host.a : null, this.i().getString(R.string.RAP_ROAD_ATTRIBUTE_SELECTION_TITLE));
		ToolbarBuilder builder = new ToolbarBuilder(toolbarConfig);
		ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
		paramsBuilder.clientLeafVe = com.google.common.logging.aq.Wa;
		Ue3LoggingParams params = paramsBuilder.build();
		// Logs only when bf.a holds for both serverEi and serverVed and clientLeafVe is still null
		// after build. The builder sets clientLeafVe to Wa just before this check.
		if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		builder.visualElement = params;
		builder.maxWidth = 2;
		builder.visible = false;
		return new ToolbarConfig(builder);
	}

	@Override
	public final com.google.common.logging.aq getVisualElement() {
		return com.google.common.logging.aq.Wh;
	}

	/**
	 * Returns the same Wh constant as getVisualElement; this compiles only because aq is
	 * assignable to dk.
	 */
	@Override
	public final com.google.common.logging.dk getLoggingType() {
		return this.getVisualElement();
	}
}
