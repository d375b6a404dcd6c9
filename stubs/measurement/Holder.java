// Stand-in for the Play services measurement singleton that holds the logger (not served here).
package measurement;

public class Holder {
    public Logger logger;

    public static void checkInitialized(Object component) {
    }
}
