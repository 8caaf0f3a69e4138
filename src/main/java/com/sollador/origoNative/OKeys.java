package com.sollador.origoNative;

/**
* This class implements only the keycodes needed by the
* Origo graphics API.
*
*/

class OKeys {

/**
   * Unknown key.
   */
    public static int unknown = 0x01000000;
/**
   * Return or Select key
   */
    public static int return_key =        0x01000001;
/**
   * Delete key
   */ 
    public static int backspace = 0x01000002;
/**
   * The 4-way navigational key (directional arrows): left.
   */
    public static int left =      0x01000003;
/**
   * The 4-way navigational key (directional arrows): right.
   */
    public static int right =     0x01000004;
/**
   * The 4-way navigational key (directional arrows): up.
   */
    public static int up =        0x01000005;
/**
   * The 4-way navigational key (directional arrows): down.
   */
    public static int down =      0x01000006;
/**
   * The left soft key.
   */
    public static int left_softkey =      0x01000007;
/**
   * The right soft key.
   */
    public static int right_softkey =     0x01000008;
/**
   * The 4-way navigational key: center.
   */
    public static int center =    0x01000009;
/**
   * The call key.
   */
    public static int call =      0x0100000a;
/**
   * The hang up key.
   */
    public static int hang_up =   0x0100000b;
/**
 * A space key
 */
    public static int space=      0x00000020;

/**
 * The exclamation mark key
 */
    public static int exclamation_mark= 0x00000021;

/**
 * The quotation mark key
 */
    public static int quotation_mark= 0x00000022;

/**
 * A number sign key
 */
    public static int number_sign= 0x00000023;

/**
 * A dollar sign key
 */
    public static int dollar= 0x00000024;

/**
 * A percent sign key
 */
    public static int percent= 0x00000025;

/**
 * An ampersand key
 */
    public static int ampersand= 0x00000026;

/**
 * An apostrophe key
 */
    public static int apostrophe= 0x00000027;

/**
 * A left parenthesis key
 */
    public static int left_parenthesis= 0x00000028;

/**
 * A right parenthesis key
 */
    public static int right_parenthesis= 0x00000029;

/**
 * An asterisk key
 */
    public static int asterisk= 0x0000002a;

/**
 * An plus sign key
 */
    public static int plus= 0x0000002b;

/**
 * A comma key
 */
    public static int comma= 0x0000002c;

/**
 * A minus sign key
 */
    public static int minus= 0x0000002d;

/**
 * A period key
 */
    public static int period= 0x0000002e;

/**
 * A slash key
 */
    public static int slash= 0x0000002f;


/**
 * Zero key
 */
    public static int zero=  0x00000030;

/**
 * 1 key
 */
    public static int one=   0x00000031;

/**
 * Number 2 key
 */
    public static int two=   0x00000032;

/**
 * Number 3 key
 */
    public static int three= 0x00000033;

/**
 * Number 4 key
 */
    public static int four=  0x00000034;

/**
 * 5 key
 */
    public static int five=  0x00000035;

/**
 * 6 key
 */
    public static int six=   0x00000036;

/**
 * 7 key
 */
    public static int seven= 0x00000037;

/**
 * 8 key
 */
    public static int eight= 0x00000038;


/**
 * 9 key
 */
    public static int nine=  0x00000039;


/**
 * A colon (:) key.
 */
    public static int colon = 0x0000003a;

/**
 * This is a real semicolon key.
 * This is distinct from the <b>colon</b>.
 */
    public static int semicolon = 0x0000003b;


/**
 * < key
 */
    public static int less_than_sign = 0x0000003c;

/**
 * = key
 */
    public static int equals = 0x0000003d;


/**
 * > key
 */
    public static int greater_than_sign = 0x0000003e;


/**
 * ? key
 */
    public static int question_mark = 0x0000003f;

/**
 * \@ key
 */
    public static int at =  0x00000040;

/**
 * A key
 */
    public static int a   = 0x00000041;

/**
 * D key
 */
    public static int d   = 0x00000044;

/**
 * E key
 */
    public static int e   = 0x00000045;

/**
 * F key
 */ 
    public static int f   = 0x00000046;

/**
 * G key
 */
    public static int g   = 0x00000047;

/**
 * H key
 */
    public static int h   = 0x00000048;

/**
 * I key
 */
    public static int i   = 0x00000049;

/**
 * J key
 */
    public static int j   = 0x0000004a;

/**
 * K key
 */
    public static int k   = 0x0000004b;

/**
 * L key
 */
    public static int l   = 0x0000004c;

/**
 * M key
 */
    public static int m   = 0x0000004d;

/**
 * N key
 */
    public static int n   = 0x0000004e;

/**
 * O key
 */
    public static int o   = 0x0000004f;

/**
 * P key
 */
    public static int p   = 0x00000050;

/**
 * Q key
 */
    public static int q   = 0x00000051;

/**
 * R key
 */	
    public static int r   = 0x00000052;

/**
 * S key
 */
    public static int s   = 0x00000053;

/**
 * T key
 */
    public static int t   = 0x00000054;

/**
 * U key
 */
    public static int u   = 0x00000055;

/**
 * V key
 */
    public static int v   = 0x00000056;

/**
 * W key
 */
    public static int w   = 0x00000057;

/**
 * X key
 */
    public static int x   = 0x00000058;

/**
 * Y key
 */
    public static int y   = 0x00000059;

/**
 * Z key
 */
    public static int z   = 0x0000005a;

/**
 * [ kay
 */
    public static int left_square_bracket = 0x0000005b;

/**
 * \ key
 */
    public static int backslash = 0x0000005c;

/**
 * ] key
 */
    public static int right_square_bracket = 0x0000005d;

/**
 * ^ key
 */
    public static int circumflex = 0x0000005e;

/**
 * _ key
 */
    public static int underscore = 0x0000005f;

/**
 * \` key
 */
    public static int grave_accent = 0x00000060;

}
