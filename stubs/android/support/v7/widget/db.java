// Stand-in for the Android support library class of this name; no member of it is used.
package android.support.v7.widget;
public class db extends gf {}
