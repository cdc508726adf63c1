/*
 * Maps battery reporting modes to the integers 1 to 3 and back, using a lookup table filled once
 * when the enum class initialises.
 */
package com.avast.android.sdk.antitheft.settings.value;

import java.util.HashMap;
import java.util.Map;

public enum BatteryReportingEnum
{
	OFF(1),
	LOST(2),
	ALWAYS(3);

	private static final Map<Integer, BatteryReportingEnum> valueMap = new HashMap<>();
	private int value;

	static
	{
		for(BatteryReportingEnum bre : BatteryReportingEnum.values())
		{
			valueMap.put(bre.getValue(), bre);
		}
	}

	/**
	 * Any value not in the table falls back to OFF; 0 or 4 gives OFF.
	 */
	public static BatteryReportingEnum fromValue(int value)
	{
		BatteryReportingEnum bre = valueMap.get(value);
		return bre == null ? OFF : bre;
	}

	BatteryReportingEnum(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}
