// Stand-in for Google Mobile Ads MediaContent (not served here).
package media;

public interface MediaContent {
}
