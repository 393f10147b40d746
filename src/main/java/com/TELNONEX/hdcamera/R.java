package com.TELNONEX.hdcamera;

/**
 * Wrapper class for accessing resources. It contains references to various resources available in the project,
 * with a static class for each type of resource that can be referenced such as raw, string etc.
 */
public final class R {
    private R() {}

    public static final class anim {
        public static final int shake_animation = 2130772005;
        public static final int zoom_in = 2130772007;
        private anim() {}
    }

    public static final class color {
        public static final int colorAccent = 2131034162;
        public static final int colorPrimary = 2131034163;
        public static final int colorPrimaryDark = 2131034164;
        public static final int default_color = 2131034176;
        public static final int transparent = 2131034727;
        public static final int white = 2131034728;
        private color() {}
    }

    public static final class dimen {
        public static final int header_text_size = 2131099799;
        public static final int value_10 = 2131100243;
        public static final int value_150 = 2131100244;
        public static final int value_200 = 2131100245;
        public static final int value_50 = 2131100246;
        private dimen() {}
    }

    /**
     * Wrapper class for all drawable resources in the project
     */
    public static final class drawable {
        public static final int a_1 = 2131165190;
        public static final int a_10 = 2131165191;
        public static final int a_11 = 2131165192;
        public static final int a_12 = 2131165193;
        public static final int a_13 = 2131165194;
        public static final int a_14 = 2131165195;
        public static final int a_15 = 2131165196;
        public static final int a_16 = 2131165197;
        public static final int a_17 = 2131165198;
        public static final int a_18 = 2131165199;
        public static final int a_19 = 2131165200;
        public static final int a_2 = 2131165201;
        public static final int a_20 = 2131165202;
        public static final int a_21 = 2131165203;
        public static final int a_22 = 2131165204;
        public static final int a_23 = 2131165205;
        public static final int a_24 = 2131165206;
        public static final int a_25 = 2131165207;
        public static final int a_3 = 2131165208;
        public static final int a_4 = 2131165209;
        public static final int a_5 = 2131165210;
        public static final int a_6 = 2131165211;
        public static final int a_7 = 2131165212;
        public static final int a_8 = 2131165213;
        public static final int a_9 = 2131165214;
        public static final int bg = 2131165296;
        public static final int blur_icon = 2131165297;
        public static final int blur_tip = 2131165298;
        public static final int brush = 2131165299;
        public static final int brush_view_bg = 2131165300;
        public static final int brush_view_bg_repeat = 2131165301;
        public static final int circular_progress_bar = 2131165311;
        public static final int complex = 2131165331;
        public static final int complex1 = 2131165332;
        public static final int complex10 = 2131165333;
        public static final int complex11 = 2131165334;
        public static final int complex12 = 2131165335;
        public static final int complex13 = 2131165336;
        public static final int complex14 = 2131165337;
        public static final int complex15 = 2131165338;
        public static final int complex16 = 2131165339;
        public static final int complex2 = 2131165340;
        public static final int complex3 = 2131165341;
        public static final int complex4 = 2131165342;
        public static final int complex5 = 2131165343;
        public static final int complex6 = 2131165344;
        public static final int complex7 = 2131165345;
        public static final int complex8 = 2131165346;
        public static final int complex9 = 2131165347;
        public static final int complex_selected = 2131165348;
        public static final int erase = 2131165354;
        public static final int fit = 2131165355;
        public static final int go_back = 2131165356;
        public static final int hand = 2131165359;
        public static final int home_btn = 2131165360;
        public static final int hover1 = 2131165361;
        public static final int ic_facebook = 2131165363;
        public static final int ic_instagram = 2131165365;
        public static final int ic_more = 2131165370;
        public static final int ic_whatsapp = 2131165379;
        public static final int intro_page_01 = 2131165380;
        public static final int intro_page_02 = 2131165381;
        public static final int intro_page_03 = 2131165382;
        public static final int me = 2131165401;
        public static final int nav_button = 2131165412;
        public static final int newimage = 2131165414;
        public static final int offset = 2131165427;
        public static final int pan = 2131165428;
        public static final int privacy = 2131165429;
        public static final int rate_app = 2131165430;
        public static final int reset = 2131165431;
        public static final int save = 2131165432;
        public static final int shape_blur_icon = 2131165433;
        public static final int share_app = 2131165434;
        public static final int show_tutorial = 2131165435;
        public static final int simple = 2131165436;
        public static final int simple1 = 2131165437;
        public static final int simple2 = 2131165438;
        public static final int simple3 = 2131165439;
        public static final int simple4 = 2131165440;
        public static final int simple5 = 2131165441;
        public static final int simple6 = 2131165442;
        public static final int simple7 = 2131165443;
        public static final int simple8 = 2131165444;
        public static final int simple9 = 2131165445;
        public static final int simple_selected = 2131165446;
        public static final int splash = 2131165447;
        public static final int start = 2131165448;
        public static final int thumb = 2131165451;
        public static final int topbar = 2131165454;
        public static final int tutorial = 2131165455;
        public static final int undo = 2131165456;
        public static final int undo_disable = 2131165457;
        public static final int undo_selector = 2131165458;
        private drawable() {}
    }

    /**
     * Wrapper class for all id of views defined in xml resources in the project
     */
    public static final class id {
        public static final int activity_main = 2131230791;
        public static final int ad_choices_container = 2131230792;
        public static final int ad_native = 2131230793;
        public static final int ad_unit = 2131230794;
        public static final int all_share_btn = 2131230802;
        public static final int app_intro = 2131230808;
        public static final int backBtn = 2131230816;
        public static final int banner_container = 2131230817;
        public static final int blur_text = 2131230824;
        public static final int blur_view = 2131230825;
        public static final int blurrinessSeekBar = 2131230826;
        public static final int border = 2131230827;
        public static final int borderText = 2131230828;
        public static final int bottomBar = 2131230830;
        public static final int bottomBar1 = 2131230831;
        public static final int card_view = 2131230850;
        public static final int categoryItem = 2131230852;
        public static final int colorBtn = 2131230876;
        public static final int dismiss = 2131230914;
        public static final int dont_show = 2131230915;
        public static final int drawingImageView = 2131230924;
        public static final int fb_share_btn = 2131230945;
        public static final int fitBtn = 2131230950;
        public static final int grayBtn = 2131230968;
        public static final int hdimage = 2131230973;
        public static final int homeBtn = 2131230978;
        public static final int imageSavedPath = 2131230988;
        public static final int imageView = 2131230989;
        public static final int imageViewContainer = 2131230990;
        public static final int instagram_share_btn = 2131230996;
        public static final int loader = 2131231018;
        public static final int magnifyingView = 2131231019;
        public static final int mainLayOut = 2131231020;
        public static final int native_ad_body = 2131231079;
        public static final int native_ad_call_to_action = 2131231080;
        public static final int native_ad_container = 2131231081;
        public static final int native_ad_icon = 2131231082;
        public static final int native_ad_media = 2131231083;
        public static final int native_ad_social_context = 2131231084;
        public static final int native_ad_sponsored_label = 2131231085;
        public static final int native_ad_title = 2131231086;
        public static final int newBtn = 2131231098;
        public static final int offsetBar = 2131231108;
        public static final int offsetBtn = 2131231109;
        public static final int offsetDemo = 2131231110;
        public static final int offsetLayout = 2131231111;
        public static final int offsetOk = 2131231112;
        public static final int opacityText = 2131231115;
        public static final int preview = 2131231138;
        public static final int previewThumb = 2131231139;
        public static final int privacybtn = 2131231140;
        public static final int progressBar = 2131231141;
        public static final int rateBtn = 2131231145;
        public static final int resetBtn = 2131231148;
        public static final int root = 2131231154;
        public static final int saveBtn = 2131231157;
        public static final int shapeCategory = 2131231181;
        public static final int shapeItem = 2131231182;
        public static final int shape_blur = 2131231183;
        public static final int shapes = 2131231184;
        public static final int shareBtn = 2131231185;
        public static final int start_blur = 2131231218;
        public static final int startbtn = 2131231219;
        public static final int title = 2131231264;
        public static final int topBar = 2131231269;
        public static final int twitter_share_btn = 2131231280;
        public static final int undoBtn = 2131231284;
        public static final int widthSeekBar = 2131231300;
        public static final int widthText = 2131231301;
        public static final int widthcontainer = 2131231302;
        public static final int zoomBtn = 2131231311;
        private id() {}
    }

    /**
     * Wrapper class for layout defined in layout folder XML's
     */
    public static final class layout {
        public static final int activity_finished_work = 2131427356;
        public static final int activity_landing = 2131427357;
        public static final int activity_main = 2131427358;
        public static final int activity_splashscreen = 2131427360;
        public static final int activity_start = 2131427361;
        public static final int ad_unit = 2131427362;
        public static final int fragment_custom_slide1 = 2131427382;
        public static final int fragment_custom_slide2 = 2131427383;
        public static final int fragment_custom_slide3 = 2131427384;
        public static final int popup_tip = 2131427450;
        public static final int shape_blur_activity = 2131427454;
        public static final int shape_blur_category_item = 2131427455;
        public static final int shape_blur_shape_item = 2131427456;
        private layout() {}
    }

    public static final class mipmap {
        public static final int logo = 2131558400;
        private mipmap() {}
    }

    public static final class raw {
        public static final int b_1 = 2131689472;
        public static final int b_10 = 2131689473;
        public static final int b_11 = 2131689474;
        public static final int b_12 = 2131689475;
        public static final int b_13 = 2131689476;
        public static final int b_14 = 2131689477;
        public static final int b_15 = 2131689478;
        public static final int b_16 = 2131689479;
        public static final int b_17 = 2131689480;
        public static final int b_18 = 2131689481;
        public static final int b_19 = 2131689482;
        public static final int b_2 = 2131689483;
        public static final int b_20 = 2131689484;
        public static final int b_21 = 2131689485;
        public static final int b_22 = 2131689486;
        public static final int b_23 = 2131689487;
        public static final int b_24 = 2131689488;
        public static final int b_25 = 2131689489;
        public static final int b_3 = 2131689490;
        public static final int b_4 = 2131689491;
        public static final int b_5 = 2131689492;
        public static final int b_6 = 2131689493;
        public static final int b_7 = 2131689494;
        public static final int b_8 = 2131689495;
        public static final int b_9 = 2131689496;
        private raw() {}
    }

    public static final class string {
        public static final int app_name = 2131755036;
        public static final int blur_tip = 2131755038;
        public static final int dont_show = 2131755065;
        public static final int new_button = 2131755155;
        public static final int ok = 2131755156;
        public static final int please_wait = 2131755163;
        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131820552;
        public static final int checkBoxStyle = 2131821605;
        private style() {}
    }

    public static final class xml {
        public static final int file_provider_paths = 2131951616;
        private xml() {}
    }
}
