/*
 * Static helpers that test a status string against fixed codes, and that turn numeric strings into
 * an int or a double through BigDecimal. Any string that NullUtils.isEmpty accepts counts as a
 * miss or as zero.
 */
package solvenia.keji.ling.chen.com.solvenia.util;

import java.math.BigDecimal;

/**
 * 
 * 数据转换工具
 */
public class TempDataUtils {

	public static boolean isableOutItOrderable1(String maorStatus) {
		if (!NullUtils.isEmpty(maorStatus)) {
			// 状态为 4 或 5 时返回 true
			if (maorStatus.equals("4") || maorStatus.equals("5")) {
				return true;
			}
		}
		return false;
	}

	public static boolean isableOutItOrderablequhuo(String maorStatus) {
		if (!NullUtils.isEmpty(maorStatus)) {

			// 仅状态为 5 时返回 true
			if (maorStatus.equals("5")) {
				return true;
			}
		}
		return false;
	}

	public static boolean isableOutItOrderablesongda(String maorStatus) {
		if (!NullUtils.isEmpty(maorStatus)) {
			// 仅状态为 6 时返回 true
			if (maorStatus.equals("6")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Parses through BigDecimal, so decimal text works: "12.7" gives 12, because intValue drops
	 * the fraction. Unparseable text throws inside the try, and the result stays at 0.
	 */
	public static int string2Int(String pageLength) {
		int intPageLength = 0;
		try {
			if (!NullUtils.isEmpty(pageLength)) {
				BigDecimal b = new BigDecimal(pageLength);
				intPageLength = b.intValue();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return intPageLength;
	}

	/**
	 * Nothing is caught here, so text that BigDecimal cannot parse throws NumberFormatException to
	 * the caller.
	 */
	public static double string2Double(String average) {
		double doubleAverage = 0.0d;
		if (NullUtils.isEmpty(average)) {
			doubleAverage = 0.0d;
		} else {
			BigDecimal b = new BigDecimal(average);
			doubleAverage = b.doubleValue();
		}
		return doubleAverage;
	}
}
