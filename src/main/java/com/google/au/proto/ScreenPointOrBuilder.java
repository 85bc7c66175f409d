package com.google.au.proto;

import com.google.ag.dh;

/**
 * Interface for ScreenPoint.
 */
public interface ScreenPointOrBuilder extends dh {

}
