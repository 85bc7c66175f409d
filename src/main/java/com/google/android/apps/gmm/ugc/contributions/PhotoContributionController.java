/*
 * Drives the storage permission flow for photo contributions and records it in two places: a
 * counter metric split by granted versus other results, and a per-account list of contribution
 * entries kept in preferences. Dialog listeners call requestPhotoPermission on grant, or
 * logPermissionResult then persistPhotoContribution on deny or cancel. The request wraps the
 * caller's callback so the eventual result is logged before it is forwarded. Each listener path
 * ends in exactly one persistPhotoContribution call, so each answer to the prompt appends one
 * entry.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.app.Activity;
import android.util.Base64;

import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.permission.api.PermissionCallback;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.permission.api.PermissionRequester;
import com.google.android.apps.gmm.photo.api.proto.PhotoContributionItem;
import com.google.android.apps.gmm.photo.api.proto.PhotoContributionItemBuilder;
import com.google.android.apps.gmm.photo.api.proto.PhotoContributionList;
import com.google.android.apps.gmm.photo.api.proto.PhotoContributionListBuilder;
import com.google.android.apps.gmm.photo.api.proto.PhotoContributionType;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.prefs.Preferences;
import com.google.android.apps.gmm.util.logging.CounterMetric;
import com.google.android.apps.gmm.util.metrics.api.MetricsRecorder;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.gms.clearcut.i_2;

public class PhotoContributionController {
   public final Activity activity;
   public final PermissionChecker permissionChecker;
   public boolean pending;
   private final dagger.Lazy<MetricsRecorder> clientStatsProvider;
   public final dagger.Lazy<AccountManager2> loginManager;
   public final dagger.Lazy<DialogContext> activityHost;
   /**
    * The lazy dependencies are resolved with get() only inside the methods that need them.
    */
   private final dagger.Lazy<PermissionRequester> permissionManager;
   public final dagger.Lazy<Preferences> preferences;
   public final dagger.Lazy<ServerParameters> networkConfig;

   @f.b.a_2
   public PhotoContributionController(dagger.Lazy<PermissionRequester> permissionManager, PermissionChecker permissionChecker, dagger.Lazy<Preferences> preferences, dagger.Lazy<AccountManager2> loginManager, dagger.Lazy<MetricsRecorder> clientStatsProvider, dagger.Lazy<ServerParameters> networkConfig, dagger.Lazy<DialogContext> activityHost, Activity activity) {
      this.permissionManager = permissionManager;
      this.permissionChecker = permissionChecker;
      this.preferences = preferences;
      this.loginManager = loginManager;
      this.clientStatsProvider = clientStatsProvider;
      this.networkConfig = networkConfig;
      this.activityHost = activityHost;
      this.activity = activity;
   }

   /**
    * Persists the entry straight after issuing the request, without waiting for the user's answer,
    * so the entry is stored whether the permission ends up granted or not.
    */
   final void requestPhotoPermission(AccountId account, PermissionCallback callback) {
      this.permissionManager.get().requestPermission("android.permission.READ_EXTERNAL_STORAGE", new PermissionCallbackForwarder(this, callback));
      this.persistPhotoContribution(account);
   }

   /**
    * Only a result of exactly 0 takes the granted branch. The -1 from deny or cancel, or any other
    * non-zero code, takes the other branch, and both branches pass 1 as the second argument.
    */
   final void logPermissionResult(int result) {
      i_2 counter = ((CounterMetric)this.clientStatsProvider.get().getMetric(PhotoAndPlaceMetrics.READ_STORAGE_PERMISSION)).counter;
      // When the metric has no counter, the result is dropped without any record.
      if(counter != null) {
         // a granted permission (result 0) is counted as 1
         if(result != 0) {
            counter.a(0L, 1L);
         } else {
            counter.a(1L, 1L);
         }
      }

   }

   // Appends a TODO_LIST entry with the current time to the stored contribution list.
   final void persistPhotoContribution(AccountId account) {
      // Reads the account's stored list, passing the default instance as the fallback when nothing
      // usable is stored.
      PhotoContributionList stored = (PhotoContributionList)this.preferences.get().getProto(SettingKey.photoContributionList, account, (com.google.ag.dp)PhotoContributionList.defaultInstance.a(com.google.ag.br.d, null), PhotoContributionList.defaultInstance);
      com.google.ag.bl builder = (com.google.ag.bl)stored.a(com.google.ag.br.e, null);
      builder.G();
      com.google.ag.bk instance = builder.b_3;
      com.google.ag.ds.a.a(instance.getClass()).b(instance, stored);
      PhotoContributionListBuilder listBuilder = (PhotoContributionListBuilder)builder;
      // The new item gets its type and then a timestamp from the current clock reading. Setting
      // each one also sets bit 1 or bit 2 of bitField0.
      PhotoContributionItemBuilder itemBuilder = (PhotoContributionItemBuilder)PhotoContributionItem.defaultInstance.a(com.google.ag.br.e, null);
      PhotoContributionType type = PhotoContributionType.TODO_LIST;
      itemBuilder.G();
      PhotoContributionItem item = (PhotoContributionItem)itemBuilder.b_3;
      if(type != null) {
         item.bitField0 |= 1;
         item.type = type.number;
         long now = (new org.b.a.b_2()).b;
         itemBuilder.G();
         PhotoContributionItem timedItem = (PhotoContributionItem)itemBuilder.b_3;
         timedItem.bitField0 |= 2;
         timedItem.timestampMs = now;
         listBuilder.G();
         PhotoContributionList list = (PhotoContributionList)listBuilder.b_3;
         // When this check on the item list fails, the list is replaced by one sized at twice its
         // current size, or 10 when empty. For example, 3 stored items give a capacity of 6.
         if(!list.items.a()) {
            com.google.ag.ce<PhotoContributionItem> items = list.items;
            int capacity;
            if(items.size() != 0) {
               capacity = 2 * items.size();
            } else {
               capacity = 10;
            }

            list.items = items.a(capacity);
         }

         // The new entry goes at the end of the list, so entries stay in the order they were
         // persisted.
         list.items.add((PhotoContributionItem)itemBuilder.L());
         com.google.ag.df message = (PhotoContributionList)listBuilder.L();
         Preferences prefs = this.preferences.get();
         SettingKey key = SettingKey.photoContributionList;
         // The list is written back only when the setting key is syncable. Otherwise the appended
         // entry is built and then discarded, and nothing is stored.
         if(key.isSyncable()) {
            String prefKey = Preferences.keyFor(key, account);
            byte[] bytes;
            if(message != null) {
               bytes = message.G();
            } else {
               bytes = null;
            }

            // Serialized bytes are Base64 encoded with default flags and stored under the
            // account-specific key, and a null message stores a null string. apply writes in the
            // background, so the data may not be on disk when this method returns.
            String encoded = bytes != null ? Base64.encodeToString(bytes, 0) : null;
            prefs.sharedPreferences.edit().putString(prefKey, encoded).apply();
         }
      } else {
         throw new NullPointerException();
      }
   }
}
