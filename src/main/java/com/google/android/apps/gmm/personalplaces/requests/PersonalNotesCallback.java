/*
 * Receives a PersonalNotesRequest outcome. The three strings are null unless status is true.
 */
package com.google.android.apps.gmm.personalplaces.requests;

public interface PersonalNotesCallback {
    void onResult(boolean status, @f.a.a_2 String id, @f.a.a_2 String text, @f.a.a_2 String text2);
}
