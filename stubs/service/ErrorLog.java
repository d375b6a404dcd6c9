// Stand-in for the ads error logger; members o_2 calls.
package service;

public class ErrorLog {
    public static void log(String message, Throwable error) {
    }
}
