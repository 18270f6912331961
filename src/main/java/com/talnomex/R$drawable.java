/*
 * Gives each drawable resource an int constant, so Java code can name a drawable by a checked
 * field instead of a bare number. Each value follows the Android resource ID layout 0xPPTTEEEE:
 * package byte 0x7f, type byte 0x08 and a 16-bit entry index in the low half. Down the listing
 * each value is one more than the value above it, from 0x7f080029 to 0x7f080234 across 524 fields.
 * There are no methods and no mutable state, so no call order applies. Code reads the static
 * fields directly and hands the ints to platform calls that take a drawable resource ID.
 */
package com.talnomex;

/**
 * The class name itself contains '$', and the class is declared top-level in this package, so Java
 * source refers to it as R$drawable. Being final, it cannot be subclassed. It has no instance
 * members, so it works only as a namespace for the constants below.
 */
public final class R$drawable {
    /**
     * First entry, worked through: 0x7f080029 splits into package 0x7f, type 0x08 and entry
     * 0x0029, which is 41. In decimal it is 2131230761, below 0x80000000, so the Java int is
     * positive. The platform looks the resource up by the whole value. Changing any byte points at
     * another resource, or at none, in which case the lookup throws Resources.NotFoundException.
     */
    public static final int ab_icon_edit = 0x7f080029;
    /**
     * Each field is static final with a constant initializer, so javac copies the number into
     * every class that reads it rather than reading the field at run time. If these values ever
     * change, every dependent class must be recompiled. A class compiled against the old value
     * keeps using it and will quietly fetch the wrong drawable.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002a;
    public static final int abc_action_bar_item_background_material = 0x7f08002b;
    public static final int abc_btn_borderless_material = 0x7f08002c;
    public static final int abc_btn_check_material = 0x7f08002d;
    public static final int abc_btn_check_material_anim = 0x7f08002e;
    /**
     * Digit runs such as 000 and 015 are only part of the identifier. The names run in character
     * order, so _000 comes before _015, and the two fields take the consecutive entries 0x2f and
     * 0x30.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002f;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080030;
    public static final int abc_btn_colored_material = 0x7f080031;
    public static final int abc_btn_default_mtrl_shape = 0x7f080032;
    public static final int abc_btn_radio_material = 0x7f080033;
    public static final int abc_btn_radio_material_anim = 0x7f080034;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080035;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080036;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080037;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080038;
    public static final int abc_cab_background_internal_bg = 0x7f080039;
    public static final int abc_cab_background_top_material = 0x7f08003a;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003b;
    public static final int abc_control_background_material = 0x7f08003c;
    public static final int abc_dialog_material_background = 0x7f08003d;
    public static final int abc_edit_text_material = 0x7f08003e;
    public static final int abc_ic_ab_back_material = 0x7f08003f;
    /**
     * To take an ID apart, use id & 0xffff for the entry and (id >>> 16) & 0xff for the type. For
     * 0x7f080040 that gives entry 0x40, which is 64, and type 8. Every field here shares that type
     * byte, so a value whose type byte is not 8 did not come from this class.
     */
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
    public static final int abc_star_black_48dp = 0x7f080069;
    public static final int abc_star_half_black_48dp = 0x7f08006a;
    public static final int abc_switch_thumb_material = 0x7f08006b;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08006c;
    public static final int abc_tab_indicator_material = 0x7f08006d;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006e;
    public static final int abc_text_cursor_material = 0x7f08006f;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080070;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080071;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080072;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080073;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080074;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080075;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080076;
    public static final int abc_textfield_search_material = 0x7f080077;
    public static final int abc_vector_test = 0x7f080078;
    public static final int about_icon_copy_right = 0x7f080079;
    public static final int about_icon_email = 0x7f08007a;
    public static final int about_icon_github = 0x7f08007b;
    public static final int about_icon_link = 0x7f08007c;
    /**
     * The black and white variants are separate fields with separate IDs, 0x7f08007d and
     * 0x7f08007e. Choosing one means choosing an ID at the call site; nothing here links the two.
     */
    public static final int add_black_24 = 0x7f08007d;
    public static final int add_white_24 = 0x7f08007e;
    public static final int avd_hide_password = 0x7f08007f;
    public static final int avd_show_password = 0x7f080080;
    public static final int background_block_editor = 0x7f080081;
    public static final int bg_key = 0x7f080082;
    public static final int bg_oval_black_translucent_50_stroke_white = 0x7f080083;
    public static final int btn_checkbox_checked_mtrl = 0x7f080084;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080085;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080086;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080087;
    public static final int btn_radio_off_mtrl = 0x7f080088;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080089;
    public static final int btn_radio_on_mtrl = 0x7f08008a;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08008b;
    public static final int custom_cursor = 0x7f08008c;
    public static final int custom_cursor_light = 0x7f08008d;
    /**
     * delet and delete are two distinct fields, 0x7f08008e and 0x7f08008f. Swapping one for the
     * other still compiles but resolves a different drawable. delete is the 103rd field: 0x8f −
     * 0x29 = 143 − 41 = 102 fields come before it.
     */
    public static final int delet = 0x7f08008e;
    public static final int delete = 0x7f08008f;
    public static final int design_fab_background = 0x7f080090;
    public static final int design_ic_visibility = 0x7f080091;
    public static final int design_ic_visibility_off = 0x7f080092;
    public static final int design_password_eye = 0x7f080093;
    public static final int design_snackbar_background = 0x7f080094;
    public static final int editor_bg_1 = 0x7f080095;
    public static final int editor_cursor = 0x7f080096;
    public static final int editor_picker_setting = 0x7f080097;
    public static final int editor_scale_type = 0x7f080098;
    public static final int editor_scale_type_highlighted = 0x7f080099;
    public static final int editor_scale_type_selector = 0x7f08009a;
    public static final int font_color = 0x7f08009b;
    /**
     * Stems that end in _disabled, _highlighted and _selector sit side by side because the names
     * run in character order. The align-center set therefore fills four consecutive entries, 0x9c
     * to 0x9f, and the align-left set follows at 0xa0 to 0xa3.
     */
    public static final int format_bar_button_align_center = 0x7f08009c;
    public static final int format_bar_button_align_center_disabled = 0x7f08009d;
    public static final int format_bar_button_align_center_highlighted = 0x7f08009e;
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
     * Not every format-bar stem has four fields. The ellipsis stems have no _highlighted variant,
     * so each takes three entries: horizontal at 0xac to 0xae and vertical at 0xaf to 0xb1. Code
     * that builds a state list from the four-field pattern has to confirm each field exists.
     */
    public static final int format_bar_button_ellipsis_horizontal = 0x7f0800ac;
    public static final int format_bar_button_ellipsis_horizontal_disabled = 0x7f0800ad;
    public static final int format_bar_button_ellipsis_horizontal_selector = 0x7f0800ae;
    public static final int format_bar_button_ellipsis_vertical = 0x7f0800af;
    public static final int format_bar_button_ellipsis_vertical_disabled = 0x7f0800b0;
    public static final int format_bar_button_ellipsis_vertical_selector = 0x7f0800b1;
    /**
     * The font-colour fields break the pattern again. The stem is followed by _black, _green and
     * _red, at 0xb2 to 0xb5, with no _disabled, _highlighted or _selector field.
     */
    public static final int format_bar_button_font_color = 0x7f0800b2;
    public static final int format_bar_button_font_color_black = 0x7f0800b3;
    public static final int format_bar_button_font_color_green = 0x7f0800b4;
    public static final int format_bar_button_font_color_red = 0x7f0800b5;
    /**
     * The plain heading stem sits at 0x7f0800b6, but its own _disabled, _highlighted and _selector
     * fields do not come next. Digits order before letters, so the numbered _1 to _6 sets come
     * first, and the stem's variants land at 0x7f0800cf to 0x7f0800d1.
     */
    public static final int format_bar_button_heading = 0x7f0800b6;
    /**
     * Each numbered heading set has four fields, so heading n for n from 1 to 6 is 0x7f0800b7 +
     * 4(n − 1). For n = 4 that is 0xb7 + 12 = 0xc3, which matches format_bar_button_heading_4.
     * That arithmetic holds only while the sets keep this exact order and size.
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
     * These three belong to the plain heading stem at 0x7f0800b6. The 24 numbered fields between
     * them, six sets of four from 0xb7 to 0xce, push them down to 0xcf through 0xd1.
     */
    public static final int format_bar_button_heading_disabled = 0x7f0800cf;
    public static final int format_bar_button_heading_highlighted = 0x7f0800d0;
    public static final int format_bar_button_heading_selector = 0x7f0800d1;
    public static final int format_bar_button_horizontal_rule = 0x7f0800d2;
    public static final int format_bar_button_horizontal_rule_disabled = 0x7f0800d3;
    public static final int format_bar_button_horizontal_rule_highlighted = 0x7f0800d4;
    public static final int format_bar_button_horizontal_rule_selector = 0x7f0800d5;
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
     * The media stem's own variants interleave with the collapsed and expanded sets by letter,
     * since c comes before d, d before e, e before h, and h before s. That gives media 0xe2,
     * media_disabled 0xe7, media_highlighted 0xec and media_selector 0xed.
     */
    public static final int format_bar_button_media = 0x7f0800e2;
    public static final int format_bar_button_media_collapsed = 0x7f0800e3;
    public static final int format_bar_button_media_collapsed_disabled = 0x7f0800e4;
    public static final int format_bar_button_media_collapsed_highlighted = 0x7f0800e5;
    public static final int format_bar_button_media_collapsed_selector = 0x7f0800e6;
    public static final int format_bar_button_media_disabled = 0x7f0800e7;
    public static final int format_bar_button_media_expanded = 0x7f0800e8;
    public static final int format_bar_button_media_expanded_disabled = 0x7f0800e9;
    public static final int format_bar_button_media_expanded_highlighted = 0x7f0800ea;
    public static final int format_bar_button_media_expanded_selector = 0x7f0800eb;
    public static final int format_bar_button_media_highlighted = 0x7f0800ec;
    public static final int format_bar_button_media_selector = 0x7f0800ed;
    public static final int format_bar_button_more = 0x7f0800ee;
    public static final int format_bar_button_more_disabled = 0x7f0800ef;
    public static final int format_bar_button_more_highlighted = 0x7f0800f0;
    public static final int format_bar_button_more_selector = 0x7f0800f1;
    public static final int format_bar_button_ol = 0x7f0800f2;
    public static final int format_bar_button_ol_disabled = 0x7f0800f3;
    public static final int format_bar_button_ol_highlighted = 0x7f0800f4;
    public static final int format_bar_button_ol_selector = 0x7f0800f5;
    public static final int format_bar_button_page = 0x7f0800f6;
    public static final int format_bar_button_page_disabled = 0x7f0800f7;
    public static final int format_bar_button_page_highlighted = 0x7f0800f8;
    public static final int format_bar_button_page_selector = 0x7f0800f9;
    public static final int format_bar_button_quote = 0x7f0800fa;
    public static final int format_bar_button_quote_disabled = 0x7f0800fb;
    public static final int format_bar_button_quote_highlighted = 0x7f0800fc;
    public static final int format_bar_button_quote_selector = 0x7f0800fd;
    /**
     * This set crosses a carry in the entry index. strikethrough is 0x7f0800fe and _disabled is
     * 0x7f0800ff; _highlighted follows at 0x7f080100 and _selector at 0x7f080101. Entries are a
     * plain 16-bit count, so sorting the full ints still follows field order.
     */
    public static final int format_bar_button_strikethrough = 0x7f0800fe;
    public static final int format_bar_button_strikethrough_disabled = 0x7f0800ff;
    public static final int format_bar_button_strikethrough_highlighted = 0x7f080100;
    public static final int format_bar_button_strikethrough_selector = 0x7f080101;
    public static final int format_bar_button_ul = 0x7f080102;
    public static final int format_bar_button_ul_disabled = 0x7f080103;
    public static final int format_bar_button_ul_highlighted = 0x7f080104;
    public static final int format_bar_button_ul_selector = 0x7f080105;
    public static final int format_bar_button_underline = 0x7f080106;
    public static final int format_bar_button_underline_disabled = 0x7f080107;
    public static final int format_bar_button_underline_highlighted = 0x7f080108;
    public static final int format_bar_button_underline_selector = 0x7f080109;
    public static final int format_bar_chevron = 0x7f08010a;
    public static final int gif_overlay_vector = 0x7f08010b;
    public static final int got_s = 0x7f08010c;
    /**
     * The ic_ fields form the longest run here: 124 entries from ic_action_copy at 0x7f08010d to
     * ic_visible_on_white_24dp at 0x7f080188. Code should reference these fields and not copy
     * their numbers. A literal pasted elsewhere does not follow any change made here.
     */
    public static final int ic_action_copy = 0x7f08010d;
    public static final int ic_action_create_folder = 0x7f08010e;
    public static final int ic_action_create_folder_g = 0x7f08010f;
    public static final int ic_action_cut = 0x7f080110;
    public static final int ic_action_delete = 0x7f080111;
    public static final int ic_action_edit = 0x7f080112;
    public static final int ic_action_new_file = 0x7f080113;
    public static final int ic_action_paste = 0x7f080114;
    public static final int ic_action_preview = 0x7f080115;
    public static final int ic_action_preview_menu = 0x7f080116;
    /**
     * Each of redo and undo has four fields: plain, _selector, _white_24dp and _white_30_24dp.
     * _white_24dp sorts before _white_30_24dp because '2' precedes '3'. Redo takes 0x117 to 0x11a,
     * and undo, after ic_action_save and ic_action_share_menu, takes 0x11d to 0x120.
     */
    public static final int ic_action_redo = 0x7f080117;
    public static final int ic_action_redo_selector = 0x7f080118;
    public static final int ic_action_redo_white_24dp = 0x7f080119;
    public static final int ic_action_redo_white_30_24dp = 0x7f08011a;
    public static final int ic_action_save = 0x7f08011b;
    public static final int ic_action_share_menu = 0x7f08011c;
    public static final int ic_action_undo = 0x7f08011d;
    public static final int ic_action_undo_selector = 0x7f08011e;
    public static final int ic_action_undo_white_24dp = 0x7f08011f;
    public static final int ic_action_undo_white_30_24dp = 0x7f080120;
    public static final int ic_action_unsave = 0x7f080121;
    public static final int ic_add_white_24dp = 0x7f080122;
    public static final int ic_arrow_back_black_24 = 0x7f080123;
    public static final int ic_arrow_down = 0x7f080124;
    public static final int ic_arrow_drop_up_white_24dp = 0x7f080125;
    public static final int ic_arrow_up = 0x7f080126;
    public static final int ic_brush = 0x7f080127;
    public static final int ic_brush_editor = 0x7f080128;
    public static final int ic_brush_highlighted = 0x7f080129;
    public static final int ic_brush_selector = 0x7f08012a;
    public static final int ic_camera = 0x7f08012b;
    public static final int ic_camera_grey_c_24dp = 0x7f08012c;
    public static final int ic_checkmark_white_24dp = 0x7f08012d;
    public static final int ic_clear_black_24 = 0x7f08012e;
    public static final int ic_clock_black_24dp = 0x7f08012f;
    public static final int ic_close = 0x7f080130;
    public static final int ic_close_padded = 0x7f080131;
    public static final int ic_close_white_24dp = 0x7f080132;
    public static final int ic_code_white_24dp = 0x7f080133;
    public static final int ic_dropbox = 0x7f080134;
    public static final int ic_empty_file = 0x7f080135;
    public static final int ic_eraser = 0x7f080136;
    public static final int ic_eraser_highlighted = 0x7f080137;
    public static final int ic_eraser_selector = 0x7f080138;
    public static final int ic_file = 0x7f080139;
    public static final int ic_folder = 0x7f08013a;
    public static final int ic_gallery = 0x7f08013b;
    public static final int ic_grade = 0x7f08013c;
    public static final int ic_gridicon_add = 0x7f08013d;
    public static final int ic_gridicons_image = 0x7f08013e;
    public static final int ic_gridicons_video_camera = 0x7f08013f;
    public static final int ic_help = 0x7f080140;
    public static final int ic_help_menu = 0x7f080141;
    public static final int ic_image_failed = 0x7f080142;
    public static final int ic_image_failed_grey_a_40_48dp = 0x7f080143;
    public static final int ic_image_loading = 0x7f080144;
    public static final int ic_image_loading_grey_a_40_48dp = 0x7f080145;
    public static final int ic_info_white_24dp = 0x7f080146;
    public static final int ic_information = 0x7f080147;
    public static final int ic_insert_emoticon = 0x7f080148;
    public static final int ic_insert_emoticon_highlighted = 0x7f080149;
    public static final int ic_insert_emoticon_selector = 0x7f08014a;
    public static final int ic_insert_link_white_24dp = 0x7f08014b;
    public static final int ic_insert_photo_white_24dp = 0x7f08014c;
    public static final int ic_keyboard_black_24dp = 0x7f08014d;
    public static final int ic_launcher_background = 0x7f08014e;
    public static final int ic_launcher_foreground = 0x7f08014f;
    public static final int ic_library_grey_c_24dp = 0x7f080150;
    public static final int ic_m3_chip_check = 0x7f080151;
    public static final int ic_m3_chip_checked_circle = 0x7f080152;
    public static final int ic_m3_chip_close = 0x7f080153;
    /**
     * ic_message sits between the ic_m3_ and ic_mtrl_ fields because '3' orders before 'e' and 'e'
     * before 't'. Prefix families are not kept as closed blocks, so find a field by its full name
     * rather than by scanning a prefix run.
     */
    public static final int ic_message = 0x7f080154;
    public static final int ic_mtrl_checked_circle = 0x7f080155;
    public static final int ic_mtrl_chip_checked_black = 0x7f080156;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080157;
    public static final int ic_mtrl_chip_close_circle = 0x7f080158;
    public static final int ic_new_file = 0x7f080159;
    /**
     * ic_null is an ordinary field with the nonzero value 0x7f08015a. It is not 0, the value the
     * platform treats as no resource. Passing it to a drawable-taking call requests a real entry
     * and does not clear anything.
     */
    public static final int ic_null = 0x7f08015a;
    public static final int ic_overlay_video = 0x7f08015b;
    public static final int ic_phone = 0x7f08015c;
    public static final int ic_photo_filter = 0x7f08015d;
    public static final int ic_photo_filter_highlighted = 0x7f08015e;
    public static final int ic_photo_filter_selector = 0x7f08015f;
    public static final int ic_photos_grey_c_24dp = 0x7f080160;
    public static final int ic_play_black_white_24dp = 0x7f080161;
    public static final int ic_play_white_black_24dp = 0x7f080162;
    public static final int ic_play_white_black_black_white_24dp_selector = 0x7f080163;
    public static final int ic_post_settings = 0x7f080164;
    public static final int ic_redo = 0x7f080165;
    public static final int ic_remove = 0x7f080166;
    public static final int ic_save = 0x7f080167;
    public static final int ic_search_24 = 0x7f080168;
    public static final int ic_search_black_24 = 0x7f080169;
    public static final int ic_select_all_white_24dp = 0x7f08016a;
    public static final int ic_settings = 0x7f08016b;
    public static final int ic_settings_menu = 0x7f08016c;
    public static final int ic_share_white_24dp = 0x7f08016d;
    public static final int ic_shortcut_console = 0x7f08016e;
    public static final int ic_shortcut_format_bold = 0x7f08016f;
    /**
     * The header shortcut fields take one entry per level, 0x170 to 0x175. Level n from 1 to 6 is
     * therefore 0x7f08016f + n; for level 3 that gives 0x7f080172, matching
     * ic_shortcut_format_header_3. Nothing here offers that mapping as a helper, and it holds only
     * while the order stays as listed.
     */
    public static final int ic_shortcut_format_header_1 = 0x7f080170;
    public static final int ic_shortcut_format_header_2 = 0x7f080171;
    public static final int ic_shortcut_format_header_3 = 0x7f080172;
    public static final int ic_shortcut_format_header_4 = 0x7f080173;
    public static final int ic_shortcut_format_header_5 = 0x7f080174;
    public static final int ic_shortcut_format_header_6 = 0x7f080175;
    public static final int ic_shortcut_format_italic = 0x7f080176;
    public static final int ic_shortcut_format_list_bulleted = 0x7f080177;
    public static final int ic_shortcut_format_list_numbers = 0x7f080178;
    public static final int ic_shortcut_format_quote = 0x7f080179;
    public static final int ic_shortcut_format_strikethrough = 0x7f08017a;
    public static final int ic_shortcut_grid = 0x7f08017b;
    public static final int ic_shortcut_insert_link = 0x7f08017c;
    public static final int ic_shortcut_insert_photo = 0x7f08017d;
    public static final int ic_shortcut_minus = 0x7f08017e;
    public static final int ic_shortcut_xml = 0x7f08017f;
    public static final int ic_sticker = 0x7f080180;
    public static final int ic_sync_problem_white_24dp = 0x7f080181;
    public static final int ic_text = 0x7f080182;
    public static final int ic_text_highlighted = 0x7f080183;
    public static final int ic_text_selector = 0x7f080184;
    public static final int ic_undo = 0x7f080185;
    public static final int ic_video_grey_c_24dp = 0x7f080186;
    public static final int ic_videos_grey_c_24dp = 0x7f080187;
    public static final int ic_visible_on_white_24dp = 0x7f080188;
    public static final int img_hr = 0x7f080189;
    public static final int img_illustration_add_media_150dp = 0x7f08018a;
    public static final int img_illustration_media_105dp = 0x7f08018b;
    public static final int img_more = 0x7f08018c;
    public static final int img_page = 0x7f08018d;
    public static final int item_file = 0x7f08018e;
    public static final int item_folder = 0x7f08018f;
    public static final int kprogresshud_spinner = 0x7f080190;
    public static final int legacy_dashicon_admin_links = 0x7f080191;
    public static final int legacy_dashicon_admin_links_grey = 0x7f080192;
    public static final int legacy_dashicon_editor_bold = 0x7f080193;
    public static final int legacy_dashicon_editor_bold_grey = 0x7f080194;
    public static final int legacy_dashicon_editor_insertmore = 0x7f080195;
    public static final int legacy_dashicon_editor_insertmore_grey = 0x7f080196;
    public static final int legacy_dashicon_editor_italic = 0x7f080197;
    public static final int legacy_dashicon_editor_italic_grey = 0x7f080198;
    public static final int legacy_dashicon_editor_strikethrough = 0x7f080199;
    public static final int legacy_dashicon_editor_strikethrough_grey = 0x7f08019a;
    public static final int legacy_dashicon_editor_underline = 0x7f08019b;
    public static final int legacy_dashicon_editor_underline_grey = 0x7f08019c;
    public static final int legacy_dashicon_format_image_big_grey = 0x7f08019d;
    public static final int legacy_dashicon_format_quote = 0x7f08019e;
    public static final int legacy_dashicon_format_quote_grey = 0x7f08019f;
    /**
     * Each legacy format-bar stem has exactly two fields: _selected_state before _selector,
     * because 'e' precedes 'o' after the shared "select". The eight stems, bold through underline,
     * fill 16 consecutive entries from 0x1a0 to 0x1af.
     */
    public static final int legacy_format_bar_button_bold_selected_state = 0x7f0801a0;
    public static final int legacy_format_bar_button_bold_selector = 0x7f0801a1;
    public static final int legacy_format_bar_button_italic_selected_state = 0x7f0801a2;
    public static final int legacy_format_bar_button_italic_selector = 0x7f0801a3;
    public static final int legacy_format_bar_button_link_selected_state = 0x7f0801a4;
    public static final int legacy_format_bar_button_link_selector = 0x7f0801a5;
    public static final int legacy_format_bar_button_media_selected_state = 0x7f0801a6;
    public static final int legacy_format_bar_button_media_selector = 0x7f0801a7;
    public static final int legacy_format_bar_button_more_selected_state = 0x7f0801a8;
    public static final int legacy_format_bar_button_more_selector = 0x7f0801a9;
    public static final int legacy_format_bar_button_quote_selected_state = 0x7f0801aa;
    public static final int legacy_format_bar_button_quote_selector = 0x7f0801ab;
    public static final int legacy_format_bar_button_strike_selected_state = 0x7f0801ac;
    public static final int legacy_format_bar_button_strike_selector = 0x7f0801ad;
    public static final int legacy_format_bar_button_underline_selected_state = 0x7f0801ae;
    public static final int legacy_format_bar_button_underline_selector = 0x7f0801af;
    public static final int legacy_icon_mediagallery_placeholder = 0x7f0801b0;
    public static final int list_divider = 0x7f0801b1;
    public static final int list_focused_wordpress = 0x7f0801b2;
    public static final int m3_appbar_background = 0x7f0801b3;
    /**
     * These two are separate from avd_hide_password and avd_show_password at 0x7f08007f and
     * 0x7f080080. The m3_ prefix places them at 0x1b4 and 0x1b5, so the two pairs have different
     * IDs and cannot stand in for each other.
     */
    public static final int m3_avd_hide_password = 0x7f0801b4;
    public static final int m3_avd_show_password = 0x7f0801b5;
    public static final int m3_password_eye = 0x7f0801b6;
    public static final int m3_popupmenu_background_overlay = 0x7f0801b7;
    public static final int m3_radiobutton_ripple = 0x7f0801b8;
    public static final int m3_selection_control_ripple = 0x7f0801b9;
    public static final int m3_tabs_background = 0x7f0801ba;
    public static final int m3_tabs_line_indicator = 0x7f0801bb;
    public static final int m3_tabs_rounded_line_indicator = 0x7f0801bc;
    public static final int m3_tabs_transparent_background = 0x7f0801bd;
    public static final int material_cursor_drawable = 0x7f0801be;
    public static final int material_ic_calendar_black_24dp = 0x7f0801bf;
    public static final int material_ic_clear_black_24dp = 0x7f0801c0;
    public static final int material_ic_edit_black_24dp = 0x7f0801c1;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801c2;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801c3;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801c4;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801c5;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801c6;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801c7;
    /**
     * Media-bar stems vary in size. Camera has four fields, 0x1c8 to 0x1cb, but face has only
     * three, 0x1cc to 0x1ce, with no _disabled. Code that picks a state variant by suffix has to
     * confirm the field exists for that stem.
     */
    public static final int media_bar_button_camera = 0x7f0801c8;
    public static final int media_bar_button_camera_disabled = 0x7f0801c9;
    public static final int media_bar_button_camera_highlighted = 0x7f0801ca;
    public static final int media_bar_button_camera_selector = 0x7f0801cb;
    public static final int media_bar_button_face = 0x7f0801cc;
    public static final int media_bar_button_face_highlighted = 0x7f0801cd;
    public static final int media_bar_button_face_selector = 0x7f0801ce;
    public static final int media_bar_button_font_color_fill = 0x7f0801cf;
    public static final int media_bar_button_font_color_fill_highlighted = 0x7f0801d0;
    public static final int media_bar_button_font_color_fill_selector = 0x7f0801d1;
    public static final int media_bar_button_image_multiple = 0x7f0801d2;
    public static final int media_bar_button_image_multiple_disabled = 0x7f0801d3;
    public static final int media_bar_button_image_multiple_highlighted = 0x7f0801d4;
    public static final int media_bar_button_image_multiple_selector = 0x7f0801d5;
    public static final int media_bar_button_library = 0x7f0801d6;
    public static final int media_bar_button_library_disabled = 0x7f0801d7;
    public static final int media_bar_button_library_highlighted = 0x7f0801d8;
    public static final int media_bar_button_library_selector = 0x7f0801d9;
    public static final int media_bar_button_theme = 0x7f0801da;
    public static final int media_bar_button_theme_highlighted = 0x7f0801db;
    public static final int media_bar_button_theme_selector = 0x7f0801dc;
    public static final int media_icon_32dp = 0x7f0801dd;
    public static final int media_movieclip = 0x7f0801de;
    public static final int media_retry_image = 0x7f0801df;
    public static final int menu_create_new_folder_black_24 = 0x7f0801e0;
    public static final int menu_note_add_black_24 = 0x7f0801e1;
    public static final int menu_settings_black_24 = 0x7f0801e2;
    public static final int mtrl_bottomsheet_drag_handle = 0x7f0801e3;
    public static final int mtrl_checkbox_button = 0x7f0801e4;
    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0801e5;
    public static final int mtrl_checkbox_button_icon = 0x7f0801e6;
    /**
     * The six icon transition fields, 0x7f0801e7 to 0x7f0801ec, cover every ordered pair drawn
     * from checked, indeterminate and unchecked: 3 × 2 = 6. The plain mtrl_checkbox_button
     * transitions name only checked_unchecked and unchecked_checked.
     */
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0801e7;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0801e8;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0801e9;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0801ea;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0801eb;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0801ec;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0801ed;
    public static final int mtrl_dialog_background = 0x7f0801ee;
    public static final int mtrl_dropdown_arrow = 0x7f0801ef;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0801f0;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0801f1;
    public static final int mtrl_ic_cancel = 0x7f0801f2;
    public static final int mtrl_ic_check_mark = 0x7f0801f3;
    public static final int mtrl_ic_checkbox_checked = 0x7f0801f4;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f0801f5;
    public static final int mtrl_ic_error = 0x7f0801f6;
    public static final int mtrl_ic_indeterminate = 0x7f0801f7;
    public static final int mtrl_navigation_bar_item_background = 0x7f0801f8;
    public static final int mtrl_popupmenu_background = 0x7f0801f9;
    public static final int mtrl_popupmenu_background_overlay = 0x7f0801fa;
    /**
     * Word order matters in these names. checked_pressed (0x1fd) and pressed_checked (0x200) are
     * separate fields, as are unchecked_pressed (0x204) and pressed_unchecked (0x201). Choosing
     * the wrong one compiles but yields a different ID.
     */
    public static final int mtrl_switch_thumb = 0x7f0801fb;
    public static final int mtrl_switch_thumb_checked = 0x7f0801fc;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f0801fd;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0801fe;
    public static final int mtrl_switch_thumb_pressed = 0x7f0801ff;
    /**
     * Here the entry index carries from 0x1ff to 0x200 while the type byte stays 0x08. Entries
     * count only in the low 16 bits, which allow up to 0xffff, so a carry at this size never
     * reaches the type or package bytes.
     */
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f080200;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080201;
    public static final int mtrl_switch_thumb_unchecked = 0x7f080202;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080203;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080204;
    public static final int mtrl_switch_track = 0x7f080205;
    public static final int mtrl_switch_track_decoration = 0x7f080206;
    public static final int mtrl_tabs_default_indicator = 0x7f080207;
    public static final int navigation_empty_icon = 0x7f080208;
    public static final int noticon_picture = 0x7f080209;
    public static final int noticon_picture_grey = 0x7f08020a;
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
    public static final int original = 0x7f080217;
    /**
     * photo_editor_bg has no digit, while its siblings run bg2 to bg6. The unsuffixed name sorts
     * first, so the six fields take 0x218 to 0x21d in order. For n from 2 to 6, bg n is 0x7f080217
     * + n; bg4, for example, is 0x21b.
     */
    public static final int photo_editor_bg = 0x7f080218;
    public static final int photo_editor_bg2 = 0x7f080219;
    public static final int photo_editor_bg3 = 0x7f08021a;
    public static final int photo_editor_bg4 = 0x7f08021b;
    public static final int photo_editor_bg5 = 0x7f08021c;
    public static final int photo_editor_bg6 = 0x7f08021d;
    public static final int photo_editor_ok = 0x7f08021e;
    public static final int photo_picker_circle_pressed = 0x7f08021f;
    public static final int photo_picker_circle_selector = 0x7f080220;
    public static final int photo_picker_item_background = 0x7f080221;
    public static final int picker_faces_24 = 0x7f080222;
    public static final int picker_faces_black_24 = 0x7f080223;
    public static final int pressed_background_wordpress = 0x7f080224;
    public static final int preview_crop_black_24 = 0x7f080225;
    public static final int preview_done_black_24 = 0x7f080226;
    public static final int preview_lock_black_24 = 0x7f080227;
    public static final int preview_lock_open_black_24 = 0x7f080228;
    public static final int retry_icon = 0x7f080229;
    /**
     * rounded_border_text_view and rounded_border_tv are two fields with different IDs, 0x22a and
     * 0x22b. The same holds for shadow and shadow2 below, at 0x22d and 0x22e.
     */
    public static final int rounded_border_text_view = 0x7f08022a;
    public static final int rounded_border_tv = 0x7f08022b;
    public static final int selectable_background_wordpress = 0x7f08022c;
    public static final int shadow = 0x7f08022d;
    public static final int shadow2 = 0x7f08022e;
    public static final int test_level_drawable = 0x7f08022f;
    public static final int theme_color = 0x7f080230;
    public static final int tooltip_frame_dark = 0x7f080231;
    public static final int tooltip_frame_light = 0x7f080232;
    public static final int vector_drawable_baseline_tag_faces = 0x7f080233;
    /**
     * Last entry: 0x7f080234, with entry 0x234, which is 564, and decimal value 2131231284.
     * Starting from entry 41, 564 − 41 + 1 = 524, which matches the number of field declarations.
     * So no entry number between the first and last is skipped or repeated.
     */
    public static final int vector_drawable_theme = 0x7f080234;

    /**
     * The private constructor, together with the final modifier, stops instances and subclasses
     * from being made outside this class. Every use goes through the static fields, which need no
     * instance. When a name is known only at run time, reflection over getDeclaredFields() can
     * read the name-to-ID pairs.
     */
    private R$drawable() {}
}
