/*
 * Marks the list entries of DebugListViewModel and adds nothing to DebugItemViewModel.
 */
package com.google.android.apps.gmm.personalplaces.debug.viewmodel;

public interface DebugItemEntryViewModel
  extends DebugItemViewModel
{
}
