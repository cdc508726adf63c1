/*
 * Maps the levels for blocking access to device settings to the integers 0 to 2 and back, through
 * a table built in the static initialiser.
 */
package com.avast.android.sdk.antitheft.settings.value;

import java.util.HashMap;
import java.util.Map;

public enum BlockAccessLevelEnum
{
	OFF(0),
	APPS_MANAGER(1),
	DEVICE_SETTINGS(2);

	private static final Map<Integer, BlockAccessLevelEnum> valueMap = new HashMap<>();
	private int value;

	static
	{
		for(BlockAccessLevelEnum ble : BlockAccessLevelEnum.values())
		{
			valueMap.put(ble.getValue(), ble);
		}
	}

	/**
	 * Any value not in the table, such as 7, yields OFF rather than null.
	 */
	public static BlockAccessLevelEnum fromValue(int value)
	{
		BlockAccessLevelEnum bale = valueMap.get(value);
		return bale == null ? OFF : bale;
	}

	BlockAccessLevelEnum(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}
