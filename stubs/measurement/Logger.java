// Stand-in for the Play services measurement logger and its channels (not served here).
package measurement;

public class Logger {
    public Config debug;
    public Config serviceError;
    public Config monitoredError;
    public Config error;
    public Config verbose;
    public Config info;
    public Config serviceWarn;
    public Config monitoredWarn;
    public Config warn;
}
