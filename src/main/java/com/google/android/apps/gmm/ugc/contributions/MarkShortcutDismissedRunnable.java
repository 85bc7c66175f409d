/*
 * Dismiss action of the shortcut promo card.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class MarkShortcutDismissedRunnable implements Runnable {

  private final ContributionsViewModel contributionsTab;

  @Override
  public void run() {
    // Storing the setting first means the next ranking pass finds it true and leaves the shortcut
    // card off; the UI-thread call on the tab model follows.
    contributionsTab.prefs.setBoolean(SettingKey.contributionsShortcutPromoDismissed, true);
    contributionsTab.uiExecutor.execute(
        () -> com.google.android.libraries.curvular.ed.a(contributionsTab), ThreadType.UI_THREAD);
  }

  MarkShortcutDismissedRunnable(ContributionsViewModel contributionsTab) {
    this.contributionsTab = contributionsTab;
  }
}
