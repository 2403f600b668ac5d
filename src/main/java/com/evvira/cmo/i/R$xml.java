/*
 * Holds int constants that name XML resources, in the same form as the string constants.
 */
package com.evvira.cmo.i;

public final class R$xml {
	public static final int kt_phone_new_authenticator = 2131886088;
	public static final int kt_phone_new_syncadapter = 2131886089;
	public static final int wall_config = 2131886098;
}
