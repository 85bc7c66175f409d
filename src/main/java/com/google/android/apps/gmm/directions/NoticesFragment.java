/*
 * Shows a sheet page listing transit notices, built either from ready view models or from
 * Coordinates messages that are turned into notices when the fragment is created. The two static
 * factories store their input in a bundle. b() reads it back, builds the DialogActionModel and
 * reuses or inflates the list and toolbar views. e() binds the models and hands the views over
 * through a PageBuilder config, and f() unbinds them. contentRef and toolbarRef are set only in
 * b(), so e() and f() throw NullPointerException if they run before it.
 */
package com.google.android.apps.gmm.directions;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.s;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.mod.views.appbar.ToolbarViewFactory;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.page.config.HeaderType;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.directions.model.DirectionsGroupModel;
import com.google.android.apps.gmm.directions.avoidance.DialogActionModel;
import com.google.android.apps.gmm.directions.avoidance.TransitNotice;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.station.layout.StationViewModelListLayout;
import com.google.android.apps.gmm.shared.util.proto.ParcelableProtoList;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.c.ii;
import com.google.maps.routing2.Coordinates;
import com.google.maps.proto.directions.NoticeSeverity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Shows a page containing a list of notices related to directions. */
public class NoticesFragment extends BaseFragment {

    /**
     * Returns null for an empty list, so callers can skip an empty page. A list that is not
     * Serializable is replaced by the result of ii.a, which the store below then casts to
     * Serializable. b() reads the list back under the same notice_view_models key.
     */
    @f.a.a
    public static NoticesFragment newInstance(List<DirectionsEntryModel> list) {
        NoticesFragment fragment = null;
        if (!list.isEmpty()) {
            fragment = new NoticesFragment();
            Bundle arguments = new Bundle();
            if (!(list instanceof Serializable)) {
                list = ii.a((Iterable) list);
            }
            arguments.putSerializable("notice_view_models", (Serializable) list);
            fragment.f(arguments);
        }
        return fragment;
    }

    /**
     * Returns null for an empty list. title may be null, and getTitle then falls back to a string
     * resource. The notices are copied into a new list before sorting, so the caller's list keeps
     * its order, and the copy is stored as a ParcelableProtoList under the notices key.
     */
    @f.a.a
    public static NoticesFragment newInstanceWithTitle(@f.a.a String title, List<Coordinates> list) {
        NoticesFragment fragment = null;
        if (!list.isEmpty()) {
            fragment = new NoticesFragment();
            Bundle arguments = new Bundle();
            List<Coordinates> list2 = new ArrayList<>(list.size());
            list2.addAll(list);
            // Orders the notices by severity, treating unknown severities as informational.
            Collections.sort(list2, (first, second) -> {
                NoticeSeverity firstSeverity = NoticeSeverity.forNumber(first.severity);
                int firstNumber = (firstSeverity == null ? NoticeSeverity.INFORMATION : firstSeverity).number;
                NoticeSeverity secondSeverity = NoticeSeverity.forNumber(second.severity);
                // Sorts in ascending severity number. For example, with numbers 3 and 1 the
                // difference is 2, so the second notice is placed first.
                return firstNumber - (secondSeverity == null ? NoticeSeverity.INFORMATION : secondSeverity).number;
            });
            arguments.putString("title", title);
            arguments.putParcelable("notices", new ParcelableProtoList<>(list2));
            fragment.f(arguments);
        }
        return fragment;
    }

    /**
     * Null when the fragment comes from newInstance, which never writes the title key; getTitle
     * then uses the alerts string resource.
     */
    @f.a.a
    private String title;

    /**
     * Holds the notice list view. It is created in b(), bound to noticeListModel in e() and
     * cleared in f().
     */
    @f.a.a
    private ViewModelHolder<DirectionsGroupModel> contentRef;

    /**
     * Holds the toolbar view. Its model is a ToolbarProvider, or null when no activity is
     * available in e().
     */
    @f.a.a
    private ViewModelHolder<ViewHolderItem> toolbarRef;

    /**
     * Built once in b() from whichever bundle key held the notices.
     */
    @f.a.a
    private DialogActionModel noticeListModel;

    @f.a.a
    @f.b.a
    public PopupLifecycleListener bottomSheet;

    @f.a.a
    @f.b.a
    public OverlayManager directionsSource;

    @f.a.a
    @f.b.a
    public Binder2 viewFactory;

    @Override
    public final void b(@f.a.a Bundle savedInstanceState) {
        // Reads the same keys that the two factories write. The view-model list takes priority,
        // and the Coordinates fallback is converted only when that list is missing or empty.
        Bundle bundle = k;
        title = bundle.getString("title");
        Serializable serializable = bundle.getSerializable("notice_view_models");
        List arrayList = serializable == null ? Collections.emptyList() : (List) serializable;
        if (arrayList.isEmpty()) {
            Parcelable parcelable = bundle.getParcelable("notices");
            // A notices parcel that is missing or of another type becomes an empty list instead of
            // failing.
            List arrayList1 = (parcelable instanceof ParcelableProtoList ? (ParcelableProtoList) parcelable
                    : new ParcelableProtoList<>(Collections.emptyList()))
                    .toList((com.google.ag.dp) Coordinates.DEFAULT_INSTANCE.a(com.google.ag.br.d, null));
            // activity may be null here; it is passed to createNotices as it is.
            s activity = z != null ? (s) z.a : null;
            final OverlayManager overlayManager = directionsSource;
            // directionsSource is required only on this fallback path, so a fragment built by
            // newInstance never reads it.
            if (overlayManager == null) {
                throw new NullPointerException();
            }
            arrayList = TransitNotice.createNotices(activity, overlayManager, arrayList1);
        }
        // Built even when both sources were empty, in which case the model holds an empty list.
        noticeListModel = new DialogActionModel(arrayList, null);
        super.b(savedInstanceState);
        Binder2 binder2 = viewFactory;
        if (binder2 == null) {
            throw new NullPointerException();
        }
        StationViewModelListLayout listLayout = new StationViewModelListLayout();
        // Reuses a cached view for this layout when viewCache has one, and reattaches its root
        // view; otherwise it inflates a fresh view and links it to a new holder. bindToolbar
        // repeats the same steps for the toolbar.
        ViewModelHolder contentHolder = binder2.viewCache.rebind(listLayout);
        if (contentHolder != null) {
            binder2.viewFactory.attach(null, contentHolder.properties.view, true);
        }
        if (contentHolder == null) {
            ViewProperties properties = binder2.inflater.inflate(listLayout, null, true, true, null);
            contentHolder = new ViewModelHolder<>(properties);
            properties.onHolderAttached(contentHolder);
        }
        contentRef = contentHolder;

        toolbarRef = bindToolbar(this);
    }

    /**
     * Uses the same reuse-or-inflate steps as the list, applied to a ToolbarViewFactory.
     * viewFactory must be injected before b() runs.
     */
    private ViewModelHolder<ViewHolderItem> bindToolbar(NoticesFragment fragment) {
        final Binder2 binder2 = fragment.viewFactory;
        if (binder2 == null) {
            throw new NullPointerException();
        }
        final ToolbarViewFactory toolbarLayout = new ToolbarViewFactory();
        ViewModelHolder viewModelHolder = binder2.viewCache.rebind(toolbarLayout);
        if (viewModelHolder != null) {
            binder2.viewFactory.attach(null, viewModelHolder.properties.view, true);
        }
        if (viewModelHolder == null) {
            final ViewProperties properties = binder2.inflater.inflate(toolbarLayout, null, true, true, null);
            viewModelHolder = new ViewModelHolder<>(properties);
            properties.onHolderAttached(viewModelHolder);
        }
        return viewModelHolder;
    }

    @Override
    public final void e() {
        super.e();
        ViewModelHolder<DirectionsGroupModel> contentRef2 = contentRef;
        if (contentRef2 == null) {
            throw new NullPointerException();
        }
        // Content is bound before the toolbar; f() clears them in reverse order.
        contentRef2.setViewModel(noticeListModel);
        final ViewModelHolder<ViewHolderItem> toolbarRef2 = toolbarRef;
        if (toolbarRef2 == null) {
            throw new NullPointerException();
        }
        s activity = z != null ? (s) z.a : null;
        ViewHolderItem viewHolderItem;
        // Without an activity the toolbar gets a null model rather than a ToolbarProvider.
        if (activity != null) {
            final s activity1 = activity;
            viewHolderItem = new ToolbarProvider(this, activity1);
        } else {
            viewHolderItem = null;
        }
        toolbarRef2.setViewModel(viewHolderItem);

        final ViewModelHolder<DirectionsGroupModel> contentRef3 = contentRef;
        if (contentRef3 == null) {
            throw new NullPointerException();
        }
        View view = contentRef3.properties.view;
        if (view != null) {
            // The list view's content description is the page title from getTitle, so
            // accessibility services announce it.
            view.setContentDescription(getTitle());
        }
        PopupLifecycleListener lifecycleListener = bottomSheet;
        if (lifecycleListener == null) {
            throw new NullPointerException();
        }
        PageBuilder pageBuilder = new PageBuilder(this);
        final ViewModelHolder<ViewHolderItem> toolbarRef3 = toolbarRef;
        if (toolbarRef3 == null) {
            throw new NullPointerException();
        }
        View toolbarView = toolbarRef3.properties.view;
        // The toolbar view becomes the sheet header, with the default header type and no extra
        // header content.
        int headerType = HeaderType.DEFAULT;
        BottomSheetState headerConfig = pageBuilder.config;
        headerConfig.headerView = toolbarView;
        headerConfig.headerType = headerType;
        pageBuilder.config.headerContent = null;
        // No main view is given. mainViewSet is still marked true, and because mainView is null,
        // hasMainView is left unchanged.
        View mainView = null;
        BottomSheetState mainConfig = pageBuilder.config;
        mainConfig.mainView = mainView;
        mainConfig.mainViewSet = true;
        if (mainView != null) {
            mainConfig.hasMainView = true;
        }
        final ViewModelHolder<DirectionsGroupModel> contentRef4 = contentRef;
        if (contentRef4 == null) {
            throw new NullPointerException();
        }
        View sheetView = contentRef4.properties.view;
        BottomSheetState sheetConfig = pageBuilder.config;
        sheetConfig.sheetView = sheetView;
        sheetConfig.sheetViewSet = true;
        // The notice list is the sheet content and opens fully expanded, with the STANDARD policy
        // for both the primary and the secondary state.
        pageBuilder.config.sheetState = SheetState.FULLY_EXPANDED;
        SheetStatePolicy primaryPolicy = SheetStatePolicy.STANDARD;
        SheetStatePolicy secondaryPolicy = SheetStatePolicy.STANDARD;
        BottomSheetState policyConfig = pageBuilder.config;
        policyConfig.primaryPolicy = primaryPolicy;
        policyConfig.secondaryPolicy = secondaryPolicy;
        pageBuilder.config.owner = this;
        // The finished config, owned by this fragment, is handed to bottomSheet through
        // removePopup.
        lifecycleListener.removePopup(pageBuilder.build());
    }

    @Override
    public final void f() {
        ViewModelHolder<ViewHolderItem> viewModelHolder = this.toolbarRef;
        if (viewModelHolder == null) {
            throw new NullPointerException();
        }
        viewModelHolder.setViewModel((ViewHolderItem) null);
        ViewModelHolder<DirectionsGroupModel> viewModelHolder2 = this.contentRef;
        if (viewModelHolder2 == null) {
            throw new NullPointerException();
        }
        viewModelHolder2.setViewModel((DirectionsGroupModel) null);
        super.f();
    }

    /**
     * Prefers the stored title. When it is null or empty, it uses the alerts page string from the
     * activity, and it returns an empty string when there is no activity. For example, a fragment
     * from newInstance has no title key, so it gets the string resource. Both e() and
     * ToolbarProvider call this.
     */
    final String getTitle() {
        String result;
        if (!TextUtils.isEmpty(title)) {
            result = title;
            if (result == null) {
                throw new NullPointerException();
            }
        } else {
            s activity = z != null ? (s) z.a : null;
            if (activity != null) {
                result = activity.getString(com.google.android.apps.maps.R.string.TRANSIT_RADAR_ALERTS_PAGE_TITLE);
            } else {
                result = "";
            }
        }
        return result;
    }

    @Override
    @f.a.a
    public final View a(LayoutInflater inflater, @f.a.a ViewGroup container, @f.a.a Bundle savedInstanceState) {
        // Returns no view of its own; the toolbar and list views reach the screen only through the
        // page config built in e().
        return null;
    }
}
