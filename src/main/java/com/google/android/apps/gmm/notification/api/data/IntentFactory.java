/*
 * Turns notification data into a launchable Intent. createIntent picks a base intent from the
 * first available source: a DataProvider, then a URL, then the app's own launch intent. It then
 * copies the typed parameters onto that intent through putExtras and marks it to start a new task.
 * putExtras is static and can fill any existing intent.
 */
package com.google.android.apps.gmm.notification.api.data;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.google.ag.bt;
import com.google.ag.q;
import com.google.android.apps.gmm.shared.util.intents.IntentBuilder;
import com.google.common.a.bf;
import com.google.maps.gmm.proto2.ListContent;
import com.google.maps.gmm.proto2.ListItemNotes;
import com.google.maps.gmm.proto2.ListItemTags;
import com.google.maps.proto.DataProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A factory for building the intent for a notification.
 */
public final class IntentFactory {
  public final Application application;

  @f.b.a_2
  public IntentFactory(Application application) {
    this.application = application;
  }

  public final Intent createIntent(@f.a.a_2 DataProvider dataProvider,
      @f.a.a_2 String url, List<ListContent> parameters) {
    Intent intent;
    // A non-null dataProvider wins even when a url is also given; the url branch runs only when
    // bf.a(url) is false, and otherwise the app's launch intent is used.
    if (dataProvider != null) {
      intent = IntentBuilder.buildIntent(dataProvider);
    } else if (!bf.a(url)) {
      intent = new Intent()
          .setComponent(new ComponentName(application, "com.google.android.maps.MapsActivity"))
          .setAction(Intent.ACTION_VIEW)
          .setData(Uri.parse(url));
      // SINGLE_TOP makes a MapsActivity already on top receive the URL through onNewIntent instead
      // of stacking a second instance.
      intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    } else {
      intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    }
    // Extras are added after the base intent is built, so a parameter whose name matches an extra
    // already set by IntentBuilder replaces it.
    putExtras(intent, parameters);
    // This flag is added on every branch; starting an activity from the Application, which is not
    // an Activity context, requires FLAG_ACTIVITY_NEW_TASK.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  /** Copies each typed parameter into the intent's extras; unknown kinds are skipped. */
  public static void putExtras(Intent intent, List<ListContent> extras) {
      for (ListContent param : extras) {
          // kind_ selects the payload's Java type: kinds 4 and 6 both become int extras, and 5 and
          // 7 long extras. Any other kind adds nothing, and a repeated name overwrites the earlier
          // extra.
          switch (param.kind_) {
              case 2:
                  intent.putExtra(param.name_, param.kind_ == 2 ? (String) param.payload : "");
                  break;
              case 3:
                  intent.putExtra(param.name_, param.kind_ == 3 ? (Boolean) param.payload : false);
                  break;
              case 4:
                  intent.putExtra(param.name_, param.kind_ == 4 ? (Integer) param.payload : 0);
                  break;
              case 5:
                  intent.putExtra(param.name_, param.kind_ == 5 ? (Long) param.payload : 0L);
                  break;
              case 6:
                  intent.putExtra(param.name_, param.kind_ == 6 ? (Integer) param.payload : 0);
                  break;
              case 7:
                  intent.putExtra(param.name_, param.kind_ == 7 ? (Long) param.payload : 0L);
                  break;
              case 8:
                  intent.putExtra(param.name_, param.kind_ == 8 ? (Double) param.payload : 0.0);
                  break;
              case 9:
                  intent.putExtra(param.name_, param.kind_ == 9 ? (Float) param.payload : 0.0f);
                  break;
              case 10: {
                  String name = param.name_;
                  q value = param.kind_ == 10 ? (q) param.payload : q.a;
                  int size = value.a();
                  byte[] data;
                  // An empty payload puts bt.a without allocating; otherwise a new array of
                  // exactly size bytes is filled through value.b and stored.
                  if (size == 0) {
                      data = bt.a;
                  } else {
                      byte[] copy = new byte[size];
                      value.b(copy, 0, 0, size);
                      data = copy;
                  }
                  intent.putExtra(name, data);
                  break;
              }
              case 11: {
                  String[] tags = (param.kind_ == 11 ? (ListItemTags) param.payload : ListItemTags.DEFAULT_INSTANCE).tags.toArray(new String[0]);
                  intent.putExtra(param.name_, tags);
                  break;
              }
              case 12: {
                  // Notes are copied into an ArrayList because putStringArrayListExtra accepts
                  // only ArrayList<String>.
                  intent.putStringArrayListExtra(param.name_, new ArrayList<>((param.kind_ == 12 ? (ListItemNotes) param.payload : ListItemNotes.DEFAULT_INSTANCE).notes));
                  break;
              }
              default:
          }
      }
    }
}
