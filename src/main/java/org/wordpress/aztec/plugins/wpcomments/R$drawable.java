/*
 * Declares a fixed table of public int constants, one per drawable name, with no methods and no
 * instances. Each field is a compile-time constant, so code that reads one gets the literal number
 * copied into it when it is compiled, not looked up at run time. Names appear in alphabetical
 * order and the values rise with them. The sequence has gaps, so the only reliable way to get an
 * ID is by its field name. Nothing here is mutable or shared, and no call order applies.
 */
package org.wordpress.aztec.plugins.wpcomments;

/**
 * Declared final with only a private constructor, so it cannot be subclassed or instantiated from
 * outside and serves only as a namespace for the constants below. The dollar sign is an ordinary
 * identifier character in Java, and references must spell the name exactly as R$drawable.
 */
public final class R$drawable {
  /**
   * Every field in this class has the same form: public, static, final and initialised with an int
   * literal. javac therefore treats each one as a constant variable and inlines the number into
   * any class that references it. Editing a value here does not change classes already compiled
   * against the old value until they are rebuilt too. All values are positive and fit in an int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230762;

  public static final int abc_action_bar_item_background_material = 2131230763;

  public static final int abc_btn_borderless_material = 2131230764;

  public static final int abc_btn_check_material = 2131230765;

  /**
   * The values skip 2131230766 between abc_btn_check_material and this field, so IDs are not
   * contiguous. Computing a neighbour as another ID plus or minus one can give a number that no
   * field here holds.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230767;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230768;

  public static final int abc_btn_colored_material = 2131230769;

  public static final int abc_btn_default_mtrl_shape = 2131230770;

  public static final int abc_btn_radio_material = 2131230771;

  /**
   * Another skip: abc_btn_radio_material is 2131230771 and this field is 2131230773, so no field
   * in this class holds 2131230772.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230773;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230774;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230775;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230776;

  public static final int abc_cab_background_internal_bg = 2131230777;

  public static final int abc_cab_background_top_material = 2131230778;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230779;

  public static final int abc_control_background_material = 2131230780;

  public static final int abc_dialog_material_background = 2131230781;

  public static final int abc_edit_text_material = 2131230782;

  public static final int abc_ic_ab_back_material = 2131230783;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230784;

  public static final int abc_ic_clear_material = 2131230785;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230786;

  public static final int abc_ic_go_search_api_material = 2131230787;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230788;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230789;

  public static final int abc_ic_menu_overflow_material = 2131230790;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230791;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230792;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230793;

  public static final int abc_ic_search_api_material = 2131230794;

  public static final int abc_ic_voice_search_api_material = 2131230795;

  public static final int abc_item_background_holo_dark = 2131230796;

  public static final int abc_item_background_holo_light = 2131230797;

  public static final int abc_list_divider_material = 2131230798;

  public static final int abc_list_divider_mtrl_alpha = 2131230799;

  public static final int abc_list_focused_holo = 2131230800;

  public static final int abc_list_longpressed_holo = 2131230801;

  public static final int abc_list_pressed_holo_dark = 2131230802;

  public static final int abc_list_pressed_holo_light = 2131230803;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230804;

  public static final int abc_list_selector_background_transition_holo_light = 2131230805;

  public static final int abc_list_selector_disabled_holo_dark = 2131230806;

  public static final int abc_list_selector_disabled_holo_light = 2131230807;

  public static final int abc_list_selector_holo_dark = 2131230808;

  public static final int abc_list_selector_holo_light = 2131230809;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230810;

  public static final int abc_popup_background_mtrl_mult = 2131230811;

  public static final int abc_ratingbar_indicator_material = 2131230812;

  public static final int abc_ratingbar_material = 2131230813;

  public static final int abc_ratingbar_small_material = 2131230814;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230815;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230816;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230817;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230818;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230819;

  public static final int abc_seekbar_thumb_material = 2131230820;

  public static final int abc_seekbar_tick_mark_material = 2131230821;

  public static final int abc_seekbar_track_material = 2131230822;

  public static final int abc_spinner_mtrl_am_alpha = 2131230823;

  public static final int abc_spinner_textfield_background_material = 2131230824;

  /**
   * The values 2131230825 and 2131230826 are skipped before this field. Order by name and order by
   * value still agree, but the step between neighbours varies.
   */
  public static final int abc_switch_thumb_material = 2131230827;

  public static final int abc_switch_track_mtrl_alpha = 2131230828;

  public static final int abc_tab_indicator_material = 2131230829;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230830;

  public static final int abc_text_cursor_material = 2131230831;

  /**
   * The jump from abc_text_cursor_material at 2131230831 to 2131230835 here leaves three numbers
   * with no field. Code that walks a numeric range of these IDs would hit values that match
   * nothing.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230835;

  public static final int abc_textfield_default_mtrl_alpha = 2131230836;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230837;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230838;

  public static final int abc_textfield_search_material = 2131230839;

  public static final int abc_vector_test = 2131230840;

  /**
   * The abc_ block ends at 2131230840 and this field starts at 2131230847. Sorting is by full
   * name, so a change of prefix implies no fixed offset.
   */
  public static final int avd_hide_password = 2131230847;

  public static final int avd_show_password = 2131230848;

  public static final int background_block_editor = 2131230849;

  public static final int bg_key = 2131230850;

  public static final int design_fab_background = 2131230864;

  public static final int design_ic_visibility = 2131230865;

  public static final int design_ic_visibility_off = 2131230866;

  public static final int design_password_eye = 2131230867;

  public static final int design_snackbar_background = 2131230868;

  /**
   * Most format_bar_button entries come in sets of four consecutive values: base, _disabled,
   * _highlighted and _selector, in that order because it is alphabetical. For align_center that is
   * 2131230876 through 2131230879. The sets are only a naming convention, and no code here links
   * one member of a set to another.
   */
  public static final int format_bar_button_align_center = 2131230876;

  public static final int format_bar_button_align_center_disabled = 2131230877;

  public static final int format_bar_button_align_center_highlighted = 2131230878;

  public static final int format_bar_button_align_center_selector = 2131230879;

  public static final int format_bar_button_align_left = 2131230880;

  public static final int format_bar_button_align_left_disabled = 2131230881;

  public static final int format_bar_button_align_left_highlighted = 2131230882;

  public static final int format_bar_button_align_left_selector = 2131230883;

  public static final int format_bar_button_align_right = 2131230884;

  public static final int format_bar_button_align_right_disabled = 2131230885;

  public static final int format_bar_button_align_right_highlighted = 2131230886;

  public static final int format_bar_button_align_right_selector = 2131230887;

  public static final int format_bar_button_bold = 2131230888;

  public static final int format_bar_button_bold_disabled = 2131230889;

  public static final int format_bar_button_bold_highlighted = 2131230890;

  public static final int format_bar_button_bold_selector = 2131230891;

  /**
   * The ellipsis sets have only three members, base, _disabled and _selector, with no _highlighted
   * variant, so the four-step pattern breaks. ellipsis_horizontal spans 2131230892 to 2131230894,
   * and ellipsis_vertical starts right after at 2131230895.
   */
  public static final int format_bar_button_ellipsis_horizontal = 2131230892;

  public static final int format_bar_button_ellipsis_horizontal_disabled = 2131230893;

  public static final int format_bar_button_ellipsis_horizontal_selector = 2131230894;

  public static final int format_bar_button_ellipsis_vertical = 2131230895;

  public static final int format_bar_button_ellipsis_vertical_disabled = 2131230896;

  public static final int format_bar_button_ellipsis_vertical_selector = 2131230897;

  /**
   * The font colour entries do not follow the state-variant pattern. A base and three colour names
   * take four consecutive values, 2131230898 to 2131230901, and none has a _disabled or _selector
   * partner in this class.
   */
  public static final int format_bar_button_font_color = 2131230898;

  public static final int format_bar_button_font_color_black = 2131230899;

  public static final int format_bar_button_font_color_green = 2131230900;

  public static final int format_bar_button_font_color_red = 2131230901;

  /**
   * Alphabetical order separates heading from its own variants, because heading_1 through
   * heading_6 sort before _disabled. So format_bar_button_heading is 2131230902, while
   * heading_disabled is 2131230927, twenty-five higher, after six numbered sets of four. Adding
   * one to the base to reach the disabled variant would land on heading_1 instead.
   */
  public static final int format_bar_button_heading = 2131230902;

  public static final int format_bar_button_heading_1 = 2131230903;

  public static final int format_bar_button_heading_1_disabled = 2131230904;

  public static final int format_bar_button_heading_1_highlighted = 2131230905;

  public static final int format_bar_button_heading_1_selector = 2131230906;

  public static final int format_bar_button_heading_2 = 2131230907;

  public static final int format_bar_button_heading_2_disabled = 2131230908;

  public static final int format_bar_button_heading_2_highlighted = 2131230909;

  public static final int format_bar_button_heading_2_selector = 2131230910;

  public static final int format_bar_button_heading_3 = 2131230911;

  public static final int format_bar_button_heading_3_disabled = 2131230912;

  public static final int format_bar_button_heading_3_highlighted = 2131230913;

  public static final int format_bar_button_heading_3_selector = 2131230914;

  public static final int format_bar_button_heading_4 = 2131230915;

  public static final int format_bar_button_heading_4_disabled = 2131230916;

  public static final int format_bar_button_heading_4_highlighted = 2131230917;

  public static final int format_bar_button_heading_4_selector = 2131230918;

  public static final int format_bar_button_heading_5 = 2131230919;

  public static final int format_bar_button_heading_5_disabled = 2131230920;

  public static final int format_bar_button_heading_5_highlighted = 2131230921;

  public static final int format_bar_button_heading_5_selector = 2131230922;

  public static final int format_bar_button_heading_6 = 2131230923;

  public static final int format_bar_button_heading_6_disabled = 2131230924;

  public static final int format_bar_button_heading_6_highlighted = 2131230925;

  public static final int format_bar_button_heading_6_selector = 2131230926;

  public static final int format_bar_button_heading_disabled = 2131230927;

  public static final int format_bar_button_heading_highlighted = 2131230928;

  public static final int format_bar_button_heading_selector = 2131230929;

  public static final int format_bar_button_horizontal_rule = 2131230930;

  public static final int format_bar_button_horizontal_rule_disabled = 2131230931;

  public static final int format_bar_button_horizontal_rule_highlighted = 2131230932;

  public static final int format_bar_button_horizontal_rule_selector = 2131230933;

  public static final int format_bar_button_html = 2131230934;

  public static final int format_bar_button_html_disabled = 2131230935;

  public static final int format_bar_button_html_highlighted = 2131230936;

  public static final int format_bar_button_html_selector = 2131230937;

  public static final int format_bar_button_italic = 2131230938;

  public static final int format_bar_button_italic_disabled = 2131230939;

  public static final int format_bar_button_italic_highlighted = 2131230940;

  public static final int format_bar_button_italic_selector = 2131230941;

  public static final int format_bar_button_link = 2131230942;

  public static final int format_bar_button_link_disabled = 2131230943;

  public static final int format_bar_button_link_highlighted = 2131230944;

  public static final int format_bar_button_link_selector = 2131230945;

  /**
   * 2131230946 is skipped before this set and 2131230951 before media_expanded. Even among
   * four-member sets, a set's first value cannot be computed from where the previous set ended.
   */
  public static final int format_bar_button_media_collapsed = 2131230947;

  public static final int format_bar_button_media_collapsed_disabled = 2131230948;

  public static final int format_bar_button_media_collapsed_highlighted = 2131230949;

  public static final int format_bar_button_media_collapsed_selector = 2131230950;

  public static final int format_bar_button_media_expanded = 2131230952;

  public static final int format_bar_button_media_expanded_disabled = 2131230953;

  public static final int format_bar_button_media_expanded_highlighted = 2131230954;

  public static final int format_bar_button_media_expanded_selector = 2131230955;

  /**
   * Two values are skipped here: media_expanded_selector is 2131230955 and this field is
   * 2131230958.
   */
  public static final int format_bar_button_more = 2131230958;

  public static final int format_bar_button_more_disabled = 2131230959;

  public static final int format_bar_button_more_highlighted = 2131230960;

  public static final int format_bar_button_more_selector = 2131230961;

  public static final int format_bar_button_ol = 2131230962;

  public static final int format_bar_button_ol_disabled = 2131230963;

  public static final int format_bar_button_ol_highlighted = 2131230964;

  public static final int format_bar_button_ol_selector = 2131230965;

  public static final int format_bar_button_page = 2131230966;

  public static final int format_bar_button_page_disabled = 2131230967;

  public static final int format_bar_button_page_highlighted = 2131230968;

  public static final int format_bar_button_page_selector = 2131230969;

  public static final int format_bar_button_quote = 2131230970;

  public static final int format_bar_button_quote_disabled = 2131230971;

  public static final int format_bar_button_quote_highlighted = 2131230972;

  public static final int format_bar_button_quote_selector = 2131230973;

  public static final int format_bar_button_strikethrough = 2131230974;

  public static final int format_bar_button_strikethrough_disabled = 2131230975;

  public static final int format_bar_button_strikethrough_highlighted = 2131230976;

  public static final int format_bar_button_strikethrough_selector = 2131230977;

  public static final int format_bar_button_ul = 2131230978;

  public static final int format_bar_button_ul_disabled = 2131230979;

  public static final int format_bar_button_ul_highlighted = 2131230980;

  public static final int format_bar_button_ul_selector = 2131230981;

  public static final int format_bar_button_underline = 2131230982;

  public static final int format_bar_button_underline_disabled = 2131230983;

  public static final int format_bar_button_underline_highlighted = 2131230984;

  public static final int format_bar_button_underline_selector = 2131230985;

  /**
   * The ic_ entries jump widely, from 2131231020 to 2131231042 and later from 2131231072 to
   * 2131231110, and form no regular sets. Each one must be referenced by its exact name.
   */
  public static final int ic_camera_grey_c_24dp = 2131231020;

  public static final int ic_image_failed = 2131231042;

  public static final int ic_image_loading = 2131231044;

  public static final int ic_library_grey_c_24dp = 2131231056;

  public static final int ic_mtrl_chip_checked_black = 2131231062;

  public static final int ic_mtrl_chip_checked_circle = 2131231063;

  public static final int ic_mtrl_chip_close_circle = 2131231064;

  public static final int ic_photos_grey_c_24dp = 2131231072;

  public static final int ic_video_grey_c_24dp = 2131231110;

  public static final int ic_videos_grey_c_24dp = 2131231111;

  /**
   * img_hr and img_more are three apart, at 2131231113 and 2131231116, while img_more and img_page
   * are adjacent.
   */
  public static final int img_hr = 2131231113;

  public static final int img_more = 2131231116;

  public static final int img_page = 2131231117;

  /**
   * mtrl_tabs_default_indicator at 2131231239 and navigation_empty_icon at 2131231240 are
   * adjacent, even though the step from img_page to here is 122.
   */
  public static final int mtrl_tabs_default_indicator = 2131231239;

  public static final int navigation_empty_icon = 2131231240;

  /**
   * The twelve fields from here through notify_panel_notification_icon_bg take consecutive values
   * from 2131231243 to 2131231254 with no gaps.
   */
  public static final int notification_action_background = 2131231243;

  public static final int notification_bg = 2131231244;

  public static final int notification_bg_low = 2131231245;

  public static final int notification_bg_low_normal = 2131231246;

  public static final int notification_bg_low_pressed = 2131231247;

  public static final int notification_bg_normal = 2131231248;

  public static final int notification_bg_normal_pressed = 2131231249;

  public static final int notification_icon_background = 2131231250;

  public static final int notification_template_icon_bg = 2131231251;

  public static final int notification_template_icon_low_bg = 2131231252;

  public static final int notification_tile_bg = 2131231253;

  public static final int notify_panel_notification_icon_bg = 2131231254;

  /**
   * This value is fourteen above notify_panel_notification_icon_bg, another gap between names that
   * sort next to each other.
   */
  public static final int pressed_background_wordpress = 2131231268;

  /**
   * The last two fields hold the largest values in the class, 2131231281 and 2131231282, so
   * tooltip_frame_light carries the highest ID declared here.
   */
  public static final int tooltip_frame_dark = 2131231281;

  public static final int tooltip_frame_light = 2131231282;

  /**
   * Private, so only code inside this class could create an instance, and none does. Together with
   * final on the class, this keeps the class a holder of static values only.
   */
  private R$drawable() {
    // This explicit call to Object's constructor is the same call the compiler would insert
    // anyway, so removing it changes nothing.
    super();
  }
}
