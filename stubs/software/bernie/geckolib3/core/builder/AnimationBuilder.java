// Stand-in: the animation names to play, in order.
package software.bernie.geckolib3.core.builder;

import java.util.*;

public class AnimationBuilder {
    public final List<String> animations = new ArrayList<>();

    public AnimationBuilder addAnimation(String animationName) {
        animations.add(animationName);
        return this;
    }
}
