/*
 * Declares ExperiencesUtil, a final class that has no members.
 */
package com.google.android.apps.gmm.experiences;

public final class ExperiencesUtil {
}
