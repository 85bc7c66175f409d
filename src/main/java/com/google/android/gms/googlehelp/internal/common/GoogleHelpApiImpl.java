/*
 * Implements the help API entry points by wrapping each request in an operation object and
 * enqueuing it on the given client, which returns a t<Status>. The start-help path builds a
 * StartHelpOperation, and the three send paths build b_2, PsdSendOperation or ab from the bundle,
 * timeout and help object. deliverHelpResult writes the final help object back into the launching
 * intent and starts the activity, and getActivityTitle reads the visible title.
 * INTERNAL_ERROR_STATUS is the failure status that PsdSendOperation and StartHelpCallback2 report
 * when a service call throws.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.InProductHelp;
import com.google.android.gms.internal.dh;

public final class GoogleHelpApiImpl implements com.google.android.gms.googlehelp.d_2 {
   /**
    * Status code 13, shared by the operations in this package when a service call fails.
    */
   public static final Status INTERNAL_ERROR_STATUS = new Status(13);

   @Override
   public final com.google.android.gms.common.api.t<Status> a(com.google.android.gms.common.api.p client, Activity activity, Intent intent) {
      // No screenshot is supplied on this path; null is passed for it.
      return client.a(new StartHelpOperation(this, client, intent, null, activity));
   }

   static void deliverHelpResult(e_2 activityStarter, Activity activity, Intent intent, GoogleHelp help) {
      // The help object is written under whichever extra the intent already carries, checking
      // EXTRA_GOOGLE_HELP first; an intent with neither extra is started unchanged.
      if(intent.hasExtra("EXTRA_GOOGLE_HELP")) {
         intent.putExtra("EXTRA_GOOGLE_HELP", help);
      } else if(intent.hasExtra("EXTRA_IN_PRODUCT_HELP")) {
         Parcelable.Creator creator = InProductHelp.CREATOR;
         // The in-product extra is stored as marshalled bytes. It is decoded with dh.a and
         // CREATOR, given the new help object, written into a fresh Parcel, marshalled, and put
         // back under the same key; the Parcel is recycled once its bytes have been taken.
         byte[] bytes = intent.getByteArrayExtra("EXTRA_IN_PRODUCT_HELP");
         InProductHelp inProductHelp = (InProductHelp)(bytes != null ? dh.a(bytes, creator) : null);
         inProductHelp.a = help;
         Parcel parcel = Parcel.obtain();
         inProductHelp.writeToParcel(parcel, 0);
         byte[] marshalled = parcel.marshall();
         parcel.recycle();
         intent.putExtra("EXTRA_IN_PRODUCT_HELP", marshalled);
      }

      // Request code 123 identifies this launch in the activity's onActivityResult. The pending
      // result is completed with Status.a right after starting, not when the help activity
      // returns.
      activity.startActivityForResult(intent, 123);
      ((BasePendingResult)activityStarter).a((com.google.android.gms.common.api.z)Status.a);
   }

   // prefers the text shown in the action bar over the activity title
   static String getActivityTitle(Activity activity) {
      String title = activity.getTitle().toString();
      // getIdentifier returns 0 when the package defines no id named action_bar; the window title
      // is then returned as is.
      int actionBarId = activity.getResources().getIdentifier("action_bar", "id", activity.getPackageName());
      String result = title;
      if(actionBarId != 0) {
         ViewGroup actionBar = (ViewGroup)activity.findViewById(actionBarId);
         if(actionBar != null) {
            int i = 0;

            // Scans the action bar's direct children in order and takes the first TextView's text;
            // with no TextView child, or an empty bar, result stays the activity title.
            while(true) {
               result = title;
               if(i >= actionBar.getChildCount()) {
                  break;
               }

               View child = actionBar.getChildAt(i);
               if(child instanceof TextView) {
                  result = ((TextView)child).getText().toString();
                  break;
               }

               ++i;
            }
         }
      }

      return result;
   }

   @Override
   public final com.google.android.gms.common.api.t<Status> a(com.google.android.gms.common.api.p client, GoogleHelp help, Bundle bundle, long timeoutMillis) {
      return client.a(new b_2(client, bundle, timeoutMillis, help));
   }

   @Override
   public final com.google.android.gms.common.api.t<Status> b(com.google.android.gms.common.api.p client, GoogleHelp help, Bundle bundle, long timeoutMillis) {
      return client.a(new PsdSendOperation(client, bundle, timeoutMillis, help));
   }

   @Override
   public final com.google.android.gms.common.api.t<Status> a(com.google.android.gms.common.api.p client, GoogleHelp help, FeedbackOptions options, Bundle bundle, long timeoutMillis) {
      return client.a(new ab(client, options, bundle, timeoutMillis, help));
   }

   /**
    * Builds the ad callbacks that StartHelpCallback2 passes to the service together with the help
    * object and screenshot.
    */
   StubHelpCallbacks createCallbacks(e_2 call, Activity activity, Intent intent, com.google.android.gms.googlehelp.a_2 helpSource, com.google.android.gms.feedback.a_2 feedbackSource) {
      return new ad(intent, helpSource, feedbackSource, activity, call);
   }
}
