/*
 * Performs one upload on the context's executor. It reads the account from the record, then chains
 * calls on connectionOptions with the context, the LogSink name, that account, a
 * LogPayloadProvider and the record's hash, and finishes by registering an UploadResultCallback.
 */
package com.google.logging.clearcut.handler;

import com.google.logging.client.LogEventFactory;
import com.google.logging.client.account.AccountLogSink;

import java.util.concurrent.TimeUnit;

final class LogUploadTask implements Runnable {
  public final LogUploadCallback task;

  LogUploadTask(LogUploadCallback task) {
    this.task = task;
  }

  @Override
  public final void run() {
    String account = LogEventFactory.extractValue(task.logData, AccountLogSink.ACCOUNT_KEY);
    task.context
        .connectionOptions
        .a(task.context.context, task.context.logConfig.getName(), account)
        .a(new LogPayloadProvider(this))
        .a(LogEventFactory.hashOf(task.logData))
        .a()
        .a(new UploadResultCallback(this), TimeUnit.SECONDS);
  }
}
