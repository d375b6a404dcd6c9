/*
 * Single-method contract for anything that can hand back a p_2 result.
 */
package app.appset;

import a2.p_2;

public interface ResultProvider {
    p_2 getResult();
}
