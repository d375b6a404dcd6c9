/*
 * Abstract KeyHolder base whose constructor always passes null upward.
 */
package app.base;

import components.KeyHolder;

public abstract class BaseKeyHolder extends KeyHolder {
    protected BaseKeyHolder() {
        super(null);
    }
}
