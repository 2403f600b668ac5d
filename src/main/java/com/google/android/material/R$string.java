/*
 * Holds a flat table of named int constants, one public static final field per name, with no
 * methods beyond an empty public constructor. Callers read a field by name to get its identifier.
 * Most fields get their value inline, which makes them compile-time constants that javac copies
 * into the callers' bytecode. Eighteen are blank finals set in the static block, so their value is
 * read from this class at run time. Across all fields the values ascend in the same order as the
 * alphabetical field names, so no two fields share a value.
 */
package com.google.android.material;

/**
 * Declared final so it cannot be subclassed, and every member is static, so an instance carries no
 * state of its own.
 */
public final class R$string {
    /**
     * The run from here to abc_toolbar_collapse_description is contiguous: 27 fields covering
     * 2131689474 through 2131689500, each one more than the field before it.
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
     * Gaps open from here on, for example 2131689500 to 2131689515, so adjacent fields cannot be
     * assumed to differ by one.
     */
    public static final int appbar_scrolling_view_behavior = 2131689515;
    public static final int bottom_sheet_behavior = 2131689527;
    /**
     * A blank final is not a constant variable under the Java language rules. It cannot appear as
     * a switch case label, and a change to its value in the static block reaches callers without
     * recompiling them.
     */
    public static final int character_counter_content_description;
    public static final int character_counter_overflowed_content_description;
    public static final int character_counter_pattern;
    /**
     * The inline value 2131689549 falls between the block-assigned 2131689544 and 2131689551,
     * which keeps the ascending order across both styles of initialization.
     */
    public static final int chip_text = 2131689549;
    public static final int clear_text_end_icon_content_description;
    public static final int error_icon_content_description;
    public static final int exposed_dropdown_menu_content_description;
    public static final int fab_transformation_scrim_behavior = 2131689624;
    public static final int fab_transformation_sheet_behavior = 2131689625;
    public static final int hide_bottom_view_on_scroll_behavior = 2131689653;
    public static final int icon_content_description = 2131689663;
    public static final int item_view_role_description = 2131689673;
    public static final int material_slider_range_end = 2131689735;
    public static final int material_slider_range_start = 2131689736;
    public static final int mtrl_badge_numberless_content_description;
    public static final int mtrl_chip_close_icon_content_description;
    public static final int mtrl_exceed_max_badge_number_content_description;
    public static final int mtrl_exceed_max_badge_number_suffix;
    /**
     * The values 2131689750 and 2131689751 sit between the block-assigned 2131689749 above and
     * 2131689752 below.
     */
    public static final int mtrl_picker_a11y_next_month = 2131689750;
    public static final int mtrl_picker_a11y_prev_month = 2131689751;
    public static final int mtrl_picker_announce_current_selection;
    public static final int mtrl_picker_cancel = 2131689753;
    public static final int mtrl_picker_confirm = 2131689754;
    public static final int mtrl_picker_date_header_selected = 2131689755;
    public static final int mtrl_picker_date_header_title = 2131689756;
    public static final int mtrl_picker_date_header_unselected = 2131689757;
    public static final int mtrl_picker_day_of_week_column_header;
    public static final int mtrl_picker_invalid_format = 2131689759;
    public static final int mtrl_picker_invalid_format_example = 2131689760;
    public static final int mtrl_picker_invalid_format_use = 2131689761;
    public static final int mtrl_picker_invalid_range = 2131689762;
    public static final int mtrl_picker_navigate_to_year_description;
    public static final int mtrl_picker_out_of_range = 2131689764;
    public static final int mtrl_picker_range_header_only_end_selected = 2131689765;
    public static final int mtrl_picker_range_header_only_start_selected = 2131689766;
    public static final int mtrl_picker_range_header_selected = 2131689767;
    public static final int mtrl_picker_range_header_title = 2131689768;
    public static final int mtrl_picker_range_header_unselected = 2131689769;
    public static final int mtrl_picker_save = 2131689770;
    public static final int mtrl_picker_text_input_date_hint = 2131689771;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131689772;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131689773;
    public static final int mtrl_picker_text_input_day_abbr = 2131689774;
    public static final int mtrl_picker_text_input_month_abbr = 2131689775;
    public static final int mtrl_picker_text_input_year_abbr = 2131689776;
    public static final int mtrl_picker_toggle_to_calendar_input_mode;
    public static final int mtrl_picker_toggle_to_day_selection;
    public static final int mtrl_picker_toggle_to_text_input_mode;
    public static final int mtrl_picker_toggle_to_year_selection;
    public static final int password_toggle_content_description;
    /**
     * The four path_password fields continue straight on from password_toggle_content_description,
     * which holds 2131689822, up to 2131689826.
     */
    public static final int path_password_eye = 2131689823;
    public static final int path_password_eye_mask_strike_through = 2131689824;
    public static final int path_password_eye_mask_visible = 2131689825;
    public static final int path_password_strike_through = 2131689826;
    /**
     * The last two fields jump far past the others, from 2131689826 to 2131690108, and end at
     * 2131690149, the largest value in the class.
     */
    public static final int search_menu_title = 2131690108;
    public static final int status_bar_notification_info_overflow = 2131690149;

    static {
        // Runs once, when the class is initialized, so no outside read of a blank final can see it
        // unassigned. Each of the eighteen blank finals must be definitely assigned exactly once
        // here, or the class will not compile.
        character_counter_content_description = 2131689542;
        character_counter_overflowed_content_description = 2131689543;
        character_counter_pattern = 2131689544;
        clear_text_end_icon_content_description = 2131689551;
        error_icon_content_description = 2131689621;
        exposed_dropdown_menu_content_description = 2131689623;
        mtrl_badge_numberless_content_description = 2131689746;
        mtrl_chip_close_icon_content_description = 2131689747;
        mtrl_exceed_max_badge_number_content_description = 2131689748;
        mtrl_exceed_max_badge_number_suffix = 2131689749;
        mtrl_picker_announce_current_selection = 2131689752;
        mtrl_picker_day_of_week_column_header = 2131689758;
        mtrl_picker_navigate_to_year_description = 2131689763;
        mtrl_picker_toggle_to_calendar_input_mode = 2131689777;
        mtrl_picker_toggle_to_day_selection = 2131689778;
        mtrl_picker_toggle_to_text_input_mode = 2131689779;
        mtrl_picker_toggle_to_year_selection = 2131689780;
        password_toggle_content_description = 2131689822;
    }

    /**
     * An empty public constructor that does nothing, since every field is static and needs no
     * instance.
     */
    public R$string() {
    }
}
