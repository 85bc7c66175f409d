// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.customtabs;

public class CustomTabsIntent {
  public CustomTabsIntent() {}
  public static class Builder {
    public Builder() {}
    public android.content.Intent b;
  }
}
