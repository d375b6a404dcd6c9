/*
 * Lazily creates and shares a single mode-0 EmojiInitializer, built from the application context
 * when one exists.
 */
package app.support;

import android.content.Context;

public final class HelperSingleton{
	public static final HelperSingleton INSTANCE = new HelperSingleton();
	public EmojiInitializer helper = null;
	public static EmojiInitializer getHelper(Context context) {
		synchronized (INSTANCE) {
			// Locking on INSTANCE lets only one of several concurrent first calls create the
			// helper. Later calls ignore their context argument.
			if (INSTANCE.helper == null) {
				INSTANCE.helper =
                    new EmojiInitializer(
                        context.getApplicationContext() != null ? 
                            context.getApplicationContext(): context,
                               0,
                               false
                    );
			}
			return INSTANCE.helper;
		}
	}
}
