package com.google.android.apps.gmm.map.camera;

/**
 * Time span given as long start and end times.
 */
public interface Interval
{
    long getEndTime();
    
    long getStartTime();
}
