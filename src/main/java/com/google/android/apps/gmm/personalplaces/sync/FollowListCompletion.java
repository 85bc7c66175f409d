/*
 * Finishes a successful follow or unfollow off the UI thread, using the callback's list, flag and
 * future. Following increments the revision, saves the list and keeps the saved copy. Unfollowing
 * lowers a positive revision by one and updates the list. In both cases the resulting list is then
 * passed to the future's b.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;

final class FollowListCompletion implements Runnable {
   private final FollowListCallback task;

   FollowListCompletion(FollowListCallback followListCallback) {
      this.task = followListCallback;
   }

   @Override
   public final void run() {
      FollowListCallback followListCallback = this.task;
      if (followListCallback.follow) {
         followListCallback.list.incrementRevision();
         followListCallback.list = followListCallback.manager.saveList(followListCallback.list);
      } else {
         PlaceList2 placeList = followListCallback.list;
         Long revision = placeList.revision;
         if (revision != null) {
            // A null or zero revision is left unchanged, so it cannot go below zero; for example,
            // 3 becomes 2 and 0 stays 0.
            if (revision > 0L) {
               placeList.revision = placeList.revision + -1L;
            }
         }
         followListCallback.manager.updateList(followListCallback.list);
      }
      followListCallback.future.b(followListCallback.list);
   }
}
