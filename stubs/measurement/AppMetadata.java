// Stand-in for Play services measurement AppMetadata (not served here).
package measurement;

public class AppMetadata {
    public String appId;
    public String consentString;
}
