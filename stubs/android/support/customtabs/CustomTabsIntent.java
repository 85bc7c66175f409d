// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.customtabs;

public class CustomTabsIntent {
  public CustomTabsIntent() {}
  public static class Builder {
    public Builder() {}
    public android.content.Intent b;
  }
}
