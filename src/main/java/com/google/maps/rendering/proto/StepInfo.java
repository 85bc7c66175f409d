/*
 * Holds an instruction, an int order and a LatLngPoint2 location, and is the element type of
 * SectionInfo's steps. Like the other messages it builds one default instance at load, registers
 * it via bk.ag_2 and makes its parser on first request.
 */
package com.google.maps.rendering.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.LatLngPoint2;

public final class StepInfo extends bk<StepInfo, StepInfoBuilder> implements dh
{
	private static volatile dp<StepInfo> parser;
	public static final StepInfo defaultInstance = new StepInfo();

	public String instruction = "";
	public int order;
	/**
	 * Has no initializer, so it is null in the default instance and in every new one until set.
	 */
	public LatLngPoint2 location;

	private StepInfo() {
	}

	// Answers runtime requests by code: schema, new instance, builder, default instance or shared parser.
	@Override
	protected final Object a(final int method, final Object arg) {

		switch (method - 1) {
			default: {
				throw new UnsupportedOperationException();
			}
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				final Object[] array = { "", "", "" };
				return new du(StepInfo.defaultInstance,
						"",
						array);
			}
			case 3: {
				return new StepInfo();
			}
			case 4: {
				return new StepInfoBuilder();
			}
			case 5: {
				return StepInfo.defaultInstance;
			}
			case 6: {
				dp<StepInfo> parser = StepInfo.parser;
				if (parser == null) {
					synchronized (StepInfo.class) {
						parser = StepInfo.parser;
						if (parser == null) {
							final bm newParser = new bm<>(StepInfo.defaultInstance);
							parser = newParser;
							StepInfo.parser = newParser;
						}
					}
				}
				return parser;
			}
		}
	}

	static {
		// Static initializers run in textual order, so defaultInstance already exists here; moving
		// this block above its declaration would register null.
		bk.ag_2.put(StepInfo.class, StepInfo.defaultInstance);
	}
}
