// Stand-in for Minecraft's block: its properties and its block item.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Block implements ItemLike {
    public final BlockBehaviour.Properties properties;
    public Item item;

    public Block(BlockBehaviour.Properties properties) {
        this.properties = properties;
    }

    @Override
    public Item m_5456_() {
        return item;
    }
}
