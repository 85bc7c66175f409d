// Stand-in for the support library's PreferenceFragmentCompat: a fragment that lists a preference screen.
package android.support.v7.preference;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class PreferenceFragmentCompat extends android.support.v4.app.Fragment {
  /** The preference manager, made when the fragment is created. */
  public an b;
  /** The screen shown. */
  public PreferenceScreen c;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    b = new an(getContext());
    onCreatePreferences(savedInstanceState);
  }

  /** Builds the screen, calling {@link #a(PreferenceScreen)}. */
  public abstract void onCreatePreferences(Bundle savedInstanceState);

  /** Sets the screen shown. */
  public void a(PreferenceScreen screen) {
    c = screen;
  }

  /** A row was clicked and its own listener did not handle it. */
  public boolean onPreferenceTreeClick(Preference preference) {
    return false;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    Context context = inflater.getContext();
    LinearLayout list = new LinearLayout(context);
    list.setOrientation(LinearLayout.VERTICAL);
    if (c != null) {
      for (Preference preference : c.d) {
        if (!preference.visible) {
          continue;
        }
        TextView row = new TextView(context);
        CharSequence summary = preference.g();
        row.setText(summary == null
            ? String.valueOf(preference.f()) : preference.f() + "\n" + summary);
        row.setEnabled(preference.m);
        row.setOnClickListener(view -> {
          if (!preference.m) {
            return;
          }
          preference.e();
          if (preference.x == null || !preference.x.a(preference)) {
            onPreferenceTreeClick(preference);
          }
        });
        list.addView(row);
      }
    }
    ScrollView scroll = new ScrollView(context);
    scroll.addView(list);
    return scroll;
  }
}
