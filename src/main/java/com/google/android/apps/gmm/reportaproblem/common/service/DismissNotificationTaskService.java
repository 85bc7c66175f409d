/*
 * Runs the scheduled dismiss task. onCreate injects the database provider and the lifecycle
 * action, onRunTask deletes every row of the edits table for one account, and onDestroy runs the
 * lifecycle action. Injection must come before onRunTask, since that method dereferences
 * editDatabaseProvider.
 */
package com.google.android.apps.gmm.reportaproblem.common.service;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.gmm.reportaproblem.common.notification.EditDatabaseProvider;
import com.google.android.apps.gmm.shared.inject.api.ComponentRegistry;
import com.google.android.apps.gmm.shared.storage.DatabaseUnavailableException;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.google.common.a.bf;

import javax.inject.Inject;

public class DismissNotificationTaskService extends GcmTaskService {
  public static final String TAG = DismissNotificationTaskService.class.getSimpleName();
  @Inject
  public EditDatabaseProvider editDatabaseProvider;
  @Inject
  public Action lifecycleHelper;

  @Override
  public final void onCreate() {
    super.onCreate();
    ComponentRegistry.INSTANCE.getComponent(DismissNotificationServiceComponent.class, this).inject(this);
  }

  @Override
  public final int onRunTask(TaskParams params) {
    // A task with any other tag does nothing and still returns 0.
    if (TAG.equals(params.a)) {
      // Deletes all stored edits of the account named in the task extras.
      try {
        // A missing gaia_id gives an empty string, which is still passed on and used in the
        // delete.
        String gaiaId = params.b.getCharSequence("gaia_id", "").toString();
        EditDatabaseProvider provider = editDatabaseProvider;
        ThreadType.UI_THREAD.verify(false);
        String accountId = bf.b(gaiaId);
        SQLiteDatabase database;
        try {
          database = provider.getOpenHelper().getDatabase();
        } catch (DatabaseUnavailableException e) {
          // If the database cannot be opened, the task ends without deleting; the finally block
          // still releases the provider.
          return 0;
        }
        // The account id is bound as a selection argument rather than joined into the where
        // clause.
        database.delete("edits", "account_id = ? ", new String[]{accountId});
      } finally {
        editDatabaseProvider.release();
      }
    }
    // Every path returns 0, the unavailable-database case included.
    return 0;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The injected lifecycle action runs only after the superclass teardown has finished.
    this.lifecycleHelper.run();
  }
}
