package app.factory;

import requests.Request;

/**
 * Builds a result for a request.
 */
public interface ResultFactory {
    FactoryResult create(Request request);
}
