/*
 * Runs the commute hub's views and tab strip for one host through attach, show, hide and reset.
 * attach inflates the layout holder, and also a header holder when it gets a view model, and hooks
 * a layout listener that reports height changes to widthListener. show binds the model and selects
 * the commute tab. When there is an initial destination, it chains a data load, a change check and
 * a task lookup into a pending Runnable. hide unbinds, restores the default tab and detaches that
 * pending callback, and reset drops the holders and listeners. Helper classes in this package read
 * and clear its public fields.
 */
package com.google.android.apps.gmm.directions.commute.hub;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.directions.commute.hub.layout.CommuteHubHeaderLayout;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubFragmentHost;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubManualDirective;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubStateBase;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubView;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubViewModel;
import com.google.android.apps.gmm.home.tabstrip.assist.api.TabEventListener;
import com.google.android.apps.gmm.home.tabstrip.assist.api.TabStripController;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.concurrent.callback.DetachableCallback;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.au.proto.TransitCardCategory;
import com.google.common.base.Optional;
import com.google.common.util.a.bj;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.maps.proto.OptionTypes;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

class CommuteHubPresenter implements CommuteHubView {
    @Nullable
    private ViewModelHolder<?> layoutComponent;
    @Nullable
    private ViewModelHolder<CommuteHubViewModel> contentComponent;
    @Nullable
    private CommuteHubViewModel hubModel;
    /**
     * Set by attach and read by WidthChangeListener on each layout change. While it is null,
     * height changes are dropped.
     */
    @Nullable
    public android.support.v4.g.f_2<Integer> widthListener;
    /**
     * Non-null only while the chain started by show is outstanding. PendingRunnableCallback and
     * hide both clear it.
     */
    @Nullable
    public DetachableCallback<Optional<Runnable>> pendingRunnableFuture;
    private final Executor executor;
    private final TabStripController tabStrip;
    private final Binder2 componentBinder;
    private final bj<Optional<Runnable>> pendingRunnableCallback;
    private final TabEventListener tabSelectionListener;
    public final CommuteHubController settingsLoader;
    private final CommuteDataLoader dataLoader;
    /**
     * When this is null, show starts no load and setPlace refuses to change the destination.
     */
    @Nullable
    private final CommuteHubStateBase initialDestination;
    public final CommuteHubFragmentHost hubController;
    private final View.OnLayoutChangeListener layoutChangeListener;

    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/commute/hub/o");

    CommuteHubPresenter(Executor executor, TabStripController tabStrip, Binder2 componentBinder,
                        CommuteHubController settingsLoader, CommuteDataLoader dataLoader,
                        CommuteHubFragmentHost hubController, @Nullable CommuteHubStateBase initialDestination) {
        // The listeners are built once and kept, so the instances added in attach and show are the
        // same ones removed in reset and hide.
        this.tabSelectionListener = new CommuteTabSelectedListener(this);
        this.pendingRunnableCallback = new PendingRunnableCallback(this);
        this.layoutChangeListener = new WidthChangeListener(this);
        this.executor = executor;
        this.tabStrip = tabStrip;
        this.componentBinder = componentBinder;
        this.settingsLoader = settingsLoader;
        this.dataLoader = dataLoader;
        this.hubController = hubController;
        this.initialDestination = initialDestination;
    }

    @Override
    public final void attach(@Nullable ViewGroup content, @Nullable CommuteHubViewModel hubModel, @Nullable android.support.v4.g.f_2<Integer> widthListener) {
        this.widthListener = widthListener;
        // The holder from inflate must be non-null, since its view is used right away to add the
        // layout listener.
        this.layoutComponent = this.tabStrip.inflate(content);
        View.OnLayoutChangeListener onLayoutChangeListener = this.layoutChangeListener;
        ViewModelHolder<?> viewModelHolder2 = this.layoutComponent;
        viewModelHolder2.properties.view.addOnLayoutChangeListener(onLayoutChangeListener);
        // Without a view model no header holder is made and contentComponent is left as it was, so
        // getHomeView may throw.
        if (hubModel != null) {
            this.hubModel = hubModel;
            Binder2 binder2 = this.componentBinder;
            CommuteHubHeaderLayout commuteHubHeaderLayout = new CommuteHubHeaderLayout();
            // Reuse a recycled header view when one is available, otherwise inflate a new one.
            ViewModelHolder holder = binder2.registry.lookup(commuteHubHeaderLayout);
            // The holder lookup decides the path. A found holder's view goes through
            // viewFactory.recycle and is reused, and only a missing one is inflated below.
            if (holder != null) {
                binder2.viewFactory.recycle(null, holder.properties.view, true);
            }
            if (holder == null) {
                ViewProperties properties = binder2.inflater.inflate(commuteHubHeaderLayout, null, true, true, null);
                holder = new ViewModelHolder<>(properties);
                // onHolderAttached is called only for freshly inflated holders, never for recycled
                // ones.
                properties.onHolderAttached(holder);
            }
            this.contentComponent = holder;
        }
    }

    @Override
    public final void show() {
        ViewModelHolder<CommuteHubViewModel> viewModelHolder = this.contentComponent;
        if (viewModelHolder != null) {
            CommuteHubViewModel commuteHubViewModel = this.hubModel;
            if (commuteHubViewModel != null) {
                viewModelHolder.setViewModel(commuteHubViewModel);
            }
        }
        this.tabStrip.setDefaultTab(this.hubController.getDefaultTab());
        this.tabStrip.selectTab(TransitCardCategory.COMMUTE);
        // The listener is added after selectTab(COMMUTE). Because it dismisses the hub whenever
        // COMMUTE is selected, moving it before that call could dismiss the hub as it opens.
        this.tabStrip.addTabListener(this.tabSelectionListener);
        CommuteHubStateBase commuteHubStateBase = this.initialDestination;
        if (commuteHubStateBase != null) {
            // When the loaded commute state differs from the initial destination, resolve a new task and run it.
            CommuteDataLoader commuteDataLoader = this.dataLoader;
            // For example, if the loaded state equals initialDestination, the predicate yields
            // false and CommuteHubLoader returns Optional.absent(), so nothing runs. If the state
            // differs, true leads to a resolved Runnable that PendingRunnableCallback runs.
            NotEqualsPredicate requestPredicate = new NotEqualsPredicate(commuteHubStateBase);
            cc<CommuteHubStateBase> loadedState = commuteDataLoader.loadCommuteData();
            Executor executor = commuteDataLoader.executor;
            // The comparison runs on the data loader's executor, while the task lookup and the
            // callback run on this presenter's executor.
            cc changed = com.google.common.util.a.s.a(loadedState, requestPredicate, executor);
            cc pendingTask = com.google.common.util.a.s.a(changed, new CommuteHubLoader(this), this.executor);
            // Holding the callback in a DetachableCallback gives hide a delegate to set to null,
            // which detaches pendingRunnableCallback from this chain.
            this.pendingRunnableFuture = new DetachableCallback<>(this.pendingRunnableCallback);
            pendingTask.a(new bl<>(pendingTask, this.pendingRunnableFuture), this.executor);
        }
    }

    @Override
    public final void hide() {
        ViewModelHolder<CommuteHubViewModel> viewModelHolder = this.contentComponent;
        if (viewModelHolder != null) {
            viewModelHolder.setViewModel((CommuteHubViewModel) null);
        }
        TabStripController tabStripController = this.tabStrip;
        CommuteHubFragmentHost commuteHubFragmentHost = this.hubController;
        TransitCardCategory tab = commuteHubFragmentHost.getDefaultTab();
        tabStripController.selectTab(tab);
        TabStripController tabStripController2 = this.tabStrip;
        TabEventListener tabEventListener = this.tabSelectionListener;
        tabStripController2.removeTabListener(tabEventListener);
        DetachableCallback<Optional<Runnable>> callback = this.pendingRunnableFuture;
        if (callback != null) {
            // Only the delegate is cleared; no future in the chain is cancelled here.
            callback.delegate.set(null);
            this.pendingRunnableFuture = null;
        }
    }

    @Override
    public final void reset() {
        // reset needs attach to have run first: a null layoutComponent throws NullPointerException
        // before the layout listener is removed.
        this.contentComponent = null;
        this.hubModel = null;
        this.widthListener = null;
        this.contentComponent = null;
        ViewModelHolder<?> layoutHolder = this.layoutComponent;
        if (layoutHolder == null) {
            throw new NullPointerException();
        }
        View.OnLayoutChangeListener onLayoutChangeListener = this.layoutChangeListener;
        // The listener is removed through the holder's view before the holder's model is cleared
        // and the reference dropped, since the view is reached only through this holder.
        layoutHolder.properties.view.removeOnLayoutChangeListener(onLayoutChangeListener);
        ViewModelHolder<?> layoutHolder2 = this.layoutComponent;
        if (layoutHolder2 == null) {
            throw new NullPointerException();
        }
        ((ViewModelHolder) layoutHolder2).setViewModel((ViewModel) null);
        this.layoutComponent = null;
    }

    /**
     * Returns the header holder's view. That holder exists only after attach got a non-null view
     * model, and reset clears it.
     */
    @Override
    public final View getHomeView() {
        ViewModelHolder<CommuteHubViewModel> holder = this.contentComponent;
        if (holder == null) {
            throw new IllegalStateException(String.valueOf("Should be called only after onCreateView"));
        }
        return holder.properties.view;
    }

    /**
     * Returns the layout holder's view from tabStrip.inflate. It throws before attach and after
     * reset.
     */
    @Override
    public final View getWorkView() {
        ViewModelHolder<?> holder = this.layoutComponent;
        if (holder == null) {
            throw new IllegalStateException(String.valueOf("Should be called only after onCreateView"));
        }
        return holder.properties.view;
    }

    @Override
    public final void setPlace(PersonalPlace placeData) {
        CommuteHubStateBase destination = this.initialDestination;
        // A missing destination is logged and ignored rather than thrown, so the hub keeps what it
        // shows.
        if (destination == null) {
            Logger.logMessage("Cannot change destination when opened from a notification");
            return;
        }
        CommuteHubController settings = this.settingsLoader;
        OptionTypes placeType = placeData.type;
        // Unlike in show, the result here goes to a RunnableCallback with no detach step, so hide
        // does not stop it from running.
        cc pendingTask = settings.resolveTask(new CommuteHubManualDirective(placeType), destination, null, true);
        pendingTask.a(new bl<>(pendingTask, new RunnableCallback()), this.executor);
    }

    @Override
    @Nullable
    public final CommuteHubStateBase getState() {
        return this.initialDestination;
    }

}
