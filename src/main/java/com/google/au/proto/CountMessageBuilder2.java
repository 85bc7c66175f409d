package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CountMessageBuilder2 extends bl<CountMessage2, CountMessageBuilder2> implements dh {
	CountMessageBuilder2() {
		super(CountMessage2.defaultInstance);
	}
}
