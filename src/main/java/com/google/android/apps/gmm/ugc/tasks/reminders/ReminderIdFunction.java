/*
 * Stateless mapping from a Contact to its email, shared through the single ID_FUNCTION instance.
 * The presenter keys restored reminders by it.
 */
package com.google.android.apps.gmm.ugc.tasks.reminders;

import com.google.au.proto.Contact;
import com.google.common.a.ao;

final class ReminderIdFunction implements ao{
  public static final ao ID_FUNCTION = new ReminderIdFunction();
  @Override
  public final Object a(Object input) {
    return ((Contact) (input)).email;
  }
  private ReminderIdFunction() { }
}
