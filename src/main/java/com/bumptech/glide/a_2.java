/*
 * Holds one public transition factory in p; clone returns a shallow copy that shares the same
 * factory object.
 */
package com.bumptech.glide;

import com.bumptech.glide.request.transition.TransitionFactory;

public final class a_2 implements Cloneable {
    public TransitionFactory p;

    @Override
    public final a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
