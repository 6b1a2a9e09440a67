// Stand-in: keeps the animation its predicate sets.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.*;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    public final String name;
    private final IAnimationPredicate<T> predicate;
    public AnimationBuilder currentAnimation;

    /**
     * Animatable and transition length are ignored, unlike GeckoLib, which uses them when
     * switching animations.
     */
    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> animationPredicate) {
        this.name = name;
        this.predicate = animationPredicate;
    }

    public void setAnimation(AnimationBuilder builder) { currentAnimation = builder; }
    public PlayState process(boolean moving) { return predicate.test(new AnimationEvent<>(moving, this)); }

    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
