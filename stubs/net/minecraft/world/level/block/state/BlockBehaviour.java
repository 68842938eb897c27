// Stand-in for Minecraft's block behaviour: the properties a block is built with.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
    public record Properties(float strength) {
        public static Properties m_60926_(Block block) {
            return block.properties;
        }

        public Properties m_60978_(float strength) {
            return new Properties(strength);
        }
    }
}
