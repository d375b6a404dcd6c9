// Stand-in for emoji2's EmojiCompat.MetadataRepoLoader in the form EmojiInitializer implements.
package androidx.emoji2.text;

import app.support.PreferenceUtils;

public interface i_2 {
    void a(PreferenceUtils callback);
}
