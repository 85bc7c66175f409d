// Stand-in for the injection library's AndroidInjection: injects an activity, service or receiver through the
// application's HasAndroidInjector.
package dagger.android;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;

public class AndroidInjection {
  protected AndroidInjection() {}

  public static void inject(Activity activity) {
    injectFrom(activity.getApplication(), activity);
  }

  public static void inject(Service service) {
    injectFrom(service.getApplication(), service);
  }

  public static void inject(BroadcastReceiver broadcastReceiver, Context context) {
    injectFrom((Application) context.getApplicationContext(), broadcastReceiver);
  }

  private static void injectFrom(Application application, Object target) {
    if (target == null) {
      throw new NullPointerException("target");
    }
    if (!(application instanceof HasAndroidInjector)) {
      throw new RuntimeException(application.getClass().getCanonicalName() + " does not implement "
          + HasAndroidInjector.class.getCanonicalName());
    }
    AndroidInjector<Object> injector = ((HasAndroidInjector) application).androidInjector();
    if (injector == null) {
      throw new NullPointerException(application.getClass() + ".androidInjector() returned null");
    }
    injector.inject(target);
  }
}
