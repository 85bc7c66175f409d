/*
 * Declares three constants, UPDATE, DELETE and EDIT, for kinds of edit.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

public enum EditAction { UPDATE, DELETE, EDIT }
