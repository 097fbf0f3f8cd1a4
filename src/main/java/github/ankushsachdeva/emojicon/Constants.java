/*
 * Mutable static fields shared program-wide; every flag starts false and THEME starts at zero.
 */
package github.ankushsachdeva.emojicon;

public class Constants {
    public static int THEME = 0;
    public static boolean PERMISSION_INTERNET, clipped = false, dell = false, repeate = false, clear = false;
}
