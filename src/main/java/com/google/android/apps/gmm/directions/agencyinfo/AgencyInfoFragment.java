/*
 * Shows the agency info page for a list of ImageInfo protos. newInstance packs the list into an
 * argument bundle under the "agencies" key, b unpacks it and builds an AgencyInfoViewModel through
 * the injected factory, and a binds that view model to an AgencyInfoLayout view. Because a binds
 * whatever b stored in viewModel, b has to run before a. e builds a PageBuilder around the
 * fragment's view and passes it to the injected PopupLifecycleListener's removePopup.
 */
package com.google.android.apps.gmm.directions.agencyinfo;

import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.agencyinfo.viewmodel.AgencyInfoViewModel;
import com.google.android.apps.gmm.directions.agencyinfo.layout.AgencyInfoLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.maps.routing2.ImageInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AgencyInfoFragment extends BaseFragment {
    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/agencyinfo/a");
    @f.b.a_2
    public ClockProvider argumentBundler;
    @f.b.a_2
    public Binder2 layoutBinder;
    @f.b.a_2
    public PopupLifecycleListener pageManager;
    /**
     * Set only by b; stays null when b never ran or when unpacking the arguments threw
     * IOException.
     */
    private AgencyInfoViewModel viewModel;
    @f.b.a_2
    public AgencyInfoViewModelFactory viewModelFactory;

    /**
     * The protos are wrapped with SerializableProto.wrapList so the bundle can hold them; b reads
     * the same "agencies" key back, so the two keys must stay identical.
     */
    public static AgencyInfoFragment newInstance(List<ImageInfo> list, ClockProvider clockProvider) {
        Bundle bundle = new Bundle();
        clockProvider.putArgument(bundle, "agencies", SerializableProto.wrapList(list, new ArrayList()));
        AgencyInfoFragment agencyInfoFragment = new AgencyInfoFragment();
        agencyInfoFragment.f(bundle);
        return agencyInfoFragment;
    }

    @Override
    public final aq getLoggingCode() {
        return aq.agU;
    }

    @Override
    public final dk getLoggingEvent() {
        return getLoggingCode();
    }

    @Override
    public final void b(@f.a.a_2 Bundle bundle) {
        super.b(bundle);
        Bundle bundle2 = this.k;
        try {
            // A null result, such as a bundle with no "agencies" entry, yields an empty agency
            // list rather than an error, and the view model is still built.
            ArrayList agencyList = (ArrayList) this.argumentBundler.getArgument(ArrayList.class, bundle2, "agencies");
            List<ImageInfo> unwrapList = agencyList == null ? new ArrayList<>()
                    : SerializableProto.unwrapList(agencyList, new ArrayList(), (dp) ImageInfo.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), ImageInfo.DEFAULT_INSTANCE);
            AgencyInfoViewModelFactory agencyInfoViewModelFactory = this.viewModelFactory;
            y yVar = this.z_3;
            // When z_3 is null, null reaches AgencyInfoViewModelFactory.create, whose argument
            // check throws NullPointerException; this catch handles only IOException.
            this.viewModel = agencyInfoViewModelFactory.create((s) (yVar != null ? yVar.a : null), unwrapList);
        } catch (IOException e) {
            // Only logs, so viewModel keeps its previous value and a later binds that value.
            Logger.logMessage("Failed to create AgencyInfoPageViewModelImpl view model. %s", e);
        }
    }

    @Override
    public final View a(LayoutInflater layoutInflater, @f.a.a_2 ViewGroup viewGroup, @f.a.a_2 Bundle bundle) {
        Binder2 binder2 = this.layoutBinder;
        AgencyInfoLayout agencyInfoLayout = new AgencyInfoLayout();
        // A holder already registered for this layout is reused and its existing view attached to
        // viewGroup; the inflate branch below runs only when the lookup returns null.
        ViewModelHolder holder = binder2.registry.lookup(agencyInfoLayout);
        if (holder != null) {
            binder2.viewFactory.attach(viewGroup, holder.properties.view, true);
        }
        if (holder == null) {
            ViewProperties inflate = binder2.inflater.inflate(agencyInfoLayout, viewGroup, true, true, null);
            holder = new ViewModelHolder<>(inflate);
            inflate.onHolderAttached(holder);
        }
        // Bound on both paths, so a reused holder also picks up this fragment's view model.
        holder.setViewModel(this.viewModel);
        return holder.properties.view;
    }

    @Override
    public final void e() {
        super.e();
        PopupLifecycleListener popupLifecycleListener = this.pageManager;
        PageBuilder pageBuilder = new PageBuilder();
        // The page state is marked scrollable only when q() returns a view; with null the overlay
        // is still set to null and hasStateChanged is still true.
        View view = q();
        BottomSheetState bottomSheetState = pageBuilder.state;
        bottomSheetState.overlayView = view;
        bottomSheetState.hasStateChanged = true;
        if (view != null) {
            bottomSheetState.isScrollable = true;
        }
        BottomSheetState bottomSheetState2 = pageBuilder.state;
        // The status bar view is cleared and isAnimating set before build, so the built page
        // carries these values into removePopup.
        bottomSheetState2.statusBarView = null;
        bottomSheetState2.isAnimating = true;
        popupLifecycleListener.removePopup(pageBuilder.build());
    }
}
