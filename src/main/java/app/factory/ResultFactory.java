/*
 * Single-method factory that turns a DatabaseConfig into a FactoryResult.
 */
package app.factory;

import app.database.DatabaseConfig;

public interface ResultFactory {
    FactoryResult create(DatabaseConfig request);
}
