/*
 * Writes debug messages to standard output, each with a fixed label in front.
 */
package com.garrino.game.web.util;

public class Debug {
	
	public static void print(String str) {
		System.out.println("System.out : " + str);
	}
}
