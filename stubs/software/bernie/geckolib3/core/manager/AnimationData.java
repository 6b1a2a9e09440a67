// Stand-in: an animatable's controllers by name.
package software.bernie.geckolib3.core.manager;

import java.util.*;

import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationData {
    public final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

    public void addAnimationController(AnimationController<?> value) { controllers.put(value.name, value); }
}
