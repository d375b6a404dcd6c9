// Stand-in for emoji2's MetadataRepo as PreferenceUtils' loader-callback role names it.
package app.emoji;

public class EmojiMetadata {
}
