// Stand-in: the random source a roll uses.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.parameters.*;

public record LootContext(RandomSource random) {
    public static class Builder {
        private RandomSource random;

        public Builder(ServerLevel level) { this.random = level.m_213780_(); }
        /**
         * Drops the parameter; Minecraft's builder stores it for the table.
         */
        public <T> Builder m_78972_(LootContextParam<T> param, T value) { return this; }
        public LootContext m_78975_(LootContextParamSet paramSet) { return new LootContext(random); }

        public Builder m_230911_(RandomSource random) {
            this.random = random;
            return this;
        }
    }
}
