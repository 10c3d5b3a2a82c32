package androidx.core;

public final class R {
    private R() {
    }

    public static final class attr {

        public static final int alpha = 2130903043;

        public static final int font = 2130903080;

        public static final int fontProviderAuthority = 2130903081;

        public static final int fontProviderCerts = 2130903082;

        public static final int fontProviderFetchStrategy = 2130903083;

        public static final int fontProviderFetchTimeout = 2130903084;

        public static final int fontProviderPackage = 2130903085;

        public static final int fontProviderQuery = 2130903086;

        public static final int fontStyle = 2130903087;

        public static final int fontVariationSettings = 2130903088;

        public static final int fontWeight = 2130903089;

        public static final int ttcIndex = 2130903314;

        private attr() {
        }
    }

    public static final class color {

        public static final int notification_action_color_filter = 2131034160;

        public static final int notification_icon_bg_color = 2131034161;

        public static final int ripple_material_light = 2131034164;

        public static final int secondary_text_default_material_light = 2131034166;

        private color() {
        }
    }

    public static final class dimen {

        public static final int compat_button_inset_horizontal_material = 2131099648;

        public static final int compat_button_inset_vertical_material = 2131099649;

        public static final int compat_button_padding_horizontal_material = 2131099650;

        public static final int compat_button_padding_vertical_material = 2131099651;

        public static final int compat_control_corner_material = 2131099652;

        public static final int compat_notification_large_icon_max_height = 2131099653;

        public static final int compat_notification_large_icon_max_width = 2131099654;

        public static final int notification_action_icon_size = 2131099697;

        public static final int notification_action_text_size = 2131099698;

        public static final int notification_big_circle_margin = 2131099699;

        public static final int notification_content_margin_start = 2131099700;

        public static final int notification_large_icon_height = 2131099701;

        public static final int notification_large_icon_width = 2131099702;

        public static final int notification_main_column_padding_top = 2131099703;

        public static final int notification_media_narrow_margin = 2131099704;

        public static final int notification_right_icon_size = 2131099705;

        public static final int notification_right_side_padding_top = 2131099706;

        public static final int notification_small_icon_background_padding = 2131099707;

        public static final int notification_small_icon_size_as_large = 2131099708;

        public static final int notification_subtext_size = 2131099709;

        public static final int notification_top_pad = 2131099710;

        public static final int notification_top_pad_large_text = 2131099711;

        private dimen() {
        }
    }

    public static final class drawable {

        public static final int notification_action_background = 2131165440;

        public static final int notification_bg = 2131165441;

        public static final int notification_bg_low = 2131165442;

        public static final int notification_bg_low_normal = 2131165443;

        public static final int notification_bg_low_pressed = 2131165444;

        public static final int notification_bg_normal = 2131165445;

        public static final int notification_bg_normal_pressed = 2131165446;

        public static final int notification_icon_background = 2131165447;

        public static final int notification_template_icon_bg = 2131165448;

        public static final int notification_template_icon_low_bg = 2131165449;

        public static final int notification_tile_bg = 2131165450;

        public static final int notify_panel_notification_icon_bg = 2131165451;

        private drawable() {
        }
    }

    public static final class id {

        public static final int action_container = 2131361808;

        public static final int action_divider = 2131361809;

        public static final int action_image = 2131361810;

        public static final int action_text = 2131361811;

        public static final int actions = 2131361812;

        public static final int async = 2131361828;

        public static final int blocking = 2131361835;

        public static final int chronometer = 2131361844;

        public static final int forever = 2131361909;

        public static final int icon = 2131361919;

        public static final int icon_group = 2131361920;

        public static final int info = 2131361927;

        public static final int italic = 2131361935;

        public static final int line1 = 2131361952;

        public static final int line3 = 2131361953;

        public static final int normal = 2131361964;

        public static final int notification_background = 2131361965;

        public static final int notification_main_column = 2131361966;

        public static final int notification_main_column_container = 2131361967;

        public static final int right_icon = 2131361978;

        public static final int right_side = 2131361979;

        public static final int tag_transition_group = 2131362023;

        public static final int tag_unhandled_key_event_manager = 2131362024;

        public static final int tag_unhandled_key_listeners = 2131362025;

        public static final int text = 2131362028;

        public static final int text2 = 2131362030;

        public static final int time = 2131362033;

        public static final int title = 2131362034;

        private id() {
        }
    }

    public static final class integer {

        public static final int status_bar_notification_info_maxnum = 2131427383;

        private integer() {
        }
    }

    public static final class layout {

        public static final int notification_action = 2131492876;

        public static final int notification_action_tombstone = 2131492877;

        public static final int notification_template_custom_big = 2131492884;

        public static final int notification_template_icon_group = 2131492885;

        public static final int notification_template_part_chronometer = 2131492889;

        public static final int notification_template_part_time = 2131492890;

        private layout() {
        }
    }

    public static final class string {

        public static final int status_bar_notification_info_overflow = 2131756742;

        private string() {
        }
    }

    public static final class style {

        public static final int TextAppearance_Compat_Notification = 2131820599;

        public static final int TextAppearance_Compat_Notification_Info = 2131820600;

        public static final int TextAppearance_Compat_Notification_Line2 = 2131820602;

        public static final int TextAppearance_Compat_Notification_Time = 2131820605;

        public static final int TextAppearance_Compat_Notification_Title = 2131820607;

        public static final int Widget_Compat_NotificationActionContainer = 2131820609;

        public static final int Widget_Compat_NotificationActionText = 2131820610;

        private style() {
        }
    }

    public static final class styleable {

        public static final int[] ColorStateListItem;

        public static final int ColorStateListItem_alpha;

        public static final int ColorStateListItem_android_alpha;

        public static final int ColorStateListItem_android_color;

        public static final int[] FontFamily;

        public static final int[] FontFamilyFont;

        public static final int FontFamilyFont_android_font;

        public static final int FontFamilyFont_android_fontStyle;

        public static final int FontFamilyFont_android_fontVariationSettings;

        public static final int FontFamilyFont_android_fontWeight;

        public static final int FontFamilyFont_android_ttcIndex;

        public static final int FontFamilyFont_font;

        public static final int FontFamilyFont_fontStyle;

        public static final int FontFamilyFont_fontVariationSettings;

        public static final int FontFamilyFont_fontWeight;

        public static final int FontFamilyFont_ttcIndex;

        public static final int FontFamily_fontProviderAuthority;

        public static final int FontFamily_fontProviderCerts;

        public static final int FontFamily_fontProviderFetchStrategy;

        public static final int FontFamily_fontProviderFetchTimeout;

        public static final int FontFamily_fontProviderPackage;

        public static final int FontFamily_fontProviderQuery;

        public static final int[] GradientColor;

        public static final int[] GradientColorItem;

        public static final int GradientColorItem_android_color;

        public static final int GradientColorItem_android_offset;

        public static final int GradientColor_android_centerColor;

        public static final int GradientColor_android_centerX;

        public static final int GradientColor_android_centerY;

        public static final int GradientColor_android_endColor;

        public static final int GradientColor_android_endX;

        public static final int GradientColor_android_endY;

        public static final int GradientColor_android_gradientRadius;

        public static final int GradientColor_android_startColor;

        public static final int GradientColor_android_startX;

        public static final int GradientColor_android_startY;

        public static final int GradientColor_android_tileMode;

        public static final int GradientColor_android_type;

        static {
            ColorStateListItem_android_color = 0;
            ColorStateListItem_android_alpha = 1;
            ColorStateListItem_alpha = 2;
            ColorStateListItem = new int[]{16843173, 16843551, 2130903043};

            FontFamilyFont_font = 5;
            FontFamilyFont_fontStyle = 6;
            FontFamilyFont_ttcIndex = 9;
            FontFamilyFont_android_fontVariationSettings = 4;
            FontFamilyFont_android_ttcIndex = 3;
            FontFamilyFont_android_fontWeight = 1;
            FontFamilyFont_android_fontStyle = 2;
            FontFamilyFont_android_font = 0;
            FontFamilyFont_fontWeight = 8;
            FontFamilyFont_fontVariationSettings = 7;
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144,
                            2130903080, 2130903087, 2130903088, 2130903089, 2130903314};

            FontFamily_fontProviderQuery = 5;
            FontFamily_fontProviderFetchStrategy = 2;
            FontFamily_fontProviderAuthority = 0;
            FontFamily_fontProviderFetchTimeout = 3;
            FontFamily_fontProviderPackage = 4;
            FontFamily_fontProviderCerts = 1;
            FontFamily = new int[]{2130903081, 2130903082, 2130903083, 2130903084, 2130903085, 2130903086};

            GradientColor_android_startColor = 0;
            GradientColor_android_endY = 11;
            GradientColor_android_gradientRadius = 5;
            GradientColor_android_type = 2;
            GradientColor_android_tileMode = 6;
            GradientColor_android_endColor = 1;
            GradientColor_android_centerX = 3;
            GradientColor_android_centerColor = 7;
            GradientColor_android_centerY = 4;
            GradientColor_android_endX = 10;
            GradientColor_android_startY = 9;
            GradientColor_android_startX = 8;
            GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                            16843275, 16844048, 16844049, 16844050, 16844051};

            GradientColorItem_android_color = 0;
            GradientColorItem_android_offset = 1;
            GradientColorItem = new int[]{16843173, 16844052};
        }

        private styleable() {
        }
    }
}
