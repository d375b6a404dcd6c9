// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper under the name EmojiInitializer uses.
package app.factory;

public interface DatabaseHelper extends FactoryResult {
}
