// Stand-in for Firebase Realtime Database LogWrapper (not served here).
package logging;

public class Logger {
}
