// Stand-in for the Android support library class of this name; no member of it is used.
package android.a.b;
public class b_2 {}
