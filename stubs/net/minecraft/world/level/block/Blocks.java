// Stand-in for Minecraft's blocks: the four the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block f_50011_ = new Block(new BlockBehaviour.Properties(0)),
            f_50069_ = new Block(new BlockBehaviour.Properties(0)),
            f_152550_ = new Block(new BlockBehaviour.Properties(0)),
            f_50679_ = new Block(new BlockBehaviour.Properties(0));
}
