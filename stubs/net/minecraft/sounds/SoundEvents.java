// Stand-in: the sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11785_ = new SoundEvent("cat.ambient"), f_11786_ = new SoundEvent("cat.stray_ambient"),
            f_11787_ = new SoundEvent("cat.death"), f_11789_ = new SoundEvent("cat.hiss"), f_11791_ = new SoundEvent("cat.hurt"),
            f_11792_ = new SoundEvent("cat.purr"), f_11793_ = new SoundEvent("cat.purreow");
}
