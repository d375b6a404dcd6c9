// Stand-in for Firebase Realtime Database core.EventRegistration (not served here).
package events;

public abstract class EventRegistration {
}
