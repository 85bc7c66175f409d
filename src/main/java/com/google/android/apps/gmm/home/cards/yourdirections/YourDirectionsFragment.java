/*
 * Shows an editor screen listing the user's direction shortcuts, one row per alias held by
 * YourPlacesManager, under a header model with an add button. The calls must come in order: b
 * builds headerView; onCreateView binds it to a view holder and fills its rows through
 * rebuildAliasList; e subscribes to PersonalPlacesFetchedEvent and hands a page showing that view
 * to bottomSheetController. Later, f calls postQuietly with the listener and drops the snackbar,
 * and t detaches the header model. The snackbar, aliasViews and presenterProvider fields are read
 * and reset directly by the back, add, rename and delete handlers that this class creates.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.app.page.PageState;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.home.cards.yourdirections.views.editable.EditorListItemViewModel;
import com.google.android.apps.gmm.home.cards.yourdirections.views.editable.EditorListItemViewModelBuilder;
import com.google.android.apps.gmm.home.cards.yourdirections.views.editable.EditorListViewModel;
import com.google.android.apps.gmm.home.cards.yourdirections.views.editable.EditorListViewModelBuilder;
import com.google.android.apps.gmm.home.cards.yourdirections.views.layout.YourDirectionsCardLayout2;
import com.google.android.apps.gmm.home.cards.yourdirections.views.model.CardEditorViewModel;
import com.google.android.apps.gmm.home.cards.yourdirections.views.model.DirectionsCardViewModel;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesFetchedEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinding;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.c.nw;
import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;

import java.util.Iterator;

/**
 * Fragment for editing the Your Directions shortcuts.
 */
public class YourDirectionsFragment extends BaseFragment {
    /**
     * Dismissed and set back to null by f and by the back, add and rename handlers before they
     * act. It is null whenever nothing is showing.
     */
    @f.a.a_2
    public Snackbar snackbar;
    /**
     * Used to produce the views for the view models of this fragment.
     */
    @f.b.a_2
    public Binder2 viewFactory;
    @f.b.a_2
    public DefaultBase viewBinder;
    /**
     * Passed to every RenameDialog that a row's edit action opens.
     */
    @f.b.a_2
    public DialogContext fragmentRegistry;
    /**
     * Receives the page state of this fragment when it starts.
     */
    @f.b.a_2
    public PopupLifecycleListener bottomSheetController;
    /**
     * View models of the shortcut rows, by alias.
     */
    public ev<YourDirectionsAlias, DirectionsCardViewModel> aliasViews = (ev) nw.b;
    /**
     * The manager is fetched through get() at each use, both here and in the handlers, so nothing
     * in this class keeps its own reference.
     */
    @f.b.a_2
    public dagger.Lazy<YourPlacesManager> presenterProvider;
    @f.b.a_2
    public EventBus eventBus;
    /**
     * Listener class for incoming {@link PersonalPlacesFetchedEvent} events.
     */
    private final PresenterHolder eventListener = new PresenterHolder(this);
    /**
     * ViewModel for the editable list part of the screen.
     */
    private CardEditorViewModel headerView;
    /**
     * Holder for the header view model.
     */
    private ViewModelHolder<CardEditorViewModel> viewHolder;

    /**
     * Builds the header model that the later steps depend on. onCreateView binds headerView and
     * rebuildAliasList adds rows to it, so this must have run first or those calls hit a null
     * headerView.
     */
    @Override
    public final void b(@f.a.a_2 Bundle savedInstanceState) {
        super.b(savedInstanceState);

        EditorListViewModelBuilder cardBuilder = EditorListViewModel.builder()
                .setAddClickRunnable(new OpenEditorRunnable(this));

        // Attach UE3 params for the card itself
        EventCode eventCode = EventCode.YOUR_DIRECTIONS_EDITOR;
        ParamsBuilder2 uelParamsBuilder = Ue3LoggingParams.builder();
        uelParamsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams params = uelParamsBuilder.build();
        // When this check holds, an error is only logged and the params are attached anyway. The
        // same check repeats after every params build in this class.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        cardBuilder = cardBuilder.setImpressionParams(params);

        // Attach UE3 params for the add button.
        eventCode = EventCode.YOUR_DIRECTIONS_EDITOR_ADD_BUTTON;
        uelParamsBuilder = Ue3LoggingParams.builder();
        uelParamsBuilder.clientLeafVe = eventCode;
        params = uelParamsBuilder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        cardBuilder = cardBuilder.setAddButtonLoggingParams(params);

        android.support.v4.app.y host = z_3;
        Activity activity = host != null ? (android.support.v4.app.s) host.a : null;
        // Without a host the add button's title falls back to an empty string instead of failing.
        cardBuilder.setTitle(activity != null ? activity.getString(com.google.android.apps.maps.R.string.YOUR_DIRECTIONS_ADD_SHORTCUT_BUTTON_TEXT) : "");

        // headerView lives as long as the fragment: t only detaches it from the holder, and a
        // later onCreateView binds the same model again.
        headerView = cardBuilder.build();
    }

    @Override
    @f.a.a_2
    public final View onCreateView(LayoutInflater inflater, @f.a.a_2 ViewGroup container, @f.a.a_2 Bundle savedInstanceState) {
        Binder2 viewFactory = this.viewFactory;
        YourDirectionsCardLayout2 layout = new YourDirectionsCardLayout2();
        // Reuses a pooled holder for this layout when one is available, detaching its root view
        // first so it can be placed again.
        ViewModelHolder holder = viewFactory.holderPool.acquire(layout);
        if (holder != null) {
            viewFactory.viewRecycler.detach(null, holder.binding.rootView, true);
        }
        if (holder == null) {
            // No reusable holder, so inflate a new view for the layout.
            ViewBinding binding = viewFactory.viewCreator.create(layout, null, true, true, null);
            holder = new ViewModelHolder<>(binding);
            binding.setHolder(holder);
        }
        viewHolder = holder;
        // The header model is bound before rebuildAliasList adds rows to it.
        viewHolder.setViewModel(headerView);
        rebuildAliasList();
        // The holder's view is not what is returned here; e later wraps that view and supplies it
        // as the page content.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Needs viewHolder from onCreateView. It subscribes the listener for
     * PersonalPlacesFetchedEvent, to be delivered on the UI thread, and then describes a page with
     * the bottom sheet hidden, no overlay and the wrapped editor view as its content.
     */
    @Override
    public final void e() {
        EventBus eventBus = this.eventBus;
        PresenterHolder eventListener = this.eventListener;
        fn handlers = new gf<>();
        handlers.a(PersonalPlacesFetchedEvent.class,
                new CardRefreshListener(PersonalPlacesFetchedEvent.class, eventListener, ThreadType.UI_THREAD));
        eventBus.registerHandlers(eventListener, (ge) handlers.a());

        PageBuilder pageBuilder = new PageBuilder(this);
        PageState state = pageBuilder.state;
        state.bottomSheetView = null;
        state.bottomSheetState = BottomSheetState.HIDDEN;
        state.overlayView = null;
        state.hideOverlay = true;
        View view = headerContainer.wrapView(viewHolder.binding.rootView);
        state.contentView = view;
        state.showContentView = true;
        // hasContentView is set only when wrapping produced a view; a null view leaves it at its
        // default.
        if (view != null) {
            state.hasContentView = true;
        }
        // The page state reaches bottomSheetController before super.e() runs.
        bottomSheetController.removePopup(pageBuilder.build());
        super.e();
    }

    /**
     * Calls postQuietly with the same listener object that e registered, then dismisses and clears
     * any snackbar before the superclass runs.
     */
    @Override
    public final void f() {
        eventBus.postQuietly(eventListener);
        if (snackbar != null) {
            snackbar.e();
            snackbar = null;
        }
        super.f();
    }

    @Override
    public final void t() {
        // Detaches the header model so the holder no longer points at it; onCreateView binds the
        // model again when a new view is created.
        viewHolder.setViewModel((CardEditorViewModel) null);
        super.t();
    }

    @Override
    @f.a.a_2
    protected final ToolbarConfig createHeaderModel() {
        // Requires a host. Unlike the title lookup in b there is no fallback here, so with no host
        // the getString call throws NullPointerException.
        android.support.v4.app.y host = z_3;
        String editorTitle = (host != null ? (android.support.v4.app.s) host.a : null)
                .getString(com.google.android.apps.maps.R.string.START_SCREEN_YOUR_SHORTCUTS_EDITOR_TITLE);

        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        toolbarBuilder.title = editorTitle;
        toolbarBuilder.maxWidth = 2;
        // The navigation button uses BackClickListener, which does nothing unless this fragment is
        // resumed.
        toolbarBuilder.navigationClickListener = new BackClickListener(this);

        // Attach UE3 params for the close button.
        EventCode eventCode = EventCode.YOUR_DIRECTIONS_EDITOR_CLOSE_BUTTON;
        ParamsBuilder2 uelParamsBuilder = Ue3LoggingParams.builder();
        uelParamsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams params = uelParamsBuilder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        // The close button's logging params travel in the toolbar's visualElement.
        toolbarBuilder.visualElement = params;

        return new ToolbarConfig(toolbarBuilder);
    }

    /**
     * Rebuild the shortcut rows and this fragment's {@link #aliasViews} map.
     */
    final void rebuildAliasList() {
        // Each call rebuilds every row from the manager's current items and replaces aliasViews at
        // the end, so a change to the list shows only after this runs again.
        headerView.dismiss();

        ex views = new ex();
        Iterator iterator = en.a(presenterProvider.get().items).iterator();
        while (iterator.hasNext()) {
            YourDirectionsAlias alias = (YourDirectionsAlias) iterator.next();
            YourPlacesManager manager = presenterProvider.get();
            ShowAliasDialogRunnable showAliasDialogRunnable = new ShowAliasDialogRunnable(this, alias);
            // Both runnables are created for every alias, but only rows other than home and work
            // attach them below.
            RemoveShortcutTask removeShortcutTask = new RemoveShortcutTask(this, alias);
            // The label also fills the delete and rename button descriptions, so all three texts
            // stay in step.
            CharSequence title = manager.getLabel(alias);
            EditorListItemViewModelBuilder viewModelBuilder = EditorListItemViewModel.builder()
                    .setIcon(AndroidResource.cachedDrawable(YourPlacesManager.getIconRes(alias)))
                    .setTitle(title)
                    .setDeleteDescription(manager.fragment.getString(com.google.android.apps.maps.R.string.YOUR_DIRECTIONS_DELETE_BUTTON_DESCRIPTION, title))
                    .setEditDescription(manager.fragment.getString(com.google.android.apps.maps.R.string.YOUR_DIRECTIONS_RENAME_BUTTON_DESCRIPTION, title));

            // Attach UE3 params for the shortcut card itself
            EventCode eventCode = EventCode.YOUR_DIRECTIONS_EDITOR_SHORTCUT;
            ParamsBuilder2 uelParamsBuilder = Ue3LoggingParams.builder();
            uelParamsBuilder.clientLeafVe = eventCode;
            Ue3LoggingParams params = uelParamsBuilder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            viewModelBuilder = viewModelBuilder.setImpressionParams(params);

            // Attach UE3 params for the edit button.
            eventCode = EventCode.YOUR_DIRECTIONS_EDITOR_EDIT_BUTTON;
            uelParamsBuilder = Ue3LoggingParams.builder();
            uelParamsBuilder.clientLeafVe = eventCode;
            params = uelParamsBuilder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            viewModelBuilder = viewModelBuilder.setEditButtonLoggingParams(params);

            // Attach UE3 params for the delete button.
            eventCode = EventCode.YOUR_DIRECTIONS_EDITOR_DELETE_BUTTON;
            uelParamsBuilder = Ue3LoggingParams.builder();
            uelParamsBuilder.clientLeafVe = eventCode;
            params = uelParamsBuilder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            viewModelBuilder = viewModelBuilder.setDeleteButtonLoggingParams(params);

            // Home and work rows get a blue icon background and a subtitle from the place the
            // manager finds for that type. When no such place exists they show a blue-tinted
            // placeholder icon instead. These rows have no edit or delete actions. All other rows
            // take their subtitle from their own personal place, get a gray icon background, and
            // attach the rename and delete actions.
            if (alias.type == OptionTypes.HOME || alias.type == OptionTypes.WORK) {
                viewModelBuilder.setIconBackgroundColor((ColorValue) AndroidResource.cachedColor(com.google.android.apps.maps.R.color.qu_google_blue_500));
                PersonalPlace personalPlace = manager.findPlaceByType(alias);
                viewModelBuilder.setSubtitle(manager.getDisplayText(personalPlace, alias.type));
                if (personalPlace == null) {
                    viewModelBuilder.setPlaceholderIcon(manager.cardListener.placeholderIconFor(alias))
                            .setPlaceholderIconTint(AndroidResource.cachedColor(com.google.android.apps.maps.R.color.qu_google_blue_500));
                }
            } else {
                viewModelBuilder
                        .setSubtitle(manager.getDisplayText(alias.personalAlias, alias.type))
                        // Set a gray background tint.
                        .setIconBackgroundColor((ColorValue) AndroidResource.cachedColor(com.google.android.apps.maps.R.color.qu_blue_grey_500))
                        .setEditClickRunnable(showAliasDialogRunnable)
                        .setDeleteClickRunnable(removeShortcutTask);
            }
            EditorListItemViewModel viewModel = viewModelBuilder.build();
            // Each alias is paired with the same row model that goes into headerView, so
            // RenameListener updates the row that is on screen.
            views.a(alias, viewModel);
            headerView.addItem(viewModel);
        }
        // aliasViews is assigned once, after every row exists, so readers never see a half-filled
        // map.
        aliasViews = views.a();
        CurvularViews.unbind(headerView);
    }
}
