/*
 * Holds named int constants that identify drawable images, shapes and animations, so other code
 * can refer to them by name instead of by raw number. The class is only a holder: it has no state
 * that changes and no methods, and nothing in it runs beyond field initialization. Names are
 * listed in alphabetical order and their values rise strictly from top to bottom, so no two names
 * share a value. The values are not evenly spaced, so a constant can be read only through its own
 * name, never by counting from a neighbour.
 */
package org.wordpress.aztec.picassoloader;

/**
 * Being final, with only a private constructor, the class can neither be subclassed nor
 * instantiated; every member is reached statically, such as R$drawable.bg_key.
 */
public final class R$drawable {

    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant:
     * javac copies the number into every class that reads it. A changed value here therefore
     * reaches already-compiled callers only after they are rebuilt. The same property lets these
     * names serve as case labels in a switch.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002a;
    public static final int abc_action_bar_item_background_material = 0x7f08002b;
    public static final int abc_btn_borderless_material = 0x7f08002c;
    public static final int abc_btn_check_material = 0x7f08002d;
    /**
     * The value skips from 0x7f08002d on the line above to 0x7f08002f here. Adding 1 to
     * abc_btn_check_material gives 0x7f08002e, which no name in this class holds, so arithmetic
     * between constants is not a safe way to reach a related entry.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002f;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080030;
    public static final int abc_btn_colored_material = 0x7f080031;
    public static final int abc_btn_default_mtrl_shape = 0x7f080032;
    public static final int abc_btn_radio_material = 0x7f080033;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080035;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080036;
    /**
     * The two switch entries differ only in their numeric suffix and sit on adjacent values,
     * 0x7f080037 and 0x7f080038; the suffix is part of the name and says nothing about the value.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080037;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080038;
    public static final int abc_cab_background_internal_bg = 0x7f080039;
    public static final int abc_cab_background_top_material = 0x7f08003a;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003b;
    public static final int abc_control_background_material = 0x7f08003c;
    public static final int abc_dialog_material_background = 0x7f08003d;
    public static final int abc_edit_text_material = 0x7f08003e;
    /**
     * From here down, several abc_ic names end in material, mtrl_alpha or mtrl_am_alpha. These are
     * distinct entries with distinct values, so one suffix cannot stand in for another.
     */
    public static final int abc_ic_ab_back_material = 0x7f08003f;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080040;
    public static final int abc_ic_clear_material = 0x7f080041;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080042;
    public static final int abc_ic_go_search_api_material = 0x7f080043;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080044;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080045;
    public static final int abc_ic_menu_overflow_material = 0x7f080046;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080047;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080048;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080049;
    public static final int abc_ic_search_api_material = 0x7f08004a;
    public static final int abc_ic_voice_search_api_material = 0x7f08004b;
    public static final int abc_item_background_holo_dark = 0x7f08004c;
    public static final int abc_item_background_holo_light = 0x7f08004d;
    public static final int abc_list_divider_material = 0x7f08004e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08004f;
    public static final int abc_list_focused_holo = 0x7f080050;
    public static final int abc_list_longpressed_holo = 0x7f080051;
    public static final int abc_list_pressed_holo_dark = 0x7f080052;
    public static final int abc_list_pressed_holo_light = 0x7f080053;
    /**
     * The holo list selectors come in dark and light pairs, each pair on two consecutive values,
     * with dark first because of the alphabetical order.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080054;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080055;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080056;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080057;
    public static final int abc_list_selector_holo_dark = 0x7f080058;
    public static final int abc_list_selector_holo_light = 0x7f080059;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005a;
    public static final int abc_popup_background_mtrl_mult = 0x7f08005b;
    public static final int abc_ratingbar_indicator_material = 0x7f08005c;
    public static final int abc_ratingbar_material = 0x7f08005d;
    public static final int abc_ratingbar_small_material = 0x7f08005e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080060;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080061;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080062;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080063;
    public static final int abc_seekbar_thumb_material = 0x7f080064;
    public static final int abc_seekbar_tick_mark_material = 0x7f080065;
    public static final int abc_seekbar_track_material = 0x7f080066;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080067;
    public static final int abc_spinner_textfield_background_material = 0x7f080068;
    /**
     * The value jumps from 0x7f080068 to 0x7f08006b between the spinner and switch entries,
     * another place where neighbouring names are not one apart.
     */
    public static final int abc_switch_thumb_material = 0x7f08006b;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08006c;
    public static final int abc_tab_indicator_material = 0x7f08006d;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006e;
    public static final int abc_text_cursor_material = 0x7f08006f;
    /**
     * A gap of four separates 0x7f08006f from 0x7f080073. Searching by value between those two
     * numbers finds nothing here.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080073;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080074;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080075;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080076;
    public static final int abc_textfield_search_material = 0x7f080077;
    public static final int abc_vector_test = 0x7f080078;
    /**
     * The two password entries form a hide and show pair on consecutive values; a caller choosing
     * between them by a boolean must name both constants.
     */
    public static final int avd_hide_password = 0x7f08007f;
    public static final int avd_show_password = 0x7f080080;
    /**
     * background_block_editor and bg_key are the only entries between the avd pair and the design
     * group, and they follow on directly at 0x7f080081 and 0x7f080082.
     */
    public static final int background_block_editor = 0x7f080081;
    public static final int bg_key = 0x7f080082;
    /**
     * The design group starts at 0x7f080090, a step of 14 from bg_key, and covers five entries up
     * to 0x7f080094.
     */
    public static final int design_fab_background = 0x7f080090;
    public static final int design_ic_visibility = 0x7f080091;
    public static final int design_ic_visibility_off = 0x7f080092;
    public static final int design_password_eye = 0x7f080093;
    public static final int design_snackbar_background = 0x7f080094;
    /**
     * Most format_bar_button entries come in groups of four that share a stem: the plain name,
     * then _disabled, _highlighted and _selector, in that order and on consecutive values. Here
     * align_center runs from 0x7f08009c to 0x7f08009f.
     */
    public static final int format_bar_button_align_center = 0x7f08009c;
    public static final int format_bar_button_align_center_disabled = 0x7f08009d;
    public static final int format_bar_button_align_center_highlighted = 0x7f08009e;
    /**
     * Of the four align_center names, a view that should change with its state most likely uses
     * _selector; the other three are separate constants and are not derived from it.
     */
    public static final int format_bar_button_align_center_selector = 0x7f08009f;
    public static final int format_bar_button_align_left = 0x7f0800a0;
    public static final int format_bar_button_align_left_disabled = 0x7f0800a1;
    public static final int format_bar_button_align_left_highlighted = 0x7f0800a2;
    public static final int format_bar_button_align_left_selector = 0x7f0800a3;
    public static final int format_bar_button_align_right = 0x7f0800a4;
    public static final int format_bar_button_align_right_disabled = 0x7f0800a5;
    public static final int format_bar_button_align_right_highlighted = 0x7f0800a6;
    public static final int format_bar_button_align_right_selector = 0x7f0800a7;
    public static final int format_bar_button_bold = 0x7f0800a8;
    public static final int format_bar_button_bold_disabled = 0x7f0800a9;
    public static final int format_bar_button_bold_highlighted = 0x7f0800aa;
    public static final int format_bar_button_bold_selector = 0x7f0800ab;
    /**
     * The ellipsis stems come in groups of three, without a _highlighted entry. Code that builds
     * the four-name pattern for every button would find no such field for the two ellipsis stems.
     */
    public static final int format_bar_button_ellipsis_horizontal = 0x7f0800ac;
    public static final int format_bar_button_ellipsis_horizontal_disabled = 0x7f0800ad;
    public static final int format_bar_button_ellipsis_horizontal_selector = 0x7f0800ae;
    /**
     * ellipsis_vertical continues directly after ellipsis_horizontal_selector, at 0x7f0800af
     * through 0x7f0800b1.
     */
    public static final int format_bar_button_ellipsis_vertical = 0x7f0800af;
    public static final int format_bar_button_ellipsis_vertical_disabled = 0x7f0800b0;
    public static final int format_bar_button_ellipsis_vertical_selector = 0x7f0800b1;
    /**
     * font_color does not follow the four-name pattern: the plain name is followed by colour
     * variants, black, green and red, in alphabetical order, with no _disabled, _highlighted or
     * _selector form.
     */
    public static final int format_bar_button_font_color = 0x7f0800b2;
    public static final int format_bar_button_font_color_black = 0x7f0800b3;
    public static final int format_bar_button_font_color_green = 0x7f0800b4;
    public static final int format_bar_button_font_color_red = 0x7f0800b5;
    /**
     * The heading stem has its own plain entry here, but its _disabled, _highlighted and _selector
     * forms come after heading_6_selector, because digits sort before letters in the alphabetical
     * order.
     */
    public static final int format_bar_button_heading = 0x7f0800b6;
    /**
     * Each numbered heading level from 1 to 6 has the full group of four, so heading_1 at
     * 0x7f0800b7 and heading_2 at 0x7f0800bb are four apart.
     */
    public static final int format_bar_button_heading_1 = 0x7f0800b7;
    public static final int format_bar_button_heading_1_disabled = 0x7f0800b8;
    public static final int format_bar_button_heading_1_highlighted = 0x7f0800b9;
    public static final int format_bar_button_heading_1_selector = 0x7f0800ba;
    public static final int format_bar_button_heading_2 = 0x7f0800bb;
    public static final int format_bar_button_heading_2_disabled = 0x7f0800bc;
    public static final int format_bar_button_heading_2_highlighted = 0x7f0800bd;
    public static final int format_bar_button_heading_2_selector = 0x7f0800be;
    public static final int format_bar_button_heading_3 = 0x7f0800bf;
    public static final int format_bar_button_heading_3_disabled = 0x7f0800c0;
    public static final int format_bar_button_heading_3_highlighted = 0x7f0800c1;
    public static final int format_bar_button_heading_3_selector = 0x7f0800c2;
    public static final int format_bar_button_heading_4 = 0x7f0800c3;
    public static final int format_bar_button_heading_4_disabled = 0x7f0800c4;
    public static final int format_bar_button_heading_4_highlighted = 0x7f0800c5;
    public static final int format_bar_button_heading_4_selector = 0x7f0800c6;
    public static final int format_bar_button_heading_5 = 0x7f0800c7;
    public static final int format_bar_button_heading_5_disabled = 0x7f0800c8;
    public static final int format_bar_button_heading_5_highlighted = 0x7f0800c9;
    public static final int format_bar_button_heading_5_selector = 0x7f0800ca;
    public static final int format_bar_button_heading_6 = 0x7f0800cb;
    public static final int format_bar_button_heading_6_disabled = 0x7f0800cc;
    public static final int format_bar_button_heading_6_highlighted = 0x7f0800cd;
    public static final int format_bar_button_heading_6_selector = 0x7f0800ce;
    /**
     * These three belong to the plain heading stem from 0x7f0800b6, so that stem's group is split
     * by the 24 numbered entries in between.
     */
    public static final int format_bar_button_heading_disabled = 0x7f0800cf;
    public static final int format_bar_button_heading_highlighted = 0x7f0800d0;
    public static final int format_bar_button_heading_selector = 0x7f0800d1;
    /**
     * horizontal_rule and html each keep the four-name pattern on consecutive values.
     */
    public static final int format_bar_button_horizontal_rule = 0x7f0800d2;
    public static final int format_bar_button_horizontal_rule_disabled = 0x7f0800d3;
    public static final int format_bar_button_horizontal_rule_highlighted = 0x7f0800d4;
    public static final int format_bar_button_horizontal_rule_selector = 0x7f0800d5;
    /**
     * html runs from 0x7f0800d6 to 0x7f0800d9, and italic follows at 0x7f0800da without a gap.
     */
    public static final int format_bar_button_html = 0x7f0800d6;
    public static final int format_bar_button_html_disabled = 0x7f0800d7;
    public static final int format_bar_button_html_highlighted = 0x7f0800d8;
    public static final int format_bar_button_html_selector = 0x7f0800d9;
    public static final int format_bar_button_italic = 0x7f0800da;
    public static final int format_bar_button_italic_disabled = 0x7f0800db;
    public static final int format_bar_button_italic_highlighted = 0x7f0800dc;
    public static final int format_bar_button_italic_selector = 0x7f0800dd;
    public static final int format_bar_button_link = 0x7f0800de;
    public static final int format_bar_button_link_disabled = 0x7f0800df;
    public static final int format_bar_button_link_highlighted = 0x7f0800e0;
    public static final int format_bar_button_link_selector = 0x7f0800e1;
    /**
     * The media_collapsed group starts at 0x7f0800e3, two past link_selector at 0x7f0800e1, so the
     * value between them belongs to no name here.
     */
    public static final int format_bar_button_media_collapsed = 0x7f0800e3;
    public static final int format_bar_button_media_collapsed_disabled = 0x7f0800e4;
    public static final int format_bar_button_media_collapsed_highlighted = 0x7f0800e5;
    public static final int format_bar_button_media_collapsed_selector = 0x7f0800e6;
    /**
     * media_expanded also starts two past the previous group, at 0x7f0800e8 after 0x7f0800e6.
     */
    public static final int format_bar_button_media_expanded = 0x7f0800e8;
    public static final int format_bar_button_media_expanded_disabled = 0x7f0800e9;
    public static final int format_bar_button_media_expanded_highlighted = 0x7f0800ea;
    public static final int format_bar_button_media_expanded_selector = 0x7f0800eb;
    /**
     * ol starts at 0x7f0800f2, a jump of seven from media_expanded_selector at 0x7f0800eb.
     */
    public static final int format_bar_button_ol = 0x7f0800f2;
    public static final int format_bar_button_ol_disabled = 0x7f0800f3;
    public static final int format_bar_button_ol_highlighted = 0x7f0800f4;
    public static final int format_bar_button_ol_selector = 0x7f0800f5;
    /**
     * quote opens at 0x7f0800fa, five past ol_selector; strikethrough, ul and underline that
     * follow are each contiguous with the group before.
     */
    public static final int format_bar_button_quote = 0x7f0800fa;
    public static final int format_bar_button_quote_disabled = 0x7f0800fb;
    public static final int format_bar_button_quote_highlighted = 0x7f0800fc;
    public static final int format_bar_button_quote_selector = 0x7f0800fd;
    public static final int format_bar_button_strikethrough = 0x7f0800fe;
    public static final int format_bar_button_strikethrough_disabled = 0x7f0800ff;
    public static final int format_bar_button_strikethrough_highlighted = 0x7f080100;
    public static final int format_bar_button_strikethrough_selector = 0x7f080101;
    /**
     * The list groups ol and ul are far apart because of the alphabetical order; pairing them
     * means naming both groups and not stepping from one value to the other.
     */
    public static final int format_bar_button_ul = 0x7f080102;
    public static final int format_bar_button_ul_disabled = 0x7f080103;
    public static final int format_bar_button_ul_highlighted = 0x7f080104;
    public static final int format_bar_button_ul_selector = 0x7f080105;
    public static final int format_bar_button_underline = 0x7f080106;
    public static final int format_bar_button_underline_disabled = 0x7f080107;
    public static final int format_bar_button_underline_highlighted = 0x7f080108;
    public static final int format_bar_button_underline_selector = 0x7f080109;
    /**
     * The ic_ entries are spaced widely, from 0x7f08012c to 0x7f080187, so none of them can be
     * reached from another by a fixed offset.
     */
    public static final int ic_camera_grey_c_24dp = 0x7f08012c;
    /**
     * ic_image_failed and ic_image_loading are two apart, at 0x7f080142 and 0x7f080144, although
     * they are adjacent in the list.
     */
    public static final int ic_image_failed = 0x7f080142;
    public static final int ic_image_loading = 0x7f080144;
    public static final int ic_library_grey_c_24dp = 0x7f080150;
    /**
     * The three mtrl_chip icons are the only consecutive run among the ic_ entries, at 0x7f080156
     * to 0x7f080158.
     */
    public static final int ic_mtrl_chip_checked_black = 0x7f080156;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080157;
    public static final int ic_mtrl_chip_close_circle = 0x7f080158;
    public static final int ic_photos_grey_c_24dp = 0x7f080160;
    public static final int ic_video_grey_c_24dp = 0x7f080186;
    public static final int ic_videos_grey_c_24dp = 0x7f080187;
    /**
     * img_hr at 0x7f080189 is followed by mtrl_tabs_default_indicator at 0x7f080207, the widest
     * step in the class.
     */
    public static final int img_hr = 0x7f080189;
    public static final int mtrl_tabs_default_indicator = 0x7f080207;
    public static final int navigation_empty_icon = 0x7f080208;
    /**
     * The notification entries run on consecutive values from 0x7f08020b to 0x7f080216, ordered by
     * name, so the _low and _normal variants of notification_bg sit together.
     */
    public static final int notification_action_background = 0x7f08020b;
    public static final int notification_bg = 0x7f08020c;
    public static final int notification_bg_low = 0x7f08020d;
    public static final int notification_bg_low_normal = 0x7f08020e;
    public static final int notification_bg_low_pressed = 0x7f08020f;
    public static final int notification_bg_normal = 0x7f080210;
    public static final int notification_bg_normal_pressed = 0x7f080211;
    public static final int notification_icon_background = 0x7f080212;
    public static final int notification_template_icon_bg = 0x7f080213;
    public static final int notification_template_icon_low_bg = 0x7f080214;
    public static final int notification_tile_bg = 0x7f080215;
    public static final int notify_panel_notification_icon_bg = 0x7f080216;
    /**
     * pressed_background_wordpress is the only name here carrying that suffix; it stands alone at
     * 0x7f080224.
     */
    public static final int pressed_background_wordpress = 0x7f080224;
    /**
     * tooltip_frame_dark and tooltip_frame_light hold the two highest values in the class,
     * 0x7f080231 and 0x7f080232.
     */
    public static final int tooltip_frame_dark = 0x7f080231;
    public static final int tooltip_frame_light = 0x7f080232;

    /**
     * The empty private constructor keeps the class from being created with new, even from
     * elsewhere in this package.
     */
    private R$drawable() {}
}
