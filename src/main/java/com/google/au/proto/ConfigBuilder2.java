/*
 * Builder for Config2; its constructor passes Config2.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

final public class ConfigBuilder2 extends bl<Config2, ConfigBuilder2>
         implements dh
{
	ConfigBuilder2()
	{
		super(Config2.DEFAULT_INSTANCE);
	}
}
