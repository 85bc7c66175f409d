package com.google.android.apps.gmm.ugc.todolist.ui;

import com.google.android.apps.gmm.ugc.todolist.ui.card.ToDoCardFactory;
import com.google.android.libraries.curvular.DefaultBase;

import java.util.concurrent.Executor;

/** Holds the injected providers used by the TODO list view model. */
public final class ToDoListViewModelFactory {

  public final f.b.b_2<Executor> executorProvider;

  public final f.b.b_2<DefaultBase> viewFactoryProvider;

  public final f.b.b_2<ToDoCardFactory> cardFactoryProvider;

  @f.b.a_2
  public ToDoListViewModelFactory(
      f.b.b_2<Executor> executorProvider,
      f.b.b_2<DefaultBase> viewFactoryProvider,
      f.b.b_2<ToDoCardFactory> cardFactoryProvider) {
    // Checks run in parameter order, so when executorProvider is present, a null
    // viewFactoryProvider reports index 2 even if cardFactoryProvider is also null.
    this.executorProvider = checkNotNull(executorProvider, 1);
    this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 2);
    this.cardFactoryProvider = checkNotNull(cardFactoryProvider, 3);
  }

  public static <T> T checkNotNull(T obj, int index) {
    if (obj == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return obj;
  }
}
