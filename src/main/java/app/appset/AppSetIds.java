/*
 * Holds one F1.d key built from the string "app_set_id", and a one-element array that contains
 * that same key.
 */
package app.appset;

public abstract class AppSetIds {
    public static final F1.d appSetIdKey = new F1.d("app_set_id");

    public static final F1.d[] appSetIdKeys = new F1.d[]{appSetIdKey};
}
