// Stand-in for a Play services measurement component and its host (not served here).
package measurement;

public class Session {
    public Object host;
}
