// Stand-in for a Google Mobile Ads request options type (not served here).
package client;

public class RequestOptions {
}
