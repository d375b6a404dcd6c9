// Stand-in for a Google Mobile Ads request info (not served here).
package adclient;

public class AdRequestInfo {
    public RequestDetails requestDetails;
    public String requestLabel;
}
