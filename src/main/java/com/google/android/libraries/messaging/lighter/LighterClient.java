/*
 * Builds and holds one process-wide client for the messaging data plane. The constructor creates a
 * Backend database, table managers and actor objects, links them by assigning fields on each
 * other, and exposes the actors through public interface-typed fields. getInstance keeps the
 * client behind a weak reference, so a new client with fresh components is built after the old one
 * is collected. On collection, finalize queues a ClientCleanupTask that passes the store's
 * accounts to the dispatcher's cleanUp. Construction also starts an experiment-config fetch as a
 * background AsyncTask job, so the constructor returns before that work finishes.
 */
package com.google.android.libraries.messaging.lighter;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.libraries.flags.Flag;
import com.google.android.libraries.messaging.lighter.api.Callback2;
import com.google.android.libraries.messaging.lighter.api.ClientConfig;
import com.google.android.libraries.messaging.lighter.api.ConversationMonitorFactory;
import com.google.android.libraries.messaging.lighter.api.Dispatcher;
import com.google.android.libraries.messaging.lighter.api.GcmTokenSource;
import com.google.android.libraries.messaging.lighter.api.Listener;
import com.google.android.libraries.messaging.lighter.api.MessageHandler;
import com.google.android.libraries.messaging.lighter.api.MessageSender;
import com.google.android.libraries.messaging.lighter.api.Registry;
import com.google.android.libraries.messaging.lighter.api.Store;
import com.google.android.libraries.messaging.lighter.common.LogUtil;
import com.google.android.libraries.messaging.lighter.common.UnlimitedExecutor;
import com.google.android.libraries.messaging.lighter.controller.impl.MessageLoader;
import com.google.android.libraries.messaging.lighter.controller.impl.MessageProcessor;
import com.google.android.libraries.messaging.lighter.controller.impl.MessageQueue2;
import com.google.android.libraries.messaging.lighter.controller.impl.MessageStore;
import com.google.android.libraries.messaging.lighter.controller.impl.MessageSubmitter;
import com.google.android.libraries.messaging.lighter.controller.impl.NotificationReceiver;
import com.google.android.libraries.messaging.lighter.internal.config.ClientInfo;
import com.google.android.libraries.messaging.lighter.internal.config.EventReporter;
import com.google.android.libraries.messaging.lighter.internal.config.ExperimentFetcher;
import com.google.android.libraries.messaging.lighter.internal.config.PhenotypeContext;
import com.google.android.libraries.messaging.lighter.internal.config.PhenotypePackage;
import com.google.android.libraries.messaging.lighter.internal.config.ResultCallback;
import com.google.android.libraries.messaging.lighter.internal.platform.AccountStateProvider;
import com.google.android.libraries.messaging.lighter.internal.platform.ChannelHelper;
import com.google.android.libraries.messaging.lighter.internal.platform.NotificationHelper;
import com.google.android.libraries.messaging.lighter.backend.Backend;
import com.google.android.libraries.messaging.lighter.backend.BackendApi;
import com.google.android.libraries.messaging.lighter.backend.ContactTable;
import com.google.android.libraries.messaging.lighter.backend.ConversationTable;
import com.google.android.libraries.messaging.lighter.backend.MessageTable;
import com.google.android.libraries.messaging.lighter.internal.threading.ThreadPoolFactory;
import com.google.android.libraries.messaging.lighter.internal.threading.ThreadPools;
import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.AccountType;

import java.lang.ref.WeakReference;

/** Top-level class to access Lighter's data plane. */
public final class LighterClient {
  /**
   * Weak, so it does not keep the client alive; once cleared, getInstance builds a new client.
   */
  private static WeakReference<LighterClient> instance = new WeakReference<>(null);

  /** Get a client, creating it if it hasn't been created or has been GC'ed. */
  public static synchronized LighterClient getInstance(
      Context context,
      GcmTokenSource gcmTokenSource,
      Callback2 callback,
      Listener listener,
      ClientConfig clientConfig) {
    // When a live client exists, every argument of this call is ignored and the client built from
    // earlier arguments is returned.
    LighterClient client = instance.get();
    if (client == null) {
      client = new LighterClient(null, context, gcmTokenSource, callback, listener, clientConfig);
      instance = new WeakReference<>(client);
    }
    return client;
  }

  /** Runs the client cleanup on a background executor once this client is collected. */
  @Override
  protected final void finalize() {
    // The cleanup reaches the dispatcher and store through this client, on the UnlimitedExecutor's
    // timeout scheduler.
    UnlimitedExecutor.getInstance().scheduler.a(new ClientCleanupTask(this));
  }

  public final Store store;

  public final Dispatcher dispatcher;

  public final ConversationMonitorFactory notifier;

  public final MessageSender sender;

  public final MessageHandler pipeline;

  public final Registry registry;

  private final Backend database;

  private LighterClient(
      String name,
      Context context,
      GcmTokenSource gcmTokenSource,
      Callback2 callback,
      Listener listener,
      ClientConfig clientConfig) {
    // Every component below receives the application context rather than the caller's context.
    context = context.getApplicationContext();
    Flag.init(context);
    NotificationHelper notificationHelper = new NotificationHelper(context);
    AccountStateProvider accountStateProvider = new AccountStateProvider(context);

    // Managers
    Backend database =
        new Backend(context, null, new ThreadPoolFactory(ThreadPools.getInstance()));
    // The api and all three tables share this single Backend instance.
    BackendApi api = new BackendApi(database);
    ConversationTable conversationTable = new ConversationTable(database, context);
    MessageTable messageTable = new MessageTable(database);
    ContactTable contactTable = new ContactTable(database);
    EventReporter eventReporter = new EventReporter(context);

    // Actors
    MessageStore messageStore =
        new MessageStore(
            context, api, notificationHelper, gcmTokenSource, listener, eventReporter, clientConfig);
    MessageQueue2 messageQueue =
        new MessageQueue2(context, conversationTable, accountStateProvider, clientConfig, eventReporter);
    MessageSubmitter messageSubmitter =
        new MessageSubmitter(context, accountStateProvider, messageTable);
    MessageProcessor messageProcessor =
        new MessageProcessor(
            context, accountStateProvider, contactTable, new ChannelHelper(context));
    NotificationReceiver notificationReceiver =
        new NotificationReceiver(
            context, conversationTable, notificationHelper, accountStateProvider, clientConfig);

    MessageLoader messageLoader = new MessageLoader(context);

    // Wire actors/managers.
    database.messageStore = messageStore;
    // Links are made by field assignment after construction, so they are unset until these lines
    // run; the queue is reached from both the store and the notification receiver, and the
    // processor from both the queue and the receiver.
    database.callback = callback;
    messageStore.messageQueue = messageQueue;
    messageQueue.submitter = messageSubmitter;
    messageQueue.processor = messageProcessor;
    notificationReceiver.messageQueue = messageQueue;
    notificationReceiver.processor = messageProcessor;

    // Export actor interfaces.
    this.store = messageStore;
    // Field names do not follow the actor classes: notifier holds the MessageSubmitter, sender the
    // MessageProcessor, pipeline the NotificationReceiver and registry the MessageLoader.
    dispatcher = messageQueue;
    notifier = messageSubmitter;
    sender = messageProcessor;
    pipeline = notificationReceiver;
    registry = messageLoader;
    this.database = database;
    // Phenotype flag initialization
    doInitialization(this.store, context);
  }



  /**
   * Queues one background job and returns at once, so the store's accounts are read on that job's
   * thread, not during construction.
   */
  private void doInitialization(Store messageStore, Context context)
  {
    Runnable runnable = () -> {

      PhenotypeContext phenotypeContext = new PhenotypeContext(context);
      com.google.android.gms.common.api.n phenotypeClient =
          com.google.android.gms.phenotype.b_2.a(phenotypeContext.context);
      // The request carries the config package, the app's version code and a single tag.
      String configPackage = PhenotypePackage.get(phenotypeContext.context);
      int versionCode = ClientInfo.get(phenotypeContext.context).versionCode;
      String[] tags = {"LIGHTER_ANDROID"};
      // ResultCallback.INSTANCE is handed to what the first call returns, so the result is handled
      // there rather than waited for here.
      phenotypeClient
          .a(0, new com.google.android.gms.phenotype.ab(configPackage, versionCode, tags, null))
          .a(ResultCallback.INSTANCE);
      // Takes the id of the first EMAIL-typed account in getAccounts order; for accounts typed
      // phone then email, the email account's id is used.
      String accountName = null;
      for (Account2 account : messageStore.getAccounts()) {
        if (AccountType.EMAIL.equals(account.getAccountInfo().getAccountId().getType())) {
          accountName = account.getAccountInfo().getAccountId().getId();
          break;
        }
      }

      // With no EMAIL account the name becomes empty, so the fetch below still gets a non-null
      // value.
      if (accountName == null) {
        accountName = "";
      }
      // The resulting tag, LT_PhenotypeApiImplV12, is 22 characters, inside LogUtil's 23-character
      // limit.
      LogUtil.log(
          "PhenotypeApiImplV12",
          ((accountName).length() == 0 ? new String("Retrieve experiment configurations for: ") :
              "Retrieve experiment configurations for: ".concat(accountName)));
      // The fetcher gets its own Phenotype client from the same context and config package as the
      // request above.
      final ExperimentFetcher fetcher =
          new ExperimentFetcher(
              com.google.android.gms.phenotype.b_2.a(phenotypeContext.context),
              PhenotypePackage.get(phenotypeContext.context));
      if (accountName == null) {
        throw new NullPointerException("null reference");
      } else {
        fetcher.a(accountName, 3);
      }
    };
    // AsyncTask.execute runs the job on AsyncTask's shared serial executor, so it waits behind
    // other AsyncTask jobs in the process.
    AsyncTask.execute(runnable);
  }


}
