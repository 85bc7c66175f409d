// Stand-in for the Android support library class of this name: an animated drawable's callback.
package android.support.d.a;
public class b_2 {
  /** Called when the animation starts. */
  public void a() {}

  /** Called when the animation ends. */
  public void b() {}
}
