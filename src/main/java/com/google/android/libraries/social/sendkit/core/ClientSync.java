/*
 * Registers this client's PeopleKit package with phenotype and keeps its flags synced, throttled
 * to once per 24 hours. syncFlags registers an update broadcast receiver, then runs the
 * registration on the given executor. When registration succeeds, it reads the last sync time from
 * shared preferences and calls performSync if none is stored or the interval has passed.
 * performSync connects an API client and commits flags for the package and then for the calling
 * package; its SyncCallback later calls storeLastSync, which saves the configurations and the
 * time.
 */
package com.google.android.libraries.social.sendkit.core;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import com.google.android.libraries.gcoreclient.common.api.ApiClient;
import com.google.android.libraries.gcoreclient.common.api.Result;
import com.google.android.libraries.gcoreclient.phenotype.Configurations;
import com.google.android.libraries.gcoreclient.phenotype.FlagCommitter;
import com.google.android.libraries.gcoreclient.phenotype.PhenotypeApi;
import com.google.android.libraries.gcoreclient.phenotype.PhenotypeClient;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocatorHolder;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Helper class for syncing flags. */
public final class ClientSync {

  /**
   * These names are passed with the package name to the phenotype register call.
   */
  private static final String[] clientTypes =
      new String[] {
        "SENDKIT",
        "PHOTOS",
        "SOCIAL_AFFINITY",
        "SOCIAL_AFFINITY_PHOTOS",
        "PEOPLE_AUTOCOMPLETE"
      };

  /** Sync phenotype flags. */
  public static void syncFlags(
      Context context,
      PhenotypeClient phenotype,
      ListeningExecutorService executor,
      ApiClient apiClient,
      String clientId,
      String callingPackage) {
    // The package name is the fixed prefix plus the client id, so client id "abc" gives a name
    // ending in "#client_id:abc".
    final String phenotypePackage =
        "com.google.android.libraries.social.peoplekit#client_id:".concat(clientId);
    final PhenotypeReceiver receiver =
        new PhenotypeReceiver(phenotypePackage, callingPackage, clientId);
    IntentFilter highPriorityFilter =
        new IntentFilter("com.google.android.gms.phenotype.UPDATE");
    // The receiver is registered on the application context for the phenotype UPDATE action.
    context.getApplicationContext().registerReceiver(receiver, highPriorityFilter);

    // Registration runs on the executor and waits there for its result, keeping the waiting off
    // the caller's thread.
    ListenableFuture<Result> checkInFuture =
        executor.submit(
            () ->
                (Result)
                    phenotype
                        .register(
                            apiClient,
                            "com.google.android.libraries.social.peoplekit#client_id:"
                                .concat(clientId),
                            214298162,
                            clientTypes,
                            null)
                        .await(TimeUnit.MILLISECONDS));

    // The follow-up runs on the same executor once registration finishes. An unsuccessful result
    // leads to no sync.
    Futures.transform(
        checkInFuture,
        (Function<Result, Object>)
            result -> {
              if (result.isSuccess()) {
                SharedPreferences helpPage = context.getSharedPreferences(
                    "phenotype_shared_prefs",
                    Context.MODE_PRIVATE);
                // A missing value reads as 0, which means no sync has been recorded for this
                // client id.
                final int lastSync =
                    helpPage.getInt("shared_pref_last_sync#client_id:".concat(clientId), 0);
                // If it is the first time or it's time to resync, we do it in the background.
                int timeSinceLastSync = (int) System.currentTimeMillis() - lastSync;
                // The interval is 86,400,000 ms: with 90,000,000 ms since the stored time the sync
                // runs, and with 3,600,000 ms it is skipped. performSync runs here on the executor
                // thread.
                if (lastSync == 0 || timeSinceLastSync >= syncIntervalMillis) {
                  performSync(
                      context,
                      "com.google.android.libraries.social.peoplekit#client_id:".concat(clientId),
                      callingPackage, clientId);
                }
              }
              return null;
            },
        executor);
  }

  private static void performSync(
      Context context, String packageName, String callingPackage, String clientId) {
    PhenotypeApi sequentialSyncConfig =
        DependencyLocatorHolder.instance
            .locator
            .getPhenotypeApi(context.getApplicationContext());
    ApiClient apiClient = DependencyLocatorHolder.instance.locator.getApiClientBuilderFactory(
        context.getApplicationContext())
        .create(context)
        .addApi(sequentialSyncConfig)
        .build();
    // blockingConnect blocks, so performSync must run off the main thread; both callers run it
    // through an executor.
    apiClient.blockingConnect();
    try {
      // Flags are committed for the PeopleKit package first, then for the calling package. The
      // finally block disconnects the client even if a commit throws.
      final FlagCommitter syncRequest =
          DependencyLocatorHolder.instance.locator
              .getFlagCommitterFactory(context.getApplicationContext())
              .create(apiClient, new SyncCallback(context, callingPackage, clientId), packageName);
      syncRequest.commit();

      syncRequest.commitForPackage(callingPackage);
    } finally {
      apiClient.disconnect();
    }
  }

  static void syncInBackground(
      Context context, String packageName, String callingPackage, String clientId) {
    ExecutorService background =
        DependencyLocatorHolder.instance.locator.getBackgroundExecutor(context);
    // If the locator gives no background executor, no sync happens. The cast requires the executor
    // to be a ListeningExecutorService.
    if (background != null) {
      ((ListeningExecutorService) background)
          .submit(
              () -> {
                performSync(context, packageName, callingPackage, clientId);
                return null;
              });
    }
  }

  /** Store update time. */
  static final void storeLastSync(Context context, String clientId, Configurations syncResult) {
    // Writes the configurations into the same preferences file that syncFlags reads, then records
    // the current time, as int milliseconds, under this client's last-sync key.
    SharedPreferences helpPage =
        context.getSharedPreferences("phenotype_shared_prefs", Context.MODE_PRIVATE);
    DependencyLocatorHolder.instance.locator.getConfigurationStore(context)
        .writeToSharedPreferences(helpPage, syncResult);
    helpPage
        .edit()
        .putInt("shared_pref_last_sync#client_id:".concat(clientId), (int) System.currentTimeMillis())
        .apply();
  }
  /**
   * 24 hours is 86,400,000 ms, well inside the int range.
   */
  private static final int syncIntervalMillis = (int) TimeUnit.HOURS.toMillis(24);
}
