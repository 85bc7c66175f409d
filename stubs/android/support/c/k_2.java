// Stand-in for the Android support library class of this name (the custom-tabs service connection): a bound service is handed on as a client.
package android.support.c;

public abstract class k_2 implements android.content.ServiceConnection {
  @Override
  public final void onServiceConnected(android.content.ComponentName name, android.os.IBinder service) {
    a(new android.support.c.b_2());
  }

  /** Called once the custom-tabs service is bound, with a client for it. */
  public abstract void a(android.support.c.b_2 client);
}
