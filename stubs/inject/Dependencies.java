// Stand-in for an unidentified dependency holder of a Google library (not served here).
package inject;

public class Dependencies {
    public Object clock;
    public Object config;
}
