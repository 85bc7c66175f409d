/*
 * Installs as the uncaught-exception handler and walks the thrown exception and its cause chain,
 * asking every bound IncompatType whether a link is a corruption error. On a match it creates that
 * type's marker file, tells the listener and exits the process. On a later start,
 * shouldShowCorruptionDialog finds an existing marker file and, from a process other than
 * PlatformBugActivity's, launches that activity with the type key and exits. The marker file is
 * the only state carried from the crash to the next launch.
 */
package com.google.android.libraries.stitch.incompat;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.Iterator;

public final class IncompatHandler implements Thread.UncaughtExceptionHandler {
   private final Context context;
   /**
    * Receives the exception when no link in the chain matches; may be null.
    */
   private final Thread.UncaughtExceptionHandler defaultHandler;
   private final IncompatListener reporter;

   public IncompatHandler(Context context, Thread.UncaughtExceptionHandler defaultHandler, IncompatListener error) {
      this.defaultHandler = defaultHandler;
      // Context is required because bindings and marker files are looked up through it; the
      // reporter may be null, which skips reporting.
      if(context == null) {
         throw new NullPointerException(String.valueOf("context"));
      } else {
         this.context = context;
         this.reporter = error;
      }
   }

   public final void uncaughtException(Thread thread, Throwable ex) {
      Throwable t = ex;

      while(true) {
         // t becomes null after the root cause, meaning no type matched, so the original exception
         // is passed on.
         if(t == null) {
            if(this.defaultHandler != null) {
               this.defaultHandler.uncaughtException(thread, ex);
            } else {
               com.google.j.a.a.a.a.a_2.a.a(ex);
            }
            break;
         }

         Iterator iterator = com.google.android.libraries.stitch.binder.ObjectBinder.getAll(this.context, IncompatType.class).iterator();

         while(iterator.hasNext()) {
            IncompatType check = (IncompatType)iterator.next();
            if(check.isCorruptionError(t)) {
               try {
                  check.getMarkerFile(this.context).createNewFile();
               } catch (IOException e) {
                  ;
               }

               if(this.reporter != null) {
                  this.reporter.report(t, (String)check.getKey());
               }

               // Exiting here means later types and causes are never checked and the previous
               // handler never runs.
               System.exit(0);
            }
         }

         // Example: a RuntimeException wrapping an UnsatisfiedLinkError fails on the wrapper, then
         // matches on this second pass.
         t = t.getCause();
      }

   }

   /**
    * Types are checked in binding order and the first one with a marker wins; true is returned
    * whenever a marker exists.
    */
   public static boolean shouldShowCorruptionDialog(Context context) {

      for(IncompatType type : com.google.android.libraries.stitch.binder.ObjectBinder.getAll(context, IncompatType.class)) {
         if(type.getMarkerFile(context).exists()) {
            try {
               ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(new ComponentName(context, PlatformBugActivity.class), 0);
               int myPid = android.os.Process.myPid();
               ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
               String processName = null;
               // The current process name is found by matching this process's pid.
               Iterator iterator = activityManager.getRunningAppProcesses().iterator();

               while(iterator.hasNext()) {
                  ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo)iterator.next();
                  if(processInfo.pid == myPid) {
                     processName = processInfo.processName;
                     break;
                  }
               }

               // When the process name is unknown, no activity is launched but true is still
               // returned.
               if(processName != null && !processName.equals(activityInfo.processName)) {
                  Intent intent = new Intent(context, PlatformBugActivity.class);
                  intent.addFlags(884998144);
                  intent.putExtra("extra_error_type", (String)type.getKey());
                  context.startActivity(intent);
                  System.exit(0);
               }
            } catch (PackageManager.NameNotFoundException e) {
               ;
            }

            return true;
         }
      }

      return false;
   }
}
