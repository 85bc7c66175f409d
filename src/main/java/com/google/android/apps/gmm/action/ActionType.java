/*
 * Enumerates six action kinds, each carrying a fixed display name set once by its private
 * constructor.
 */
package com.google.android.apps.gmm.action;

public enum ActionType
{
  ARRIVE("ArriveAction"),
  BOOKMARK("BookmarkAction"),
  CHECK("CheckAction"),
  FIND("FindAction"),
  VIEW("ViewAction"),
  TRAVEL("TravelAction");

  public final String displayName;

  private ActionType(String paramString)
  {
    this.displayName = paramString;
  }
}
