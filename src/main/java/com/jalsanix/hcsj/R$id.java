package com.jalsanix.hcsj;

/**
 * Every field is a static, non-final int. Each reader sees the current value, and an assignment
 * anywhere changes it for every later reader. The fields are not compile-time constants, so they
 * cannot be switch case labels; compare them with if/else. Treat the values as opaque keys
 * compared only for equality. Their spacing is uneven, so offsets such as idLowerA + 1 do not name
 * another ID in this class.
 */
public final class R$id {
  /**
   * 2131230737 is 0x7F080011: package byte 0x7F, type byte 0x08, entry index 0x0011 (17). All IDs
   * in this class share the 0x7F08 prefix.
   */
  public static int idLowerA = 2131230737;
  
  public static int idLowerA0 = 2131230944;
  
  public static int idLowerA1 = 2131231152;
  
  public static int idLowerA2 = 2131231890;
  
  public static int idLowerA3 = 2131232129;
  
  public static int idLowerA4 = 2131232307;
  
  public static int idLowerA5 = 2131232444;
  
  public static int idLowerA6 = 2131232503;
  
  public static int idLowerA7 = 2131232563;
  
  public static int idLowerB = 2131230738;
  
  public static int idLowerB0 = 2131230945;
  
  public static int idLowerB1 = 2131231153;
  
  public static int idLowerB2 = 2131231891;
  
  public static int idLowerB3 = 2131232130;
  
  public static int idLowerB4 = 2131232365;
  
  public static int idLowerB5 = 2131232445;
  
  public static int idLowerB6 = 2131232504;
  
  public static int idLowerB7 = 2131232564;
  
  public static int idLowerC = 2131230739;
  
  public static int idLowerC0 = 2131230946;
  
  public static int idLowerC1 = 2131231154;
  
  public static int idLowerC2 = 2131231901;
  
  public static int idLowerC3 = 2131232131;
  
  public static int idLowerC4 = 2131232366;
  
  public static int idLowerC5 = 2131232446;
  
  public static int idLowerC6 = 2131232505;
  
  public static int idLowerC7 = 2131232565;
  
  public static int idLowerD = 2131230740;
  
  public static int idLowerD0 = 2131230947;
  
  public static int idLowerD1 = 2131231155;
  
  public static int idLowerD2 = 2131231902;
  
  public static int idLowerD3 = 2131232133;
  
  public static int idLowerD4 = 2131232369;
  
  public static int idLowerD5 = 2131232447;
  
  public static int idLowerD6 = 2131232506;
  
  public static int idLowerD7 = 2131232566;
  
  public static int idLowerE = 2131230741;
  
  public static int idLowerE0 = 2131230948;
  
  public static int idLowerE1 = 2131231156;
  
  public static int idLowerE2 = 2131231903;
  
  public static int idLowerE3 = 2131232136;
  
  public static int idLowerE4 = 2131232370;
  
  public static int idLowerE5 = 2131232448;
  
  public static int idLowerE6 = 2131232507;
  
  public static int idLowerE7 = 2131232567;
  
  public static int idLowerF = 2131230742;
  
  public static int idLowerF0 = 2131230954;
  
  public static int idLowerF1 = 2131231157;
  
  public static int idLowerF2 = 2131231904;
  
  public static int idLowerF3 = 2131232137;
  
  public static int idLowerF4 = 2131232371;
  
  public static int idLowerF5 = 2131232449;
  
  public static int idLowerF6 = 2131232509;
  
  public static int idLowerF7 = 2131232568;
  
  public static int idLowerG = 2131230777;
  
  public static int idLowerG0 = 2131230995;
  
  public static int idLowerG1 = 2131231158;
  
  public static int idLowerG2 = 2131231905;
  
  public static int idLowerG3 = 2131232139;
  
  public static int idLowerG4 = 2131232372;
  
  public static int idLowerG5 = 2131232450;
  
  public static int idLowerG6 = 2131232510;
  
  public static int idLowerG7 = 2131232569;
  
  public static int idLowerH = 2131230778;
  
  public static int idLowerH0 = 2131230996;
  
  public static int idLowerH1 = 2131231159;
  
  public static int idLowerH2 = 2131231906;
  
  public static int idLowerH3 = 2131232140;
  
  public static int idLowerH4 = 2131232373;
  
  public static int idLowerH5 = 2131232451;
  
  public static int idLowerH6 = 2131232511;
  
  public static int idLowerH7 = 2131232570;
  
  public static int idLowerI = 2131230780;
  
  public static int idLowerI0 = 2131230999;
  
  public static int idLowerI1 = 2131231160;
  
  public static int idLowerI2 = 2131231907;
  
  public static int idLowerI3 = 2131232141;
  
  public static int idLowerI4 = 2131232375;
  
  public static int idLowerI5 = 2131232452;
  
  public static int idLowerI6 = 2131232512;
  
  public static int idLowerI7 = 2131232571;
  
  public static int idLowerJ = 2131230781;
  
  public static int idLowerJ0 = 2131231001;
  
  public static int idLowerJ1 = 2131231161;
  
  public static int idLowerJ2 = 2131231908;
  
  public static int idLowerJ3 = 2131232142;
  
  public static int idLowerJ4 = 2131232376;
  
  public static int idLowerJ5 = 2131232453;
  
  public static int idLowerJ6 = 2131232513;
  
  public static int idLowerJ7 = 2131232572;
  
  public static int idLowerK = 2131230782;
  
  public static int idLowerK0 = 2131231002;
  
  public static int idLowerK1 = 2131231162;
  
  public static int idLowerK2 = 2131231909;
  
  public static int idLowerK3 = 2131232150;
  
  public static int idLowerK4 = 2131232377;
  
  public static int idLowerK5 = 2131232454;
  
  public static int idLowerK6 = 2131232514;
  
  public static int idLowerK7 = 2131232573;
  
  public static int idLowerL = 2131230783;
  
  public static int idLowerL0 = 2131231003;
  
  public static int idLowerL1 = 2131231164;
  
  public static int idLowerL2 = 2131231910;
  
  public static int idLowerL3 = 2131232161;
  
  public static int idLowerL4 = 2131232378;
  
  public static int idLowerL5 = 2131232455;
  
  public static int idLowerL6 = 2131232515;
  
  public static int idLowerL7 = 2131232574;
  
  public static int idLowerM = 2131230785;
  
  public static int idLowerM0 = 2131231006;
  
  public static int idLowerM1 = 2131231165;
  
  public static int idLowerM2 = 2131231911;
  
  public static int idLowerM3 = 2131232163;
  
  public static int idLowerM4 = 2131232379;
  
  public static int idLowerM5 = 2131232456;
  
  public static int idLowerM6 = 2131232516;
  
  public static int idLowerM7 = 2131232575;
  
  public static int idLowerN = 2131230810;
  
  public static int idLowerN0 = 2131231007;
  
  public static int idLowerN1 = 2131231166;
  
  public static int idLowerN2 = 2131231913;
  
  public static int idLowerN3 = 2131232164;
  
  public static int idLowerN4 = 2131232380;
  
  public static int idLowerN5 = 2131232457;
  
  public static int idLowerN6 = 2131232517;
  
  public static int idLowerN7 = 2131232576;
  
  public static int idLowerO = 2131230811;
  
  public static int idLowerO0 = 2131231030;
  
  public static int idLowerO1 = 2131231167;
  
  public static int idLowerO2 = 2131231917;
  
  public static int idLowerO3 = 2131232165;
  
  public static int idLowerO4 = 2131232383;
  
  public static int idLowerO5 = 2131232461;
  
  public static int idLowerO6 = 2131232518;
  
  public static int idLowerO7 = 2131232577;
  
  public static int idLowerP = 2131230812;
  
  public static int idLowerP0 = 2131231042;
  
  public static int idLowerP1 = 2131231168;
  
  public static int idLowerP2 = 2131231918;
  
  public static int idLowerP3 = 2131232166;
  
  public static int idLowerP4 = 2131232388;
  
  public static int idLowerP5 = 2131232462;
  
  public static int idLowerP6 = 2131232519;
  
  public static int idLowerP7 = 2131232578;
  
  public static int idLowerQ = 2131230817;
  
  public static int idLowerQ0 = 2131231043;
  
  public static int idLowerQ1 = 2131231169;
  
  public static int idLowerQ2 = 2131231919;
  
  public static int idLowerQ3 = 2131232167;
  
  public static int idLowerQ4 = 2131232389;
  
  public static int idLowerQ5 = 2131232463;
  
  public static int idLowerQ6 = 2131232520;
  
  public static int idLowerQ7 = 2131232579;
  
  public static int idLowerR = 2131230818;
  
  public static int idLowerR0 = 2131231044;
  
  public static int idLowerR1 = 2131231170;
  
  public static int idLowerR2 = 2131231920;
  
  public static int idLowerR3 = 2131232168;
  
  public static int idLowerR4 = 2131232390;
  
  public static int idLowerR5 = 2131232464;
  
  public static int idLowerR6 = 2131232521;
  
  public static int idLowerR7 = 2131232592;
  
  public static int idLowerS = 2131230835;
  
  public static int idLowerS0 = 2131231045;
  
  public static int idLowerS1 = 2131231171;
  
  public static int idLowerS2 = 2131231921;
  
  public static int idLowerS3 = 2131232169;
  
  public static int idLowerS4 = 2131232391;
  
  public static int idLowerS5 = 2131232465;
  
  public static int idLowerS6 = 2131232522;
  
  public static int idLowerS7 = 2131232596;
  
  public static int idLowerT = 2131230849;
  
  public static int idLowerT0 = 2131231046;
  
  public static int idLowerT1 = 2131231172;
  
  public static int idLowerT2 = 2131231923;
  
  public static int idLowerT3 = 2131232174;
  
  public static int idLowerT4 = 2131232392;
  
  public static int idLowerT5 = 2131232466;
  
  public static int idLowerT6 = 2131232523;
  
  public static int idLowerT7 = 2131232601;
  
  public static int idLowerU = 2131230876;
  
  public static int idLowerU0 = 2131231047;
  
  public static int idLowerU1 = 2131231173;
  
  public static int idLowerU2 = 2131231925;
  
  public static int idLowerU3 = 2131232192;
  
  public static int idLowerU4 = 2131232393;
  
  public static int idLowerU5 = 2131232467;
  
  public static int idLowerU6 = 2131232524;
  
  public static int idLowerU7 = 2131232602;
  
  public static int idLowerV = 2131230881;
  
  public static int idLowerV0 = 2131231048;
  
  public static int idLowerV1 = 2131231174;
  
  public static int idLowerV2 = 2131231926;
  
  public static int idLowerV3 = 2131232193;
  
  public static int idLowerV4 = 2131232396;
  
  public static int idLowerV5 = 2131232468;
  
  public static int idLowerV6 = 2131232525;
  
  public static int idLowerV7 = 2131232603;
  
  public static int idLowerW = 2131230882;
  
  public static int idLowerW0 = 2131231049;
  
  public static int idLowerW1 = 2131231176;
  
  public static int idLowerW2 = 2131231927;
  
  public static int idLowerW3 = 2131232210;
  
  public static int idLowerW4 = 2131232397;
  
  public static int idLowerW5 = 2131232469;
  
  public static int idLowerW6 = 2131232527;
  
  public static int idLowerW7 = 2131232609;
  
  public static int idLowerX = 2131230884;
  
  public static int idLowerX0 = 2131231050;
  
  public static int idLowerX1 = 2131231178;
  
  public static int idLowerX2 = 2131231928;
  
  public static int idLowerX3 = 2131232223;
  
  public static int idLowerX4 = 2131232399;
  
  public static int idLowerX5 = 2131232470;
  
  public static int idLowerX6 = 2131232528;
  
  public static int idLowerX7 = 2131232611;
  
  public static int idLowerY = 2131230885;
  
  public static int idLowerY0 = 2131231060;
  
  public static int idLowerY1 = 2131231187;
  
  public static int idLowerY2 = 2131231929;
  
  public static int idLowerY3 = 2131232224;
  
  public static int idLowerY4 = 2131232401;
  
  public static int idLowerY5 = 2131232472;
  
  public static int idLowerY6 = 2131232530;
  
  public static int idLowerY7 = 2131232613;
  
  public static int idLowerZ = 2131230886;
  
  public static int idLowerZ0 = 2131231068;
  
  public static int idLowerZ1 = 2131231188;
  
  public static int idLowerZ2 = 2131231930;
  
  public static int idLowerZ3 = 2131232227;
  
  public static int idLowerZ4 = 2131232407;
  
  public static int idLowerZ5 = 2131232473;
  
  public static int idLowerZ6 = 2131232531;
  
  public static int idLowerZ7 = 2131232623;
  
  /**
   * The upper-case block follows straight on from the lower-case one: idLowerZ is 2131230886 and
   * idA is 2131230887. Declaration order here is not value order.
   */
  public static int idA = 2131230887;
  
  public static int idB = 2131230888;
  
  public static int idC = 2131230892;
  
  public static int idD = 2131230907;
  
  public static int idE = 2131230917;
  
  public static int idF = 2131230918;
  
  public static int idG = 2131230919;
  
  public static int idH = 2131230920;
  
  public static int idI = 2131230921;
  
  public static int idJ = 2131230922;
  
  public static int idK = 2131230923;
  
  public static int idL = 2131230924;
  
  public static int idM = 2131230925;
  
  public static int idN = 2131230926;
  
  public static int idO = 2131230931;
  
  public static int idP = 2131230932;
  
  public static int idQ = 2131230933;
  
  public static int idR = 2131230934;
  
  public static int idS = 2131230935;
  
  public static int idT = 2131230936;
  
  public static int idU = 2131230938;
  
  public static int idV = 2131230939;
  
  public static int idW = 2131230940;
  
  public static int idX = 2131230941;
  
  public static int idY = 2131230942;
  
  public static int idZ = 2131230943;
  
  /**
   * The same pattern holds for each numeric suffix: idLowerZ0 is 2131231068 and idA0 is
   * 2131231069.
   */
  public static int idA0 = 2131231069;
  
  public static int idA1 = 2131231189;
  
  public static int idA2 = 2131231933;
  
  public static int idA3 = 2131232253;
  
  public static int idA4 = 2131232409;
  
  public static int idA5 = 2131232474;
  
  public static int idA6 = 2131232532;
  
  public static int idB0 = 2131231070;
  
  public static int idB1 = 2131231190;
  
  public static int idB2 = 2131231934;
  
  public static int idB3 = 2131232254;
  
  public static int idB4 = 2131232411;
  
  public static int idB5 = 2131232475;
  
  public static int idB6 = 2131232533;
  
  public static int idC0 = 2131231071;
  
  public static int idC1 = 2131231194;
  
  public static int idC2 = 2131231937;
  
  public static int idC3 = 2131232256;
  
  public static int idC4 = 2131232413;
  
  public static int idC5 = 2131232476;
  
  public static int idC6 = 2131232538;
  
  public static int idD0 = 2131231076;
  
  public static int idD1 = 2131231196;
  
  public static int idD2 = 2131231940;
  
  public static int idD3 = 2131232270;
  
  public static int idD4 = 2131232414;
  
  public static int idD5 = 2131232477;
  
  public static int idD6 = 2131232539;
  
  public static int idE0 = 2131231082;
  
  public static int idE1 = 2131231197;
  
  public static int idE2 = 2131232004;
  
  public static int idE3 = 2131232282;
  
  public static int idE4 = 2131232415;
  
  public static int idE5 = 2131232478;
  
  public static int idE6 = 2131232540;
  
  public static int idF0 = 2131231089;
  
  public static int idF1 = 2131231198;
  
  public static int idF2 = 2131232005;
  
  public static int idF3 = 2131232283;
  
  public static int idF4 = 2131232416;
  
  public static int idF5 = 2131232479;
  
  public static int idF6 = 2131232541;
  
  public static int idG0 = 2131231108;
  
  public static int idG1 = 2131231199;
  
  public static int idG2 = 2131232041;
  
  public static int idG3 = 2131232284;
  
  public static int idG4 = 2131232417;
  
  public static int idG5 = 2131232480;
  
  public static int idG6 = 2131232542;
  
  public static int idH0 = 2131231109;
  
  public static int idH1 = 2131231200;
  
  public static int idH2 = 2131232058;
  
  public static int idH3 = 2131232285;
  
  public static int idH4 = 2131232418;
  
  public static int idH5 = 2131232481;
  
  public static int idH6 = 2131232543;
  
  public static int idI0 = 2131231110;
  
  public static int idI1 = 2131231201;
  
  public static int idI2 = 2131232070;
  
  public static int idI3 = 2131232286;
  
  public static int idI4 = 2131232420;
  
  public static int idI5 = 2131232482;
  
  public static int idI6 = 2131232544;
  
  public static int idJ0 = 2131231111;
  
  public static int idJ1 = 2131231202;
  
  public static int idJ2 = 2131232078;
  
  public static int idJ3 = 2131232287;
  
  public static int idJ4 = 2131232422;
  
  public static int idJ5 = 2131232483;
  
  public static int idJ6 = 2131232545;
  
  public static int idK0 = 2131231112;
  
  public static int idK1 = 2131231203;
  
  public static int idK2 = 2131232085;
  
  public static int idK3 = 2131232291;
  
  public static int idK4 = 2131232423;
  
  public static int idK5 = 2131232484;
  
  public static int idK6 = 2131232546;
  
  public static int idL0 = 2131231113;
  
  public static int idL1 = 2131231204;
  
  public static int idL2 = 2131232086;
  
  public static int idL3 = 2131232292;
  
  public static int idL4 = 2131232427;
  
  public static int idL5 = 2131232485;
  
  public static int idL6 = 2131232547;
  
  public static int idM0 = 2131231114;
  
  public static int idM1 = 2131231205;
  
  public static int idM2 = 2131232087;
  
  public static int idM3 = 2131232293;
  
  public static int idM4 = 2131232428;
  
  public static int idM5 = 2131232486;
  
  public static int idM6 = 2131232548;
  
  public static int idN0 = 2131231115;
  
  public static int idN1 = 2131231206;
  
  public static int idN2 = 2131232092;
  
  public static int idN3 = 2131232294;
  
  public static int idN4 = 2131232429;
  
  public static int idN5 = 2131232487;
  
  public static int idN6 = 2131232549;
  
  public static int idO0 = 2131231116;
  
  public static int idO1 = 2131231207;
  
  public static int idO2 = 2131232117;
  
  public static int idO3 = 2131232295;
  
  public static int idO4 = 2131232430;
  
  public static int idO5 = 2131232488;
  
  public static int idO6 = 2131232550;
  
  public static int idP0 = 2131231117;
  
  public static int idP1 = 2131231208;
  
  public static int idP2 = 2131232118;
  
  public static int idP3 = 2131232296;
  
  public static int idP4 = 2131232431;
  
  public static int idP5 = 2131232489;
  
  public static int idP6 = 2131232552;
  
  public static int idQ0 = 2131231118;
  
  public static int idQ1 = 2131231209;
  
  public static int idQ2 = 2131232119;
  
  public static int idQ3 = 2131232297;
  
  public static int idQ4 = 2131232432;
  
  public static int idQ5 = 2131232490;
  
  public static int idQ6 = 2131232553;
  
  public static int idR0 = 2131231137;
  
  /**
   * Values jump here, from idQ1 = 2131231209 to idR1 = 2131231872, so the entries are not
   * contiguous even within one suffix group.
   */
  public static int idR1 = 2131231872;
  
  public static int idR2 = 2131232120;
  
  public static int idR3 = 2131232298;
  
  public static int idR4 = 2131232433;
  
  public static int idR5 = 2131232491;
  
  public static int idR6 = 2131232554;
  
  public static int idS0 = 2131231144;
  
  public static int idS1 = 2131231873;
  
  public static int idS2 = 2131232121;
  
  public static int idS3 = 2131232299;
  
  public static int idS4 = 2131232434;
  
  public static int idS5 = 2131232492;
  
  public static int idS6 = 2131232555;
  
  public static int idT0 = 2131231145;
  
  public static int idT1 = 2131231874;
  
  public static int idT2 = 2131232122;
  
  public static int idT3 = 2131232300;
  
  public static int idT4 = 2131232436;
  
  public static int idT5 = 2131232493;
  
  public static int idT6 = 2131232556;
  
  public static int idU0 = 2131231146;
  
  public static int idU1 = 2131231875;
  
  public static int idU2 = 2131232123;
  
  public static int idU3 = 2131232301;
  
  public static int idU4 = 2131232438;
  
  public static int idU5 = 2131232494;
  
  public static int idU6 = 2131232557;
  
  public static int idV0 = 2131231147;
  
  public static int idV1 = 2131231876;
  
  public static int idV2 = 2131232124;
  
  public static int idV3 = 2131232302;
  
  public static int idV4 = 2131232439;
  
  public static int idV5 = 2131232495;
  
  public static int idV6 = 2131232558;
  
  public static int idW0 = 2131231148;
  
  public static int idW1 = 2131231885;
  
  public static int idW2 = 2131232125;
  
  public static int idW3 = 2131232303;
  
  public static int idW4 = 2131232440;
  
  public static int idW5 = 2131232496;
  
  public static int idW6 = 2131232559;
  
  public static int idX0 = 2131231149;
  
  public static int idX1 = 2131231886;
  
  public static int idX2 = 2131232126;
  
  public static int idX3 = 2131232304;
  
  public static int idX4 = 2131232441;
  
  public static int idX5 = 2131232500;
  
  public static int idX6 = 2131232560;
  
  public static int idY0 = 2131231150;
  
  public static int idY1 = 2131231887;
  
  public static int idY2 = 2131232127;
  
  public static int idY3 = 2131232305;
  
  public static int idY4 = 2131232442;
  
  public static int idY5 = 2131232501;
  
  public static int idY6 = 2131232561;
  
  public static int idZ0 = 2131231151;
  
  public static int idZ1 = 2131231888;
  
  public static int idZ2 = 2131232128;
  
  public static int idZ3 = 2131232306;
  
  public static int idZ4 = 2131232443;
  
  public static int idZ5 = 2131232502;
  
  public static int idZ6 = 2131232562;
}
