package com.caltarix.hotelbooking.weather;

/** Application-wide resource IDs keyed by resource type. */
public final class R {

	/** Animation resources. */
	public static final class anim {

		/** Bounce animation resource. */
		public static int bounce_in = 2130771982;

		/** Video buffer animation resource. */
		public static int buffer_video_animation = 2130771995;

		/** Shimmer animation resource. */
		public static int shimmer_animation = 2130772022;

		private anim() {
		}
	}

	/** Array resources. */
	public static final class array {

		/** Direction icon array resource. */
		public static int direction_icons = 2130903040;

		private array() {
		}
	}

	/** Color resources. */
	public static final class color {

		/** Black color resource. */
		public static int black = 2131099702;

		/** Main description color resource. */
		public static int main_desc_color = 2131100223;

		/** Main heading color resource. */
		public static int main_heading_color = 2131100224;

		/** Native ads color resource. */
		public static int native_ads_color = 2131100509;

		/** Native color resource. */
		public static int native_color = 2131100510;

		/** Navigation background color resource. */
		public static int nav_bg_color = 2131100511;

		/** Navigation item background color resource. */
		public static int nav_item_bg_color = 2131100512;

		/** Notification color resource. */
		public static int notification_color = 2131100514;

		/** Ripple color resource. */
		public static int ripple_color = 2131100525;

		/** Selector text color resource. */
		public static int selector_text_color = 2131100532;

		/** Adapter text color resource. */
		public static int text_color_adapter = 2131100539;

		/** Track-now color resource. */
		public static int track_now_color = 2131100542;

		/** White color resource. */
		public static int white = 2131100558;

		private color() {
		}
	}

	/** Drawable resources. */
	public static final class drawable {

		/** Rounded all-corner drawable resource. */
		public static int all_corener_round = 2131230854;

		/** Premium background drawable resource. */
		public static int bg_premium = 2131230909;

		/** Round premium background drawable resource. */
		public static int bg_premium_round = 2131230910;

		/** Terminal background drawable resource. */
		public static int bg_terminal = 2131230911;

		/** Bottom 360 drawable resource. */
		public static int bottom_360 = 2131230913;

		/** Bottom home (new) drawable resource. */
		public static int bottom_home_new = 2131230914;

		/** Bottom line on/off drawable resource. */
		public static int bottom_line_on_off = 2131230915;

		/** Bottom navigation item background drawable resource. */
		public static int bottom_nav_items_bg = 2131230916;

		/** Bottom near drawable resource. */
		public static int bottom_near = 2131230917;

		/** Bottom reel drawable resource. */
		public static int bottom_reel = 2131230918;

		/** Category background drawable resource. */
		public static int category_background = 2131230928;

		/** Current marker drawable resource. */
		public static int current_marker = 2131230949;

		/** Custom ripple drawable resource. */
		public static int custom_ripple = 2131230950;

		/** Empty state drawable resource. */
		public static int empty = 2131230956;

		/** Exit icon drawable resource. */
		public static int exit_icon = 2131230957;

		/** Arrived icon drawable resource. */
		public static int ic_arrived = 2131231039;

		/** Baseline notification icon drawable resource. */
		public static int ic_baseline_notification_24 = 2131231041;

		/** Continue icon drawable resource. */
		public static int ic_continue = 2131231050;

		/** Empty icon drawable resource. */
		public static int ic_empty = 2131231051;

		/** Launcher background drawable resource. */
		public static int ic_launcher_background = 2131231053;

		/** Launcher foreground drawable resource. */
		public static int ic_launcher_foreground = 2131231054;

		/** Roundabout icon drawable resource. */
		public static int ic_roundabout = 2131231066;

		/** Sharp-left icon drawable resource. */
		public static int ic_sharp_left = 2131231068;

		/** Sharp-right icon drawable resource. */
		public static int ic_sharp_right = 2131231069;

		/** Slight-left icon drawable resource. */
		public static int ic_slight_left = 2131231070;

		/** Slight-right icon drawable resource. */
		public static int ic_slight_right = 2131231071;

		/** Turn-left icon drawable resource. */
		public static int ic_turn_left = 2131231072;

		/** Turn-right icon drawable resource. */
		public static int ic_turn_right = 2131231073;

		/** U-turn icon drawable resource. */
		public static int ic_u_turn = 2131231074;

		/** Airplane scaled icon drawable resource. */
		public static int icon_aeroplane_scaled = 2131231075;

		/** Blue airplane icon drawable resource. */
		public static int icon_aeroplne_blue = 2131231076;

		/** Airline arrow icon drawable resource. */
		public static int icon_airline_arrow = 2131231077;

		/** Airline (new) icon drawable resource. */
		public static int icon_airline_new = 2131231078;

		/** Airport arrow icon drawable resource. */
		public static int icon_airport_arrow = 2131231079;

		/** Airplane line icon drawable resource. */
		public static int icon_areoplane_line = 2131231080;

		/** Arrival icon drawable resource. */
		public static int icon_arr = 2131231081;

		/** Arrival and departure icon drawable resource. */
		public static int icon_arr_dep = 2131231082;

		/** New arrival marker icon drawable resource. */
		public static int icon_arrival_marker_new = 2131231083;

		/** ATM icon drawable resource. */
		public static int icon_atm = 2131231084;

		/** Back icon drawable resource. */
		public static int icon_back = 2131231085;

		/** Background airplane icon drawable resource. */
		public static int icon_bg_aeroplane = 2131231086;

		/** Background airlines icon drawable resource. */
		public static int icon_bg_airlines = 2131231087;

		/** Background airport icon drawable resource. */
		public static int icon_bg_airoprt = 2131231088;

		/** Background flight number icon drawable resource. */
		public static int icon_bg_flight_no = 2131231089;

		/** Background live flight icon drawable resource. */
		public static int icon_bg_live_flight = 2131231090;

		/** Background tail number icon drawable resource. */
		public static int icon_bg_tail_no = 2131231091;

		/** Blue arrow icon drawable resource. */
		public static int icon_blue_arrow = 2131231092;

		/** Three-camera icon drawable resource. */
		public static int icon_cam_three = 2131231093;

		/** Category video play icon drawable resource. */
		public static int icon_cat_video_play = 2131231094;

		/** Cross icon drawable for not-found state. */
		public static int icon_cross_no_found = 2131231095;

		/** Current icon drawable resource. */
		public static int icon_current = 2131231096;

		/** Current icon background drawable resource. */
		public static int icon_current_bg = 2131231097;

		/** Departure icon drawable resource. */
		public static int icon_dep = 2131231098;

		/** Departure marker icon drawable resource. */
		public static int icon_departure_marker = 2131231099;

		/** Drawer icon drawable resource. */
		public static int icon_drawer = 2131231100;

		/** Drawer airline icon drawable resource. */
		public static int icon_drawer_airline = 2131231101;

		/** Drawer airport icon drawable resource. */
		public static int icon_drawer_airport = 2131231102;

		/** Drawer exit icon drawable resource. */
		public static int icon_drawer_exit = 2131231103;

		/** Drawer flight icon drawable resource. */
		public static int icon_drawer_flight = 2131231104;

		/** Drawer language icon drawable resource. */
		public static int icon_drawer_language = 2131231105;

		/** Drawer live icon drawable resource. */
		public static int icon_drawer_live = 2131231106;

		/** Drawer privacy icon drawable resource. */
		public static int icon_drawer_privacy = 2131231107;

		/** Drawer tail icon drawable resource. */
		public static int icon_drawer_tail = 2131231108;

		/** Empty search icon drawable resource. */
		public static int icon_empty_search = 2131231109;

		/** Flight icon drawable resource. */
		public static int icon_flight = 2131231110;

		/** Flight airplane icon drawable resource. */
		public static int icon_flight_aeroplane = 2131231111;

		/** Flight number arrow icon drawable resource. */
		public static int icon_flight_no_arrow = 2131231112;

		/** Flight not found icon drawable resource. */
		public static int icon_flight_no_found = 2131231113;

		/** Flight number icon drawable resource. */
		public static int icon_flight_number = 2131231114;

		/** Flight status icon drawable resource. */
		public static int icon_flight_status = 2131231115;

		/** Live flight background icon drawable resource. */
		public static int icon_live_flight_bg = 2131231116;

		/** New live flight icon drawable resource. */
		public static int icon_live_flight_new = 2131231117;

		/** Lock icon drawable resource. */
		public static int icon_lock = 2131231118;

		/** Main premium icon drawable resource. */
		public static int icon_main_premium = 2131231119;

		/** Map terminal icon drawable resource. */
		public static int icon_map_terminal = 2131231120;

		/** Marker down icon drawable resource. */
		public static int icon_marker_down = 2131231121;

		/** New marker up icon drawable resource. */
		public static int icon_marker_new_up = 2131231122;

		/** Marker up icon drawable resource. */
		public static int icon_marker_up = 2131231123;

		/** Marker up (blue) icon drawable resource. */
		public static int icon_marker_up_blue = 2131231124;

		/** Marker up (yellow) icon drawable resource. */
		public static int icon_marker_up_yellow = 2131231125;

		/** Play icon drawable resource. */
		public static int icon_play = 2131231126;

		/** Play scaled icon drawable resource. */
		public static int icon_play_scaled = 2131231127;

		/** Premium cross icon drawable resource. */
		public static int icon_premium_cross = 2131231128;

		/** Redraw icon drawable resource. */
		public static int icon_redraw = 2131231129;

		/** Search icon drawable resource. */
		public static int icon_search = 2131231130;

		/** Search airport icon drawable resource. */
		public static int icon_search_airport = 2131231131;

		/** Tail number arrow icon drawable resource. */
		public static int icon_tail_no_arrow = 2131231132;

		/** New tail number icon drawable resource. */
		public static int icon_tail_no_new = 2131231133;

		/** 360-degree icon drawable resource. */
		public static int icon_three_sixty = 2131231134;

		/** Premium tick icon drawable resource. */
		public static int icon_tick_premium = 2131231135;

		/** View icon drawable resource. */
		public static int icon_view = 2131231136;

		/** White arrow icon drawable resource. */
		public static int icon_white_arrow = 2131231137;

		/** Intro slide one drawable resource. */
		public static int intro_one = 2131231139;

		/** Intro slide three drawable resource. */
		public static int intro_three = 2131231140;

		/** Intro slide two drawable resource. */
		public static int intro_two = 2131231141;

		/** Airport map marker drawable resource. */
		public static int marker_airport = 2131231173;

		/** Art gallery map marker drawable resource. */
		public static int marker_art = 2131231174;

		/** ATM map marker drawable resource. */
		public static int marker_atm = 2131231175;

		/** Automotive service map marker drawable resource. */
		public static int marker_automotive = 2131231176;

		/** Bank map marker drawable resource. */
		public static int marker_banks = 2131231177;

		/** Beach map marker drawable resource. */
		public static int marker_beach = 2131231178;

		/** Buddhist temple map marker drawable resource. */
		public static int marker_bidhu_temple = 2131231179;

		/** Bike map marker drawable resource. */
		public static int marker_bike = 2131231180;

		/** Boutique map marker drawable resource. */
		public static int marker_botique = 2131231181;

		/** Bowling map marker drawable resource. */
		public static int marker_bowl = 2131231182;

		/** Bus station map marker drawable resource. */
		public static int marker_bus = 2131231183;

		/** Car wash map marker drawable resource. */
		public static int marker_car_wash = 2131231184;

		/** Casino map marker drawable resource. */
		public static int marker_casino = 2131231185;

		/** Church map marker drawable resource. */
		public static int marker_church = 2131231186;

		/** Clothing store map marker drawable resource. */
		public static int marker_cloth = 2131231187;

		/** College map marker drawable resource. */
		public static int marker_college = 2131231189;

		/** Court map marker drawable resource. */
		public static int marker_court = 2131231190;

		/** Dentist map marker drawable resource. */
		public static int marker_dentist = 2131231193;

		/** Department store map marker drawable resource. */
		public static int marker_department = 2131231194;

		/** Doctor map marker drawable resource. */
		public static int marker_doctor = 2131231195;

		/** Electronic store map marker drawable resource. */
		public static int marker_electronic = 2131231196;

		/** Embassy map marker drawable resource. */
		public static int marker_embassy = 2131231197;

		/** Event map marker drawable resource. */
		public static int marker_event = 2131231198;

		/** Flower store map marker drawable resource. */
		public static int marker_flower = 2131231199;

		/** Fuel station map marker drawable resource. */
		public static int marker_fuel_station = 2131231200;

		/** Government office map marker drawable resource. */
		public static int marker_gov_office = 2131231201;

		/** Gym map marker drawable resource. */
		public static int marker_gym = 2131231202;

		/** Hardware store map marker drawable resource. */
		public static int marker_hardware = 2131231203;

		/** Hindu temple map marker drawable resource. */
		public static int marker_hindu_temple = 2131231204;

		/** Home service map marker drawable resource. */
		public static int marker_home_service = 2131231205;

		/** Hospital map marker drawable resource. */
		public static int marker_hospital = 2131231206;

		/** Hotel map marker drawable resource. */
		public static int marker_hotel = 2131231207;

		/** Laundry map marker drawable resource. */
		public static int marker_laundary = 2131231208;

		/** Shopping mall map marker drawable resource. */
		public static int marker_mall = 2131231209;

		/** Medical map marker drawable resource. */
		public static int marker_medical = 2131231210;

		/** Mosque map marker drawable resource. */
		public static int marker_mosque = 2131231211;

		/** Movie theater map marker drawable resource. */
		public static int marker_movie = 2131231212;

		/** Museum map marker drawable resource. */
		public static int marker_museum = 2131231213;

		/** Music store map marker drawable resource. */
		public static int marker_music = 2131231214;

		/** Outdoor gym map marker drawable resource. */
		public static int marker_outdoor = 2131231215;

		/** Painter map marker drawable resource. */
		public static int marker_painter = 2131231216;

		/** Parking map marker drawable resource. */
		public static int marker_parking = 2131231217;

		/** Pet store map marker drawable resource. */
		public static int marker_pet = 2131231218;

		/** Physical therapy map marker drawable resource. */
		public static int marker_physical = 2131231219;

		/** Police station map marker drawable resource. */
		public static int marker_police_station = 2131231220;

		/** Swimming pool map marker drawable resource. */
		public static int marker_pool = 2131231221;

		/** Post office map marker drawable resource. */
		public static int marker_post_office = 2131231222;

		/** Real-estate map marker drawable resource. */
		public static int marker_sate = 2131231223;

		/** School map marker drawable resource. */
		public static int marker_school = 2131231224;

		/** Shoe store map marker drawable resource. */
		public static int marker_shoes = 2131231225;

		/** Sikh temple map marker drawable resource. */
		public static int marker_sikh = 2131231226;

		/** Stadium map marker drawable resource. */
		public static int marker_stadium = 2131231227;

		/** Temple map marker drawable resource. */
		public static int marker_temple = 2131231228;

		/** Train station map marker drawable resource. */
		public static int marker_train_station = 2131231229;

		/** Zoo map marker drawable resource. */
		public static int marker_zoo = 2131231230;

		/** Native ad stroke drawable resource. */
		public static int native_stroke = 2131231434;

		/** Navigation icon color drawable resource. */
		public static int nav_icon_color = 2131231435;

		/** Navigation item background drawable resource. */
		public static int nav_item_background = 2131231436;

		/** Navigation item color drawable resource. */
		public static int nav_item_color = 2131231437;

		/** Rounded navigation item background drawable resource. */
		public static int nav_item_round = 2131231438;

		/** Navigation item text color drawable resource. */
		public static int nav_item_text_color = 2131231439;

		/** Near airport icon drawable resource. */
		public static int near_airport = 2131231442;

		/** Near art gallery icon drawable resource. */
		public static int near_art_gallery = 2131231443;

		/** Near auto service icon drawable resource. */
		public static int near_auto_service = 2131231444;

		/** Near bank icon drawable resource. */
		public static int near_bank = 2131231445;

		/** Near beach icon drawable resource. */
		public static int near_beach = 2131231446;

		/** Near bike icon drawable resource. */
		public static int near_bike = 2131231447;

		/** Near boutique icon drawable resource. */
		public static int near_botique = 2131231448;

		/** Near bowling icon drawable resource. */
		public static int near_bowling = 2131231449;

		/** Near Buddhist temple icon drawable resource. */
		public static int near_budith_temple = 2131231450;

		/** Near bus station icon drawable resource. */
		public static int near_bus_station = 2131231451;

		/** Near car wash icon drawable resource. */
		public static int near_car_wash = 2131231452;

		/** Near casino icon drawable resource. */
		public static int near_casino = 2131231453;

		/** Near church icon drawable resource. */
		public static int near_church = 2131231454;

		/** Near clothing store icon drawable resource. */
		public static int near_cloth_store = 2131231455;

		/** Near college icon drawable resource. */
		public static int near_college = 2131231456;

		/** Near courthouse icon drawable resource. */
		public static int near_court_house = 2131231457;

		/** Near dental icon drawable resource. */
		public static int near_dental = 2131231458;

		/** Near department store icon drawable resource. */
		public static int near_department_store = 2131231459;

		/** Near doctor icon drawable resource. */
		public static int near_doctor = 2131231460;

		/** Near electronic store icon drawable resource. */
		public static int near_electronic_store = 2131231461;

		/** Near embassy icon drawable resource. */
		public static int near_embassy = 2131231462;

		/** Near event icon drawable resource. */
		public static int near_event = 2131231463;

		/** Near flower store icon drawable resource. */
		public static int near_flower_store = 2131231464;

		/** Near fuel station icon drawable resource. */
		public static int near_fuel_station = 2131231465;

		/** Near government office icon drawable resource. */
		public static int near_gov_office = 2131231466;

		/** Near gym icon drawable resource. */
		public static int near_gym = 2131231467;

		/** Near outdoor gym icon drawable resource. */
		public static int near_gym_outdoor = 2131231468;

		/** Near hardware store icon drawable resource. */
		public static int near_hardware_store = 2131231469;

		/** Near Hindu temple icon drawable resource. */
		public static int near_hindu_temple = 2131231470;

		/** Near home service icon drawable resource. */
		public static int near_home_service = 2131231471;

		/** Near hospital icon drawable resource. */
		public static int near_hospital = 2131231472;

		/** Near hotel icon drawable resource. */
		public static int near_hotel = 2131231473;

		/** Near laundry icon drawable resource. */
		public static int near_laundary = 2131231474;

		/** Near medical center icon drawable resource. */
		public static int near_medical_center = 2131231475;

		/** Near mosque icon drawable resource. */
		public static int near_mosque = 2131231476;

		/** Near movie theater icon drawable resource. */
		public static int near_movie_threater = 2131231477;

		/** Near museum icon drawable resource. */
		public static int near_museum = 2131231478;

		/** Near music icon drawable resource. */
		public static int near_music = 2131231479;

		/** Near painter icon drawable resource. */
		public static int near_painter = 2131231480;

		/** Near parking icon drawable resource. */
		public static int near_parking = 2131231481;

		/** Near pet store icon drawable resource. */
		public static int near_pet_store = 2131231482;

		/** Near physical therapy icon drawable resource. */
		public static int near_physical = 2131231483;

		/** Near police station icon drawable resource. */
		public static int near_policestation = 2131231484;

		/** Near swimming pool icon drawable resource. */
		public static int near_pool = 2131231485;

		/** Near post office icon drawable resource. */
		public static int near_postoffice = 2131231486;

		/** Near train station icon drawable resource. */
		public static int near_rail_station = 2131231487;

		/** Near real-estate icon drawable resource. */
		public static int near_real_state = 2131231488;

		/** Near school icon drawable resource. */
		public static int near_school = 2131231489;

		/** Near shoe store icon drawable resource. */
		public static int near_shoes_store = 2131231490;

		/** Near shopping mall icon drawable resource. */
		public static int near_shopping_mall = 2131231491;

		/** Near Sikh temple icon drawable resource. */
		public static int near_sikh_temple = 2131231492;

		/** Near stadium icon drawable resource. */
		public static int near_stadium = 2131231493;

		/** Near temple icon drawable resource. */
		public static int near_temple = 2131231494;

		/** Near zoo icon drawable resource. */
		public static int near_zoo = 2131231495;

		/** Next step one icon drawable resource. */
		public static int next_one = 2131231497;

		/** Next step three icon drawable resource. */
		public static int next_three = 2131231498;

		/** Next step two icon drawable resource. */
		public static int next_two = 2131231499;

		/** Premium new background drawable resource. */
		public static int premium_new_bg = 2131231520;

		/** Ripple background drawable resource. */
		public static int ripple_background = 2131231522;

		/** Ripple card drawable resource. */
		public static int ripple_card = 2131231523;

		/** Ripple effect drawable resource. */
		public static int ripple_effect = 2131231524;

		/** Rounded shadow drawable resource. */
		public static int rounded_shadow = 2131231526;

		/** "See all" arrow drawable resource. */
		public static int see_all_arow = 2131231527;

		/** Selected tab indicator drawable resource. */
		public static int select_tab_indicator = 2131231528;

		/** Simple white shape drawable resource. */
		public static int simple_white_shape = 2131231531;

		/** Selected shape drawable resource. */
		public static int slect_shape = 2131231532;

		/** State-list animator drawable resource. */
		public static int state_list_animator = 2131231533;

		/** Tab background selector drawable resource. */
		public static int tab_background_selector = 2131231534;

		/** Tab background drawable resource. */
		public static int tab_bg = 2131231535;

		/** Tab one drawable resource. */
		public static int tab_one = 2131231536;

		/** Tab three drawable resource. */
		public static int tab_three = 2131231537;

		/** Tab two drawable resource. */
		public static int tab_two = 2131231538;

		/** Top corner-rounded drawable resource. */
		public static int top_corener_round = 2131231542;

		/** Unselected tab indicator drawable resource. */
		public static int un_select_tab_indicator = 2131231637;

		/** Wave layer drawable resource. */
		public static int wave_layer = 2131231638;

		private drawable() {
		}
	}

	/** Font resources. */
	public static final class font {

		/** Roboto Black font resource. */
		public static int roboto_black = 2131296256;

		/** Roboto Bold font resource. */
		public static int roboto_bold = 2131296257;

		/** Roboto Medium font resource. */
		public static int roboto_medium = 2131296258;

		/** Roboto Regular font resource. */
		public static int roboto_regular = 2131296260;

		private font() {
		}
	}

	/** View ID resources. */
	public static final class id {

		/** "PB" view ID. */
		public static int PB = 2131361799;

		/** "ad" view ID. */
		public static int ad = 2131361865;

		/** "adContainer" view ID. */
		public static int adContainer = 2131361866;

		/** "adView" view ID. */
		public static int adView = 2131361867;

		/** "ad_advertiser" view ID. */
		public static int ad_advertiser = 2131361868;

		/** "ad_app_icon" view ID. */
		public static int ad_app_icon = 2131361869;

		/** "ad_body" view ID. */
		public static int ad_body = 2131361870;

		/** "ad_call_to_action" view ID. */
		public static int ad_call_to_action = 2131361871;

		/** "ad_headline" view ID. */
		public static int ad_headline = 2131361874;

		/** "ad_media" view ID. */
		public static int ad_media = 2131361875;

		/** "ad_price" view ID. */
		public static int ad_price = 2131361877;

		/** "ad_stars" view ID. */
		public static int ad_stars = 2131361878;

		/** "ad_store" view ID. */
		public static int ad_store = 2131361879;

		/** "ad_view_unified" view ID. */
		public static int ad_view_unified = 2131361881;

		/** "airlineArrDepFragment" view ID. */
		public static int airlineArrDepFragment = 2131361885;

		/** "airlineSearchFragment" view ID. */
		public static int airlineSearchFragment = 2131361886;

		/** "airportsSearchFragment" view ID. */
		public static int airportsSearchFragment = 2131361887;

		/** "animationView" view ID. */
		public static int animationView = 2131361897;

		/** "backImage" view ID. */
		public static int backImage = 2131361927;

		/** "bannerAd" view ID. */
		public static int bannerAd = 2131361928;

		/** "bottomNavigationView" view ID. */
		public static int bottomNavigationView = 2131361940;

		/** "bottomSheet" view ID. */
		public static int bottomSheet = 2131361941;

		/** "btn360" view ID. */
		public static int btn360 = 2131361951;

		/** "btnAirline" view ID. */
		public static int btnAirline = 2131361952;

		/** "btnAirport" view ID. */
		public static int btnAirport = 2131361953;

		/** "btnClose" view ID. */
		public static int btnClose = 2131361954;

		/** "btnCurrentLocation" view ID. */
		public static int btnCurrentLocation = 2131361955;

		/** "btnDetails" view ID. */
		public static int btnDetails = 2131361956;

		/** "btnDrawer" view ID. */
		public static int btnDrawer = 2131361957;

		/** "btnFavourite" view ID. */
		public static int btnFavourite = 2131361958;

		/** "btnFlightNo" view ID. */
		public static int btnFlightNo = 2131361959;

		/** "btnLiveFlight" view ID. */
		public static int btnLiveFlight = 2131361960;

		/** "btnNext" view ID. */
		public static int btnNext = 2131361961;

		/** "btnNo" view ID. */
		public static int btnNo = 2131361962;

		/** "btnPremium" view ID. */
		public static int btnPremium = 2131361963;

		/** "btnResetMarker" view ID. */
		public static int btnResetMarker = 2131361964;

		/** "btnSKip" view ID. */
		public static int btnSKip = 2131361965;

		/** "btnSearchFlight" view ID. */
		public static int btnSearchFlight = 2131361966;

		/** "btnTailNo" view ID. */
		public static int btnTailNo = 2131361967;

		/** "btnTerminal" view ID. */
		public static int btnTerminal = 2131361968;

		/** "btnTrackNow" view ID. */
		public static int btnTrackNow = 2131361969;

		/** "btnYes" view ID. */
		public static int btnYes = 2131361970;

		/** "btn_currentpoint" view ID. */
		public static int btn_currentpoint = 2131361971;

		/** "btn_dismiss" view ID. */
		public static int btn_dismiss = 2131361972;

		/** "btn_redraw" view ID. */
		public static int btn_redraw = 2131361973;

		/** "cLHeading" view ID. */
		public static int cLHeading = 2131361984;

		/** "cVAirlineInfo" view ID. */
		public static int cVAirlineInfo = 2131361985;

		/** "cVArrInfo" view ID. */
		public static int cVArrInfo = 2131361986;

		/** "cVConsent" view ID. */
		public static int cVConsent = 2131361987;

		/** "cVCross" view ID. */
		public static int cVCross = 2131361988;

		/** "cVDepInfo" view ID. */
		public static int cVDepInfo = 2131361989;

		/** "cVFlag" view ID. */
		public static int cVFlag = 2131361990;

		/** "cVFlightInfo" view ID. */
		public static int cVFlightInfo = 2131361991;

		/** "cVImg" view ID. */
		public static int cVImg = 2131361992;

		/** "cVMonthly" view ID. */
		public static int cVMonthly = 2131361993;

		/** "cVMonthlyBuy" view ID. */
		public static int cVMonthlyBuy = 2131361994;

		/** "cVMonthlyTick" view ID. */
		public static int cVMonthlyTick = 2131361995;

		/** "cVMore" view ID. */
		public static int cVMore = 2131361996;

		/** "cVProgress" view ID. */
		public static int cVProgress = 2131361997;

		/** "cVStartNow" view ID. */
		public static int cVStartNow = 2131361998;

		/** "cVStatsInfo" view ID. */
		public static int cVStatsInfo = 2131361999;

		/** "cVWatch" view ID. */
		public static int cVWatch = 2131362000;

		/** "cVWeekly" view ID. */
		public static int cVWeekly = 2131362001;

		/** "cVWeeklyBuy" view ID. */
		public static int cVWeeklyBuy = 2131362002;

		/** "cVWeeklyTick" view ID. */
		public static int cVWeeklyTick = 2131362003;

		/** "cVYearly" view ID. */
		public static int cVYearly = 2131362004;

		/** "cVYearlyBuy" view ID. */
		public static int cVYearlyBuy = 2131362005;

		/** "cVYearlyTick" view ID. */
		public static int cVYearlyTick = 2131362006;

		/** "cardView" view ID. */
		public static int cardView = 2131362011;

		/** "cardViewSearch" view ID. */
		public static int cardViewSearch = 2131362012;

		/** "cardtop" view ID. */
		public static int cardtop = 2131362013;

		/** "categoryItemRoot" view ID. */
		public static int categoryItemRoot = 2131362015;

		/** "categoryRecyclerView" view ID. */
		public static int categoryRecyclerView = 2131362016;

		/** "categoryReelsFragment" view ID. */
		public static int categoryReelsFragment = 2131362017;

		/** "clAirPorts" view ID. */
		public static int clAirPorts = 2131362030;

		/** "clEmpty" view ID. */
		public static int clEmpty = 2131362031;

		/** "clFlightNo" view ID. */
		public static int clFlightNo = 2131362032;

		/** "clSearchFlight" view ID. */
		public static int clSearchFlight = 2131362033;

		/** "clSwipe" view ID. */
		public static int clSwipe = 2131362034;

		/** "clToolbar" view ID. */
		public static int clToolbar = 2131362035;

		/** "constraint_first_step" view ID. */
		public static int constraint_first_step = 2131362047;

		/** "constrait_bottom" view ID. */
		public static int constrait_bottom = 2131362048;

		/** "constrait_next_step" view ID. */
		public static int constrait_next_step = 2131362049;

		/** "constrait_redraw" view ID. */
		public static int constrait_redraw = 2131362050;

		/** "container" view ID. */
		public static int container = 2131362051;

		/** "contentRecyclerView" view ID. */
		public static int contentRecyclerView = 2131362054;

		/** "content_view" view ID. */
		public static int content_view = 2131362055;

		/** "cvMain" view ID. */
		public static int cvMain = 2131362067;

		/** "dTitleTv" view ID. */
		public static int dTitleTv = 2131362068;

		/** "delIcon" view ID. */
		public static int delIcon = 2131362076;

		/** "detailTailFragment" view ID. */
		public static int detailTailFragment = 2131362085;

		/** "detailsFlightAirportFragment" view ID. */
		public static int detailsFlightAirportFragment = 2131362086;

		/** "distEstimation" view ID. */
		public static int distEstimation = 2131362096;

		/** "dividerView" view ID. */
		public static int dividerView = 2131362097;

		/** "doneIcon" view ID. */
		public static int doneIcon = 2131362098;

		/** "drawerFragment" view ID. */
		public static int drawerFragment = 2131362108;

		/** "editText" view ID. */
		public static int editText = 2131362115;

		/** "editTextContainer" view ID. */
		public static int editTextContainer = 2131362116;

		/** "etSearchFlight" view ID. */
		public static int etSearchFlight = 2131362129;

		/** "exitFragment" view ID. */
		public static int exitFragment = 2131362130;

		/** "flightDetailsFragment" view ID. */
		public static int flightDetailsFragment = 2131362197;

		/** "flightNumberFragment" view ID. */
		public static int flightNumberFragment = 2131362198;

		/** "from" view ID. */
		public static int from = 2131362204;

		/** "fromLoc" view ID. */
		public static int fromLoc = 2131362205;

		/** "geoNameFragment" view ID. */
		public static int geoNameFragment = 2131362208;

		/** "getArrivalDepartureFragment" view ID. */
		public static int getArrivalDepartureFragment = 2131362209;

		/** "homeFragment" view ID. */
		public static int homeFragment = 2131362231;

		/** "hori_text" view ID. */
		public static int hori_text = 2131362233;

		/** "iV360" view ID. */
		public static int iV360 = 2131362237;

		/** "iVAirline" view ID. */
		public static int iVAirline = 2131362238;

		/** "iVAirlineArrow" view ID. */
		public static int iVAirlineArrow = 2131362239;

		/** "iVAirport" view ID. */
		public static int iVAirport = 2131362240;

		/** "iVAirportArrow" view ID. */
		public static int iVAirportArrow = 2131362241;

		/** "iVAreoplane" view ID. */
		public static int iVAreoplane = 2131362242;

		/** "iVArrival" view ID. */
		public static int iVArrival = 2131362243;

		/** "iVCat" view ID. */
		public static int iVCat = 2131362244;

		/** "iVClick" view ID. */
		public static int iVClick = 2131362245;

		/** "iVDeparture" view ID. */
		public static int iVDeparture = 2131362246;

		/** "iVEmpty" view ID. */
		public static int iVEmpty = 2131362247;

		/** "iVFlag" view ID. */
		public static int iVFlag = 2131362248;

		/** "iVFlight" view ID. */
		public static int iVFlight = 2131362249;

		/** "iVFlightNo" view ID. */
		public static int iVFlightNo = 2131362250;

		/** "iVFlightNoArrow" view ID. */
		public static int iVFlightNoArrow = 2131362251;

		/** "iVLine" view ID. */
		public static int iVLine = 2131362252;

		/** "iVLiveFlight" view ID. */
		public static int iVLiveFlight = 2131362253;

		/** "iVPlay" view ID. */
		public static int iVPlay = 2131362254;

		/** "iVStats" view ID. */
		public static int iVStats = 2131362255;

		/** "iVTailNo" view ID. */
		public static int iVTailNo = 2131362256;

		/** "iVTailNoArrow" view ID. */
		public static int iVTailNoArrow = 2131362257;

		/** "iVTerminal" view ID. */
		public static int iVTerminal = 2131362258;

		/** "iconImg" view ID. */
		public static int iconImg = 2131362260;

		/** "imageMarker" view ID. */
		public static int imageMarker = 2131362268;

		/** "imageView" view ID. */
		public static int imageView = 2131362269;

		/** "image_app" view ID. */
		public static int image_app = 2131362270;

		/** "image_pic" view ID. */
		public static int image_pic = 2131362271;

		/** "imagesFragment" view ID. */
		public static int imagesFragment = 2131362273;

		/** "innerRecyclerView" view ID. */
		public static int innerRecyclerView = 2131362278;

		/** "introViewPager" view ID. */
		public static int introViewPager = 2131362281;

		/** "ivAirplaneIcon" view ID. */
		public static int ivAirplaneIcon = 2131362287;

		/** "ivClose" view ID. */
		public static int ivClose = 2131362288;

		/** "ivFavourite" view ID. */
		public static int ivFavourite = 2131362289;

		/** "ivFlag" view ID. */
		public static int ivFlag = 2131362290;

		/** "ivIntro" view ID. */
		public static int ivIntro = 2131362291;

		/** "ivTabOne" view ID. */
		public static int ivTabOne = 2131362292;

		/** "layout" view ID. */
		public static int layout = 2131362296;

		/** "liveCaltaRixFragment" view ID. */
		public static int liveCaltaRixFragment = 2131362308;

		/** "loadingAnimation" view ID. */
		public static int loadingAnimation = 2131362309;

		/** "lottiAnim" view ID. */
		public static int lottiAnim = 2131362313;

		/** "lottieTop" view ID. */
		public static int lottieTop = 2131362314;

		/** "lottieView" view ID. */
		public static int lottieView = 2131362315;

		/** "main" view ID. */
		public static int main = 2131362319;

		/** "mainView" view ID. */
		public static int mainView = 2131362320;

		/** "mapNearBy" view ID. */
		public static int mapNearBy = 2131362321;

		/** "mapTerminalFragment" view ID. */
		public static int mapTerminalFragment = 2131362322;

		/** "mapView" view ID. */
		public static int mapView = 2131362323;

		/** "materialCardView2" view ID. */
		public static int materialCardView2 = 2131362328;

		/** "monthlyPrice" view ID. */
		public static int monthlyPrice = 2131362548;

		/** "nativeAds" view ID. */
		public static int nativeAds = 2131362577;

		/** "navHostFragment" view ID. */
		public static int navHostFragment = 2131362583;

		/** "nav_graph" view ID. */
		public static int nav_graph = 2131362585;

		/** "navigateBtn" view ID. */
		public static int navigateBtn = 2131362587;

		/** "navigationNearByFragment" view ID. */
		public static int navigationNearByFragment = 2131362588;

		/** "nearByFragment" view ID. */
		public static int nearByFragment = 2131362596;

		/** "nearMapFragment" view ID. */
		public static int nearMapFragment = 2131362597;

		/** "nearbyIcon" view ID. */
		public static int nearbyIcon = 2131362598;

		/** "nearbyTitle" view ID. */
		public static int nearbyTitle = 2131362599;

		/** "nextstepmeter" view ID. */
		public static int nextstepmeter = 2131362603;

		/** "osmMap" view ID. */
		public static int osmMap = 2131362634;

		/** "photoView" view ID. */
		public static int photoView = 2131362649;

		/** "playButton" view ID. */
		public static int playButton = 2131362651;

		/** "playPlayerButton" view ID. */
		public static int playPlayerButton = 2131362652;

		/** "playerView" view ID. */
		public static int playerView = 2131362653;

		/** "privacyPolicyFragment" view ID. */
		public static int privacyPolicyFragment = 2131362657;

		/** "progressBar" view ID. */
		public static int progressBar = 2131362658;

		/** "progressBarSV" view ID. */
		public static int progressBarSV = 2131362659;

		/** "progressbar" view ID. */
		public static int progressbar = 2131362662;

		/** "rLayouDownLoadButton" view ID. */
		public static int rLayouDownLoadButton = 2131362663;

		/** "rVCategory" view ID. */
		public static int rVCategory = 2131362664;

		/** "rVCategoryVideo" view ID. */
		public static int rVCategoryVideo = 2131362665;

		/** "rVImages" view ID. */
		public static int rVImages = 2131362666;

		/** "rVTerminal" view ID. */
		public static int rVTerminal = 2131362667;

		/** "recyclerView" view ID. */
		public static int recyclerView = 2131362671;

		/** "reelsFragment" view ID. */
		public static int reelsFragment = 2131362672;

		/** "remains" view ID. */
		public static int remains = 2131362673;

		/** "remainstime" view ID. */
		public static int remainstime = 2131362674;

		/** "rlImageApp" view ID. */
		public static int rlImageApp = 2131362687;

		/** "rvAirPorts" view ID. */
		public static int rvAirPorts = 2131362691;

		/** "rvAirline" view ID. */
		public static int rvAirline = 2131362692;

		/** "rvArrivalAirline" view ID. */
		public static int rvArrivalAirline = 2131362693;

		/** "rvArrivalFlight" view ID. */
		public static int rvArrivalFlight = 2131362694;

		/** "rvDepFlight" view ID. */
		public static int rvDepFlight = 2131362695;

		/** "rvDrawer" view ID. */
		public static int rvDrawer = 2131362696;

		/** "rvFlightNumber" view ID. */
		public static int rvFlightNumber = 2131362697;

		/** "rvTailNumber" view ID. */
		public static int rvTailNumber = 2131362698;

		/** "shimmerLayer" view ID. */
		public static int shimmerLayer = 2131362725;

		/** "showTerminalFragment" view ID. */
		public static int showTerminalFragment = 2131362729;

		/** "showThreeSixtyFragment" view ID. */
		public static int showThreeSixtyFragment = 2131362730;

		/** "smallAd" view ID. */
		public static int smallAd = 2131362740;

		/** "spUpCross" view ID. */
		public static int spUpCross = 2131362747;

		/** "spUpMonthly" view ID. */
		public static int spUpMonthly = 2131362748;

		/** "spUpStart" view ID. */
		public static int spUpStart = 2131362749;

		/** "spUpTry" view ID. */
		public static int spUpTry = 2131362750;

		/** "spUpTv1" view ID. */
		public static int spUpTv1 = 2131362751;

		/** "spUpTv2" view ID. */
		public static int spUpTv2 = 2131362752;

		/** "spUpTv3" view ID. */
		public static int spUpTv3 = 2131362753;

		/** "spUpTv4" view ID. */
		public static int spUpTv4 = 2131362754;

		/** "spUpYearText" view ID. */
		public static int spUpYearText = 2131362755;

		/** "space" view ID. */
		public static int space = 2131362756;

		/** "spaceLast" view ID. */
		public static int spaceLast = 2131362757;

		/** "speed" view ID. */
		public static int speed = 2131362760;

		/** "tVAirline" view ID. */
		public static int tVAirline = 2131362786;

		/** "tVAirlineIataCode" view ID. */
		public static int tVAirlineIataCode = 2131362787;

		/** "tVAirlineName" view ID. */
		public static int tVAirlineName = 2131362788;

		/** "tVAirport" view ID. */
		public static int tVAirport = 2131362789;

		/** "tVAirportCountryName" view ID. */
		public static int tVAirportCountryName = 2131362790;

		/** "tVAirportName" view ID. */
		public static int tVAirportName = 2131362791;

		/** "tVArrival" view ID. */
		public static int tVArrival = 2131362792;

		/** "tVCancel" view ID. */
		public static int tVCancel = 2131362793;

		/** "tVCatName" view ID. */
		public static int tVCatName = 2131362794;

		/** "tVDeparture" view ID. */
		public static int tVDeparture = 2131362795;

		/** "tVEstimation" view ID. */
		public static int tVEstimation = 2131362796;

		/** "tVFlight" view ID. */
		public static int tVFlight = 2131362797;

		/** "tVFlightNo" view ID. */
		public static int tVFlightNo = 2131362798;

		/** "tVHead" view ID. */
		public static int tVHead = 2131362799;

		/** "tVHeading" view ID. */
		public static int tVHeading = 2131362800;

		/** "tVLiveFlight" view ID. */
		public static int tVLiveFlight = 2131362801;

		/** "tVLiveFlightDesc" view ID. */
		public static int tVLiveFlightDesc = 2131362802;

		/** "tVLoading" view ID. */
		public static int tVLoading = 2131362803;

		/** "tVSeeAll" view ID. */
		public static int tVSeeAll = 2131362804;

		/** "tVStats" view ID. */
		public static int tVStats = 2131362805;

		/** "tVSub" view ID. */
		public static int tVSub = 2131362806;

		/** "tVTailNo" view ID. */
		public static int tVTailNo = 2131362807;

		/** "tVVideoDownload" view ID. */
		public static int tVVideoDownload = 2131362808;

		/** "tVVideoName" view ID. */
		public static int tVVideoName = 2131362809;

		/** "tVWatch" view ID. */
		public static int tVWatch = 2131362810;

		/** "tVWeekly" view ID. */
		public static int tVWeekly = 2131362811;

		/** "tVWeeklyPrice" view ID. */
		public static int tVWeeklyPrice = 2131362812;

		/** "tVYearText" view ID. */
		public static int tVYearText = 2131362813;

		/** "tVYearly" view ID. */
		public static int tVYearly = 2131362814;

		/** "tVYearlyPrice" view ID. */
		public static int tVYearlyPrice = 2131362815;

		/** "tabLayoutAirports" view ID. */
		public static int tabLayoutAirports = 2131362816;

		/** "tabText" view ID. */
		public static int tabText = 2131362818;

		/** "tailNumberFragment" view ID. */
		public static int tailNumberFragment = 2131362832;

		/** "terminalCountryFragment" view ID. */
		public static int terminalCountryFragment = 2131362833;

		/** "text" view ID. */
		public static int text = 2131362834;

		/** "textCategory" view ID. */
		public static int textCategory = 2131362836;

		/** "textView15" view ID. */
		public static int textView15 = 2131362843;

		/** "textView8" view ID. */
		public static int textView8 = 2131362844;

		/** "textty1" view ID. */
		public static int textty1 = 2131362854;

		/** "threeSixtyCountryFragment" view ID. */
		public static int threeSixtyCountryFragment = 2131362856;

		/** "threeSixtyFragment" view ID. */
		public static int threeSixtyFragment = 2131362857;

		/** "thumbnailImageView" view ID. */
		public static int thumbnailImageView = 2131362858;

		/** "timeEstimation" view ID. */
		public static int timeEstimation = 2131362860;

		/** "title" view ID. */
		public static int title = 2131362861;

		/** "titleMonthly" view ID. */
		public static int titleMonthly = 2131362863;

		/** "titleOuter" view ID. */
		public static int titleOuter = 2131362864;

		/** "titlePlaceName" view ID. */
		public static int titlePlaceName = 2131362865;

		/** "titleStartNow" view ID. */
		public static int titleStartNow = 2131362866;

		/** "to" view ID. */
		public static int to = 2131362868;

		/** "toLoc" view ID. */
		public static int toLoc = 2131362869;

		/** "trackFlightNumberFragment" view ID. */
		public static int trackFlightNumberFragment = 2131362874;

		/** "turnImg1" view ID. */
		public static int turnImg1 = 2131362886;

		/** "turnTxt1" view ID. */
		public static int turnTxt1 = 2131362887;

		/** "turnimg" view ID. */
		public static int turnimg = 2131362888;

		/** "turntxt" view ID. */
		public static int turntxt = 2131362889;

		/** "tv1" view ID. */
		public static int tv1 = 2131362890;

		/** "tv2" view ID. */
		public static int tv2 = 2131362891;

		/** "tv3" view ID. */
		public static int tv3 = 2131362892;

		/** "tv4" view ID. */
		public static int tv4 = 2131362893;

		/** "tvAd" view ID. */
		public static int tvAd = 2131362894;

		/** "tvAircraftHeading" view ID. */
		public static int tvAircraftHeading = 2131362895;

		/** "tvAircraftValue" view ID. */
		public static int tvAircraftValue = 2131362896;

		/** "tvAirlineHeading" view ID. */
		public static int tvAirlineHeading = 2131362897;

		/** "tvAirlineValue" view ID. */
		public static int tvAirlineValue = 2131362898;

		/** "tvAltitudeHeading" view ID. */
		public static int tvAltitudeHeading = 2131362899;

		/** "tvAltitudeValue" view ID. */
		public static int tvAltitudeValue = 2131362900;

		/** "tvArrAirportName" view ID. */
		public static int tvArrAirportName = 2131362901;

		/** "tvArrDateHeading" view ID. */
		public static int tvArrDateHeading = 2131362902;

		/** "tvArrDateValue" view ID. */
		public static int tvArrDateValue = 2131362903;

		/** "tvArrTimeHeading" view ID. */
		public static int tvArrTimeHeading = 2131362904;

		/** "tvArrTimeValue" view ID. */
		public static int tvArrTimeValue = 2131362905;

		/** "tvBaggageArrHeading" view ID. */
		public static int tvBaggageArrHeading = 2131362906;

		/** "tvBaggageArrValue" view ID. */
		public static int tvBaggageArrValue = 2131362907;

		/** "tvBaggageHeading" view ID. */
		public static int tvBaggageHeading = 2131362908;

		/** "tvBaggageValue" view ID. */
		public static int tvBaggageValue = 2131362909;

		/** "tvCityArrHeading" view ID. */
		public static int tvCityArrHeading = 2131362910;

		/** "tvCityHeading" view ID. */
		public static int tvCityHeading = 2131362911;

		/** "tvCountryArrHeading" view ID. */
		public static int tvCountryArrHeading = 2131362912;

		/** "tvCountryArrValue" view ID. */
		public static int tvCountryArrValue = 2131362913;

		/** "tvCountryHeading" view ID. */
		public static int tvCountryHeading = 2131362914;

		/** "tvCountryValue" view ID. */
		public static int tvCountryValue = 2131362915;

		/** "tvDepAirportName" view ID. */
		public static int tvDepAirportName = 2131362916;

		/** "tvDepDateHeading" view ID. */
		public static int tvDepDateHeading = 2131362917;

		/** "tvDepDateValue" view ID. */
		public static int tvDepDateValue = 2131362918;

		/** "tvDepTimeHeading" view ID. */
		public static int tvDepTimeHeading = 2131362919;

		/** "tvDepTimeValue" view ID. */
		public static int tvDepTimeValue = 2131362920;

		/** "tvDesc" view ID. */
		public static int tvDesc = 2131362921;

		/** "tvDetails" view ID. */
		public static int tvDetails = 2131362922;

		/** "tvDirectionHeading" view ID. */
		public static int tvDirectionHeading = 2131362923;

		/** "tvDirectionValue" view ID. */
		public static int tvDirectionValue = 2131362924;

		/** "tvEstimateArrValue" view ID. */
		public static int tvEstimateArrValue = 2131362925;

		/** "tvEstimateValue" view ID. */
		public static int tvEstimateValue = 2131362926;

		/** "tvFlagName" view ID. */
		public static int tvFlagName = 2131362927;

		/** "tvFlightHeading" view ID. */
		public static int tvFlightHeading = 2131362928;

		/** "tvFlightValue" view ID. */
		public static int tvFlightValue = 2131362929;

		/** "tvFrom" view ID. */
		public static int tvFrom = 2131362930;

		/** "tvGateArrHeading" view ID. */
		public static int tvGateArrHeading = 2131362931;

		/** "tvGateArrValue" view ID. */
		public static int tvGateArrValue = 2131362932;

		/** "tvGateHeading" view ID. */
		public static int tvGateHeading = 2131362933;

		/** "tvGateValue" view ID. */
		public static int tvGateValue = 2131362934;

		/** "tvHeading" view ID. */
		public static int tvHeading = 2131362935;

		/** "tvLatitudeHeading" view ID. */
		public static int tvLatitudeHeading = 2131362936;

		/** "tvLatitudeValue" view ID. */
		public static int tvLatitudeValue = 2131362937;

		/** "tvLongitudeHeading" view ID. */
		public static int tvLongitudeHeading = 2131362938;

		/** "tvLongitudeValue" view ID. */
		public static int tvLongitudeValue = 2131362939;

		/** "tvSpeedHeading" view ID. */
		public static int tvSpeedHeading = 2131362940;

		/** "tvSpeedValue" view ID. */
		public static int tvSpeedValue = 2131362941;

		/** "tvStatusHeading" view ID. */
		public static int tvStatusHeading = 2131362942;

		/** "tvStatusValue" view ID. */
		public static int tvStatusValue = 2131362943;

		/** "tvSubtitle" view ID. */
		public static int tvSubtitle = 2131362944;

		/** "tvSuggestion" view ID. */
		public static int tvSuggestion = 2131362945;

		/** "tvTerminalArrHeading" view ID. */
		public static int tvTerminalArrHeading = 2131362946;

		/** "tvTerminalArrValue" view ID. */
		public static int tvTerminalArrValue = 2131362947;

		/** "tvTerminalHeading" view ID. */
		public static int tvTerminalHeading = 2131362948;

		/** "tvTerminalValue" view ID. */
		public static int tvTerminalValue = 2131362949;

		/** "tvTitle" view ID. */
		public static int tvTitle = 2131362950;

		/** "tvTo" view ID. */
		public static int tvTo = 2131362951;

		/** "tvTry" view ID. */
		public static int tvTry = 2131362952;

		/** "tvVideoName" view ID. */
		public static int tvVideoName = 2131362953;

		/** "videoPlay" view ID. */
		public static int videoPlay = 2131362963;

		/** "videoPlayerScrollFragment" view ID. */
		public static int videoPlayerScrollFragment = 2131362964;

		/** "view1" view ID. */
		public static int view1 = 2131362967;

		/** "viewBlack" view ID. */
		public static int viewBlack = 2131362968;

		/** "viewBot" view ID. */
		public static int viewBot = 2131362969;

		/** "viewLast" view ID. */
		public static int viewLast = 2131362970;

		/** "viewPager" view ID. */
		public static int viewPager = 2131362971;

		/** "viewPagerStreet" view ID. */
		public static int viewPagerStreet = 2131362972;

		/** "wvPolicy" view ID. */
		public static int wvPolicy = 2131362991;

		private id() {
		}
	}

	/** Layout resources. */
	public static final class layout {

		/** Activity layout resource: consent GDPR activity. */
		public static int activity_consent_gpractivity = 2131558428;

		/** Activity layout resource: geo name. */
		public static int activity_geo_name = 2131558430;

		/** Activity layout resource: main. */
		public static int activity_main = 2131558431;

		/** Activity layout resource: network state. */
		public static int activity_network_state = 2131558432;

		/** Activity layout resource: on boarding. */
		public static int activity_on_boarding = 2131558433;

		/** Activity layout resource: opening. */
		public static int activity_opening = 2131558434;

		/** Activity layout resource: premium. */
		public static int activity_premium = 2131558435;

		/** Banner layout resource: AI Street View. */
		public static int banner_ai_streetview = 2131558439;

		/** Layout resource: category adapter. */
		public static int category_adapter = 2131558443;

		/** Layout resource: CT AdMob native layout. */
		public static int ct_admob_native_layout = 2131558445;

		/** Layout resource: custom tab. */
		public static int custom_tab = 2131558447;

		/** Dialog layout resource: ads loading. */
		public static int dialog_ads_loading = 2131558463;

		/** Dialog layout resource: exit. */
		public static int dialog_exit = 2131558464;

		/** Dialog layout resource: no flight found. */
		public static int dialog_no_flight_found = 2131558465;

		/** Dialog layout resource: no internet. */
		public static int dialog_no_internet = 2131558466;

		/** Fragment layout resource: airline arr/dep. */
		public static int fragment_airline_arr_dep = 2131558479;

		/** Fragment layout resource: airline search. */
		public static int fragment_airline_search = 2131558480;

		/** Fragment layout resource: airports search. */
		public static int fragment_airports_search = 2131558481;

		/** Fragment layout resource: arrival airline. */
		public static int fragment_arrival_airline = 2131558482;

		/** Fragment layout resource: arrival flights. */
		public static int fragment_arrival_flights = 2131558483;

		/** Fragment layout resource: base airline. */
		public static int fragment_base_airline = 2131558484;

		/** Fragment layout resource: category reels. */
		public static int fragment_category_reels = 2131558485;

		/** Fragment layout resource: departure airline. */
		public static int fragment_departure_airline = 2131558486;

		/** Fragment layout resource: departure flights. */
		public static int fragment_departure_flights = 2131558487;

		/** Fragment layout resource: detail tail. */
		public static int fragment_detail_tail = 2131558488;

		/** Fragment layout resource: details flight airport. */
		public static int fragment_details_flight_airport = 2131558489;

		/** Fragment layout resource: drawer. */
		public static int fragment_drawer = 2131558490;

		/** Fragment layout resource: exit. */
		public static int fragment_exit = 2131558491;

		/** Fragment layout resource: flight details. */
		public static int fragment_flight_details = 2131558492;

		/** Fragment layout resource: flight number. */
		public static int fragment_flight_number = 2131558493;

		/** Fragment layout resource: geo name. */
		public static int fragment_geo_name = 2131558494;

		/** Fragment layout resource: get arrival departure. */
		public static int fragment_get_arrival_departure = 2131558495;

		/** Fragment layout resource: home. */
		public static int fragment_home = 2131558496;

		/** Fragment layout resource: images. */
		public static int fragment_images = 2131558497;

		/** Fragment layout resource: live flight tracker. */
		public static int fragment_live_flight_tracker = 2131558498;

		/** Fragment layout resource: map terminal. */
		public static int fragment_map_terminal = 2131558499;

		/** Fragment layout resource: navigation near by. */
		public static int fragment_navigation_near_by = 2131558500;

		/** Fragment layout resource: near by. */
		public static int fragment_near_by = 2131558501;

		/** Fragment layout resource: near map. */
		public static int fragment_near_map = 2131558502;

		/** Fragment layout resource: on boarding. */
		public static int fragment_on_boarding = 2131558503;

		/** Fragment layout resource: privacy policy. */
		public static int fragment_privacy_policy = 2131558504;

		/** Fragment layout resource: reels. */
		public static int fragment_reels = 2131558505;

		/** Fragment layout resource: show terminal. */
		public static int fragment_show_terminal = 2131558506;

		/** Fragment layout resource: show three sixty. */
		public static int fragment_show_three_sixty = 2131558507;

		/** Fragment layout resource: tail number. */
		public static int fragment_tail_number = 2131558508;

		/** Fragment layout resource: terminal country. */
		public static int fragment_terminal_country = 2131558509;

		/** Fragment layout resource: three sixty. */
		public static int fragment_three_sixty = 2131558510;

		/** Fragment layout resource: three sixty country. */
		public static int fragment_three_sixty_country = 2131558511;

		/** Fragment layout resource: track flight number. */
		public static int fragment_track_flight_number = 2131558512;

		/** Fragment layout resource: video player scroll. */
		public static int fragment_video_player_scroll = 2131558513;

		/** Layout resource: horizontal card. */
		public static int horizontal_card = 2131558514;

		/** Layout resource: inner adapter new. */
		public static int inner_adapter_new = 2131558517;

		/** Layout resource: item category. */
		public static int item_category = 2131558518;

		/** Layout resource: item content. */
		public static int item_content = 2131558519;

		/** Layout resource: item content page. */
		public static int item_content_page = 2131558520;

		/** Layout resource: item design airline. */
		public static int item_design_airline = 2131558521;

		/** Layout resource: item design airport. */
		public static int item_design_airport = 2131558522;

		/** Layout resource: item design drawer. */
		public static int item_design_drawer = 2131558523;

		/** Layout resource: item design flight number. */
		public static int item_design_flight_number = 2131558524;

		/** Layout resource: item design flight airport. */
		public static int item_design_fligt_airport = 2131558525;

		/** Layout resource: new FCM color full small notification. */
		public static int layout_new_fcm__color_full_small_notification = 2131558526;

		/** Layout resource: new FCM color full big notification. */
		public static int layout_new_fcm_color_ful_big_notification = 2131558527;

		/** Layout resource: native ad small. */
		public static int native_small = 2131558647;

		/** Layout resource: near category adapter. */
		public static int near_category_adapter = 2131558648;

		/** Layout resource: nearby new card. */
		public static int nearby_new_card = 2131558649;

		/** Layout resource: one geo name item. */
		public static int one_geo_name_item = 2131558666;

		/** Layout resource: outer adapter. */
		public static int outer_adapter = 2131558667;

		/** Layout resource: terminal adapter. */
		public static int terminal_adapter = 2131558676;

		/** Layout resource: three sixty adapter. */
		public static int three_sixty_adapter = 2131558677;

		/** Layout resource: three sixty country adapter. */
		public static int three_sixty_country_adapter = 2131558678;

		/** Layout resource: video item. */
		public static int video_item = 2131558679;

		private layout() {
		}
	}

	/** Menu resources. */
	public static final class menu {

		/** Navigation menu resource. */
		public static int nav_menu = 2131689474;

		private menu() {
		}
	}

	/** Mipmap resources. */
	public static final class mipmap {

		/** Launcher icon resource. */
		public static int ic_launcher = 2131755008;

		/** Round launcher icon resource. */
		public static int ic_launcher_round = 2131755009;

		private mipmap() {
		}
	}

	/** Navigation resources. */
	public static final class navigation {

		/** Navigation graph resource. */
		public static int nav_graph = 2131820544;

		private navigation() {
		}
	}

	/** Raw resources. */
	public static final class raw {

		/** Exit Lottie resource. */
		public static int exit_lottie = 2131951617;

		/** Loading aeroplane resource. */
		public static int loading_aeroplane = 2131951620;

		/** Lottie aeroplane splash resource. */
		public static int lottie_aeroplane_splash = 2131951621;

		/** Lottie fight info resource. */
		public static int lottie_fight_info = 2131951622;

		/** Lottie premium resource. */
		public static int lottie_premium = 2131951623;

		/** Scroll Lottie resource. */
		public static int scroll_lottie = 2131951625;

		private raw() {
		}
	}

	/** String resources. */
	public static final class string {

		/** Airlines string resource. */
		public static int airlines = 2132017181;

		/** Airlines arrival/departure string resource. */
		public static int airlines_arr_dep = 2132017182;

		/** Airport string resource. */
		public static int airport = 2132017183;

		/** Airports string resource. */
		public static int airports = 2132017184;

		/** AdMob App ID string resource. */
		public static int app_id_admob = 2132017186;

		/** App name string resource. */
		public static int app_name = 2132017187;

		/** ATMs string resource. */
		public static int atms = 2132017200;

		/** Bakery string resource. */
		public static int bakery = 2132017201;

		/** Banks string resource. */
		public static int banks = 2132017202;

		/** Cafe string resource. */
		public static int cafe = 2132017212;

		/** Cancel anytime string resource. */
		public static int cancel_anytime = 2132017223;

		/** Church string resource. */
		public static int church = 2132017227;

		/** Crashlytics mapping file ID string resource. */
		public static int com_google_firebase_crashlytics_mapping_file_id = 2132017230;

		/** Enjoy three views of airports string resource. */
		public static int enjoy_three_views_of_airports = 2132017270;

		/** Exit string resource. */
		public static int exit = 2132017273;

		/** Explore airports and terminals string resource. */
		public static int explore_airports_terminals = 2132017327;

		/** Fire station string resource. */
		public static int fireStation = 2132017336;

		/** Flight number string resource. */
		public static int flight_number = 2132017338;

		/** "From" string resource. */
		public static int from = 2132017350;

		/** Gas station string resource. */
		public static int gasStation = 2132017351;

		/** GCM default sender ID string resource. */
		public static int gcm_defaultSenderId = 2132017352;

		/** Google API key string resource. */
		public static int google_api_key = 2132017353;

		/** Google app ID string resource. */
		public static int google_app_id = 2132017354;

		/** Google crash-reporting API key string resource. */
		public static int google_crash_reporting_api_key = 2132017355;

		/** Google storage bucket string resource. */
		public static int google_storage_bucket = 2132017356;

		/** "Hello blank fragment" string resource. */
		public static int hello_blank_fragment = 2132017357;

		/** Home string resource. */
		public static int home = 2132017360;

		/** Hospital string resource. */
		public static int hospital = 2132017361;

		/** Hotel string resource. */
		public static int hotel = 2132017362;

		/** Intro slide one string resource. */
		public static int intro_one = 2132017364;

		/** Intro slide three string resource. */
		public static int intro_three = 2132017365;

		/** Intro slide three description string resource. */
		public static int intro_three_desc = 2132017366;

		/** Intro slide two string resource. */
		public static int intro_two = 2132017367;

		/** Intro slide two description string resource. */
		public static int intro_two_desc = 2132017368;

		/** Live flight tracker string resource. */
		public static int live_flight_tracker = 2132017371;

		/** Map terminals string resource. */
		public static int map_terminals = 2132017396;

		/** MAX SDK key ID string resource. */
		public static int max_sdk_key_id = 2132017437;

		/** Mosque string resource. */
		public static int mosque = 2132017481;

		/** Near by places string resource. */
		public static int near_by_places = 2132017550;

		/** "No" string resource. */
		public static int no = 2132017551;

		/** Parks string resource. */
		public static int parks = 2132017590;

		/** Police stations string resource. */
		public static int policeStations = 2132017597;

		/** Post office string resource. */
		public static int postOffice = 2132017598;

		/** Premium text 1 string resource. */
		public static int premium_1 = 2132017599;

		/** Premium text 2 string resource. */
		public static int premium_2 = 2132017600;

		/** Premium text 3 string resource. */
		public static int premium_3 = 2132017601;

		/** Premium text 4 string resource. */
		public static int premium_4 = 2132017602;

		/** Privacy policy string resource. */
		public static int privacy_policy = 2132017603;

		/** Project ID string resource. */
		public static int project_id = 2132017604;

		/** Reels string resource. */
		public static int reels = 2132017606;

		/** "Search by" string resource. */
		public static int search_by = 2132017616;

		/** "Search by airlines" string resource. */
		public static int search_by_Airlines = 2132017617;

		/** Search by airline selection string resource. */
		public static int search_by_airline_select = 2132017618;

		/** Search by airport string resource. */
		public static int search_by_airport = 2132017619;

		/** Search by airport/city string resource. */
		public static int search_by_airport_city = 2132017620;

		/** Search by country string resource. */
		public static int search_by_country = 2132017621;

		/** Search by flight number string resource. */
		public static int search_by_flight_number = 2132017622;

		/** Search by tail number string resource. */
		public static int search_by_tail_number = 2132017623;

		/** Select language string resource. */
		public static int select_language = 2132017628;

		/** Skip string resource. */
		public static int skip = 2132017636;

		/** Splash description string resource. */
		public static int splash_desc = 2132017638;

		/** Tail number string resource. */
		public static int tail_number = 2132017641;

		/** Three images string resource. */
		public static int three_images = 2132017642;

		/** "To" string resource. */
		public static int to = 2132017643;

		/** Track flights in real-time description string resource. */
		public static int track_flights_in_real_time_and_stay_updated_on_departures_arrivals = 2132017645;

		/** Track now string resource. */
		public static int track_now = 2132017646;

		/** "Yes" string resource. */
		public static int yes = 2132017772;

		private string() {
		}
	}

	/** Style resources. */
	public static final class style {

		/** Ad attribution style resource. */
		public static int AdAttribution = 2132082688;

		/** Base theme (Flight Tracker) style resource. */
		public static int Base_Theme_CaltaRix = 2132082779;

		/** Bottom navigation text style resource. */
		public static int BottomNavTextStyle = 2132082978;

		/** Custom bottom navigation view style resource. */
		public static int CustomBottomNavigationView = 2132082982;

		/** Theme Flight Tracker style resource. */
		public static int Theme_CaltaRix = 2132083284;

		private style() {
		}
	}

	/** XML resources. */
	public static final class xml {

		/** Backup rules XML resource. */
		public static int backup_rules = 2132213760;

		/** Data extraction rules XML resource. */
		public static int data_extraction_rules = 2132213761;

		private xml() {
		}
	}

	private R() {
	}
}
