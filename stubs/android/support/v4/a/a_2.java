// Stand-in for the support library's AsyncTaskLoader (short name): loads its data off the main
// thread and delivers it on the main thread.
package android.support.v4.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class a_2<D> extends g_2<D> {
  static final Executor EXECUTOR = Executors.newCachedThreadPool();
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int generation;

  public a_2(Context context) {
    super(context);
  }

  /** Loads the data, off the main thread. */
  public abstract D d();

  @Override
  protected void g() {
    final int run = ++generation;
    EXECUTOR.execute(new Runnable() {
      @Override
      public void run() {
        final D data = d();
        handler.post(new Runnable() {
          @Override
          public void run() {
            if (run == generation && !reset) {
              deliverResult(data);
            }
          }
        });
      }
    });
  }

  @Override
  public void h() {
    generation++;
  }
}
