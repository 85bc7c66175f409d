// Stand-in for the support library's AppCompatActivity: a fragment activity that shows the
// framework action bar of its theme.
package android.support.v7.app;

import android.app.ActionBar;

public class AppCompatActivity extends android.support.v4.app.s {
  public AppCompatActivity() {}

  public ActionBar getSupportActionBar() {
    return getActionBar();
  }
}
