/*
 * Saves one task status for an account and feature into the local task_status table. It first
 * reads any existing record, then opens the database. With an existing record, it adds the status
 * to the modifications of a newly built request and updates that row. Otherwise it builds a
 * request with the feature id, place and status and inserts a new row. Both paths stamp created_at
 * from the store's clock.
 */
package com.google.android.apps.gmm.ugc.tasks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.ag.a_2;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.shared.storage.DatabaseOpenException;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.gmm.ugc.tasks.storage.LocalTaskStatusStore;
import com.google.common.a.bf;
import com.google.maps.entity.LatLngPoint;
import com.google.au.proto2.Modification;
import com.google.au.proto2.ModificationRequest;
import com.google.au.proto2.ModificationRequestBuilder;

final class SaveTaskStatusRunnable implements Runnable {
  private final ChartCache owner;
  private final String accountId;
  private final String featureId;
  private final LatLngPoint place;
  private final Modification status;

  SaveTaskStatusRunnable(ChartCache owner, String str, String str2,
      LatLngPoint latLngPoint, Modification modification) {
    this.owner = owner;
    this.accountId = str;
    this.featureId = str2;
    this.place = latLngPoint;
    this.status = modification;
  }

  @Override
  public final void run() {
    LocalTaskStatusStore store = this.owner.localTaskStatusStore;
    String accountId = this.accountId;
    String featureId = this.featureId;
    LatLngPoint place = this.place;
    Modification status = this.status;
    // Nothing is read or written when the bf.a check on the account id is true.
    if (!bf.a(accountId)) {
      // The existing record is looked up before the database is opened; both come from the same
      // store.
      ModificationRequest existing = store.loadStatus(accountId, featureId);
      SQLiteDatabase database;
      try {
        database = store.dbHelper.openDatabase();
      } catch (DatabaseOpenException e) {
        Logs.error("Couldn't open local database %s", e);
        return;
      }
      // For an existing record, the new status joins the modifications already stored, and the row
      // for this account and feature is updated in place.
      if (existing != null) {
        bl builder = (bl) ModificationRequest.DEFAULT_INSTANCE.a(br.e, null);
        builder.G();
        bk instance = builder.b_3;
        ds.a.a(instance.getClass()).b(instance, existing);
        ModificationRequestBuilder requestBuilder = (ModificationRequestBuilder) builder;
        requestBuilder.G();
        ModificationRequest message = (ModificationRequest) requestBuilder.b_3;
        // A null status throws NullPointerException here, after the database has been opened and
        // before any write.
        if (status == null) {
          throw new NullPointerException();
        }
        if (!message.modifications.a()) {
          message.modifications = bk.a(message.modifications);
        }
        message.modifications.add(status);
        a_2 built = (ModificationRequest) (bk) requestBuilder.L();
        ContentValues values = new ContentValues();
        // The column receives built.G() from the request that now holds the earlier statuses plus
        // the new one.
        values.put("task_status_at_place", built.G());
        // created_at is overwritten with the current clock time on every update; the time of the
        // first insert is not kept.
        values.put("created_at", Long.valueOf(store.clock.currentTimeMillis()));
        // The where clause binds the same account and feature ids that were passed to loadStatus.
        database.update("task_status", values, "account_id = ? AND feature_id = ?",
            new String[]{accountId, featureId});
      } else {
        ModificationRequestBuilder requestBuilder =
            (ModificationRequestBuilder) (bl) ModificationRequest.DEFAULT_INSTANCE.a(br.e, null);
        requestBuilder.G();
        ModificationRequest message = (ModificationRequest) requestBuilder.b_3;
        // In the new-record path, the feature id, place and status are each required; any null
        // throws before a row is written.
        if (featureId == null) {
          throw new NullPointerException();
        }
        // Bit 1 of bitField0 is set together with featureId, and bit 2 together with place.
        message.bitField0 |= 1;
        message.featureId = featureId;
        requestBuilder.G();
        ModificationRequest message2 = (ModificationRequest) requestBuilder.b_3;
        if (place == null) {
          throw new NullPointerException();
        }
        message2.place = place;
        message2.bitField0 |= 2;
        requestBuilder.G();
        ModificationRequest message3 = (ModificationRequest) requestBuilder.b_3;
        if (status == null) {
          throw new NullPointerException();
        }
        if (!message3.modifications.a()) {
          message3.modifications = bk.a(message3.modifications);
        }
        message3.modifications.add(status);
        a_2 built = (ModificationRequest) (bk) requestBuilder.L();
        ContentValues values = new ContentValues();
        // A new row carries the account and feature ids as columns, next to the request value and
        // the timestamp.
        values.put("account_id", accountId);
        values.put("feature_id", featureId);
        values.put("task_status_at_place", built.G());
        values.put("created_at", Long.valueOf(store.clock.currentTimeMillis()));
        database.insert("task_status", null, values);
      }
    }
  }
}
