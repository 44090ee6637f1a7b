/*
 * Prints to standard output only when IS_PRINT is true.
 */
package com.brilavia.tools.log;

public class PrintUtil {
	private static final boolean IS_PRINT = false;

	public static void print(String message) {
		if(IS_PRINT)
			System.out.println(message);
	}
}
