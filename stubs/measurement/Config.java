// Stand-in for a Play services measurement log channel (not served here).
package measurement;

public class Config {
    public void log(String message) {
    }

    public void logWithArg(Object arg, String message) {
    }

    public void logWithTwoArgs(Object arg, Object arg2, String message) {
    }

    public void logWithThreeArgs(String message, Object arg, Object arg2, Object arg3) {
    }
}
