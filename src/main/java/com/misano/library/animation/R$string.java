/*
 * Holds integer identifiers for string resources, one public static final int per named string, so
 * code can pass a constant such as abc_search_hint to Android's resource lookups instead of
 * writing the number itself. There are no methods, instances or mutable state, so callers read the
 * constants directly and no call order matters. Every value is distinct, and the values rise in
 * the same order as the alphabetically sorted field names.
 */
package com.misano.library.animation;

/**
 * Final and made up only of static constants, so it serves purely as a namespace; the dollar sign
 * is a legal identifier character, and it matches the binary name Java gives a nested class string
 * inside R.
 */
public final class R$string {
    /**
     * The first 27 ids, through abc_toolbar_collapse_description, are consecutive: each one is the
     * previous id plus one, running from 0x7f110000 to 0x7f11001a.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * The sequence jumps here from 0x7f11001a to 0x7f1100c6, so the ids are not contiguous; code
     * must not walk them by adding one, or derive an array index as an id minus 0x7f110000.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f1100c6;
    public static final int bottom_sheet_behavior = 0x7f1100ca;
    /**
     * These three sit at consecutive ids 0x7f1100dc to 0x7f1100de, but like every field here each
     * should be referenced by name rather than as an offset from a neighbour.
     */
    public static final int character_counter_content_description = 0x7f1100dc;
    public static final int character_counter_overflowed_content_description = 0x7f1100dd;
    public static final int character_counter_pattern = 0x7f1100de;
    public static final int clear_text_end_icon_content_description = 0x7f1100df;
    public static final int error_icon_content_description = 0x7f110123;
    public static final int exposed_dropdown_menu_content_description = 0x7f11013f;
    public static final int fab_transformation_scrim_behavior = 0x7f110140;
    public static final int fab_transformation_sheet_behavior = 0x7f110141;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1101ef;
    public static final int icon_content_description = 0x7f1101f4;
    /**
     * Within the mtrl_ group the ids keep rising but with gaps, for example 0x7f110297 here and
     * then 0x7f1102a3 on the next line.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f110297;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1102a3;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1102a5;
    public static final int mtrl_picker_a11y_next_month = 0x7f1102a6;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1102a7;
    /**
     * Skips 0x7f1102a8 after mtrl_picker_a11y_prev_month; the same one-id gap recurs before
     * cancel, invalid_format, navigate_to_year_description, text_input_date_hint and
     * toggle_to_calendar_input_mode.
     */
    public static final int mtrl_picker_announce_current_selection = 0x7f1102a9;
    public static final int mtrl_picker_cancel = 0x7f1102ab;
    public static final int mtrl_picker_confirm = 0x7f1102ac;
    public static final int mtrl_picker_date_header_selected = 0x7f1102ad;
    public static final int mtrl_picker_date_header_title = 0x7f1102ae;
    public static final int mtrl_picker_date_header_unselected = 0x7f1102af;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1102b0;
    public static final int mtrl_picker_invalid_format = 0x7f1102b2;
    public static final int mtrl_picker_invalid_format_example = 0x7f1102b3;
    public static final int mtrl_picker_invalid_format_use = 0x7f1102b4;
    public static final int mtrl_picker_invalid_range = 0x7f1102b5;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1102b7;
    public static final int mtrl_picker_out_of_range = 0x7f1102b8;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1102b9;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1102ba;
    public static final int mtrl_picker_range_header_selected = 0x7f1102bb;
    public static final int mtrl_picker_range_header_title = 0x7f1102bc;
    public static final int mtrl_picker_range_header_unselected = 0x7f1102bd;
    public static final int mtrl_picker_save = 0x7f1102be;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1102c0;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1102c1;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1102c2;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1102c3;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1102c4;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1102c5;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1102c7;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1102c8;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1102c9;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1102ca;
    public static final int password_toggle_content_description = 0x7f1102ff;
    /**
     * The four path_ ids run consecutively from 0x7f110300 to 0x7f110303, directly after
     * password_toggle_content_description at 0x7f1102ff.
     */
    public static final int path_password_eye = 0x7f110300;
    public static final int path_password_eye_mask_strike_through = 0x7f110301;
    public static final int path_password_eye_mask_visible = 0x7f110302;
    public static final int path_password_strike_through = 0x7f110303;
    public static final int search_menu_title = 0x7f110330;
    /**
     * Highest id in the class, 0x7f110359; a value above it, or one falling in any gap between
     * listed ids, has no matching constant here.
     */
    public static final int status_bar_notification_info_overflow = 0x7f110359;

}
