/*
 * An empty final class with no members, so it carries no constants.
 */
package com.google.android.libraries.social.sendkit.dependencies.clearcut;

public final class LogConstants {}
