package com.google.android.apps.gmm.base.app;

final class TodoListModuleBuilder extends com.google.android.apps.gmm.ugc.module.TodoListModule {
    private com.google.android.apps.gmm.ugc.todolist.TodoListFragment module;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        if (this.module == null) {
            throw new IllegalStateException(String.valueOf(com.google.android.apps.gmm.ugc.todolist.TodoListFragment.class
                    .getCanonicalName()).concat(" must be set"));
        }
        return new TodoListMembersInjector(this.component);
    }

    @Override
    public final void a(Object todoListModule) {
        // An argument of another type throws ClassCastException. Null passes the cast and is
        // rejected below, leaving any earlier fragment in place.
        com.google.android.apps.gmm.ugc.todolist.TodoListFragment todoListFragment
                = (com.google.android.apps.gmm.ugc.todolist.TodoListFragment) todoListModule;
        if (todoListFragment == null) {
            throw new NullPointerException();
        }
        this.module = todoListFragment;
    }

    TodoListModuleBuilder(ActivityComponentImpl component) {
        this.component = component;
    }
}
