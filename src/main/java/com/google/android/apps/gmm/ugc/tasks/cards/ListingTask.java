/*
 * A task card whose title and subtitle come from the first task's details, read once in the
 * constructor; createPanel wraps the card in a TaskCardMenu.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.net.v2.rpc.DismissUgcTaskCaller;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.android.apps.gmm.ugc.tasks.nearby.NearbyTaskDefaults;
import com.google.au.proto.Label2;
import com.google.au.proto.Update;

import java.util.List;

public final class ListingTask extends AbstractTaskCard {
   /**
    * These empty defaults remain when the task list is empty, since the constructor then reads
    * nothing.
    */
   private String title = "";
   private String description = "";

   public ListingTask(NearbyTaskDefaults config, ReportMapIssueNavigator moderationNavigator, EventLogger eventLogger, BaseFragmentActivity activity, TaskRequestSink requestSink, ExecutorProvider compute, DismissUgcTaskCaller networkClient, List<TaskProgress> tasks) {
      super(moderationNavigator, eventLogger, activity, requestSink, networkClient, null, tasks);
      if (!tasks.isEmpty()) {
         Update details = tasks.get(0).getDetails();
         // The payload is cast to Label2 only when the details kind is 4; any other kind takes
         // name and description from Label2.DEFAULT_INSTANCE.
         Label2 data = details.kind == 4 ? (Label2)details.payload : Label2.DEFAULT_INSTANCE;
         this.title = data.name;
         this.description = data.description;
      }

   }

   @Override
   public final Boolean isLocal() {
      // True when the inherited task metadata has kind 4; otherwise the result is whatever
      // isPublic reports.
      return Boolean.valueOf(this.taskMetadata.kind == 4 || this.isPublic());
   }

   @Override
   public final Boolean isCustom() {
      return false;
   }

   @Override
   public final String getName() {
      return this.title;
   }

   @Override
   public final String getSubtitle() {
      return this.description;
   }

   @Override
   public final CardBadgesModel createPanel() {
      // A new menu bound to this card is created on each call.
      return new TaskCardMenu(this);
   }
}
