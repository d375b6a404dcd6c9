// Stand-in for a Google Mobile Ads request details type (not served here).
package adclient;

public class RequestDetails {
}
