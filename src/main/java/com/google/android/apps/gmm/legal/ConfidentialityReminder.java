/*
 * Pending-fragment entry for the confidentiality reminder that never opens a fragment itself:
 * isEligible and tryShow return false, and getFragment returns null. getVisibility reports VISIBLE
 * once at least seven days separate the clock's current time from the stored acknowledgement time.
 * The preference store is resolved lazily on each visibility check.
 */
package com.google.android.apps.gmm.legal;

import android.content.SharedPreferences;

import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.fragmentstack.api.PendingFragment;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.libraries.time.Clock;
import com.google.maps.entity.TutorialType;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.concurrent.TimeUnit;

public final class ConfidentialityReminder implements PendingFragment {
private static final long REMINDER_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(7);
private final Lazy<PreferenceStore> settingsProvider;
private final Clock clock;

@Inject
public ConfidentialityReminder(Lazy<PreferenceStore> settingsProvider, Clock clock) {
this.settingsProvider = settingsProvider;
this.clock = clock;
}

@Override
public final TutorialType getType() {
return TutorialType.CONFIDENTIALITY_REMINDER;
}

@Override
public final boolean isEligible() {
return false;
}

@Override
public final boolean isForced() {
return true;
}

@Override
public final boolean tryShow(TutorialVisibility tutorialVisibility) {
return false;
}

@Override
public final TutorialVisibility getVisibility() {
SharedPreferences preferences = this.settingsProvider.get().sharedPreferences;
// Math.abs makes a stored time in the future count the same as one in the past. A missing key
// reads as 0, so a reminder that was never acknowledged is VISIBLE. For example, an
// acknowledgement eight days ago gives VISIBLE, and one six days ago gives NONE.
return Math.abs(this.clock.currentTimeMillis() - preferences.getLong("confidentialityAcknowledgedTime", 0L)) >= REMINDER_INTERVAL_MILLIS ? TutorialVisibility.VISIBLE : TutorialVisibility.NONE;
}

@Override
@Nullable
public final FragmentHost getFragment() {
return null;
}

@Override
public final int getVisitType() {
return TutorialTypeIds.TYPE_INITIAL;
}
}
