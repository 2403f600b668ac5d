/*
 * Holds compile-time int constants, one per string resource. Every field is public static final,
 * so uses of them are inlined where they are referenced. The class carries no methods and no
 * mutable state.
 */
package com.evvira.cmo.i;

/**
 * Declared final, so no subclass can add entries or shadow these names.
 */
public final class R$string {
	/**
	 * Values rise in declaration order and are all distinct. Two names sharing a value would point
	 * at the same text.
	 */
	public static final int abc_action_bar_home_description = 2131689474;
	public static final int abc_action_bar_up_description = 2131689475;
	public static final int abc_action_menu_overflow_description = 2131689476;
	public static final int abc_action_mode_done = 2131689477;
	public static final int abc_activity_chooser_view_see_all = 2131689478;
	public static final int abc_activitychooserview_choose_application = 2131689479;
	public static final int abc_capital_off = 2131689480;
	public static final int abc_capital_on = 2131689481;
	public static final int abc_menu_alt_shortcut_label = 2131689482;
	public static final int abc_menu_ctrl_shortcut_label = 2131689483;
	public static final int abc_menu_delete_shortcut_label = 2131689484;
	public static final int abc_menu_enter_shortcut_label = 2131689485;
	public static final int abc_menu_function_shortcut_label = 2131689486;
	public static final int abc_menu_meta_shortcut_label = 2131689487;
	public static final int abc_menu_shift_shortcut_label = 2131689488;
	public static final int abc_menu_space_shortcut_label = 2131689489;
	public static final int abc_menu_sym_shortcut_label = 2131689490;
	public static final int abc_prepend_shortcut_label = 2131689491;
	public static final int abc_search_hint = 2131689492;
	public static final int abc_searchview_description_clear = 2131689493;
	public static final int abc_searchview_description_query = 2131689494;
	public static final int abc_searchview_description_search = 2131689495;
	public static final int abc_searchview_description_submit = 2131689496;
	public static final int abc_searchview_description_voice = 2131689497;
	public static final int abc_shareactionprovider_share_with = 2131689498;
	public static final int abc_shareactionprovider_share_with_application = 2131689499;
	public static final int abc_toolbar_collapse_description = 2131689500;
	/**
	 * The values skip numbers here: abc_toolbar_collapse_description is 2131689500, but app_name
	 * is 2131689513 rather than 2131689501. So an identifier cannot be worked out by adding an
	 * offset to an earlier constant, and each one must be referenced by name.
	 */
	public static final int app_name = 2131689513;
	public static final int c_app_w_name = 2131689532;
	public static final int daemon_account_auth = 2131689584;
	public static final int daemon_account_type = 2131689585;
	public static final int hours_ago = 2131689662;
	public static final int just_now = 2131689675;
	public static final int minutes_ago = 2131689739;
	/**
	 * The three phone_account_*_new constants are separate entries, so each value is looked up on
	 * its own and none is computed from another.
	 */
	public static final int phone_account_content_authority_new = 2131689849;
	public static final int phone_account_name_new = 2131689850;
	public static final int phone_account_type_new = 2131689851;
	public static final int search_menu_title = 2131690108;
	public static final int start_activity = 2131690142;
	public static final int status_bar_notification_info_overflow = 2131690149;
}
