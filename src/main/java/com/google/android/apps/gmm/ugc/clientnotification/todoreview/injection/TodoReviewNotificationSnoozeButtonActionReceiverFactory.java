/*
 * Declares an abstract Dagger AndroidInjector.Builder for the to-do review snooze receiver, adding
 * no members of its own.
 */
package com.google.android.apps.gmm.ugc.clientnotification.todoreview.injection;

import com.google.android.apps.gmm.ugc.clientnotification.todoreview.TodoReviewNotificationSnoozeButtonActionReceiver;

import dagger.android.AndroidInjector;

public abstract class TodoReviewNotificationSnoozeButtonActionReceiverFactory extends AndroidInjector.Builder<TodoReviewNotificationSnoozeButtonActionReceiver> {

}
