package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.clientnotification.todoreview.TodoReviewNotificationSnoozeButtonActionReceiver;
import com.google.android.apps.gmm.ugc.clientnotification.todoreview.injection.TodoReviewNotificationSnoozeButtonActionReceiverFactory;

final class TodoReviewSnoozeReceiverSubcomponentBuilder extends TodoReviewNotificationSnoozeButtonActionReceiverFactory {
  private TodoReviewNotificationSnoozeButtonActionReceiver receiver;
  private final AppComponentImpl component;

  @Override
  public final dagger.a.b_2 a() {
    if (this.receiver == null) {
      String className = String.valueOf(TodoReviewNotificationSnoozeButtonActionReceiver.class.getCanonicalName());
      // The message is the receiver class's canonical name followed by " must be set". The initial
      // capacity is that name's length plus 18, which is always enough for the 12-character
      // suffix.
      throw new IllegalStateException(new StringBuilder(String.valueOf(className).length() + 18).append(className).append(" must be set").toString());
    }
    return new TodoReviewSnoozeReceiverMembersInjector(this.component);
  }

  @Override
  public final void a(Object paramObject) {
    // A null receiver passes the cast and is rejected just below with NullPointerException, so the
    // field only ever holds a non-null receiver.
    TodoReviewNotificationSnoozeButtonActionReceiver localTodoReviewNotificationSnoozeButtonActionReceiver = (TodoReviewNotificationSnoozeButtonActionReceiver) paramObject;
    if (localTodoReviewNotificationSnoozeButtonActionReceiver == null) {
      throw new NullPointerException();
    }
    this.receiver = localTodoReviewNotificationSnoozeButtonActionReceiver;
  }

  TodoReviewSnoozeReceiverSubcomponentBuilder(AppComponentImpl paramAppComponentImpl) {
    this.component = paramAppComponentImpl;
  }
}
