/*
 * Notified with the ShareTarget whose selection state changed.
 */
package com.google.android.libraries.social.sendkit.ui;

public abstract interface MemberListener
{
  public abstract void onMemberChanged(ShareTarget paramShareTarget);
}
