// Stand-in for the Android support library's custom-tabs callback; its navigation events reach a(int).
package android.support.c;
public class a_2 {
  /** Receives a tab's navigation event; does nothing unless overridden. */
  public void a(int navigationEvent) {}
}
