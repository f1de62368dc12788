/*
 * Holds the C2D_MESSAGE permission name as a string constant.
 */
package com.dalmeno.tokyo;

final public class Manifest {

	final static public class permission {

		final static public String C2D_MESSAGE = "com.dalmeno.tokyo.permission.C2D_MESSAGE";
	}
}
