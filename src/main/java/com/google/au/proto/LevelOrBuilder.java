/*
 * Declares no members of its own beyond the dh interface it extends.
 */
package com.google.au.proto;

import com.google.ag.dh;

public interface LevelOrBuilder extends dh {
}
