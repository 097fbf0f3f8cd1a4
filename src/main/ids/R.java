package com.melsavik.ArabicKeyboard;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int anim = 2130771980;

    public static int anim_translate = 2130771981;

    public static int bounce = 2130771982;
  }

  public static final class color {
    private color() {}

    public static int AliceBlue = 2131034112;

    public static int AntiqueWhite = 2131034113;

    public static int Aqua = 2131034114;

    public static int Aquamarine = 2131034115;

    public static int Azure = 2131034116;

    public static int Beige = 2131034117;

    public static int Bisque = 2131034118;

    public static int Black = 2131034119;

    public static int Black_top = 2131034120;

    public static int BlanchedAlmond = 2131034121;

    public static int Blue = 2131034122;

    public static int BlueJay = 2131034123;

    public static int BlueLight = 2131034124;

    public static int BlueMainly = 2131034125;

    public static int BlueSmok = 2131034126;

    public static int BlueViolet = 2131034127;

    public static int Brown = 2131034128;

    public static int BurlyWood = 2131034129;

    public static int CadetBlue = 2131034130;

    public static int Chartreuse = 2131034131;

    public static int Chocolate = 2131034132;

    public static int Coral = 2131034133;

    public static int CornflowerBlue = 2131034134;

    public static int Cornsilk = 2131034135;

    public static int Crimson = 2131034136;

    public static int Cyan = 2131034137;

    public static int DarkBlue = 2131034138;

    public static int DarkCyan = 2131034139;

    public static int DarkGoldenrod = 2131034140;

    public static int DarkGray = 2131034141;

    public static int DarkGreen = 2131034142;

    public static int DarkKhaki = 2131034143;

    public static int DarkMagenta = 2131034144;

    public static int DarkOliveGreen = 2131034145;

    public static int DarkOrange = 2131034146;

    public static int DarkOrchid = 2131034147;

    public static int DarkRed = 2131034148;

    public static int DarkSalmon = 2131034149;

    public static int DarkSeaGreen = 2131034150;

    public static int DarkSlateBlue = 2131034151;

    public static int DarkSlateGray = 2131034152;

    public static int DarkTurquoise = 2131034153;

    public static int DarkViolet = 2131034154;

    public static int DeepPink = 2131034155;

    public static int DeepSkyBlue = 2131034156;

    public static int DimGray = 2131034157;

    public static int DodgerBlue = 2131034158;

    public static int FireBrick = 2131034159;

    public static int FloralWhite = 2131034160;

    public static int ForestGreen = 2131034161;

    public static int Fuchsia = 2131034162;

    public static int Gainsboro = 2131034163;

    public static int GhostWhite = 2131034164;

    public static int Gold = 2131034165;

    public static int Goldenrod = 2131034166;

    public static int Gray = 2131034167;

    public static int Green = 2131034168;

    public static int GreenYellow = 2131034169;

    public static int Honeydew = 2131034170;

    public static int HotPink = 2131034171;

    public static int IndianRed = 2131034172;

    public static int Indigo = 2131034173;

    public static int Ivory = 2131034174;

    public static int Khaki = 2131034175;

    public static int Lavender = 2131034176;

    public static int LavenderBlush = 2131034177;

    public static int LavenderWhite = 2131034178;

    public static int LawnGreen = 2131034179;

    public static int LemonChiffon = 2131034180;

    public static int LightBlue = 2131034181;

    public static int LightCoral = 2131034182;

    public static int LightCyan = 2131034183;

    public static int LightGoldenrodYellow = 2131034184;

    public static int LightGreen = 2131034185;

    public static int LightGrey = 2131034186;

    public static int LightPink = 2131034187;

    public static int LightSalmon = 2131034188;

    public static int LightSeaGreen = 2131034189;

    public static int LightSkyBlue = 2131034190;

    public static int LightSlateGray = 2131034191;

    public static int LightSteelBlue = 2131034192;

    public static int LightYellow = 2131034193;

    public static int Lime = 2131034194;

    public static int LimeGreen = 2131034195;

    public static int Linen = 2131034196;

    public static int Magenta = 2131034197;

    public static int Maroon = 2131034198;

    public static int MediumAquamarine = 2131034199;

    public static int MediumBlue = 2131034200;

    public static int MediumOrchid = 2131034201;

    public static int MediumPurple = 2131034202;

    public static int MediumSeaGreen = 2131034203;

    public static int MediumSlateBlue = 2131034204;

    public static int MediumSpringGreen = 2131034205;

    public static int MediumTurquoise = 2131034206;

    public static int MediumVioletRed = 2131034207;

    public static int MidnightBlue = 2131034208;

    public static int MintCream = 2131034209;

    public static int MistyRose = 2131034210;

    public static int Moccasin = 2131034211;

    public static int NavajoWhite = 2131034212;

    public static int Navy = 2131034213;

    public static int New = 2131034214;

    public static int OldLace = 2131034215;

    public static int Olive = 2131034216;

    public static int OliveDrab = 2131034217;

    public static int Orange = 2131034218;

    public static int OrangeRed = 2131034219;

    public static int Orchid = 2131034220;

    public static int PaleGoldenrod = 2131034221;

    public static int PaleGreen = 2131034222;

    public static int PaleTurquoise = 2131034223;

    public static int PaleVioletRed = 2131034224;

    public static int PapayaWhip = 2131034225;

    public static int PeachPuff = 2131034226;

    public static int Peru = 2131034227;

    public static int Pink = 2131034228;

    public static int Plum = 2131034229;

    public static int PowderBlue = 2131034230;

    public static int Purple = 2131034231;

    public static int Red = 2131034232;

    public static int RosyBrown = 2131034233;

    public static int RoyalBlue = 2131034234;

    public static int SSkyBlue = 2131034235;

    public static int SaddleBrown = 2131034236;

    public static int Salmon = 2131034237;

    public static int SandyBrown = 2131034238;

    public static int SeaGreen = 2131034239;

    public static int Seashell = 2131034240;

    public static int Sienna = 2131034241;

    public static int Silver = 2131034242;

    public static int SkyBlue = 2131034243;

    public static int SlateBlue = 2131034244;

    public static int SlateGray = 2131034245;

    public static int Snow = 2131034246;

    public static int SpringGreen = 2131034247;

    public static int SteelBlue = 2131034248;

    public static int Tan = 2131034249;

    public static int Teal = 2131034250;

    public static int Thistle = 2131034251;

    public static int Tomato = 2131034252;

    public static int Turquoise = 2131034253;

    public static int Violet = 2131034254;

    public static int Wheat = 2131034255;

    public static int White = 2131034256;

    public static int WhiteLight = 2131034257;

    public static int WhiteSmoke = 2131034258;

    public static int Yellow = 2131034259;

    public static int YellowGreen = 2131034260;

    public static int asf_sub_text = 2131034290;

    public static int asfando_color = 2131034291;

    public static int back_color = 2131034292;

    public static int background_color = 2131034293;

    public static int bg_color = 2131034298;

    public static int bg_color1 = 2131034299;

    public static int bg_color10 = 2131034300;

    public static int bg_color11 = 2131034301;

    public static int bg_color12 = 2131034302;

    public static int bg_color13 = 2131034303;

    public static int bg_color14 = 2131034304;

    public static int bg_color15 = 2131034305;

    public static int bg_color2 = 2131034306;

    public static int bg_color3 = 2131034307;

    public static int bg_color4 = 2131034308;

    public static int bg_color5 = 2131034309;

    public static int bg_color6 = 2131034310;

    public static int bg_color7 = 2131034311;

    public static int bg_color8 = 2131034312;

    public static int bg_color9 = 2131034313;

    public static int candidate_background = 2131034326;

    public static int candidate_normal = 2131034327;

    public static int candidate_other = 2131034328;

    public static int candidate_recommended = 2131034329;

    public static int candidate_secondary_recommended = 2131034330;

    public static int color1 = 2131034335;

    public static int color2 = 2131034336;

    public static int color3 = 2131034337;

    public static int color4 = 2131034338;

    public static int color5 = 2131034339;

    public static int colorAccent = 2131034340;

    public static int colorDescription = 2131034341;

    public static int colorDivider = 2131034342;

    public static int colorHeading = 2131034343;

    public static int colorPrimary = 2131034344;

    public static int colorPrimaryDark = 2131034345;

    public static int grey_text_color = 2131034403;

    public static int ic_launcher_background = 2131034406;

    public static int kb_bg_color15 = 2131034407;

    public static int kb_bg_color16 = 2131034408;

    public static int key_bg_c1 = 2131034409;

    public static int key_bg_c10 = 2131034410;

    public static int key_bg_c11 = 2131034411;

    public static int key_bg_c12 = 2131034412;

    public static int key_bg_c13 = 2131034413;

    public static int key_bg_c14 = 2131034414;

    public static int key_bg_c15 = 2131034415;

    public static int key_bg_c16 = 2131034416;

    public static int key_bg_c2 = 2131034417;

    public static int key_bg_c3 = 2131034418;

    public static int key_bg_c4 = 2131034419;

    public static int key_bg_c5 = 2131034420;

    public static int key_bg_c6 = 2131034421;

    public static int key_bg_c7 = 2131034422;

    public static int key_bg_c8 = 2131034423;

    public static int key_bg_c9 = 2131034424;

    public static int key_preview_color = 2131034425;

    public static int keyboard_background = 2131034426;

    public static int keypre_bg_c1 = 2131034427;

    public static int loading_fill = 2131034428;

    public static int loading_forg = 2131034429;

    public static int mdtp_done_text_color_normal = 2131034999;

    public static int popup_bg_color12 = 2131035057;

    public static int popup_bg_color13 = 2131035058;

    public static int popup_bg_color14 = 2131035059;

    public static int popup_bg_color5 = 2131035060;

    public static int popup_bg_color6 = 2131035061;

    public static int popup_bg_color9 = 2131035062;

    public static int scrollbar = 2131035073;

    public static int spec_key_c10 = 2131035078;

    public static int spec_key_c11 = 2131035079;

    public static int spec_key_c12 = 2131035080;

    public static int spec_key_c13 = 2131035081;

    public static int spec_key_c14 = 2131035082;

    public static int spec_key_c15 = 2131035083;

    public static int spec_key_c16 = 2131035084;

    public static int spec_key_c3 = 2131035085;

    public static int spec_key_c4 = 2131035086;

    public static int spec_key_c5 = 2131035087;

    public static int spec_key_c6 = 2131035088;

    public static int spec_key_c7 = 2131035089;

    public static int spec_key_c8 = 2131035090;

    public static int spec_key_c9 = 2131035091;

    public static int sub_text_color = 2131035092;

    public static int subspec_key_c9 = 2131035093;

    public static int text_nav = 2131035100;

    public static int white = 2131035103;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 2131100389;

    public static int activity_vertical_margin = 2131100390;

    public static int alternate_key_label_size = 2131100391;

    public static int assistantKey_text_size = 2131100393;

    public static int assistantKey_text_size_large = 2131100394;

    public static int assistantKey_text_size_small = 2131100395;

    public static int candidate_font_height = 2131100398;

    public static int candidate_vertical_padding = 2131100399;

    public static int dp1 = 2131100462;

    public static int dp10 = 2131100463;

    public static int dp100 = 2131100464;

    public static int dp105 = 2131100465;

    public static int dp11 = 2131100466;

    public static int dp110 = 2131100467;

    public static int dp115 = 2131100468;

    public static int dp12 = 2131100469;

    public static int dp120 = 2131100470;

    public static int dp125 = 2131100471;

    public static int dp13 = 2131100472;

    public static int dp130 = 2131100473;

    public static int dp135 = 2131100474;

    public static int dp14 = 2131100475;

    public static int dp140 = 2131100476;

    public static int dp145 = 2131100477;

    public static int dp15 = 2131100478;

    public static int dp150 = 2131100479;

    public static int dp155 = 2131100480;

    public static int dp16 = 2131100481;

    public static int dp160 = 2131100482;

    public static int dp165 = 2131100483;

    public static int dp17 = 2131100484;

    public static int dp170 = 2131100485;

    public static int dp175 = 2131100486;

    public static int dp18 = 2131100487;

    public static int dp180 = 2131100488;

    public static int dp185 = 2131100489;

    public static int dp19 = 2131100490;

    public static int dp190 = 2131100491;

    public static int dp195 = 2131100492;

    public static int dp2 = 2131100493;

    public static int dp20 = 2131100494;

    public static int dp200 = 2131100495;

    public static int dp205 = 2131100496;

    public static int dp21 = 2131100497;

    public static int dp210 = 2131100498;

    public static int dp215 = 2131100499;

    public static int dp22 = 2131100500;

    public static int dp220 = 2131100501;

    public static int dp225 = 2131100502;

    public static int dp23 = 2131100503;

    public static int dp230 = 2131100504;

    public static int dp235 = 2131100505;

    public static int dp24 = 2131100506;

    public static int dp240 = 2131100507;

    public static int dp245 = 2131100508;

    public static int dp25 = 2131100509;

    public static int dp250 = 2131100510;

    public static int dp255 = 2131100511;

    public static int dp26 = 2131100512;

    public static int dp260 = 2131100513;

    public static int dp265 = 2131100514;

    public static int dp27 = 2131100515;

    public static int dp270 = 2131100516;

    public static int dp275 = 2131100517;

    public static int dp28 = 2131100518;

    public static int dp280 = 2131100519;

    public static int dp285 = 2131100520;

    public static int dp29 = 2131100521;

    public static int dp290 = 2131100522;

    public static int dp295 = 2131100523;

    public static int dp3 = 2131100524;

    public static int dp30 = 2131100525;

    public static int dp300 = 2131100526;

    public static int dp305 = 2131100527;

    public static int dp31 = 2131100528;

    public static int dp310 = 2131100529;

    public static int dp315 = 2131100530;

    public static int dp32 = 2131100531;

    public static int dp320 = 2131100532;

    public static int dp325 = 2131100533;

    public static int dp33 = 2131100534;

    public static int dp330 = 2131100535;

    public static int dp335 = 2131100536;

    public static int dp34 = 2131100537;

    public static int dp340 = 2131100538;

    public static int dp345 = 2131100539;

    public static int dp35 = 2131100540;

    public static int dp350 = 2131100541;

    public static int dp355 = 2131100542;

    public static int dp36 = 2131100543;

    public static int dp360 = 2131100544;

    public static int dp365 = 2131100545;

    public static int dp37 = 2131100546;

    public static int dp370 = 2131100547;

    public static int dp375 = 2131100548;

    public static int dp38 = 2131100549;

    public static int dp380 = 2131100550;

    public static int dp385 = 2131100551;

    public static int dp39 = 2131100552;

    public static int dp390 = 2131100553;

    public static int dp395 = 2131100554;

    public static int dp3_minus = 2131100555;

    public static int dp4 = 2131100556;

    public static int dp40 = 2131100557;

    public static int dp400 = 2131100558;

    public static int dp405 = 2131100559;

    public static int dp41 = 2131100560;

    public static int dp410 = 2131100561;

    public static int dp415 = 2131100562;

    public static int dp42 = 2131100563;

    public static int dp420 = 2131100564;

    public static int dp425 = 2131100565;

    public static int dp43 = 2131100566;

    public static int dp430 = 2131100567;

    public static int dp435 = 2131100568;

    public static int dp44 = 2131100569;

    public static int dp440 = 2131100570;

    public static int dp445 = 2131100571;

    public static int dp45 = 2131100572;

    public static int dp450 = 2131100573;

    public static int dp455 = 2131100574;

    public static int dp46 = 2131100575;

    public static int dp460 = 2131100576;

    public static int dp465 = 2131100577;

    public static int dp47 = 2131100578;

    public static int dp470 = 2131100579;

    public static int dp475 = 2131100580;

    public static int dp48 = 2131100581;

    public static int dp480 = 2131100582;

    public static int dp485 = 2131100583;

    public static int dp49 = 2131100584;

    public static int dp490 = 2131100585;

    public static int dp495 = 2131100586;

    public static int dp5 = 2131100587;

    public static int dp50 = 2131100588;

    public static int dp500 = 2131100589;

    public static int dp51 = 2131100590;

    public static int dp52 = 2131100591;

    public static int dp525 = 2131100592;

    public static int dp53 = 2131100593;

    public static int dp54 = 2131100594;

    public static int dp55 = 2131100595;

    public static int dp56 = 2131100596;

    public static int dp57 = 2131100597;

    public static int dp58 = 2131100598;

    public static int dp59 = 2131100599;

    public static int dp6 = 2131100600;

    public static int dp60 = 2131100601;

    public static int dp61 = 2131100602;

    public static int dp62 = 2131100603;

    public static int dp63 = 2131100604;

    public static int dp64 = 2131100605;

    public static int dp65 = 2131100606;

    public static int dp66 = 2131100607;

    public static int dp67 = 2131100608;

    public static int dp68 = 2131100609;

    public static int dp69 = 2131100610;

    public static int dp7 = 2131100611;

    public static int dp70 = 2131100612;

    public static int dp71 = 2131100613;

    public static int dp72 = 2131100614;

    public static int dp73 = 2131100615;

    public static int dp74 = 2131100616;

    public static int dp75 = 2131100617;

    public static int dp76 = 2131100618;

    public static int dp77 = 2131100619;

    public static int dp78 = 2131100620;

    public static int dp79 = 2131100621;

    public static int dp8 = 2131100622;

    public static int dp80 = 2131100623;

    public static int dp81 = 2131100624;

    public static int dp82 = 2131100625;

    public static int dp83 = 2131100626;

    public static int dp84 = 2131100627;

    public static int dp85 = 2131100628;

    public static int dp86 = 2131100629;

    public static int dp87 = 2131100630;

    public static int dp88 = 2131100631;

    public static int dp89 = 2131100632;

    public static int dp9 = 2131100633;

    public static int dp90 = 2131100634;

    public static int dp91 = 2131100635;

    public static int dp92 = 2131100636;

    public static int dp93 = 2131100637;

    public static int dp94 = 2131100638;

    public static int dp95 = 2131100639;

    public static int dp96 = 2131100640;

    public static int dp97 = 2131100641;

    public static int dp98 = 2131100642;

    public static int dp99 = 2131100643;

    public static int fab_margin = 2131100644;

    public static int key_font_size = 2131100658;

    public static int key_for_digit = 2131100659;

    public static int key_height = 2131100660;

    public static int key_preview_window_size = 2131100661;

    public static int keyboard_height = 2131100662;

    public static int keyboard_padding_bottom = 2131100663;

    public static int keyboard_padding_top = 2131100664;

    public static int m_horizantal = 2131101046;

    public static int m_vertical = 2131101047;

    public static int nav_header_height = 2131101282;

    public static int nav_header_vertical_spacing = 2131101283;

    public static int preview_height = 2131101299;

    public static int sp1 = 2131101300;

    public static int sp10 = 2131101301;

    public static int sp11 = 2131101302;

    public static int sp12 = 2131101303;

    public static int sp13 = 2131101304;

    public static int sp14 = 2131101305;

    public static int sp15 = 2131101306;

    public static int sp16 = 2131101307;

    public static int sp17 = 2131101308;

    public static int sp18 = 2131101309;

    public static int sp19 = 2131101310;

    public static int sp2 = 2131101311;

    public static int sp20 = 2131101312;

    public static int sp21 = 2131101313;

    public static int sp22 = 2131101314;

    public static int sp23 = 2131101315;

    public static int sp24 = 2131101316;

    public static int sp25 = 2131101317;

    public static int sp26 = 2131101318;

    public static int sp27 = 2131101319;

    public static int sp28 = 2131101320;

    public static int sp29 = 2131101321;

    public static int sp3 = 2131101322;

    public static int sp30 = 2131101323;

    public static int sp31 = 2131101324;

    public static int sp32 = 2131101325;

    public static int sp33 = 2131101326;

    public static int sp34 = 2131101327;

    public static int sp35 = 2131101328;

    public static int sp36 = 2131101329;

    public static int sp37 = 2131101330;

    public static int sp38 = 2131101331;

    public static int sp39 = 2131101332;

    public static int sp4 = 2131101333;

    public static int sp40 = 2131101334;

    public static int sp41 = 2131101335;

    public static int sp42 = 2131101336;

    public static int sp43 = 2131101337;

    public static int sp44 = 2131101338;

    public static int sp45 = 2131101339;

    public static int sp46 = 2131101340;

    public static int sp47 = 2131101341;

    public static int sp48 = 2131101342;

    public static int sp49 = 2131101343;

    public static int sp5 = 2131101344;

    public static int sp50 = 2131101345;

    public static int sp6 = 2131101346;

    public static int sp7 = 2131101347;

    public static int sp70 = 2131101348;

    public static int sp8 = 2131101349;

    public static int sp9 = 2131101350;

    public static int top_panel_hight = 2131101359;

    public static int vertical_correction = 2131101360;
  }

  public static final class drawable {
    private drawable() {}

    public static int ad_icon = 2131165304;

    public static int back = 2131165310;

    public static int back1 = 2131165311;

    public static int back10 = 2131165312;

    public static int back11 = 2131165313;

    public static int back12 = 2131165314;

    public static int back13 = 2131165315;

    public static int back14 = 2131165316;

    public static int back2 = 2131165317;

    public static int back3 = 2131165318;

    public static int back4 = 2131165319;

    public static int back5 = 2131165320;

    public static int back6 = 2131165321;

    public static int back7 = 2131165322;

    public static int back8 = 2131165323;

    public static int back9 = 2131165324;

    public static int back_to_app = 2131165325;

    public static int banner_ads_bar = 2131165326;

    public static int bg_helpact = 2131165327;

    public static int bgbutton = 2131165328;

    public static int black_border_bg = 2131165329;

    public static int btn_selcter = 2131165338;

    public static int btn_selecter = 2131165339;

    public static int btn_selector = 2131165340;

    public static int btn_selector_closeapp = 2131165341;

    public static int btn_selector_enable = 2131165342;

    public static int btn_selector_instruc = 2131165343;

    public static int btn_selector_set = 2131165344;

    public static int btn_selector_settings = 2131165345;

    public static int btn_selector_settings_act = 2131165346;

    public static int btn_selector_test = 2131165347;

    public static int btn_selector_themes = 2131165348;

    public static int btn_shape = 2131165349;

    public static int btn_start = 2131165350;

    public static int change_language = 2131165351;

    public static int change_language_bg = 2131165352;

    public static int checbox_selectr = 2131165353;

    public static int check_main = 2131165354;

    public static int checkkk = 2131165355;

    public static int circle_of_main = 2131165356;

    public static int click_effect = 2131165357;

    public static int clipboard = 2131165358;

    public static int clipboard_help = 2131165359;

    public static int close_app_btn = 2131165360;

    public static int close_app_btn_sel = 2131165361;

    public static int close_app_exit = 2131165362;

    public static int close_app_nav_ar = 2131165363;

    public static int close_app_nav_ar_sel = 2131165364;

    public static int close_app_nav_sel = 2131165365;

    public static int close_btn_nav = 2131165366;

    public static int closeapp_nav_sel = 2131165367;

    public static int closeapp_nav_sel_ar = 2131165368;

    public static int copy_iccc = 2131165388;

    public static int custom_progress = 2131165389;

    public static int delete = 2131165390;

    public static int delete1 = 2131165391;

    public static int delete_ = 2131165392;

    public static int dialog_bg1 = 2131165398;

    public static int down = 2131165399;

    public static int downloadbtn_shape = 2131165400;

    public static int e056 = 2131165401;

    public static int edittext_background = 2131165402;

    public static int emojis = 2131166247;

    public static int enable_keyboard = 2131166248;

    public static int enable_keyboard_btn = 2131166249;

    public static int enable_keyboard_btn_sel = 2131166250;

    public static int enter_key = 2131166251;

    public static int error_ = 2131166252;

    public static int error_selector = 2131166253;

    public static int exit_btn_strip = 2131166254;

    public static int exit_selector = 2131166255;

    public static int ext_selector = 2131166256;

    public static int feedback = 2131166257;

    public static int feedback_ = 2131166258;

    public static int glob = 2131166260;

    public static int home = 2131166263;

    public static int how_to_use_btn = 2131166264;

    public static int how_to_use_btn_sel = 2131166265;

    public static int how_to_use_neww = 2131166266;

    public static int ic_app_settings_main = 2131166267;

    public static int ic_arrow = 2131166268;

    public static int ic_backspace_black_24dp = 2131166270;

    public static int ic_baseline_backspace_24 = 2131166271;

    public static int ic_baseline_cancel_24 = 2131166272;

    public static int ic_baseline_info_24 = 2131166273;

    public static int ic_baseline_keyboard_backspace_24 = 2131166274;

    public static int ic_baseline_menu_24 = 2131166275;

    public static int ic_baseline_search_24 = 2131166276;

    public static int ic_baseline_space_bar_24 = 2131166277;

    public static int ic_check_main = 2131166278;

    public static int ic_close = 2131166281;

    public static int ic_close_black = 2131166282;

    public static int ic_enable_keyboard_main = 2131166301;

    public static int ic_help_manual_main = 2131166302;

    public static int ic_insert_emoticon = 2131166303;

    public static int ic_keyboard_themes = 2131166306;

    public static int ic_menu_camera123 = 2131166311;

    public static int ic_menu_gallery = 2131166312;

    public static int ic_menu_gallery1 = 2131166313;

    public static int ic_menu_manage = 2131166314;

    public static int ic_menu_manage1 = 2131166315;

    public static int ic_menu_send = 2131166316;

    public static int ic_menu_send1 = 2131166317;

    public static int ic_menu_share = 2131166318;

    public static int ic_menu_share1 = 2131166319;

    public static int ic_menu_slideshow = 2131166320;

    public static int ic_menu_slideshow1 = 2131166321;

    public static int ic_rectangle5 = 2131166326;

    public static int ic_rectangle_1 = 2131166327;

    public static int ic_rectangle_2 = 2131166328;

    public static int ic_rectangle_3 = 2131166329;

    public static int ic_rectangle_4 = 2131166330;

    public static int ic_rectangle_enabler = 2131166331;

    public static int ic_set_keyboard = 2131166333;

    public static int ic_settings1 = 2131166334;

    public static int ic_shift_lock = 2131166335;

    public static int ic_test_keyboard = 2131166336;

    public static int instruct_ = 2131166337;

    public static int inverted_arrow = 2131166338;

    public static int key_background = 2131166339;

    public static int key_pressed = 2131166340;

    public static int key_preview = 2131166341;

    public static int key_preview_background = 2131166342;

    public static int keyboard = 2131166343;

    public static int keyboard_btn1 = 2131166345;

    public static int keyboard_btn11 = 2131166346;

    public static int keyboard_btn11p = 2131166347;

    public static int keyboard_btn12p = 2131166348;

    public static int keyboard_btn13p = 2131166349;

    public static int keyboard_btn1p = 2131166350;

    public static int keyboard_btn2 = 2131166351;

    public static int keyboard_btn2p = 2131166352;

    public static int keyboard_btn3 = 2131166353;

    public static int keyboard_btn4 = 2131166354;

    public static int keyboard_btn5 = 2131166355;

    public static int keyboard_btn6 = 2131166356;

    public static int keyboard_btn7 = 2131166357;

    public static int keyboard_btn8 = 2131166358;

    public static int keyboard_btn9 = 2131166359;

    public static int keyboard_btn_10 = 2131166360;

    public static int keyboard_btn_11 = 2131166361;

    public static int keyboard_btn_12 = 2131166362;

    public static int keyboard_btn_13 = 2131166363;

    public static int keyboard_btn_14 = 2131166364;

    public static int keyboard_btn_15 = 2131166365;

    public static int keyboard_btn_16 = 2131166366;

    public static int keyboard_select = 2131166367;

    public static int keyboard_selector = 2131166368;

    public static int keyboardbtn1 = 2131166369;

    public static int keyboardbtn2 = 2131166370;

    public static int keyboardbtn3 = 2131166371;

    public static int keypreview_t1_bg = 2131166372;

    public static int keypreview_t2_bg = 2131166373;

    public static int keypreview_t3_bg = 2131166374;

    public static int keypreview_t4_bg = 2131166375;

    public static int keypreview_t5_bg = 2131166376;

    public static int keypreview_t6_bg = 2131166377;

    public static int line = 2131166378;

    public static int loading_bg = 2131166379;

    public static int loading_progress = 2131166380;

    public static int main_btn_shape = 2131166393;

    public static int main_btn_shape_sel = 2131166394;

    public static int main_icon = 2131166395;

    public static int menu = 2131166406;

    public static int menu_btn = 2131166407;

    public static int mic = 2131166408;

    public static int mic_ = 2131166409;

    public static int mic_selector = 2131166410;

    public static int more_apps_exit = 2131166411;

    public static int more_apps_nav = 2131166412;

    public static int more_apps_nav_ar = 2131166413;

    public static int more_apps_nav_ar_sel = 2131166414;

    public static int more_apps_nav_sel = 2131166415;

    public static int moreapps_nav_sel = 2131166416;

    public static int moreapps_nav_sel_ar = 2131166417;

    public static int my_drawable = 2131166455;

    public static int my_drawable_ = 2131166456;

    public static int navbar_top = 2131166457;

    public static int next = 2131166459;

    public static int normal = 2131166460;

    public static int popup_bg_shape = 2131166514;

    public static int popup_bg_shapeee = 2131166515;

    public static int popup_layout_bg1 = 2131166516;

    public static int popup_layout_bg2 = 2131166517;

    public static int popup_layout_bg3 = 2131166518;

    public static int popup_layout_bg4 = 2131166519;

    public static int popup_layout_bg5 = 2131166520;

    public static int pressed = 2131166521;

    public static int privacy_ = 2131166522;

    public static int privacy_nav_ar_sel = 2131166523;

    public static int privacy_nav_sel = 2131166524;

    public static int privacy_nav_sel_ar = 2131166525;

    public static int privacy_policy_exit = 2131166526;

    public static int privacy_policy_nav = 2131166527;

    public static int privacy_policy_nav_ar = 2131166528;

    public static int privacy_policy_nav_sel = 2131166529;

    public static int proceed = 2131166530;

    public static int proceed_btn = 2131166531;

    public static int proceed_btn_selector = 2131166532;

    public static int proceed_btni = 2131166533;

    public static int rate_ = 2131166534;

    public static int rate_us = 2131166535;

    public static int rate_us_exit = 2131166536;

    public static int rate_us_nav = 2131166537;

    public static int rate_us_nav_ar = 2131166538;

    public static int rate_us_nav_ar_sel = 2131166539;

    public static int rate_us_nav_sel = 2131166540;

    public static int rateus_nav_sel = 2131166541;

    public static int rateus_nav_sel_ar = 2131166542;

    public static int remove_ic = 2131166543;

    public static int rictangle = 2131166544;

    public static int roundshape = 2131166545;

    public static int roundshape2 = 2131166546;

    public static int roundshapeneww = 2131166547;

    public static int search = 2131166548;

    public static int selected = 2131166549;

    public static int selected_bg = 2131166550;

    public static int set_keyboard_btn = 2131166551;

    public static int set_keyboard_btn_sel = 2131166552;

    public static int set_keyboard_ic = 2131166553;

    public static int setting = 2131166554;

    public static int settings = 2131166555;

    public static int settings_btn = 2131166556;

    public static int settings_btn_new = 2131166557;

    public static int settings_btn_sel = 2131166558;

    public static int settings_btn_selected = 2131166559;

    public static int settings_home = 2131166560;

    public static int settings_kb = 2131166561;

    public static int settings_png = 2131166562;

    public static int shape = 2131166563;

    public static int share = 2131166564;

    public static int share_app_exit = 2131166565;

    public static int share_app_nav = 2131166566;

    public static int share_app_nav_ar = 2131166567;

    public static int share_app_nav_ar_sel = 2131166568;

    public static int share_app_nav_sel = 2131166569;

    public static int share_nav_sel = 2131166570;

    public static int share_nav_sel_ar = 2131166571;

    public static int shift_caps = 2131166572;

    public static int shift_unselected = 2131166573;

    public static int side_bar = 2131166574;

    public static int side_nav_bar = 2131166575;

    public static int smiley = 2131166576;

    public static int splash = 2131166577;

    public static int start_select = 2131166578;

    public static int start_selector = 2131166579;

    public static int stop = 2131166580;

    public static int stop_selector = 2131166581;

    public static int stratbtn = 2131166582;

    public static int stratbtn_pressed = 2131166583;

    public static int strip_normal = 2131166584;

    public static int switch_lang_nav_ar = 2131166585;

    public static int switch_lang_nav_sel_ar = 2131166586;

    public static int switch_language_nav = 2131166587;

    public static int switch_language_nav_ar_sel = 2131166588;

    public static int switch_language_nav_btn = 2131166589;

    public static int switch_language_nav_sel = 2131166590;

    public static int switch_selectrrr = 2131166591;

    public static int swtch_lang_nav_sel = 2131166592;

    public static int sym_keyboard_delete = 2131166593;

    public static int sym_keyboard_done = 2131166595;

    public static int sym_keyboard_feedback_shift = 2131166596;

    public static int sym_keyboard_next = 2131166597;

    public static int sym_keyboard_return = 2131166598;

    public static int sym_keyboard_search = 2131166599;

    public static int sym_keyboard_search_holo_dark = 2131166600;

    public static int sym_keyboard_shift = 2131166601;

    public static int sym_keyboard_space = 2131166602;

    public static int sys_button = 2131166603;

    public static int tap_textview_colors = 2131166604;

    public static int test_keyboard_btn = 2131166605;

    public static int test_keyboard_btn_sel = 2131166606;

    public static int theme = 2131166608;

    public static int themes = 2131166609;

    public static int themes_btn = 2131166610;

    public static int themes_btn_sel = 2131166611;

    public static int themes_ic = 2131166612;

    public static int themes_img = 2131166613;

    public static int tick_not_active = 2131166614;

    public static int toggle_off = 2131166615;

    public static int toggle_on = 2131166616;

    public static int tolbar = 2131166617;

    public static int transparent_button = 2131166620;

    public static int transparent_key_shape = 2131166621;

    public static int typing_icon = 2131166622;

    public static int unselected = 2131166623;

    public static int unselected_bg = 2131166624;

    public static int up = 2131166625;

    public static int up_arrow = 2131166626;

    public static int voice_input = 2131166627;
  }

  public static final class font {
    private font() {}

    public static int made_tummy_regular = 2131230720;
  }

  public static final class id {
    private id() {}

    public static int ArabicSimple = 2131296257;

    public static int Privacy_policy = 2131296265;

    public static int Rate_Us = 2131296266;

    public static int Share_App = 2131296272;

    public static int Share_app_layout = 2131296273;

    public static int action_mail = 2131296325;

    public static int action_settings = 2131296331;

    public static int ad1_layout = 2131296335;

    public static int ad2_layout = 2131296336;

    public static int ad3_layout = 2131296337;

    public static int adView = 2131296338;

    public static int ad_advertiser = 2131296339;

    public static int ad_app_icon = 2131296340;

    public static int ad_body = 2131296341;

    public static int ad_call_to_action = 2131296342;

    public static int ad_container_layout_id = 2131296343;

    public static int ad_headline = 2131296344;

    public static int ad_image = 2131296345;

    public static int ad_loader = 2131296346;

    public static int ad_media = 2131296347;

    public static int ad_price = 2131296348;

    public static int ad_stars = 2131296349;

    public static int ad_store = 2131296350;

    public static int ads_layout = 2131296354;

    public static int adsmain = 2131296355;

    public static int adview = 2131296356;

    public static int appdesc = 2131296366;

    public static int apptitle = 2131296367;

    public static int autocompletion_checkbox = 2131296375;

    public static int autocompletion_layout = 2131296376;

    public static int back = 2131296377;

    public static int back_btn = 2131296378;

    public static int backpressed_dialog_root_element = 2131296379;

    public static int battery_dialog_root_element = 2131296382;

    public static int bglinearlayout = 2131296386;

    public static int blur_image = 2131296388;

    public static int botom = 2131296389;

    public static int bottom_layout = 2131296391;

    public static int btn = 2131296402;

    public static int btn_clip = 2131296403;

    public static int btn_insert_emoticon = 2131296404;

    public static int btn_settings = 2131296405;

    public static int btn_switch_language = 2131296406;

    public static int btn_theme = 2131296407;

    public static int buttons_top = 2131296409;

    public static int cancel = 2131296412;

    public static int cancle = 2131296414;

    public static int chekboz = 2131296426;

    public static int clickable_layout_adview = 2131296430;

    public static int clipboaerd_layout = 2131296433;

    public static int clipbord_grid = 2131296434;

    public static int close = 2131296436;

    public static int close_app_layout = 2131296438;

    public static int close_privacy = 2131296439;

    public static int comma = 2131296442;

    public static int copy = 2131296452;

    public static int cose_app_nav = 2131296454;

    public static int cross = 2131296457;

    public static int delete = 2131296468;

    public static int done = 2131296484;

    public static int dot = 2131296485;

    public static int down = 2131296486;

    public static int download_btn = 2131296487;

    public static int drawer_layout = 2131296496;

    public static int enable_image = 2131296516;

    public static int enablekeyboard_layout_new = 2131296517;

    public static int eng = 2131296520;

    public static int eng_check = 2131296521;

    public static int eng_radio = 2131296522;

    public static int eng_text = 2131296523;

    public static int engg = 2131296524;

    public static int exit = 2131296527;

    public static int exit_layout = 2131296529;

    public static int far_check = 2131296533;

    public static int far_radio = 2131296534;

    public static int far_text = 2131296535;

    public static int fl_adplaceholder = 2131296546;

    public static int g1 = 2131296553;

    public static int g1_layout = 2131296554;

    public static int g1_textview = 2131296555;

    public static int g2 = 2131296556;

    public static int g2_layout = 2131296557;

    public static int g2_textview = 2131296558;

    public static int g3 = 2131296559;

    public static int g3_layout = 2131296560;

    public static int g3_textview = 2131296561;

    public static int grid_view = 2131296572;

    public static int header = 2131296576;

    public static int header_layout = 2131296577;

    public static int hidden_panel = 2131296579;

    public static int how_to_use_btn = 2131296585;

    public static int ib = 2131296586;

    public static int ib1 = 2131296587;

    public static int ib2 = 2131296588;

    public static int ib3 = 2131296589;

    public static int ib4 = 2131296590;

    public static int ib5 = 2131296591;

    public static int ib6 = 2131296592;

    public static int ibutton = 2131296593;

    public static int icon_backpress = 2131296595;

    public static int imageView = 2131296602;

    public static int imageViewIcon = 2131296603;

    public static int images = 2131296604;

    public static int imagetest = 2131296605;

    public static int instruction_btn = 2131296610;

    public static int item_text = 2131296614;

    public static int iv_image = 2131296616;

    public static int key_lang_layout = 2131296619;

    public static int key_preview_checkbox = 2131296620;

    public static int key_preview_layout = 2131296621;

    public static int lang = 2131296624;

    public static int language_change_txt = 2131296625;

    public static int layout_root = 2131296627;

    public static int listview_background_shape = 2131296638;

    public static int main_layout = 2131296640;

    public static int main_linear_layout = 2131296641;

    public static int menu = 2131296667;

    public static int menu_drawer_btn = 2131296668;

    public static int menuee = 2131296669;

    public static int message = 2131296670;

    public static int mic = 2131296671;

    public static int more_apps = 2131296680;

    public static int more_apps_layout = 2131296681;

    public static int moreaps = 2131296682;

    public static int nav_share = 2131296708;

    public static int nav_view = 2131296709;

    public static int no_file_found = 2131296722;

    public static int prediction = 2131296766;

    public static int prediction_checkbox = 2131296767;

    public static int prediction_layout = 2131296768;

    public static int privacy_policy = 2131296770;

    public static int privacy_policy_layout = 2131296771;

    public static int progressBar = 2131296772;

    public static int progress_layout = 2131296775;

    public static int quitapp = 2131296776;

    public static int rate_app = 2131296779;

    public static int rate_app_layout = 2131296780;

    public static int rate_us_layout = 2131296781;

    public static int rateme = 2131296782;

    public static int recognition_view = 2131296784;

    public static int recycler_view1 = 2131296786;

    public static int scrollView = 2131296806;

    public static int scrollview = 2131296808;

    public static int set_image = 2131296822;

    public static int set_keyboardlayout_new = 2131296823;

    public static int setting_layout_new = 2131296824;

    public static int sound_checkbox = 2131296839;

    public static int sound_layout = 2131296840;

    public static int space = 2131296842;

    public static int start = 2131296855;

    public static int startbtn = 2131296859;

    public static int switch_lng = 2131296867;

    public static int textView = 2131296889;

    public static int textView3 = 2131296890;

    public static int textViewName = 2131296891;

    public static int textview_language = 2131296901;

    public static int theme_a = 2131296902;

    public static int theme_b = 2131296903;

    public static int theme_c = 2131296904;

    public static int theme_d = 2131296905;

    public static int theme_e = 2131296906;

    public static int theme_f = 2131296907;

    public static int theme_g = 2131296908;

    public static int theme_h = 2131296909;

    public static int theme_i = 2131296910;

    public static int theme_image = 2131296911;

    public static int themes_layout_new = 2131296912;

    public static int thirdlayout = 2131296913;

    public static int title = 2131296915;

    public static int title1 = 2131296916;

    public static int title2 = 2131296917;

    public static int title3 = 2131296918;

    public static int title_txtview = 2131296921;

    public static int top = 2131296923;

    public static int txtApply = 2131296935;

    public static int txtExitYes = 2131296936;

    public static int txtHeading = 2131296937;

    public static int typing_layout = 2131296938;

    public static int typing_tv = 2131296939;

    public static int up = 2131296943;

    public static int vibrate_checkbox = 2131296946;

    public static int vibrate_layout = 2131296947;

    public static int words = 2131296961;

    public static int wordsbar = 2131296962;
  }

  public static final class integer {
    private integer() {}

    public static int keyboard_normal = 2131361802;

    public static int keyboard_symbol = 2131361803;
  }

  public static final class layout {
    private layout() {}

    public static int activity_loadg_gif_en = 2131492892;

    public static int activity_loading_gif_en = 2131492893;

    public static int activity_main__new = 2131492894;

    public static int activity_main__new_fa = 2131492895;

    public static int activity_settings_ = 2131492896;

    public static int activity_settings_fa = 2131492897;

    public static int ad_app_install_internal_activities = 2131492898;

    public static int ad_app_install_internal_activitiesnew = 2131492899;

    public static int ad_content_native_advance = 2131492900;

    public static int ad_content_native_advance1 = 2131492901;

    public static int ad_layout = 2131492902;

    public static int ad_loading_animation = 2131492903;

    public static int ad_unified = 2131492904;

    public static int ad_unified1 = 2131492905;

    public static int ad_unified_above_kb = 2131492906;

    public static int alertlaout_common = 2131492908;

    public static int alertlayout = 2131492909;

    public static int app_bar_main_activity__new = 2131492910;

    public static int app_bar_main_activity_fa_new = 2131492911;

    public static int backpress_dialoug = 2131492912;

    public static int backpressed_dialoug = 2131492913;

    public static int chatlist_item = 2131492916;

    public static int content_main_activity__new = 2131492917;

    public static int content_main_activity_fa_new = 2131492918;

    public static int custom_apply_theme_confirmation_app = 2131492919;

    public static int custom_voice_1 = 2131492935;

    public static int custom_voice_10 = 2131492936;

    public static int custom_voice_11 = 2131492937;

    public static int custom_voice_12 = 2131492938;

    public static int custom_voice_13 = 2131492939;

    public static int custom_voice_14 = 2131492940;

    public static int custom_voice_2 = 2131492941;

    public static int custom_voice_3 = 2131492942;

    public static int custom_voice_4 = 2131492943;

    public static int custom_voice_5 = 2131492944;

    public static int custom_voice_6 = 2131492945;

    public static int custom_voice_7 = 2131492946;

    public static int custom_voice_8 = 2131492947;

    public static int custom_voice_9 = 2131492948;

    public static int dialog = 2131492964;

    public static int exit_act = 2131492969;

    public static int exit_act_fa = 2131492970;

    public static int exit_dialog = 2131492971;

    public static int grid_rowlayout = 2131492972;

    public static int input = 2131492973;

    public static int input_1 = 2131492974;

    public static int input_10 = 2131492975;

    public static int input_11 = 2131492976;

    public static int input_12 = 2131492977;

    public static int input_13 = 2131492978;

    public static int input_2 = 2131492979;

    public static int input_3 = 2131492980;

    public static int input_4 = 2131492981;

    public static int input_5 = 2131492982;

    public static int input_6 = 2131492983;

    public static int input_7 = 2131492984;

    public static int input_8 = 2131492985;

    public static int input_9 = 2131492986;

    public static int key_preview = 2131492987;

    public static int key_preview1 = 2131492988;

    public static int key_preview10 = 2131492989;

    public static int key_preview11 = 2131492990;

    public static int key_preview12 = 2131492991;

    public static int key_preview13 = 2131492992;

    public static int key_preview14 = 2131492993;

    public static int key_preview3 = 2131492994;

    public static int key_preview4 = 2131492995;

    public static int key_preview5 = 2131492996;

    public static int key_preview6 = 2131492997;

    public static int key_preview7 = 2131492998;

    public static int key_preview9 = 2131492999;

    public static int keyboard_popup_layout = 2131493000;

    public static int keyboard_popup_layout1 = 2131493001;

    public static int keyboard_popup_layout2 = 2131493002;

    public static int keyboard_popup_layout3 = 2131493003;

    public static int keyboard_popup_layout4 = 2131493004;

    public static int keyboard_popup_layout5 = 2131493005;

    public static int keyboard_popup_layout_new = 2131493006;

    public static int list_view_item_row = 2131493007;

    public static int mylayout = 2131493059;

    public static int nav_header_main_activity__new = 2131493060;

    public static int nav_header_main_activity_arabic = 2131493061;

    public static int nav_header_main_activity_eng = 2131493062;

    public static int null_preview = 2131493069;

    public static int permission_activity = 2131493071;

    public static int popup_punctuation = 2131493072;

    public static int preferences = 2131493073;

    public static int privacy_policy = 2131493074;

    public static int row_country = 2131493075;

    public static int row_grid = 2131493076;

    public static int rowlayout = 2131493077;

    public static int small_ad_dialoug = 2131493082;

    public static int splash_act = 2131493083;

    public static int testing = 2131493085;

    public static int text_layout = 2131493086;

    public static int theme_layout = 2131493087;

    public static int themes = 2131493088;

    public static int themse_dialog = 2131493089;

    public static int typing_layout = 2131493090;
  }

  public static final class menu {
    private menu() {}

    public static int activity_main__new_drawer = 2131623936;

    public static int main_activity__new = 2131623937;

    public static int options_menu = 2131623938;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131689472;

    public static int ic_launcher_foreground = 2131689473;

    public static int ic_launcher_round = 2131689474;
  }

  public static final class raw {
    private raw() {}

    public static int dict = 2131820544;

    public static int enable_keyboard = 2131820545;

    public static int select_keyboard = 2131820548;
  }

  public static final class string {
    private string() {}

    public static int ADMOB_APP_ID = 2131886080;

    public static int Cancle = 2131886081;

    public static int Clear_Clipboard = 2131886082;

    public static int Empt_Clipboard = 2131886083;

    public static int Eng_message = 2131886084;

    public static int FeedBack = 2131886085;

    public static int Instruction = 2131886086;

    public static int LikeUs = 2131886087;

    public static int MoreApp = 2131886088;

    public static int More_Free_Apps = 2131886089;

    public static int Privacy_Policy = 2131886090;

    public static int Rate_us = 2131886091;

    public static int Rate_us_nav = 2131886092;

    public static int ShareApp = 2131886093;

    public static int account_email = 2131886121;

    public static int account_name = 2131886122;

    public static int action_settings = 2131886123;

    public static int ad_attribution = 2131886124;

    public static int admob_ad_app_id = 2131886125;

    public static int admob_ad_ban_add = 2131886126;

    public static int admob_ad_interstitial_id = 2131886127;

    public static int admob_ad_native_splash_id = 2131886128;

    public static int admob_ad_splash_interstitial_id = 2131886129;

    public static int admob_app_id_pref = 2131886130;

    public static int admob_banner_pref = 2131886131;

    public static int admob_interstial_pref = 2131886132;

    public static int admob_native_pref = 2131886133;

    public static int already = 2131886134;

    public static int app_name = 2131886136;

    public static int app_pref_name = 2131886137;

    public static int apply_theme = 2131886139;

    public static int appp_name = 2131886140;

    public static int audio_permission_dialoug_message = 2131886141;

    public static int auto_capitalization = 2131886142;

    public static int autocomplate_words = 2131886143;

    public static int autocomplate_words_farsi = 2131886144;

    public static int autocompletion = 2131886145;

    public static int autocompletion_erro = 2131886146;

    public static int autocompletion_erro_oth = 2131886147;

    public static int autocompletion_farsi = 2131886148;

    public static int back = 2131886149;

    public static int back_app = 2131886150;

    public static int background_themes = 2131886151;

    public static int banner = 2131886152;

    public static int button_description = 2131886159;

    public static int change_language_farsi = 2131886160;

    public static int change_language_msg_farsi = 2131886161;

    public static int chat_hint = 2131886165;

    public static int chnage_language = 2131886166;

    public static int clipboard_desc = 2131886168;

    public static int clipboard_title = 2131886169;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886170;

    public static int communicate = 2131886189;

    public static int configure_imes = 2131886190;

    public static int contact_details = 2131886191;

    public static int copied = 2131886192;

    public static int copied_fa = 2131886193;

    public static int customization = 2131886195;

    public static int default_web_client_id = 2131886196;

    public static int do_you_want_to_exit = 2131886197;

    public static int download = 2131886198;

    public static int enable_error = 2131886199;

    public static int enable_error_fa = 2131886200;

    public static int enable_error_fa_first = 2131886201;

    public static int enable_keyboard = 2131886202;

    public static int enable_mesage = 2131886203;

    public static int enable_mesage_fa = 2131886204;

    public static int enable_mesage_farst = 2131886205;

    public static int eng_ime = 2131886206;

    public static int english1 = 2131886207;

    public static int enjoy_russian_keyboard = 2131886208;

    public static int error_recogniz = 2131886211;

    public static int error_recogniz_fa = 2131886212;

    public static int exit = 2131886213;

    public static int exit_app = 2131886214;

    public static int farsi = 2131886221;

    public static int farsi_message = 2131886222;

    public static int fb_ad_id_banner_exit_act_pref = 2131886223;

    public static int fb_ad_id_banner_help_act_pref = 2131886224;

    public static int fb_ad_id_banner_main_act_pref = 2131886225;

    public static int fb_ad_id_banner_setting_act_pref = 2131886226;

    public static int fb_ad_id_banner_theme_act_pref = 2131886227;

    public static int fb_ad_id_inters_main_act_pref = 2131886228;

    public static int fb_ad_id_inters_splash_act_pref = 2131886229;

    public static int fb_ad_id_inters_test_kb_act_pref = 2131886230;

    public static int fb_banner_language_act_ad_ids = 2131886231;

    public static int gcm_defaultSenderId = 2131886232;

    public static int general = 2131886233;

    public static int general_category = 2131886234;

    public static int google_api_key = 2131886235;

    public static int google_app_id = 2131886236;

    public static int google_crash_reporting_api_key = 2131886237;

    public static int google_storage_bucket = 2131886238;

    public static int header = 2131886239;

    public static int ime_name = 2131886243;

    public static int ime_name_preferences = 2131886244;

    public static int ime_service_name = 2131886245;

    public static int ime_sub = 2131886246;

    public static int input_lang = 2131886247;

    public static int inst_1 = 2131886248;

    public static int inst_2 = 2131886249;

    public static int inst_3 = 2131886250;

    public static int inst_3_message = 2131886251;

    public static int inst_4 = 2131886252;

    public static int inst_4_message = 2131886253;

    public static int instructions = 2131886254;

    public static int intrestitial_ad = 2131886255;

    public static int key_preview = 2131886257;

    public static int key_preview_farsi = 2131886258;

    public static int keyboard_themes = 2131886259;

    public static int keys_preview = 2131886260;

    public static int keys_preview_farsi = 2131886261;

    public static int label_accents = 2131886262;

    public static int label_arabic = 2131886263;

    public static int label_digits = 2131886264;

    public static int label_eng = 2131886265;

    public static int label_english = 2131886266;

    public static int label_go_key = 2131886267;

    public static int label_letters = 2131886268;

    public static int label_next_key = 2131886269;

    public static int label_send_key = 2131886270;

    public static int label_subtype_generic = 2131886271;

    public static int label_symbols = 2131886272;

    public static int label_theme = 2131886273;

    public static int lang_message = 2131886274;

    public static int lang_message_change = 2131886275;

    public static int lang_message_change_fa = 2131886276;

    public static int language = 2131886277;

    public static int language_en = 2131886278;

    public static int language_selection_title = 2131886279;

    public static int language_thai = 2131886280;

    public static int language_vn = 2131886281;

    public static int listn = 2131886282;

    public static int listn_fa = 2131886283;

    public static int m11_test_device = 2131886284;

    public static int mail_feedback_email = 2131886301;

    public static int mail_feedback_message = 2131886302;

    public static int mail_feedback_subject = 2131886303;

    public static int mainAct = 2131886304;

    public static int menu_gallery = 2131886327;

    public static int menu_home = 2131886328;

    public static int menu_send = 2131886329;

    public static int menu_share = 2131886330;

    public static int menu_slideshow = 2131886331;

    public static int menu_tools = 2131886332;

    public static int model_file_name = 2131886333;

    public static int native_advance = 2131886396;

    public static int nav_header_desc = 2131886400;

    public static int nav_header_subtitle = 2131886401;

    public static int nav_header_title = 2131886402;

    public static int navigation_drawer_close = 2131886403;

    public static int navigation_drawer_open = 2131886404;

    public static int net_required = 2131886405;

    public static int net_required_fa = 2131886406;

    public static int no = 2131886407;

    public static int no_theme = 2131886408;

    public static int not_supported = 2131886409;

    public static int not_supported_fa = 2131886410;

    public static int please_select = 2131886427;

    public static int popup_on_keypress = 2131886428;

    public static int post = 2131886429;

    public static int prediction = 2131886430;

    public static int prediction_err = 2131886431;

    public static int prediction_err_oth = 2131886432;

    public static int prediction_farsi = 2131886433;

    public static int preference_file_key = 2131886434;

    public static int preference_saved_language = 2131886435;

    public static int press_listn = 2131886436;

    public static int press_listn_fa = 2131886437;

    public static int proceed = 2131886438;

    public static int project_id = 2131886439;

    public static int quite = 2131886440;

    public static int rate_5 = 2131886441;

    public static int select_language = 2131886453;

    public static int select_language_preffer = 2131886454;

    public static int set_error_fa = 2131886455;

    public static int set_input_ime = 2131886456;

    public static int set_keyboard = 2131886457;

    public static int set_mesage = 2131886458;

    public static int setting = 2131886459;

    public static int settings = 2131886460;

    public static int settings_arabi = 2131886461;

    public static int settings_name = 2131886462;

    public static int show_fb_ads_in_exit_act = 2131886463;

    public static int show_fb_ads_in_help_act = 2131886464;

    public static int show_fb_ads_in_language_act = 2131886465;

    public static int show_fb_ads_in_main_act_banner = 2131886466;

    public static int show_fb_ads_in_main_act_inters = 2131886467;

    public static int show_fb_ads_in_setting_act_banner = 2131886468;

    public static int show_fb_ads_in_splaish_act = 2131886469;

    public static int show_fb_ads_in_test_kb_act = 2131886470;

    public static int show_fb_ads_in_theme_act = 2131886471;

    public static int show_prediction = 2131886472;

    public static int show_prediction_farsi = 2131886473;

    public static int single_ad_description = 2131886476;

    public static int sk_note5 = 2131886477;

    public static int sound = 2131886478;

    public static int sound_farsi = 2131886479;

    public static int sound_on_keypress = 2131886480;

    public static int sound_on_keys = 2131886481;

    public static int sound_on_keys_farsi = 2131886482;

    public static int special_separators = 2131886483;

    public static int splashAct = 2131886484;

    public static int start = 2131886485;

    public static int start_typing = 2131886486;

    public static int suggession = 2131886488;

    public static int suggestion_top = 2131886489;

    public static int sure_msg = 2131886490;

    public static int switch_lng = 2131886491;

    public static int sym = 2131886492;

    public static int sym_eng_1 = 2131886493;

    public static int sym_eng_2 = 2131886494;

    public static int symbols = 2131886495;

    public static int symbols_1 = 2131886496;

    public static int symbols_2 = 2131886497;

    public static int test = 2131886498;

    public static int textViewExplanation = 2131886499;

    public static int theme_like_samsung_s8_plus = 2131886500;

    public static int theme_pref = 2131886501;

    public static int theme_selecte = 2131886502;

    public static int theme_selecte_oth = 2131886503;

    public static int theme_selected_pref = 2131886504;

    public static int themes = 2131886505;

    public static int themes_act_header = 2131886506;

    public static int themes_arabi = 2131886507;

    public static int title_activity_main__new = 2131886508;

    public static int title_send_feedback = 2131886509;

    public static int tytpe = 2131886510;

    public static int tytpe_fa = 2131886511;

    public static int uxi_device = 2131886512;

    public static int vibrate = 2131886513;

    public static int vibrate_farsi = 2131886514;

    public static int vibrate_on_keypress = 2131886515;

    public static int vibrate_on_keypress_farsi = 2131886516;

    public static int vibrate_on_keys = 2131886517;

    public static int vicky_s8 = 2131886518;

    public static int voice_input = 2131886519;

    public static int word_separators = 2131886521;

    public static int yes = 2131886522;

    public static int yes_theme = 2131886523;
  }

  public static final class style {
    private style() {}

    public static int AppBaseTheme = 2131951627;

    public static int AppTheme = 2131951628;

    public static int AppTheme_AdAttribution = 2131951629;

    public static int AppTheme_AppBarOverlay = 2131951630;

    public static int AppTheme_NoActionBar = 2131951631;

    public static int AppTheme_PopupOverlay = 2131951632;

    public static int Divider = 2131951912;

    public static int Drawer = 2131951913;

    public static int KeyboardView0 = 2131951914;

    public static int KeyboardView1 = 2131951915;

    public static int KeyboardView10 = 2131951916;

    public static int KeyboardView11 = 2131951917;

    public static int KeyboardView12 = 2131951918;

    public static int KeyboardView13 = 2131951919;

    public static int KeyboardView2 = 2131951920;

    public static int KeyboardView3 = 2131951921;

    public static int KeyboardView4 = 2131951922;

    public static int KeyboardView5 = 2131951923;

    public static int KeyboardView6 = 2131951924;

    public static int KeyboardView7 = 2131951925;

    public static int KeyboardView8 = 2131951926;

    public static int KeyboardView9 = 2131951927;

    public static int MyApp_PopupMenu = 2131951948;

    public static int MyMenuTextAppearance = 2131951949;

    public static int Theme_MyAppTheme = 2131952266;

    public static int Theme_MyAppTheme_ActionBar = 2131952267;

    public static int Theme_Transparent = 2131952269;

    public static int launcher = 2131952761;

    public static int launcher_Setting = 2131952762;

    public static int myTheme_ActionBar_Text = 2131952763;
  }

  public static final class xml {
    private xml() {}

    public static int arabic_email = 2132082688;

    public static int arabic_email2 = 2132082689;

    public static int assending_order = 2132082690;

    public static int eng_c_email = 2132082691;

    public static int eng_email = 2132082692;

    public static int eng_shift_email = 2132082693;

    public static int keyboard_popup_template = 2132082697;

    public static int keypad_num = 2132082698;

    public static int method = 2132082699;

    public static int popup_email = 2132082700;

    public static int popup_punctuation = 2132082701;

    public static int popup_punctuation_farsi1 = 2132082702;

    public static int popup_punctuation_farsi2 = 2132082703;

    public static int popup_words = 2132082704;

    public static int popup_words1 = 2132082705;

    public static int popup_words10 = 2132082706;

    public static int popup_words11 = 2132082707;

    public static int popup_words12 = 2132082708;

    public static int popup_words13 = 2132082709;

    public static int popup_words14 = 2132082710;

    public static int popup_words15 = 2132082711;

    public static int popup_words16 = 2132082712;

    public static int popup_words17 = 2132082713;

    public static int popup_words2 = 2132082714;

    public static int popup_words3 = 2132082715;

    public static int popup_words4 = 2132082716;

    public static int popup_words5 = 2132082717;

    public static int popup_words6 = 2132082718;

    public static int popup_words7 = 2132082719;

    public static int popup_words8 = 2132082720;

    public static int popup_words9 = 2132082721;

    public static int preferences = 2132082722;

    public static int qwerty_arb = 2132082723;

    public static int qwerty_arb_c = 2132082724;

    public static int qwerty_emoji = 2132082725;

    public static int qwerty_eng = 2132082726;

    public static int qwerty_eng_c = 2132082727;

    public static int qwerty_eng_shift = 2132082728;

    public static int remote_config_defaults = 2132082729;

    public static int symbols_arabic = 2132082730;

    public static int symbols_arabic2 = 2132082731;

    public static int symbols_eng = 2132082732;

    public static int symbols_eng2 = 2132082733;

    public static int urdu_symbols = 2132082734;
  }
}
