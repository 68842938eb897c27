// Stand-in for Minecraft's player: its level, creative mode and the stacks in its hands.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record Player(Level level, boolean m_7500_, ItemStack... hands) {
    public ItemStack m_21205_() {
        return hands[0];
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }
}
