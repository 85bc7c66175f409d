package com.google.android.apps.gmm.traffic.hub;

import android.os.Bundle;
import android.view.View;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.directions.overlay.RouteOverlay;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ParcelableProtoList;
import com.google.android.apps.gmm.traffic.common.layout.TrafficCommonLayout;
import com.google.android.apps.gmm.traffic.display.TrafficSettings;
import com.google.android.apps.gmm.traffic.hub.cards.InspectionPresenter;
import com.google.android.apps.gmm.traffic.hub.cards.PresenterFactory;
import com.google.android.apps.gmm.traffic.hub.layout.TrafficHubInspectionLayout;
import com.google.android.apps.gmm.traffic.hub.model.IncidentListModel;
import com.google.android.apps.gmm.traffic.notices.NoticesInList;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.routing2.Coordinates;
import com.google.maps.proto.routing.NoticeType;

import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that presents detailed information on a traffic incident.
 */
public class InspectionFragment extends BaseFragment {
	private static final String TAG = InspectionFragment.class.getSimpleName();

	/**
	 * Create a new instance of {@link InspectionFragment} for the given notices.
	 *
	 * @param noticesInList Notices, together with the index of the selected one
	 * @return A new instance with the traffic notices to be inspected, or null if the selected
	 *     notice is not a traffic problem.
	 */
	@Nullable
	public static InspectionFragment newInstance(NoticesInList noticesInList) {
		// Stays null unless the selected notice is itself a traffic problem; callers get null in
		// that case.
		InspectionFragment fragment = null;

		// Keep only traffic problem notices, remembering where the selected one ends up.
		int filteredIndex = -1;
		List<Coordinates> notices = new ArrayList<>();

		// On an empty list the loop never runs, filteredIndex stays -1 and no fragment is created.
		for (int i = 0; i < noticesInList.size(); i++) {
			Coordinates notice = noticesInList.get(i);
			// Type numbers with no matching enum constant are treated as UNKNOWN, so those notices
			// are dropped by the filter below.
			NoticeType noticeType = NoticeType.forNumber(notice.type);
			if (noticeType == null) {
				noticeType = NoticeType.UNKNOWN;
			}

			if (noticeType == NoticeType.TRAFFIC_PROBLEM) {
				// The index is taken before the add, so it equals the position the selected notice
				// gets in the filtered list. With types [traffic, other, traffic, traffic] and
				// selection 3, filteredIndex becomes 2.
				if (noticesInList.selectedIndex == i) {
					filteredIndex = notices.size();
				}
				notices.add(notice);
			}
		}

		// Only create a fragment instance if the selected notice is a traffic problem.
		if (filteredIndex != -1) {
			fragment = new InspectionFragment();
			NoticesInList nn = new NoticesInList(notices, filteredIndex);
			Bundle args = new Bundle();
			// The list and the selected index go into the arguments under separate keys. Any
			// reader of these arguments must use the same two keys.
			args.putParcelable("notice_in_list_list_key", new ParcelableProtoList<>(nn.notices));
			args.putInt("notice_in_list_index_key", nn.selectedIndex);
			fragment.f(args);
		} else {
			Logger.logWarning("TrafficHubInspectionFragment.newInstance() called with invalid selection.");
		}

		return fragment;
	}

	/**
	 * Presenter for the inspected notices.
	 */
	public InspectionPresenter presenter;

	/**
	 * View model holder managing the common header view.
	 */
	private ViewModelHolder<ViewHolderItem> commonLayout;

	/**
	 * View model holder managing the view displayed for an inspection.
	 */
	private ViewModelHolder<IncidentListModel> inspectionLayout;

	/**
	 * Factory used to construct the presenter.
	 */
	@Inject
	public PresenterFactory presenterFactory;

	@Inject
	public Binder2 viewBinder;

	/**
	 * Controller that shows the page built by this fragment.
	 */
	@Inject
	public PopupLifecycleListener pageController;

	/**
	 * Listener that shows the selected notice on the map when the sheet changes.
	 */
	private final SheetChangeListener selectionListener = new SelectionClearListener(this);

	/**
	 * Builds the presenter and the view model holders.
	 *
	 * @param savedInstanceState Ignored
	 */
	@Override
	public final void b(@Nullable Bundle savedInstanceState) {
		super.b(savedInstanceState);

		// Extract the selected incident and build the corresponding presenter.
		NoticesInList filteredNotices = NoticesInList.fromBundle(k);
		// The presenter exists only after this call. e(), f(), B_() and the selection listener all
		// dereference it, so they must not run before this method.
		presenter = presenterFactory.create(filteredNotices);

		// Using curvular, bind the header view.
		ViewModelHolder<ViewHolderItem> headerHolder;
		TrafficCommonLayout viewModel = new TrafficCommonLayout();
		// A holder already in the registry is reused and its view reattached. Otherwise a new view
		// is inflated and wrapped. Either way model is non-null afterwards.
		ViewModelHolder model = viewBinder.registry.obtain(viewModel);
		if (model != null) {
			viewBinder.viewFactory.attach(null, model.properties.view, true);
		}
		if (model == null) {
			ViewProperties properties = viewBinder.inflater.inflate(viewModel, null, true, true, null);
			ViewModelHolder holder = new ViewModelHolder<>(properties);
			properties.onHolderAttached(holder);
			model = holder;
		}
		headerHolder = model;
		commonLayout = headerHolder;

		// Using curvular, bind the layout for incident inspection.
		ViewModelHolder<IncidentListModel> rc;
		TrafficHubInspectionLayout viewModel1 = new TrafficHubInspectionLayout();
		// Same reuse-or-inflate sequence as for the header, applied to the inspection layout.
		ViewModelHolder model5 = viewBinder.registry.obtain(viewModel1);
		if (model5 != null) {
			viewBinder.viewFactory.attach(null, model5.properties.view, true);
		}
		if (model5 == null) {
			ViewProperties properties5 = viewBinder.inflater.inflate(viewModel1, null, true, true, null);
			ViewModelHolder holder5 = new ViewModelHolder<>(properties5);
			properties5.onHolderAttached(holder5);
			model5 = holder5;
		}
		rc = model5;
		inspectionLayout = rc;
	}

	/**
	 * Binds the presenter to the views and shows the page.
	 */
	@Override
	public final void e() {
		super.e();

		// Bind the view model holder and set the presenter.
		commonLayout.setViewModel(presenter);
		inspectionLayout.setViewModel(presenter);

		PageBuilder builder = new PageBuilder(this);
		BottomSheetState state = builder.state;
		state.statusBarView = null;
		state.statusBarViewSet = true;
		state.overlayView = null;
		state.overlayViewSet = true;
		if (false) {
			state.overlayScrollable = true;
		}

		// Both views come from the holders built in b(), so that method must have run before the
		// page is built here.
		View headerView = commonLayout.properties.view;
		state.headerView = headerView;
		state.headerState = AnimationStates.STATE_IDLE;
		builder = builder.setContent(inspectionLayout.properties.view, false, null);
		MapViewOptions options = TrafficHubLayers.createLayerOptions();
		builder.state.mapViewOptions = options;
		builder.state.hasShadow = false;
		builder.state.isVisible = false;
		// Every change of this page's sheet now reaches the presenter through this listener.
		builder.state.stateListener = selectionListener;
		pageController.show(builder.build());
	}

	/**
	 * Removes the route overlay and unbinds the views.
	 */
	@Override
	public final void f() {
		// Remove the route overlay from the map.
		TrafficSettings trafficSettings = presenter.trafficSettings;
		// The overlay is removed from the map before it is destroyed. The field is cleared so that
		// a second call skips this block.
		RouteOverlay routeOverlay = trafficSettings.routeOverlay;
		if (routeOverlay != null) {
			trafficSettings.host.mapHolder.get().getOverlays().remove(routeOverlay);
			trafficSettings.routeOverlay.destroy();
			trafficSettings.routeOverlay = null;
		}

		// Reset view model holder.
		if (commonLayout != null) {
			commonLayout.setViewModel((ViewHolderItem) null);
		}
		if (inspectionLayout != null) {
			inspectionLayout.setViewModel((IncidentListModel) null);
		}

		// The superclass runs last, after the overlay and view models are released.
		super.f();
	}

	@Override
	public final void B_() {
		if (aF) {
			presenter.refresh();
		}
	}

	@Override
	public final EventCode getEventCode() {
		return EventCode.TRAFFIC_HUB_INSPECTION;
	}

	@Override
	public final UiElementValue getUiElementValue() {
		// Both methods report TRAFFIC_HUB_INSPECTION, because the event code also serves as the UI
		// element value.
		return getEventCode();
	}
}
