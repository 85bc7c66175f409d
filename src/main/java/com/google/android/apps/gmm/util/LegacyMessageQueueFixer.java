/*
 * Reaches into a MessageQueue through reflection on API 24 and below. prepare must succeed first:
 * it looks up the private message-list, next-link and callback fields and sets reflectionReady.
 * clearLeakedCallbacks checks that flag before walking the queue's linked list of messages, so
 * without a successful prepare it does nothing.
 */
package com.google.android.apps.gmm.util;

import android.os.Build;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Field;

final class LegacyMessageQueueFixer implements MessageQueueFixer {

  private static final Runnable NO_OP_RUNNABLE = new NoOpRunnable();
  /**
   * This is an inclusive upper bound: prepare can succeed on SDK 24 and returns false on 25 and
   * above.
   */
  private final int maxSdkInt = 24;
  private final MessageQueue queue;
  private Field messagesField;
  private Field nextField;
  private Field callbackField;
  private boolean reflectionReady;

  public LegacyMessageQueueFixer(MessageQueue queue) {
    if (queue == null) {
      throw new NullPointerException();
    }
    this.queue = queue;
  }

  @Override
  public final boolean prepare() {
    if (Build.VERSION.SDK_INT <= this.maxSdkInt) {
      try {
        messagesField = MessageQueue.class.getDeclaredField("mMessages");
        nextField = Message.class.getDeclaredField("next");
        callbackField = Message.class.getDeclaredField("callback");
        // Set only after all three lookups succeed, so a partial lookup never enables clearing.
        reflectionReady = true;
      } catch (NoSuchFieldException e) {
        // Reflection stays disabled when the platform lacks these fields.
      }
      return reflectionReady;
    }
    return false;
  }

  // Runs queued service connection callbacks at once and leaves a no-op in their place.
  @Override
  public final void clearLeakedCallbacks() {
    if (reflectionReady) {
      // The original accessibility of each field is saved here and restored in the finally block,
      // so the Field objects are left as they were found.
      boolean oldMessagesAccessible = messagesField.isAccessible();
      boolean oldNextAccessible = nextField.isAccessible();
      boolean oldCallbackAccessible = callbackField.isAccessible();
      messagesField.setAccessible(true);
      nextField.setAccessible(true);
      callbackField.setAccessible(true);
      try {
        Message messages = (Message) messagesField.get(queue);
        while (messages != null) {
          // Matched by exact class name, so any other Runnable in the queue is left untouched.
          Runnable callback = messages.getCallback();
          if (callback != null && "android.app.LoadedApk$ServiceDispatcher$RunConnection".equals
              (callback.getClass().getName())) {
            try {
              callback.run();
            } finally {
              // Placed in finally so the callback is replaced even if it throws; the exception
              // still propagates and ends the walk.
              callbackField.set(messages, NO_OP_RUNNABLE);
            }
          }
          // The next message is read through the reflected next field rather than through a public
          // accessor.
          messages = (Message) nextField.get(messages);
        }
      } catch (IllegalAccessException e) {
        // Gives up when reflective access is denied.
      } finally {
        messagesField.setAccessible(oldMessagesAccessible);
        nextField.setAccessible(oldNextAccessible);
        callbackField.setAccessible(oldCallbackAccessible);
      }
    }
  }
}
