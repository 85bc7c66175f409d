/*
 * Final class with no members, so it offers nothing to call.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.editor.proto;

public final class EditorUtils {}
