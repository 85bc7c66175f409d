package com.google.android.apps.gmm.base.app;

final class TodoCardProvider<T> implements f.b.b_2<T> {
    private final int caseIndex;

    private final TodoListMembersInjector owner;

    @Override
    public final T a() {
        f.b.b_2 viewFactoryProvider = this.owner.component.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new SwitchingProvider27(this.owner.component, 22);
            this.owner.component.viewFactoryProvider = (f.b.b_2) viewFactoryProvider;
        }
        return (T) new com.google.android.apps.gmm.ugc.todolist.ui.card.ToDoCardFactory(viewFactoryProvider);
    }

    TodoCardProvider(TodoListMembersInjector owner) {
        // caseIndex is fixed at 0, and a() has no switch on it.
        this.caseIndex = 0;
        this.owner = owner;
    }
}
