// Stand-in name for Glide's TransitionFactory (the real interface).
package state;

import com.bumptech.glide.request.transition.TransitionFactory;

public interface StateValue extends TransitionFactory {
}
