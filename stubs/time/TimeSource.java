// Stand-in for an unidentified clock type of a Google library (not served here).
package time;

public class TimeSource {
}
