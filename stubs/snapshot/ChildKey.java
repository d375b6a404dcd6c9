// Stand-in for Firebase Realtime Database snapshot.ChildKey (not served here).
package snapshot;

public class ChildKey {
}
