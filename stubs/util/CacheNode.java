// Stand-in for Firebase Realtime Database view.CacheNode (not served here).
package util;

public class CacheNode {
}
