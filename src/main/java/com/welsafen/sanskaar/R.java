package com.welsafen.sanskaar;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int decelerate_cubic = 2130771992;
        public static final int enter_from_left = 2130771997;
        public static final int enter_from_right = 2130771998;
        public static final int exit_to_left = 2130771999;
        public static final int exit_to_right = 2130772000;
        public static final int fab_close = 2130772001;
        public static final int fab_open = 2130772002;
        public static final int fade_in = 2130772003;
        public static final int fadeout = 2130772004;
        public static final int popup_enter = 2130772019;
        public static final int popup_exit = 2130772020;
        public static final int slide_down = 2130772021;
        public static final int slide_in_left = 2130772022;
        public static final int slide_in_right = 2130772023;
        public static final int slide_out_left2 = 2130772024;
        public static final int slide_out_right = 2130772025;
        public static final int slide_up = 2130772026;

        private anim() {
        }
    }

    public static final class array {
        public static final int rangeColors = 2130903040;
        public static final int ranges = 2130903041;

        private array() {
        }
    }

    public static final class attr {
        public static final int civ_border = 2130968797;
        public static final int civ_border_color = 2130968798;
        public static final int civ_border_width = 2130968799;
        public static final int civ_shadow = 2130968800;
        public static final int civ_shadow_color = 2130968801;
        public static final int civ_shadow_radius = 2130968802;
        public static final int divisions = 2130968973;
        public static final int innerCircleColor = 2130969160;
        public static final int innerRimBorderWidth = 2130969161;
        public static final int innerRimWidth = 2130969162;
        public static final int insetForeground1 = 2130969164;
        public static final int needleHeight = 2130969440;
        public static final int needleWidth = 2130969441;
        public static final int outerBorderWidth = 2130969455;
        public static final int outerCircleColor = 2130969456;
        public static final int outerRimWidth = 2130969457;
        public static final int outerShadowWidth = 2130969458;
        public static final int rangeColors = 2130969508;
        public static final int rangeValues = 2130969510;
        public static final int scaleEndAngle = 2130969530;
        public static final int scaleEndValue = 2130969531;
        public static final int scalePosition = 2130969533;
        public static final int scaleStartAngle = 2130969534;
        public static final int scaleStartValue = 2130969535;
        public static final int showInnerRim = 2130969567;
        public static final int showNeedle = 2130969569;
        public static final int showOuterBorder = 2130969570;
        public static final int showOuterRim = 2130969571;
        public static final int showOuterShadow = 2130969572;
        public static final int showRanges = 2130969574;
        public static final int showScale = 2130969575;
        public static final int showText2 = 2130969577;
        public static final int subdivisions = 2130969629;
        public static final int textShadowColor = 2130969741;
        public static final int textUnit = 2130969743;
        public static final int textUnitColor = 2130969744;
        public static final int textUnitSize = 2130969745;
        public static final int textValue = 2130969746;
        public static final int textValueColor = 2130969747;
        public static final int textValueSize = 2130969748;

        private attr() {
        }
    }

    public static final class color {
        public static final int botton = 2131099681;
        public static final int btn_bg_color = 2131099688;
        public static final int colorAccent = 2131099695;
        public static final int colorPrimary = 2131099696;
        public static final int colorPrimaryDark = 2131099697;
        public static final int headerbg = 2131099755;
        public static final int myDrawerBackground = 2131100381;
        public static final int myDrawerBackground2 = 2131100382;
        public static final int myNavigationColor = 2131100383;
        public static final int myWindowBackground = 2131100384;
        public static final int selected_gray = 2131100401;
        public static final int selection = 2131100402;
        public static final int tb_bg_color = 2131100409;
        public static final int textColorPrimary = 2131100410;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165265;
        public static final int activity_vertical_margin = 2131165266;
        public static final int fab_margin = 2131165330;
        public static final int navigation_drawer_width = 2131165939;
        public static final int sp10 = 2131165955;
        public static final int sp100 = 2131165956;
        public static final int sp12 = 2131165957;
        public static final int sp120 = 2131165958;
        public static final int sp15 = 2131165959;
        public static final int sp16 = 2131165960;
        public static final int sp18 = 2131165961;
        public static final int sp2 = 2131165962;
        public static final int sp200 = 2131165963;
        public static final int sp23 = 2131165964;
        public static final int sp25 = 2131165965;
        public static final int sp28 = 2131165966;
        public static final int sp5 = 2131165967;
        public static final int sp70 = 2131165968;
        public static final int toolbar_elevation = 2131165969;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int back = 2131230841;
        public static final int border = 2131230842;
        public static final int border2 = 2131230843;
        public static final int border4 = 2131230844;
        public static final int btncolor = 2131230853;
        public static final int cameraback = 2131230854;
        public static final int edit = 2131230879;
        public static final int gis = 2131230880;
        public static final int ic_launcher = 2131230887;
        public static final int ic_menu_check = 2131230891;
        public static final int light_alu = 2131230897;
        public static final int no_image = 2131230957;
        public static final int noimage = 2131230958;
        public static final int photo_camera = 2131230971;
        public static final int pic = 2131230972;
        public static final int pin30_green_h0 = 2131230973;
        public static final int pin30_green_h1 = 2131230974;
        public static final int pin30_green_h2 = 2131230975;
        public static final int pin30_green_h3 = 2131230976;
        public static final int pin30_green_h4 = 2131230977;
        public static final int pin30_green_h5 = 2131230978;
        public static final int pin30_green_h6 = 2131230979;
        public static final int pin30_green_h7 = 2131230980;
        public static final int q4gislogo = 2131230981;
        public static final int sanskaar150x250 = 2131230982;
        public static final int sanskaarlogo = 2131230983;
        public static final int sanskarmini = 2131230984;
        public static final int splus = 2131230985;
        public static final int wallpaper = 2131230989;

        private drawable() {
        }
    }

    public static final class id {
        public static final int appLogo = 2131296338;
        public static final int btnRegView = 2131296357;
        public static final int btnUpdatePassword = 2131296358;
        public static final int btn_LogIn = 2131296359;
        public static final int btn_createAccount = 2131296360;
        public static final int btnforgetPassword = 2131296361;
        public static final int confirmNewPassword = 2131296386;
        public static final int date_collapse = 2131296403;
        public static final int drawer = 2131296432;
        public static final int drawerList = 2131296433;
        public static final int drawerList3 = 2131296434;
        public static final int feedbackBack = 2131296452;
        public static final int feedbackContents = 2131296453;
        public static final int feedbackSubject = 2131296454;
        public static final int feedbackSubmit = 2131296455;
        public static final int forgotEmail = 2131296469;
        public static final int fragment_drawer = 2131296471;
        public static final int googleDrawer = 2131296477;
        public static final int item_name = 2131296504;
        public static final int linear_collapse = 2131296517;
        public static final int map = 2131296521;
        public static final int mapViewTabs = 2131296522;
        public static final int mapview = 2131296523;
        public static final int menuProfilePic = 2131296549;
        public static final int navEmail = 2131296584;
        public static final int navName = 2131296585;
        public static final int navigationHeader2 = 2131296586;
        public static final int newPassword = 2131296597;
        public static final int oldPassword = 2131296607;
        public static final int poi_collapse = 2131296625;
        public static final int profileAddress = 2131296629;
        public static final int profileAddressD = 2131296630;
        public static final int profileBack = 2131296631;
        public static final int profileDisplayRecord = 2131296632;
        public static final int profileEditDone = 2131296633;
        public static final int profileEditRecord = 2131296634;
        public static final int profileEmail = 2131296635;
        public static final int profileEmailD = 2131296636;
        public static final int profileFirstname = 2131296637;
        public static final int profileFirstnameD = 2131296638;
        public static final int profileImage = 2131296639;
        public static final int profileImageBtn = 2131296640;
        public static final int profileLastname = 2131296641;
        public static final int profileLastnameD = 2131296642;
        public static final int profilePhone = 2131296643;
        public static final int profilePhoneD = 2131296644;
        public static final int profileTakePhoto = 2131296645;
        public static final int profile_activity = 2131296646;
        public static final int regParentAddress = 2131296652;
        public static final int regParentChildClass = 2131296653;
        public static final int regParentChildName = 2131296654;
        public static final int regParentChildSch = 2131296655;
        public static final int regParentDropRoute = 2131296656;
        public static final int regParentEmail = 2131296657;
        public static final int regParentGender = 2131296658;
        public static final int regParentGenderFemale = 2131296659;
        public static final int regParentGenderMale = 2131296660;
        public static final int regParentMobile = 2131296661;
        public static final int regParentName = 2131296662;
        public static final int regParentPickUpRoute = 2131296663;
        public static final int routeBtnHS = 2131296670;
        public static final int routeTab = 2131296671;
        public static final int speed = 2131296728;
        public static final int spinDrop = 2131296729;
        public static final int spinPickUp = 2131296730;
        public static final int splashContainer = 2131296731;
        public static final int toolbar_actionbar = 2131296789;
        public static final int txtPasswordLogin = 2131296801;
        public static final int txtUserNameLogin = 2131296802;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_feedback = 2131492892;
        public static final int activity_login = 2131492893;
        public static final int activity_main = 2131492894;
        public static final int activity_maps = 2131492895;
        public static final int activity_password_change = 2131492896;
        public static final int activity_profile = 2131492897;
        public static final int activity_register = 2131492898;
        public static final int activity_splash = 2131492899;
        public static final int customdialog = 2131492901;
        public static final int drawer_row = 2131492917;
        public static final int fragment_map = 2131492918;
        public static final int fragment_navigation_drawer = 2131492919;
        public static final int fragment_navigation_google = 2131492920;
        public static final int layout_routes = 2131492921;
        public static final int profile_activity = 2131492979;
        public static final int tabs = 2131492984;
        public static final int toolbar_default = 2131492985;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755036;
        public static final int copyright = 2131755066;
        public static final int createaccount = 2131755067;
        public static final int drawer_close = 2131755068;
        public static final int drawer_open = 2131755069;
        public static final int err_msg_email = 2131755070;
        public static final int err_msg_pass = 2131755071;
        public static final int forgotPassword = 2131755077;
        public static final int google_maps_key = 2131755078;
        public static final int hint_address = 2131755080;
        public static final int hint_confirmNewPassword = 2131755081;
        public static final int hint_email = 2131755082;
        public static final int hint_fname = 2131755083;
        public static final int hint_lname = 2131755084;
        public static final int hint_newPassword = 2131755085;
        public static final int hint_oldPassword = 2131755086;
        public static final int hint_parent_address = 2131755087;
        public static final int hint_parent_childClass = 2131755088;
        public static final int hint_parent_childSch = 2131755089;
        public static final int hint_parent_childs = 2131755090;
        public static final int hint_parent_contact_num = 2131755091;
        public static final int hint_parent_droproute = 2131755092;
        public static final int hint_parent_name = 2131755093;
        public static final int hint_parent_pickuproute = 2131755094;
        public static final int hint_pass = 2131755095;
        public static final int hint_phone = 2131755096;
        public static final int hint_updatePassword = 2131755097;
        public static final int login = 2131755100;
        public static final int lyp = 2131755101;
        public static final int poi = 2131755206;
        public static final int speed = 2131755213;
        public static final int status = 2131755214;
        public static final int title_activity_maps = 2131755216;
        public static final int title_activity_profile = 2131755217;
        public static final int today = 2131755218;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertDialogCustom = 2131820546;
        public static final int AppTheme = 2131820554;
        public static final int AppTheme_AppBarOverlay = 2131820555;
        public static final int AppTheme_PopupOverlay = 2131820556;
        public static final int DrawerArrowStyle = 2131820832;
        public static final int MyAlertDialogStyle = 2131820853;
        public static final int ToolBarStyle = 2131821277;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircularImageView_civ_border = 0;
        public static final int CircularImageView_civ_border_color = 1;
        public static final int CircularImageView_civ_border_width = 2;
        public static final int CircularImageView_civ_shadow = 3;
        public static final int CircularImageView_civ_shadow_color = 4;
        public static final int CircularImageView_civ_shadow_radius = 5;
        public static final int GaugeView_divisions = 0;
        public static final int GaugeView_innerCircleColor = 1;
        public static final int GaugeView_innerRimBorderWidth = 2;
        public static final int GaugeView_innerRimWidth = 3;
        public static final int GaugeView_needleHeight = 4;
        public static final int GaugeView_needleWidth = 5;
        public static final int GaugeView_outerBorderWidth = 6;
        public static final int GaugeView_outerCircleColor = 7;
        public static final int GaugeView_outerRimWidth = 8;
        public static final int GaugeView_outerShadowWidth = 9;
        public static final int GaugeView_rangeColors = 10;
        public static final int GaugeView_rangeValues = 11;
        public static final int GaugeView_scaleEndAngle = 12;
        public static final int GaugeView_scaleEndValue = 13;
        public static final int GaugeView_scalePosition = 14;
        public static final int GaugeView_scaleStartAngle = 15;
        public static final int GaugeView_scaleStartValue = 16;
        public static final int GaugeView_showInnerRim = 17;
        public static final int GaugeView_showNeedle = 18;
        public static final int GaugeView_showOuterBorder = 19;
        public static final int GaugeView_showOuterRim = 20;
        public static final int GaugeView_showOuterShadow = 21;
        public static final int GaugeView_showRanges = 22;
        public static final int GaugeView_showScale = 23;
        public static final int GaugeView_showText2 = 24;
        public static final int GaugeView_subdivisions = 25;
        public static final int GaugeView_textShadowColor = 26;
        public static final int GaugeView_textUnit = 27;
        public static final int GaugeView_textUnitColor = 28;
        public static final int GaugeView_textUnitSize = 29;
        public static final int GaugeView_textValue = 30;
        public static final int GaugeView_textValueColor = 31;
        public static final int GaugeView_textValueSize = 32;
        public static final int ScrimInsetsView_insetForeground1 = 0;
        public static final int[] CircularImageView = {2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802};
        public static final int[] GaugeView = {2130968973, 2130969160, 2130969161, 2130969162, 2130969440, 2130969441, 2130969455, 2130969456, 2130969457, 2130969458, 2130969508, 2130969510, 2130969530, 2130969531, 2130969533, 2130969534, 2130969535, 2130969567, 2130969569, 2130969570, 2130969571, 2130969572, 2130969574, 2130969575, 2130969577, 2130969629, 2130969741, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748};
        public static final int[] ScrimInsetsView = {2130969164};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2131951616;

        private xml() {
        }
    }
}
