package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

final class TodoListMembersInjector implements dagger.a.b_2 {
    /**
     * Created on the first injection and reused for every later injection through this instance.
     */
    private volatile f.b.b_2<com.google.android.apps.gmm.ugc.todolist.ui.card.ToDoCardFactory> cardProvider;
    public final ActivityComponentImpl component;

    @Override
    public final void a(Object instance) {
        // An argument of another type throws ClassCastException before any field is written.
        com.google.android.apps.gmm.ugc.todolist.TodoListFragment fragment
                = (com.google.android.apps.gmm.ugc.todolist.TodoListFragment) instance;
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.eventLogger = eventLogger;

        // Optional.of wraps the controller, so mapHolder is present once this step passes.
        com.google.android.apps.gmm.map.MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        fragment.mapHolder = com.google.common.base.Optional.of(mapController);

        Executor backgroundExecutor = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.executor = backgroundExecutor;

        // The component's appServices() result is stored as pageShower.
        fragment.pageShower = this.component.appServices();

        fragment.viewBinder = this.component.getViewBinder();

        f.b.b_2 executorProvider = this.component.appComponent.getIoExecutorProvider();

        f.b.b_2 viewFactoryProvider = this.component.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new SwitchingProvider27(this.component, 22);
            this.component.viewFactoryProvider = (f.b.b_2) viewFactoryProvider;
        }

        f.b.b_2 cardProvider1 = this.cardProvider;
        if (cardProvider1 == null) {
            cardProvider1 = new TodoCardProvider(this);
            this.cardProvider = (f.b.b_2) cardProvider1;
        }

        fragment.dependencies = new com.google.android.apps.gmm.ugc.todolist.ui.ToDoListViewModelFactory(executorProvider, viewFactoryProvider, cardProvider1);

        // The controller is assigned last and is not null-checked here.
        fragment.controller = this.component.getTodoListController();
    }

    TodoListMembersInjector(ActivityComponentImpl component) {
        this.component = component;
    }
}
