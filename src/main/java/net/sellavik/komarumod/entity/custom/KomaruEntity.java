/*
 * Defines a tameable GeckoLib-animated mob whose behaviour is driven by synced boolean flags for
 * sitting, lying, sleeping, rabbit and following. AI goals registered in m_8099_ and player clicks
 * handled in m_6071_ write these flags, while the animation predicate, the custom look and move
 * controls and other goals read them back. The inner goal classes coordinate through the entity's
 * flags and through clearStates rather than by calling each other. The following flag also adds or
 * removes one shared FollowOwnerGoal at runtime, and the flags are reloaded from NBT in m_7378_.
 */
package net.sellavik.komarumod.entity.custom;

import it.unimi.dsi.fastutil.objects.ObjectListIterator;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FurnaceBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.sellavik.komarumod.entity.ModEntityTypes;
import net.sellavik.komarumod.item.ModItems;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class KomaruEntity extends TamableAnimal implements IAnimatable {
    /**
     * Five Boolean accessors registered against this class; each gets its default in m_8097_ and
     * is read and written through f_19804_, so server-side changes reach the client copy that the
     * animation predicate reads.
     */
    private static final EntityDataAccessor<Boolean> IS_SITTING = SynchedEntityData.m_135353_(KomaruEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> IS_LYING = SynchedEntityData.m_135353_(KomaruEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> IS_SLEEPING = SynchedEntityData.m_135353_(KomaruEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> IS_RABBIT = SynchedEntityData.m_135353_(KomaruEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> IS_FOLLOWING = SynchedEntityData.m_135353_(KomaruEntity.class, EntityDataSerializers.f_135035_);
    /**
     * GeckoLib asks for this factory through getFactory to hold the per-entity animation state.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public AnimationFactory getFactory() { return this.factory; }

    /**
     * The default look and move controls are replaced so that sleeping, sitting or lying freezes
     * the entity even when a goal still requests movement.
     */
    public KomaruEntity(EntityType<? extends TamableAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        f_21365_ = new KomaruEntity.FoxLookControl();
        f_21342_ = new KomaruEntity.FoxMoveControl();
    }
    /**
     * Skips every look update while m_5803_ (the IS_SLEEPING flag) is true, so the head does not
     * turn during sleep.
     */
    public class FoxLookControl extends LookControl {
        public FoxLookControl() {
            super(KomaruEntity.this);
        }

        @Override
        public void m_8128_() {
            if (!KomaruEntity.this.m_5803_()) {
                super.m_8128_();
            }
        }
    }

    /**
     * Returns before the base update whenever canMove is false, so a move target set by any goal
     * is ignored while the entity rests.
     */
    class FoxMoveControl extends MoveControl {
        public FoxMoveControl() {
            super(KomaruEntity.this);
        }

        @Override
        public void m_8126_() {
            if (!KomaruEntity.this.canMove()) {
                return;
            }
            super.m_8126_();
        }
    }

    /**
     * False when any of the sleeping flag, m_21827_ or the lying flag is set; FoxMoveControl
     * depends on this.
     */
    boolean canMove() {
        return !this.m_5803_() && !this.m_21827_() && !this.isLying();
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // One controller named "controller" with a transition length of 0, so predicate alone
        // picks the animation.
        animationData.addAnimationController(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    /**
     * Starts from the TamableAnimal attribute builder and overrides four attributes with 7.0, 3.0,
     * 1.0 and 0.4.
     */
    public static AttributeSupplier setAttributes() {
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, 7.0D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22283_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.4f).m_22265_();
    }

    /**
     * A lower number means higher priority when goals compete for the same flags, so
     * SitWhenOrderedToGoal at 0 pre-empts everything. FollowOwnerGoal is not listed here;
     * setFollowing inserts it at priority 2.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(5, new RabbitGoal());
        this.f_21345_.m_25352_(10, new BreedGoal(this, 0.8D));
        this.f_21345_.m_25352_(2, new FloatGoal(this));
        this.f_21345_.m_25352_(3, new SleepGoal());
        this.f_21345_.m_25352_(0, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 10f));
        this.f_21345_.m_25352_(1, new KomaruRelaxOnOwnerGoal(this));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1D, Ingredient.m_43929_(ModItems.KOMARU_POWDER.get()), false));
        this.f_21345_.m_25352_(4, new KomaruEntityLieGoal(this, 1.1D, 8));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new PanicGoal(this, 1D));
        this.f_21345_.m_25352_(7, new KomaruSitOnBlockGoal(this, 0.8));
        this.f_21345_.m_25352_(8, new LeapAtTargetGoal(this, 0.3f));
        this.f_21345_.m_25352_(11, new WaterAvoidingRandomStrollGoal(this, 0.8D, 1.0000001e-05F));
    }

    /**
     * When m_21824_ is false a single sound is used. Otherwise m_27593_ selects one sound, and
     * failing that m_188503_(4) draws 0 to 3, so f_11793_ plays about one time in four.
     */
    @Nullable
    protected SoundEvent m_7515_() {
        if (this.m_21824_()) {
            if (this.m_27593_()) {
                return SoundEvents.f_11792_;
            } else {
                return this.f_19796_.m_188503_(4) == 0 ? SoundEvents.f_11793_ : SoundEvents.f_11785_;
            }
        } else {
            return SoundEvents.f_11786_;
        }
    }
    @Override
    public int m_8100_() {
        return 120;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_11791_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11787_;
    }

    /**
     * Sends the entity to the bed of a player owner whose m_5803_ is true, lies it down once
     * close, and may drop loot when the goal stops.
     */
    public static class KomaruRelaxOnOwnerGoal extends Goal {
        public final KomaruEntity komaru;
        @Nullable
        private Player ownerPlayer;
        @Nullable
        private BlockPos goalPos;
        private int onBedTicks;

        public KomaruRelaxOnOwnerGoal(KomaruEntity komaru) {
            this.komaru = komaru;
        }

        /**
         * Fails when m_21824_ is false or m_21827_ is true. The owner must be a Player with
         * m_5803_ true and an m_20280_ value of at most 100, and the block at the owner's position
         * must carry tag f_13038_. goalPos is then derived from that block, and the goal starts
         * only if no other lying komaru is near it.
         */
        @Override
        public boolean m_8036_() {
            if (!this.komaru.m_21824_()) {
                return false;
            } else if (this.komaru.m_21827_()) {
                return false;
            } else {
                LivingEntity livingentity = this.komaru.m_21826_();
                if (livingentity instanceof Player) {
                    this.ownerPlayer = (Player)livingentity;
                    if (!livingentity.m_5803_()) {
                        return false;
                    }

                    if (this.komaru.m_20280_(this.ownerPlayer) > 100.0D) {
                        return false;
                    }

                    BlockPos blockpos = this.ownerPlayer.m_20183_();
                    BlockState blockstate = this.komaru.f_19853_.m_8055_(blockpos);
                    if (blockstate.m_204336_(BlockTags.f_13038_)) {
                        // goalPos is one block from the owner's position in direction.m_122424_()
                        // of the bed's f_54117_ value, or the owner's position itself when the
                        // state has no such property.
                        this.goalPos = blockstate.m_61145_(BedBlock.f_54117_).map((direction) -> {
                            return blockpos.m_121945_(direction.m_122424_());
                        }).orElseGet(() -> {
                            return new BlockPos(blockpos);
                        });
                        return !spaceIsOccupied();
                    }
                }

                return false;
            }
        }

        /**
         * Lists every KomaruEntity in a box around goalPos grown by 2.0. The loop skips this
         * entity and entities that are not lying, returns true on the first match, and returns
         * false once the list is exhausted, including when it is empty.
         */
        private boolean spaceIsOccupied() {
            List<KomaruEntity> list = this.komaru.f_19853_.m_45976_(KomaruEntity.class, (new AABB(this.goalPos)).m_82400_(2.0D));
            Iterator<KomaruEntity> iterator = list.iterator();

            KomaruEntity other;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                other = iterator.next();
            } while(other == this.komaru || !other.isLying());

            return true;
        }

        /**
         * Re-checks the tame, ordered-to-sit, owner-present, owner-asleep and goalPos conditions
         * each tick, but not the distance or bed-tag tests that m_8036_ applies.
         */
        @Override
        public boolean m_8045_() {
            return this.komaru.m_21824_() && !this.komaru.m_21827_() && this.ownerPlayer != null && this.ownerPlayer.m_5803_() && this.goalPos != null && !this.spaceIsOccupied();
        }

        /**
         * Clears the m_21837_ state first so the sit goal does not hold the entity in place, then
         * paths to goalPos at speed 1.1.
         */
        @Override
        public void m_8056_() {
            if (this.goalPos != null) {
                this.komaru.m_21837_(false);
                this.komaru.m_21573_().m_26519_(this.goalPos.m_123341_(), this.goalPos.m_123342_(), this.goalPos.m_123343_(), 1.1F);
            }
        }

        /**
         * The gift needs m_36318_ of at least 100, a time-of-day value strictly between 0.77 and
         * 0.8, and a random float under 0.7, giving a 70 percent chance once the first two tests
         * hold. onBedTicks is reset so the next run counts from zero.
         */
        @Override
        public void m_8041_() {
            this.komaru.setLying(false);
            float timeOfDay = this.komaru.f_19853_.m_46942_(1.0F);
            if (this.ownerPlayer.m_36318_() >= 100 && timeOfDay > 0.77D && timeOfDay < 0.8D && this.komaru.f_19853_.m_213780_().m_188501_() < 0.7D) {
                this.giveMorningGift();
            }
            this.onBedTicks = 0;
            this.komaru.m_21573_().m_26573_();
        }

        /**
         * The entity is first moved to a random nearby spot, and its position is read again
         * afterwards, so the loot drops where it lands. Loot table f_78724_ is rolled with this
         * entity's position and this entity as context. requireNonNull throws if m_7654_ yields
         * null, and the level is cast to ServerLevel.
         */
        public void giveMorningGift() {
            RandomSource random = this.komaru.m_217043_();
            BlockPos.MutableBlockPos blockPos = new BlockPos.MutableBlockPos();
            blockPos.m_122190_(this.komaru.m_20183_());
            // m_188503_(11) - 5 gives -5 to 5 and m_188503_(5) - 2 gives -2 to 2; for example,
            // from (10, 64, 10) with draws 0, 4 and 10 the target is (5, 66, 15).
            this.komaru.m_20984_(blockPos.m_123341_() + random.m_188503_(11) - 5, blockPos.m_123342_() + random.m_188503_(5) - 2, blockPos.m_123343_() + random.m_188503_(11) - 5, false);
            blockPos.m_122190_(this.komaru.m_20183_());
            LootTable loottable = Objects.requireNonNull(this.komaru.f_19853_.m_7654_()).m_129898_().m_79217_(BuiltInLootTables.f_78724_);
            LootContext.Builder lootBuilder = (new LootContext.Builder((ServerLevel) this.komaru.f_19853_)).m_78972_(LootContextParams.f_81460_, this.komaru.m_20182_()).m_78972_(LootContextParams.f_81455_, this.komaru).m_230911_(random);
            ObjectListIterator<ItemStack> iterator = loottable.m_230922_(lootBuilder.m_78975_(LootContextParamSets.f_81416_)).iterator();

            while (iterator.hasNext()) {
                ItemStack itemStack = iterator.next();
                // Each stack is placed offset from the block position by the sine and cosine of
                // f_20883_ scaled by the constant, so drops sit on one side of the entity along
                // its facing.
                this.komaru.f_19853_.m_7967_(new ItemEntity(this.komaru.f_19853_, (double) blockPos.m_123341_() - Mth.m_14031_(this.komaru.f_20883_ * 0.017453292F), (double) blockPos.m_123342_(), (double) blockPos.m_123343_() + Mth.m_14089_(this.komaru.f_20883_ * 0.017453292F), itemStack));
            }
        }

        /**
         * Re-issues the path every tick because the target can move. Within an m_20280_ of 2.5 the
         * entity counts onBedTicks: it looks at the owner until the count exceeds m_183277_(16),
         * and lies down after that. Leaving that range clears lying but keeps the count.
         */
        @Override
        public void m_8037_() {
            if (this.ownerPlayer != null && this.goalPos != null) {
                this.komaru.m_21837_(false);
                this.komaru.m_21573_().m_26519_(this.goalPos.m_123341_(), this.goalPos.m_123342_(), this.goalPos.m_123343_(), 1.1F);
                if (this.komaru.m_20280_(this.ownerPlayer) < 2.5D) {
                    ++this.onBedTicks;
                    if (this.onBedTicks > this.m_183277_(16)) {
                        this.komaru.setLying(true);
                    } else {
                        this.komaru.m_21391_(this.ownerPlayer, 45.0F, 45.0F);
                    }
                } else {
                    this.komaru.setLying(false);
                }
            }
        }
    }

    /**
     * A single instance is kept so setFollowing can add and later remove the very same goal object
     * from f_21345_.
     */
    FollowOwnerGoal followOwnerGoal = new FollowOwnerGoal(this, 1.0D, 15, 5, false);

    /**
     * Branches are tried in order, and each one that does not return falls through to the next,
     * ending with the superclass handler.
     */
    @Override
    public InteractionResult m_6071_(Player player, @NotNull InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Item item = itemstack.m_41720_();
        Item itemForTaming = ModItems.KOMARU_POWDER.get(); // used for taming
        Item itemForFollowing = Items.f_42399_; // used to toggle following
        // Runs only where f_46443_ is false. A tame, injured entity heals 2 per item. An untamed
        // one is tamed when m_188503_(3) returns 0 (one chance in three), and m_142075_ takes the
        // item whether taming succeeds or not. A tame entity at full health falls through.
        if (!this.f_19853_.f_46443_ && item == itemForTaming) {
            if (this.m_21824_() && this.m_21223_() < this.m_21233_()) {
                this.m_5634_(2.0F);
                return InteractionResult.CONSUME;
            }
            if (!this.m_21824_()) {
                if (this.f_19796_.m_188503_(3) == 0) {
                    this.m_5496_(SoundEvents.f_11792_, 1.0F, 1.0F);
                    super.m_21828_(player);
                    this.m_21839_(true);
                    this.setFollowing(true);
                    // Navigation is stopped and the target is cleared so a newly tamed entity does
                    // not keep an earlier path or target.
                    f_21344_.m_26569_();
                    m_6710_(null);
                    this.f_19853_.m_7605_(this, (byte) 7); //heartFlag
                } else {
                    this.f_19853_.m_7605_(this, (byte) 6); //heartbreakFlag
                }

                this.m_142075_(player, hand, itemstack);
                return InteractionResult.CONSUME;
            }
        }

        // A sneaking main-hand click on a tame entity plays a sound, spawns 5 particles with
        // Gaussian speeds scaled by 0.02, halts navigation and zeroes f_19797_. On an untamed
        // entity it plays a different sound and continues to the later branches.
        if (player.m_6144_() && hand == InteractionHand.MAIN_HAND) {
            if (this.m_21824_()) {
                this.m_5496_(SoundEvents.f_11792_, 1.0F, 1.0F);
                for(int i = 0; i < 5; ++i) {
                    double xSpeed = this.f_19796_.m_188583_() * 0.02D;
                    double ySpeed = this.f_19796_.m_188583_() * 0.02D;
                    double zSpeed = this.f_19796_.m_188583_() * 0.02D;
                    this.f_19853_.m_7106_(ParticleTypes.f_123750_, this.m_20208_(1.0D), this.m_20188_()+0.3, this.m_20262_(1.0D), xSpeed, ySpeed, zSpeed);
                }

                this.m_21573_().m_26573_();
                this.f_19797_ = 0;
                return InteractionResult.SUCCESS;
            } else {
                this.m_5496_(SoundEvents.f_11789_, 1.0F, 1.0F);
            }
        }

        if (this.m_21824_() && !player.m_6144_()) {
            // Following is toggled on both sides, but the chat message is built only where
            // f_46443_ is true, for the local player.
            if (item == itemForFollowing && hand == InteractionHand.MAIN_HAND) {
                this.setFollowing(!this.isFollowing());
                if (this.f_19853_.f_46443_){
                    assert Minecraft.m_91087_().f_91074_ != null;
                    Minecraft.m_91087_().f_91074_.m_213846_(Component.m_237113_("Komaru " + (this.isFollowing() ? "follow" : "unfollow") + " owner now"));
                }
                return InteractionResult.SUCCESS;
            } else if (hand == InteractionHand.MAIN_HAND) {
                // Any other main-hand item flips m_21827_ through m_21839_, and clearStates runs
                // first so rabbit, lying or sleeping poses do not persist into the new state.
                clearStates();
                this.m_21839_(!this.m_21827_());
                return InteractionResult.SUCCESS;
            }
        }
        return super.m_6071_(player, hand);
    }

    /**
     * m_128471_ returns false for an absent key, so a tag without "isFollowing" turns following
     * off and removes the follow goal through setFollowing.
     */
    @Override
    public void m_7378_(@NotNull CompoundTag compoundTag) {
        super.m_7378_(compoundTag);

        this.m_21837_(compoundTag.m_128471_("isSitting"));
        this.setLying(compoundTag.m_128471_("isLying"));
        this.setRabbit(compoundTag.m_128471_("isRabbit"));
        this.setSleeping(compoundTag.m_128471_("isSleeping"));
        this.setFollowing(compoundTag.m_128471_("isFollowing"));
    }

    /**
     * The offspring is always a fresh KOMARU entity; the other parent is not consulted.
     */
    @Nullable
    @Override
    public AgeableMob m_142606_(@NotNull ServerLevel level, @NotNull AgeableMob otherParent) {
        return ModEntityTypes.KOMARU.get().m_20615_(level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IS_SITTING, false);
        this.f_19804_.m_135372_(IS_LYING, false);
        this.f_19804_.m_135372_(IS_RABBIT, false);
        this.f_19804_.m_135372_(IS_SLEEPING, false);
        // Following defaults to true in the synced data, but the follow goal is only added when
        // setFollowing is called, for example from taming or from loading NBT.
        this.f_19804_.m_135372_(IS_FOLLOWING, true);
    }

    /**
     * Writes the base data first and then the "isFollowing" key that m_7378_ reads back.
     */
    @Override
    public void m_7380_(@NotNull CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        compoundTag.m_128379_("isFollowing", this.isFollowing());
    }

    /**
     * Writes the flag and then reads it back to decide whether to insert followOwnerGoal at
     * priority 2 or remove it from f_21345_.
     */
    public void setFollowing(boolean following) {
        this.f_19804_.m_135381_(IS_FOLLOWING, following);
        if (this.isFollowing()) {
            this.f_21345_.m_25352_(2, this.followOwnerGoal);
        } else {
            this.f_21345_.m_25363_(this.followOwnerGoal);
        }
    }
    public boolean isFollowing(){
        return this.f_19804_.m_135370_(IS_FOLLOWING);
    }

    public void setLying(boolean lying) {
        this.f_19804_.m_135381_(IS_LYING, lying);
    }
    public boolean isLying(){
        return this.f_19804_.m_135370_(IS_LYING);
    }

    public void setRabbit(boolean rabbit) {
        this.f_19804_.m_135381_(IS_RABBIT,rabbit);
    }
    public boolean isRabbit(){
        return this.f_19804_.m_135370_(IS_RABBIT);
    }

    /**
     * Reads the IS_SLEEPING flag, so m_5803_ reflects what SleepGoal sets; FoxLookControl, canMove
     * and several goals rely on it.
     */
    @Override
    public boolean m_5803_() {
        return this.f_19804_.m_135370_(IS_SLEEPING);
    }
    void setSleeping(boolean sleeping) {
        this.f_19804_.m_135381_(IS_SLEEPING,sleeping);
    }

    /**
     * The checks run in a fixed order and the first match wins: moving, m_21825_, lying, m_20142_,
     * m_6162_, rabbit, sleeping, then idle. For example, an entity that is both sleeping and in
     * the rabbit state shows the rabbit animation. Every branch returns CONTINUE.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if(event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.komaru.walk"));
            return PlayState.CONTINUE;
        }
        if(this.m_21825_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.komaru.sitting"));
            return PlayState.CONTINUE;
        }
        if (this.isLying()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.komaru.lie_down"));
            return PlayState.CONTINUE;
        }
        if(this.m_20142_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.komaru.sprint"));
            return PlayState.CONTINUE;
        }
        if(this.m_6162_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.komaru.baby_transform"));
            return PlayState.CONTINUE;
        }
        if(this.isRabbit()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.komaru.rabbit"));
            return PlayState.CONTINUE;
        }
        if(this.m_5803_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.komaru.sleep"));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.komaru.idle"));
        return PlayState.CONTINUE;
    }


    /**
     * Runs the rabbit pose after a random wait, but only when no shelter is detected; it is the
     * outdoor counterpart of SleepGoal.
     */
    class RabbitGoal extends Goal {
        private static final int WAIT_TIME_BEFORE_RABBIT = m_186073_(20 * 60 * 5);
        /**
         * The first wait is drawn uniformly from 0 up to WAIT_TIME_BEFORE_RABBIT minus one.
         */
        private int countdown = f_19796_.m_188503_(WAIT_TIME_BEFORE_RABBIT);

        private static final int RABBIT_DURATION = m_186073_(60);
        private int rabbitTimer = 0;
        /**
         * Checks the block at the entity's x and z and the top of its bounding box; it counts as
         * shelter when m_45527_ is false and m_21692_ is at least zero.
         */
        protected boolean hasShelter() {
            final BlockPos blockpos = new BlockPos(m_20185_(), m_20191_().f_82292_, m_20189_());
            return !f_19853_.m_45527_(blockpos) && m_21692_(blockpos) >= 0.0F;
        }

        public RabbitGoal() {
            // Claims the move, look, jump and target flags, so SleepGoal, which claims the same
            // set, cannot run alongside it.
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP, Flag.TARGET));
        }

        @Override
        public boolean m_8036_() {
            // The f_20900_, f_20901_ and f_20902_ values must all be zero. Because of
            // short-circuiting, canRabbit, which consumes one countdown step, is only reached when
            // those values are zero, the rabbit flag is off and m_20069_ is not checked yet, so
            // the countdown only advances on such calls.
            return KomaruEntity.this.f_20900_ == 0.0F && KomaruEntity.this.f_20901_ == 0.0F && KomaruEntity.this.f_20902_ == 0.0F
                    && !isRabbit() && (canRabbit() || this.m_8045_())
                    && !m_20069_();
        }

        @Override
        public boolean m_8045_() {
            return rabbitTimer > 0;
        }

        /**
         * Each call while the countdown is positive consumes one step and returns false. Once it
         * reaches zero the result is simply whether there is no shelter.
         */
        private boolean canRabbit() {
            if (this.countdown > 0) {
                --this.countdown;
                return false;
            } else {
                return !hasShelter();
            }
        }

        /**
         * Draws a new random wait so the next rabbit spell starts after another countdown.
         */
        @Override
        public void m_8041_() {
            rabbitTimer = 0;
            countdown = f_19796_.m_188503_(WAIT_TIME_BEFORE_RABBIT);
            setRabbit(false);
        }

        @Override
        public void m_8056_() {
            setRabbit(true);
            m_21573_().m_26573_();
            // Stops the path and targets the current position at speed 0, holding the entity still
            // for the pose.
            m_21566_().m_6849_(m_20185_(), m_20186_(), m_20189_(),0);
        }

        /**
         * rabbitTimer grows while canRabbit stays true and resets to 0 at RABBIT_DURATION or as
         * soon as shelter appears, which makes m_8045_ return false.
         */
        public void m_8037_() {
            if (this.canRabbit()) {
                rabbitTimer++;
                if (rabbitTimer >= RABBIT_DURATION) {
                    setSleeping(false);
                    rabbitTimer = 0;
                }
            } else {
                rabbitTimer = 0;
            }
        }
    }

    /**
     * Mirrors RabbitGoal with a shorter wait of m_186073_(20 * 60) and a duration of
     * m_186073_(600), but requires shelter instead of its absence, so the two goals split on the
     * same hasShelter test.
     */
    class SleepGoal extends Goal {
        private static final int WAIT_TIME_BEFORE_SLEEP = m_186073_(20 * 60);
        private int countdown = f_19796_.m_188503_(WAIT_TIME_BEFORE_SLEEP);

        private static final int SLEEP_DURATION = m_186073_(600);
        private int sleepTimer = 0;
        protected boolean hasShelter() {
            final BlockPos blockpos = new BlockPos(m_20185_(), m_20191_().f_82292_, m_20189_());
            return !f_19853_.m_45527_(blockpos) && m_21692_(blockpos) >= 0.0F;
        }

        public SleepGoal() {
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP, Flag.TARGET));
        }

        @Override
        public boolean m_8036_() {
            return KomaruEntity.this.f_20900_ == 0.0F && KomaruEntity.this.f_20901_ == 0.0F && KomaruEntity.this.f_20902_ == 0.0F
                    && !KomaruEntity.this.m_5803_() && (this.canSleep() || this.m_8045_())
                    && !m_20069_();
        }

        @Override
        public boolean m_8045_() {
            return sleepTimer > 0;
        }

        /**
         * Counts down like canRabbit. At zero, sleep also needs shelter and f_146808_ to be false.
         */
        private boolean canSleep() {
            if (this.countdown > 0) {
                --this.countdown;
                return false;
            } else {
                return hasShelter() && !KomaruEntity.this.f_146808_;
            }
        }

        @Override
        public void m_8041_() {
            this.countdown = f_19796_.m_188503_(WAIT_TIME_BEFORE_SLEEP);
            sleepTimer = 0;
            setSleeping(false);
        }

        /**
         * Sets the sleeping flag before stopping movement, so FoxMoveControl and FoxLookControl
         * freeze the entity at once.
         */
        @Override
        public void m_8056_() {
            setSleeping(true);
            m_21573_().m_26573_();
            m_21566_().m_6849_(m_20185_(), m_20186_(), m_20189_(),0);
        }

        /**
         * A timer reaching SLEEP_DURATION clears the flag and resets to 0; losing shelter resets
         * it early. Either way m_8045_ then fails and m_8041_ redraws the countdown.
         */
        public void m_8037_() {
            if (this.canSleep()) {
                sleepTimer++;
                if (sleepTimer >= SLEEP_DURATION) {
                    setSleeping(false);
                    sleepTimer = 0;
                }
            } else {
                sleepTimer = 0;
            }
        }
    }
    /**
     * Resets only the rabbit, lying and sleeping flags; the sitting and following state are left
     * untouched.
     */
    void clearStates(){
        setRabbit(false);
        setLying(false);
        setSleeping(false);
    }

    /**
     * Walks a tame entity that is not ordered to sit to a qualifying block within 8 blocks and
     * keeps m_21837_ equal to m_25625_ while there. Its states are cleared on start, and m_21837_
     * is set false on stop.
     */
    public static class KomaruSitOnBlockGoal extends MoveToBlockGoal {
        private final KomaruEntity komaruEntity;

        public KomaruSitOnBlockGoal(KomaruEntity komaru, double speed) {
            super(komaru, speed, 8);
            this.komaruEntity = komaru;
        }

        @Override
        public boolean m_8036_() {
            return !this.komaruEntity.m_5803_() && this.komaruEntity.m_21824_() && !this.komaruEntity.m_21827_() && super.m_8036_();
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            this.komaruEntity.clearStates();
        }


        @Override
        public void m_8041_() {
            super.m_8041_();
            this.komaruEntity.m_21837_(false);
        }


        @Override
        public void m_8037_() {
            super.m_8037_();
            this.komaruEntity.m_21837_(this.m_25625_());
        }

        /**
         * Needs m_46859_ to be true for the block above. A chest qualifies when
         * ChestBlockEntity.m_59086_ is below 1, a Blocks.f_50094_ block when its f_48684_ property
         * is true, and an f_13038_ block when its f_49440_ part is not HEAD or the property is
         * missing.
         */
        protected boolean m_6465_(@NotNull LevelReader level, @NotNull BlockPos pos) {
            if (!level.m_46859_(pos.m_7494_())) {
                return false;
            } else {
                BlockState blockstate = level.m_8055_(pos);
                if (blockstate.m_60713_(Blocks.f_50087_)) {
                    return ChestBlockEntity.m_59086_(level, pos) < 1;
                } else {
                    return blockstate.m_60713_(Blocks.f_50094_) && blockstate.m_61143_(FurnaceBlock.f_48684_) || blockstate.m_204338_(BlockTags.f_13038_, (state) -> {
                        return state.m_61145_(BedBlock.f_49440_).map((part) -> {
                            return part != BedPart.HEAD;
                        }).orElse(true);
                    });
                }
            }
        }
    }

    /**
     * Takes a tame entity that is not ordered to sit and is not sleeping to a qualifying block
     * within the given range (8 and speed 1.1 from m_8099_). It sets lying once m_25625_ is true
     * and clears all states when it stops.
     */
    public class KomaruEntityLieGoal extends MoveToBlockGoal {
        private final KomaruEntity komaruEntity;

        public KomaruEntityLieGoal(KomaruEntity komaru, double speed, int range) {
            super(komaru, speed, range);
            this.komaruEntity = komaru;
        }

        @Override
        public boolean m_8036_() {
            return !this.komaruEntity.m_5803_() && this.komaruEntity.m_21824_() && !this.komaruEntity.m_21827_() && super.m_8036_();
        }

        @Override
        public void m_8056_() {
            super.m_8056_();
            this.komaruEntity.clearStates();
        }

        @Override
        public void m_8041_() {
            super.m_8041_();
            this.komaruEntity.clearStates();
        }

        @Override
        public void m_8037_() {
            super.m_8037_();
            this.komaruEntity.clearStates();
            if(!this.m_25625_()) {
                this.komaruEntity.clearStates();
            } else if (!this.komaruEntity.isLying()) {
                this.komaruEntity.setLying(true);
            }
        }

        /**
         * Each of the three tag checks (f_13038_, f_215838_, f_13089_) also requires m_46859_ to
         * be true for the block above.
         */
        protected boolean m_6465_(LevelReader level, BlockPos pos) {
            return ((level.m_46859_(pos.m_7494_()) && level.m_8055_(pos).m_204336_(BlockTags.f_13038_)) ||
                    (level.m_46859_(pos.m_7494_()) && level.m_8055_(pos).m_204336_(BlockTags.f_215838_)) ||
                    (level.m_46859_(pos.m_7494_()) && level.m_8055_(pos).m_204336_(BlockTags.f_13089_)));
        }
    }
}
